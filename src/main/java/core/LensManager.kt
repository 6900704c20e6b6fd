package core

import javax.inject.Inject

/** The lens repository of the camera graph: one instance for the app, handed to the lens quick menu. */
class LensManager @Inject constructor()
