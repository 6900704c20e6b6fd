/*
 * Boolean callback that reads the controller's flagState on each invocation and returns its
 * ForegroundServiceStartNotAllowedException result.
 */
package o

internal class TrackSelectionProvider4(private val controller: FlagController) : connectToServices(0), Function0<Boolean> {

    fun value(): Boolean {
        return this.controller.flagState().ForegroundServiceStartNotAllowedException()
    }

    override fun invoke(): Boolean {
        return value()
    }
}
