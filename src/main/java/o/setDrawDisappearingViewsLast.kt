package o

import androidx.compose.ui.geometry.Size

/**
 * androidx.compose.ui.geometry.Size under an obfuscated name. Lowered code keeps sizes packed in
 * longs (width in the high word): SuppressLint makes one (from its bits, or another with a new
 * height), ForegroundServiceStartNotAllowedException and TargetApi read width and height, and
 * ServiceStartNotAllowedException the smaller of the two.
 */
typealias setDrawDisappearingViewsLast = Size
