/*
 * Represents a 2D float point as a single Long. Every accessor and arithmetic operator unpacks
 * through the x and y getters and repacks its result with pack. The NaN pair built by Unspecified
 * marks a missing value, and the getters reject it, so arithmetic on Unspecified throws.
 */
package o

import kotlin.math.sqrt

// Two floats packed into one Long: x in the high 32 bits, y in the low 32 bits.
@JvmInline
public value class Offset(public val packedValue: Long) {
    /**
     * Throws only for the exact Unspecified bit pattern, so other NaN combinations decode
     * normally; the high half is shifted down and reinterpreted as float bits.
     */
    public val x: Float get() {
		if (this.packedValue == Unspecified.packedValue) {
			throw IllegalStateException("Offset is unspecified")
		} else {
			return Float.fromBits((this.packedValue shr 32).toInt())
		}
	}

    public val y: Float get() {
		if (this.packedValue == Unspecified.packedValue) {
			throw IllegalStateException("Offset is unspecified")
		} else {
			// toInt keeps only the low 32 bits, which hold y.
			return Float.fromBits(this.packedValue.toInt())
		}
	}

    public operator fun component1(): Float {
		return this.x
	}

    public operator fun component2(): Float {
		return this.y
	}

    /**
     * The defaults read x and y, so copying Unspecified throws unless both coordinates are passed.
     */
    public fun copy(x: Float = this.x, y: Float = this.y): Offset {
		return Offset(Offset.pack(x, y))
	}

    public fun checkNoNaN(): Boolean {
		// Never returns false: a NaN in either coordinate throws, so true only confirms the check
		// passed.
		if (!(!x.isNaN() && !y.isNaN())) {
			throw IllegalStateException("Offset argument contained a NaN value.")
		} else {
			return true
		}
	}

    public fun getDistance(): Float {
		return sqrt(this.x * this.x + this.y * this.y)
	}

    public fun getDistanceSquared(): Float {
		// Skips the square root, which is enough when only comparing lengths.
		return this.x * this.x + this.y * this.y
	}

    public operator fun unaryMinus(): Offset {
		return Offset(Offset.pack(-x, -y))
	}

    public operator fun minus(other: Offset): Offset {
		return Offset(Offset.pack(x - other.x, y - other.y))
	}

    public operator fun plus(other: Offset): Offset {
		return Offset(Offset.pack(x + other.x, y + other.y))
	}

    public operator fun times(operand: Float): Offset {
		return Offset(Offset.pack(x * operand, y * operand))
	}

    public operator fun div(operand: Float): Offset {
		return Offset(Offset.pack(x / operand, y / operand))
	}

    public override fun toString(): String {
		// Checked first because the x and y getters would throw on Unspecified.
		if (this.packedValue != Unspecified.packedValue) {
			val builder = StringBuilder("Offset(")
			builder.append(formatCoordinate(this.x))
			builder.append(", ")
			builder.append(formatCoordinate(this.y))
			builder.append(')')
			return builder.toString()
		}
		return "Offset.Unspecified"
	}

    public companion object {
        public val Zero: Offset = Offset(pack(0.0f, 0.0f))
        public val Infinite: Offset = Offset(pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY))
        public val Unspecified: Offset = Offset(pack(Float.NaN, Float.NaN))

        @JvmStatic
        public fun pack(x: Float, y: Float): Long {
			// The mask stops a negative y from sign-extending into x's half: y = -1.0f has bits
			// 0xBF800000, which toLong would widen to 0xFFFFFFFFBF800000. With x = 1.0f and y =
			// 2.0f the result is 0x3F80000040000000.
			return (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
		}

	}
}

/** A coordinate as toString prints it: one decimal place. */
private fun formatCoordinate(value: Float): String = String.format(java.util.Locale.ROOT, "%.1f", value)
