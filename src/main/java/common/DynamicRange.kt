package common

/**
 * The dynamic range a clip is recorded in: 8-bit SDR, 10-bit without HDR, or 10-bit HDR. The code
 * is the number stored in the clip's metadata.
 */
enum class DynamicRange(private val value: Int) {
    SDR8BIT(0),
    EDR10BIT(1),
    HDR(2);

    fun getCode(): Int = value

    fun code(): Int = value
}
