/*
 * Handle that reports no owner, never accepts child failures and ignores disposal.
 */
package o

object NonDisposableHandle : ChildHandle {

    override fun childFailed(cause: Throwable): Boolean = false

    override fun owner(): HandleOwner? = null

    override fun dispose() {}

    override fun toString(): String = "NonDisposableHandle"
}
