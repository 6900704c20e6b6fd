package o

/**
 * The viewfinder tools that a function button can switch, by the names that DeviceQuirks.hasGuide
 * (the framing guides, focus assist and the preview switch) and isSpecialGuide (the exposure and
 * focus analytics overlays) compare.
 */
enum class ViewfinderFeature {
    FOCUS_ASSIST,
    THIRDS_GUIDE,
    DIAGONAL_GUIDE,
    CROSS_GUIDE,
    BROADCAST_SAFE_GUIDE,
    DISABLE_PREVIEW,
    ZEBRAS,
    REACTIVE_ANALYTICS,
    FOCUS_PEAKING,
    FALSE_COLOR,
}
