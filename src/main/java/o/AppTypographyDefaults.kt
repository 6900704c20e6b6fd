/*
 * Builds a single AppTypography from twelve fixed TextStyleSpec entries when the object is first
 * initialized, and typography() hands that same instance to every caller. Every entry uses the
 * normal slant and AppFonts.family(), and differs only in size, weight, letter spacing and line
 * height. The 18-size medium entry and the 20-size regular entry leave lineHeight unset. Each
 * numeric value goes through packed(), which keeps the float's raw bits in the low 32 bits and
 * sets the 0x100000000 flag above them. Each call to typography() also steps two private counters,
 * but they never change what it returns.
 */
package o

object AppTypographyDefaults {
    // Opaque counters; their parity keeps the division-by-zero branch in typography() unreachable.
    private var secondaryCounter = 0
    private var primaryCounter = 1
    /**
     * Assigned once in init and never reassigned, so every caller receives the same shared
     * instance.
     */
    private val defaultTypography: AppTypography

    init {
        // The arguments are positional and ordered by weight (bold, semi-bold, medium, regular),
        // with size ascending within each weight. Moving an entry changes which AppTypography
        // parameter receives that style.
        defaultTypography = AppTypography(
            TextStyleSpec(
                size = packed(15.0f),
                weight = Weight.bold(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.183673f),
                lineHeight = packed(22.0f)
            ),
            TextStyleSpec(
                size = packed(15.0f),
                weight = Weight.semiBold(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f),
                lineHeight = packed(19.0f)
            ),
            TextStyleSpec(
                size = packed(16.0f),
                weight = Weight.semiBold(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f),
                lineHeight = packed(18.0f)
            ),
            TextStyleSpec(
                size = packed(14.0f),
                weight = Weight.medium(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f),
                lineHeight = packed(17.75f)
            ),
            TextStyleSpec(
                size = packed(15.0f),
                weight = Weight.medium(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f),
                lineHeight = packed(22.0f)
            ),
            TextStyleSpec(
                size = packed(18.0f),
                weight = Weight.medium(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f)
            ),
            TextStyleSpec(
                size = packed(14.0f),
                weight = Weight.regular(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f),
                lineHeight = packed(14.0f)
            ),
            TextStyleSpec(
                size = packed(15.0f),
                weight = Weight.regular(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f),
                lineHeight = packed(22.0f)
            ),
            TextStyleSpec(
                size = packed(16.0f),
                weight = Weight.regular(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f),
                lineHeight = packed(18.0f)
            ),
            TextStyleSpec(
                size = packed(18.0f),
                weight = Weight.regular(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f),
                lineHeight = packed(20.0f)
            ),
            TextStyleSpec(
                size = packed(20.0f),
                weight = Weight.regular(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.2f)
            ),
            TextStyleSpec(
                size = packed(34.0f),
                weight = Weight.regular(),
                slant = FontSlant.of(FontSlant.normal()),
                family = AppFonts.family(),
                letterSpacing = packed(-0.185935f),
                lineHeight = packed(40.0f)
            )
        )
        // This runs after the typography is built and overwrites the initial 1 with (0 + 93) % 128
        // = 93 before any call to typography().
        primaryCounter = (secondaryCounter + 0x5D) % 128
    }

    @JvmStatic
    fun typography(): AppTypography {
        // Worked trace of the first call: primaryCounter 93 gives first = 216, so secondaryCounter
        // becomes 88; second = 165, so primaryCounter becomes 37. An odd primaryCounter always
        // produces an odd second.
        val first = primaryCounter + 0x7B
        secondaryCounter = first % 128
        // The result is read between the two counter updates and does not depend on either
        // counter.
        val result = defaultTypography
        val second = secondaryCounter + 77
        primaryCounter = second % 128
        if (second % 2 == 0) {
            90 / 0
        }
        return result
    }

    // Packs a float value with the unit flag 0x100000000 set in the upper bits.
    private fun packed(value: Float): Long =
        PackedSize.create(value.toBits().toLong() and 0xFFFFFFFFL or 0x100000000L)
}
