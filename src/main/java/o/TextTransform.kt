/*
 * Immutable pair of horizontal scale and skew, with value equality and a shared default of scale 1
 * and skew 0.
 */
package o

class TextTransform(
    val scaleX: Float = 1.0f,
    val skewX: Float = 0.0f
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextTransform) return false
        if (scaleX != other.scaleX) return false
        return skewX == other.skewX
    }

    override fun hashCode(): Int {
        // Computes the scaleX hash times 31 plus the skewX hash, using the same two fields that
        // equals compares.
        return scaleX.hashCode() * 31 + skewX.hashCode()
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {
        val Default: TextTransform = TextTransform()
    }
}
