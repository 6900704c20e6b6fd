/*
 * A no-argument callback that passes EncodingWarning.NONE to the held isRound on each call.
 */
package o

internal class ValidStateCallback(private val value: isRound<EncodingWarning>) : connectToServices(0), Function0<Unit> {
    override fun invoke() {
        value.ServiceStartNotAllowedException(EncodingWarning.NONE)
    }
}
