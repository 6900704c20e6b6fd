package o

import javax.inject.Inject

/**
 * The imaging repository of the camera graph: one instance for the app, handed to the imaging
 * panel and quick menu view models that show and change the picture's look.
 */
class ImagingManager @Inject constructor()
