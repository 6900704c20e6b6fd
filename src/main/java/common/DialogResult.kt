package common

/** The dialogs that the launcher's view model asks for. */
object DialogResult {
    /** The recording settings can't record without a break; the user is told so. */
    class ContinuousRecording : DialogEvent()
}
