package core

import javax.inject.Inject

/**
 * The monetisation script client that the quick menus are built with, beside [RamenWrapper]. The
 * menus keep it for the Pro-feature taps that the paywall job hands to the script.
 */
class CrisperManager @Inject constructor()
