package core

/** What the camera screen hides on top of the settings: the audio meter while another panel covers it. */
object DisplayState {
    @JvmStatic
    var isAudioMeterHidden = false
}
