/*
 * Holds CIE xy white points as shared WhitePoint constants, plus a D50 XYZ triple whose Y is
 * normalized to 1.
 */
package o

// xy chromaticities of standard illuminants; the unused ones are still constructed.
object Illuminants {
  @JvmStatic
  @get:JvmName("C")
  val C: WhitePoint = WhitePoint(0.31006f, 0.31616f)

  @JvmStatic
  @get:JvmName("D50")
  val D50: WhitePoint = WhitePoint(0.34567f, 0.3585f)

  @JvmStatic
  @get:JvmName("D60")
  val D60: WhitePoint = WhitePoint(0.32168f, 0.33767f)

  @JvmStatic
  @get:JvmName("D65")
  val D65: WhitePoint = WhitePoint(0.31271f, 0.32902f)

  @JvmStatic
  @get:JvmName("D50Xyz")
  val D50Xyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

  /**
   * Runs once, when the object is first loaded; the WhitePoints built here are discarded right
   * away.
   */
  init {
    WhitePoint(0.44757f, 0.40745f)
    WhitePoint(0.34842f, 0.35161f)
    WhitePoint(0.33242f, 0.34743f)
    WhitePoint(0.29902f, 0.31485f)
    WhitePoint(0.33333f, 0.33333f)
  }
}
