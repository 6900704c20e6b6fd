package core

import javax.inject.Inject

/** The live analytics repository of the camera graph: one instance for the app, handed to the live analytics quick menu. */
class LiveAnalyticsManager @Inject constructor()
