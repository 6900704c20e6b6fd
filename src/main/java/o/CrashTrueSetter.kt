/*
 * Function object that sets the crash flag on a CrashState builder, shared through INSTANCE.
 */
package o

internal class CrashTrueSetter : (CrashState.Builder) -> Unit {
    fun update(builder: CrashState.Builder) {
        builder.hasCrashed = true
    }

    override fun invoke(value: CrashState.Builder) {
        update(value)
    }

    companion object {
        @JvmField
        val INSTANCE = CrashTrueSetter()
    }
}
