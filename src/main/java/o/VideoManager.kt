package o

import javax.inject.Inject

/**
 * The look repository of the camera graph: one instance for the app, handed to the view models
 * that show and change the recording's format beside its look.
 */
class VideoManager @Inject constructor()
