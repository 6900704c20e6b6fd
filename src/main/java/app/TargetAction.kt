/*
 * Holds a destination id plus navigation options and an argument bundle, both optional and
 * mutable.
 */
package app

import android.os.Bundle
import androidx.navigation.NavOptions as PlaylistTimeline

public class TargetAction(internal val targetId: Int, internal var options: PlaylistTimeline? = null, internal var arguments: Bundle? = null)
