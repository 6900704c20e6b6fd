package com.calmezo.activity

import android.graphics.Rect
import o.AdjustLinkResolution
import o.connectToServices

/**
 * Each call builds a new callback holding its own Rect, so callers never share one.
 */
val ViewPortRectDestination: () -> AdjustLinkResolution.AdjustLinkResolutionCallback<Rect> =
  {
    // Rect with -1 sentinel values until a real one is set.
    AdjustLinkResolution.AdjustLinkResolutionCallback<Rect>(Rect(-1, -1, -1, -1))
  }
