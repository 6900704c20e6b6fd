package o

/**
 * The options here never pass titleResId, so it stays null for each of them.
 */
sealed class ThemeOption(
	val themeResId: Int?,
    val styleResId: Int,
	val layoutResId: Int,
	val titleResId: Int? = null,
	val payload: Any? = null
) {
	/**
	 * StandardMessage, AlternateMessage and TextMessage share one layout and differ only in theme
	 * and style.
	 */
	class StandardMessage : ThemeOption(
		themeResId = 2132017635,
        styleResId = 2132018197,
        layoutResId = 2132018161
	)

	class AlternateMessage : ThemeOption(
		themeResId = 2132018196,
        styleResId = 2132017769,
        layoutResId = 2132018161
	)

    // Carries the given text as its payload.
    class TextMessage(private val text: String) : ThemeOption(
        themeResId = 2132017580,
        styleResId = 2132017581,
        layoutResId = 2132018161,
        payload = text
    )

    class ActionPrompt : ThemeOption(
        themeResId = 2132018840,
        styleResId = 2132017230,
        layoutResId = 2132017374
    )
}
