/*
 * Action whose run does nothing, for slots needing an action.
 */
package o

internal object NoOpAction : Callbacks.Action {

    override fun run() {}
}
