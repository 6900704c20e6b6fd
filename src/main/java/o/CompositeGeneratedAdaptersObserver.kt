package o

/**
 * Half-precision (IEEE 754 binary16) floating point number kept as the raw bits of a [Short].
 */
@JvmInline
value class CompositeGeneratedAdaptersObserver(val SuppressLint: Short) : Comparable<CompositeGeneratedAdaptersObserver> {

    /**
     * Rounds through the companion's float-to-half conversion, so floats too large become infinity
     * and floats too small become zero.
     */
    constructor(floatValue: Float) : this(value.value(floatValue))

    override fun compareTo(other: CompositeGeneratedAdaptersObserver): Int {
      // All-ones exponent with a nonzero significand is NaN; NaNs sort above everything, infinity
      // included, and compare equal to each other.
      val otherNan = (other.SuppressLint.toInt() and 0x7fff) > 0x7c00
      val thisNan = (SuppressLint.toInt() and 0x7fff) > 0x7c00
      return when {
        thisNan -> if (otherNan) 0 else 1
        otherNan -> -1
        else -> value.value(SuppressLint).compareTo(value.value(other.SuppressLint))
      }
    }

    /**
     * Converts the half-precision bits to a single-precision float.
     */
    fun SuppressLint(): Float {
      val bits = SuppressLint.toInt() and 0xffff
      val sign = bits and 0x8000
      val exponent = (bits ushr 10) and 0x1f
      val significand = bits and 0x3ff
      var outExponent = 0
      var outSignificand = 0
      if (exponent == 0) {
        if (significand != 0) {
          // Subnormal half: let float arithmetic normalize it
          val result = Float.fromBits(significand + 0x3f000000) - ServiceStartNotAllowedException
          return if (sign != 0) -result else result
        }
      } else {
        outSignificand = significand shl 13
        if (exponent == 0x1f) {
          // Infinity or NaN; a NaN is made quiet
          outExponent = 0xff
          if (outSignificand != 0) {
            outSignificand = outSignificand or 0x400000
          }
        } else {
          // Rebias from 15 to 127: half 1.0 (0x3C00) has exponent 15, giving 127 and float bits
          // 0x3F800000.
          outExponent = exponent - 15 + 127
        }
      }
      // A zero exponent with a zero significand arrives here as a signed zero.
      return Float.fromBits(outSignificand or ((sign shl 16) or (outExponent shl 23)))
    }

    public override fun toString(): String = SuppressLint().toString()

    companion object value {

      init {
        value(1.0f)
        value(-1.0f)
      }

      // Bias used to turn a subnormal half into a float by subtraction
      private val ServiceStartNotAllowedException: Float = Float.fromBits(0x3f000000)

      /**
       * Converts a single-precision float to half-precision bits.
       */
      fun value(floatValue: Float): Short {
        val floatBits = floatValue.toRawBits()
        val sign = floatBits ushr 31
        var exponent = floatBits ushr 23 and 0xff
        val significand = floatBits and 0x7fffff
        var result = 0
        return when (exponent) {
          // The NaN payload is dropped and only the quiet bit 0x200 is kept.
          0xff -> (sign shl 15) or (0x1F shl 10) or if (significand != 0) 0x200 else 0
          else -> {
            exponent = exponent - 0x7F + 0xF
            when {
              // Overflow becomes infinity, not the largest finite half.
              exponent >= 0x1F -> (sign shl 15) or (0x1F shl 10)
              exponent <= 0 -> {
                // Below -10 even the implicit bit shifts out, so the result stays a signed zero.
                if (exponent >= -10) {
                  val currentSignificand = (significand or 0x800000) shr (1 - exponent)
                  // If the highest dropped bit is set, one unit is added above the 13 dropped
                  // bits, so a tie rounds up in magnitude.
                  result = if (currentSignificand and 0x1000 != 0) currentSignificand + 0x2000 else currentSignificand
                  result = result shr 13
                }
                (sign shl 15) or (0 shl 10) or result
              }
              else -> {
                result = significand shr 13
                // The added 1 can carry into the exponent: 65520f has significand 0x7FF000, giving
                // 0x3FF plus 1, which becomes infinity (0x7C00).
                if (significand and 0x1000 != 0) {
                  ((sign shl 15) or (exponent shl 10) or result) + 1 //rounded
                } else {
                  (sign shl 15) or (exponent shl 10) or result
                }
              }
            }
          }
        }.toShort()
      }

      /**
       * Maps half-precision bits to an int that orders like the represented values.
       */
      fun value(bits: Short): Int {
        val unsigned = bits.toInt() and 0xffff
        // Negative values mirror below zero: 1.0 (0x3C00) maps to 15360, -1.0 (0xBC00) to -15360,
        // and both zeros to 0.
        return if (unsigned and 0x8000 != 0) 0x8000 - unsigned else unsigned
      }
    }
  }
