package o

/** The recording's dynamic range as the look repository sets it: 8-bit SDR, 10-bit SDR or 10-bit HDR. */
enum class DynamicRange {
    SDR_8_BIT,
    SDR_10_BIT,
    HDR_10_BIT,
}
