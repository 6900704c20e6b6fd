/*
 * Converts between camera2 RggbChannelVector white-balance gains and a temperature/tint pair, each
 * held with the Range it is expressed in. normalizedTemperature and normalizedTint are computed
 * once at construction, so assigning temperatureRange or tintRange afterwards leaves them stale.
 * fromVector and toVector both go through a 0..1 normalized form using RangeMath.
 */
package adjust

import android.hardware.camera2.params.RggbChannelVector
import android.util.Range
import common.RangeMath

data class WhiteBalance(
  val temperature: Float,
  val tint: Float,
  @JvmField var temperatureRange: Range<Float> = WhiteBalance.temperatureRange,
  @JvmField var tintRange: Range<Float> = WhiteBalance.tintRange,
) : Cloneable {
  val normalizedTemperature =
    RangeMath.remap(temperatureRange, RangeMath.unitRange(), temperature)
  val normalizedTint = RangeMath.remap(tintRange, RangeMath.unitRange(), tint)

  fun duplicate(): WhiteBalance =
    WhiteBalance(temperature, tint, temperatureRange, tintRange)

  public override fun clone(): Any = duplicate()

  companion object {
    // These two Range instances are the constructor defaults and the ranges the public fromVector
    // uses.
    val temperatureRange = Range(2800f, 10000f)
    val tintRange = Range(-50f, 50f)
    fun fromVector(vector: RggbChannelVector) =
      fromVector(vector, temperatureRange, tintRange)

    private fun fromVector(
      vector: RggbChannelVector,
      temperatureRange: Range<Float>,
      tintRange: Range<Float>,
    ): WhiteBalance {
      val red = RangeMath.mapValue(1f, 3f, 0f, 1f, vector.red)
      val blue = RangeMath.mapValue(1f, 3f, 0f, 1f, vector.blue)
      // Averages red and blue after both are mapped with bounds 1..3 and 0..1, then centres the
      // result; if both come out as 0.5, tintOff is 0.
      val tintOff = (red + blue) / 2 - .5f
      val tintNorm =
        RangeMath.unitRange()
          .clamp(RangeMath.mapValue(.25f, .75f, 0f, 1f, tintOff + .5f))
      // The output bounds are given as 1 then 0, reversing direction, and clamp keeps the result
      // within the unit range.
      val tempNorm =
        RangeMath.unitRange()
          .clamp(RangeMath.mapValue(.25f, .75f, 1f, 0f, blue - tintOff))
      val temperature = RangeMath.remap(RangeMath.unitRange(), temperatureRange, tempNorm)
      val tint =
        RangeMath.remap(RangeMath.unitRange(), tintRange, tintNorm)
      return WhiteBalance(temperature, tint, temperatureRange, tintRange)
    }

    fun toVector(whiteBalance: WhiteBalance): RggbChannelVector {
      val cct = RangeMath.mix(coolColor, warmColor, whiteBalance.normalizedTemperature)
      val tint =
        RangeMath.mix(tintLowColor, tintHighColor, whiteBalance.normalizedTint)
      val wb = RangeMath.mix(cct, tint, .5f)
      // The middle entry of every colour array below is 127.5, and this one value fills both green
      // channels.
      val green = RangeMath.mapValue(0f, 255f, 1f, 3f, wb[1]) / 2
      return RggbChannelVector(
        RangeMath.mapValue(0f, 255f, 1f, 3f, wb[0]),
        green,
        green,
        RangeMath.mapValue(0f, 255f, 1f, 3f, wb[2]),
      )
    }

    // Each array holds three entries, read by toVector as indices 0, 1 and 2 for red, green and
    // blue.
    private val coolColor =
      floatArrayOf(
        0f * 255,
        1f * 255 * .5f,
        1f * 255,
      )
    private val warmColor =
      floatArrayOf(
        1f * 255,
        1f * 255 * .5f,
        0f * 255,
      )
    private val tintLowColor =
      floatArrayOf(
        0f * 255,
        1f * 255 * .5f,
        0f * 255,
      )
    private val tintHighColor =
      floatArrayOf(
        1f * 255,
        1f * 255 * .5f,
        1f * 255,
      )
  }

  override fun toString(): String {
    return "buildResumeDownloadsIntent(SuppressLint=$temperature, tint=$tint, tempRange=$temperatureRange, TypeReference=$tintRange)"
  }
}
