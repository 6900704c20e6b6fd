/*
 * Groups style constants of types setGuidelinePercent, getSuggestedMinimumHeight and Float, each
 * exposed as a static Java getter. Initialization follows declaration order:
 * ForegroundServiceStartNotAllowedException and value are set before endSection.value(40.0f) runs,
 * the remaining properties afterwards, and endSection.value(18.0f) runs last.
 */
package o

object CoordinatorLayout {
  @JvmStatic
  @get:JvmName("ForegroundServiceStartNotAllowedException")
  val ForegroundServiceStartNotAllowedException: setGuidelinePercent = setGuidelinePercent.Primary

  @JvmStatic
  @get:JvmName("value")
  val value: Float = getEmptyVisibility.TargetApi()

  init {
    endSection.value(40.0f)
  }

  @JvmStatic
  @get:JvmName("SuppressLint")
  val SuppressLint: getSuggestedMinimumHeight = getSuggestedMinimumHeight.CornerFull

  @JvmStatic
  @get:JvmName("TargetApi")
  val TargetApi: setGuidelinePercent = setGuidelinePercent.OnSurface

  @JvmStatic
  @get:JvmName("ServiceStartNotAllowedException")
  val ServiceStartNotAllowedException: Float = getEmptyVisibility.TargetApi()

  @JvmStatic
  @get:JvmName("TypeReference")
  val TypeReference: setGuidelinePercent = setGuidelinePercent.OnSurface

  @JvmStatic
  @get:JvmName("getArrayClass")
  val getArrayClass: Float = getEmptyVisibility.TargetApi()

  /**
   * This is the only Float here taken from getEmptyVisibility.ServiceStartNotAllowedException; the
   * other four Floats use TargetApi.
   */
  @JvmStatic
  @get:JvmName("createSpecializedTypeReference")
  val createSpecializedTypeReference: Float = getEmptyVisibility.ServiceStartNotAllowedException()

  @JvmStatic
  @get:JvmName("containsTypeVariable")
  val containsTypeVariable: setGuidelinePercent = setGuidelinePercent.OnPrimary

  @JvmStatic
  @get:JvmName("getComponentType")
  val getComponentType: Float = getEmptyVisibility.TargetApi()

  init {
    endSection.value(18.0f)
  }
}
