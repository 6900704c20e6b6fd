/*
 * Function object that clears the crash flag on a CrashState builder, shared through INSTANCE.
 */
package o

internal class CrashFalseSetter : (CrashState.Builder) -> Unit {
    fun update(builder: CrashState.Builder) {
        builder.hasCrashed = false
    }

    override fun invoke(value: CrashState.Builder) {
        update(value)
    }

    companion object {
        @JvmField
        val INSTANCE = CrashFalseSetter()
    }
}
