package o

import android.content.Context
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * A LUT renderer of CubiformManager (index 0 the small LUT, 1 the large one): it fills RGBA bytes,
 * red running fastest, then green, then blue, with every cell's colour after the white balance, colour
 * and tone parameters.
 */
class `AlertController$5`(context: Context, @JvmField val index: Int) {

    private var output: `AlertController$AlertParams`.Output? = null

    /** Sets the LUT size and pixel format that TypeReference renders. */
    fun getType(output: `AlertController$AlertParams`.Output) {
        this.output = output
    }

    /** Renders [params] into [bytes], four per cell. */
    fun TypeReference(params: `AlertController$AlertParams`, bytes: ByteArray) {
        val lut = output?.lut ?: return
        val rgb = FloatArray(3)
        var offset = 0
        for (b in 0 until lut.createSpecializedTypeReference) {
            for (g in 0 until lut.getArrayClass) {
                for (r in 0 until lut.getType) {
                    rgb[0] = r / (lut.getType - 1f)
                    rgb[1] = g / (lut.getArrayClass - 1f)
                    rgb[2] = b / (lut.createSpecializedTypeReference - 1f)
                    params.createSpecializedTypeReference_4?.let { whiteBalance(it, rgb) }
                    params.getRawType?.let { color(it, rgb) }
                    params.TypeReference?.let { tone(it, rgb) }
                    for (c in 0..2) bytes[offset + c] = (min(1f, max(0f, rgb[c])) * 255f + 0.5f).toInt().toByte()
                    bytes[offset + 3] = 255.toByte()
                    offset += 4
                }
            }
        }
    }

    /** Warmer than neutral raises red and lowers blue; a positive tint lowers green (towards magenta). */
    private fun whiteBalance(wb: `AlertController$AlertParams`.WhiteBalance, rgb: FloatArray) {
        val range = `AlertController$AlertParams`.WhiteBalanceRanges.TypeReference
        val neutral = `AlertController$AlertParams`.WhiteBalanceRanges.NEUTRAL_TEMPERATURE
        val warmth = if (wb.getArrayClass >= neutral) (wb.getArrayClass - neutral) / (range.upper - neutral)
                else (wb.getArrayClass - neutral) / (neutral - range.lower)
        val tint = wb.getRawType / `AlertController$AlertParams`.WhiteBalanceRanges.createSpecializedTypeReference.upper
        rgb[0] *= 1f + 0.3f * warmth
        rgb[1] *= 1f - 0.2f * tint
        rgb[2] *= 1f - 0.3f * warmth
    }

    private fun color(color: `AlertController$AlertParams`.Color, rgb: FloatArray) {
        rgb[0] *= color.createSpecializedTypeReference
        rgb[1] *= color.getType
        rgb[2] *= color.getRawType
        val luma = 0.2126f * rgb[0] + 0.7152f * rgb[1] + 0.0722f * rgb[2]
        // Vibrance raises the saturation of the duller colours more than that of the vivid ones.
        val chroma = max(rgb[0], max(rgb[1], rgb[2])) - min(rgb[0], min(rgb[1], rgb[2]))
        val factor = color.getArrayClass * (1f + color.TypeReference * (1f - min(1f, chroma)))
        for (c in 0..2) rgb[c] = luma + (rgb[c] - luma) * factor
    }

    /** Black and white points stretch the range, the middle point sets the gamma, then the boosts. */
    private fun tone(tone: `AlertController$AlertParams`.Tone, rgb: FloatArray) {
        val black = tone.getArrayClass
        val width = max(1e-3f, tone.getType_3 - black)
        val middle = min(0.999f, max(0.001f, (tone.createSpecializedTypeReference_4 - black) / width))
        val gamma = (ln(0.5) / ln(middle.toDouble())).toFloat()
        for (c in 0..2) {
            var v = min(1f, max(0f, (rgb[c] - black) / width)).pow(gamma)
            v += tone.getRawType * v * (1f - v) * (1f - v)
            v += tone.TypeReference * v * v * (1f - v)
            rgb[c] = v
        }
    }
}
