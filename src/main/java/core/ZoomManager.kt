package core

import javax.inject.Inject

/** The zoom repository of the camera graph: one instance for the app, handed to the zoom quick menu. */
class ZoomManager @Inject constructor()
