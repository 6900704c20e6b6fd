/*
 * Exposes three fixed style constants as static Java getters. Initialization runs in declaration
 * order: endSection.value(40.0f), then the properties, then endSection.value(18.0f).
 */
package o

object `CoordinatorLayout$SavedState$1` {
  init {
    endSection.value(40.0f)
  }

  @JvmStatic
  @get:JvmName("SuppressLint")
  val SuppressLint: getSuggestedMinimumHeight = getSuggestedMinimumHeight.CornerFull

  @JvmStatic
  @get:JvmName("ForegroundServiceStartNotAllowedException")
  val ForegroundServiceStartNotAllowedException: setGuidelinePercent = setGuidelinePercent.OnSurface

  @JvmStatic
  @get:JvmName("TargetApi")
  val TargetApi: setGuidelinePercent = setGuidelinePercent.Primary

  init {
    endSection.value(18.0f)
  }
}
