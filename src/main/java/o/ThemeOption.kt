/*
 * Models a closed set of message variants, each passing string resource IDs and an optional
 * payload to the shared base constructor. None of the subclasses here sets titleResId, so it stays
 * null.
 */
package o

sealed class ThemeOption(
	val themeResId: Int?,
    val styleResId: Int,
	val layoutResId: Int,
	val titleResId: Int? = null,
	val payload: Any? = null
) {
	/**
	 * Shares its layout ID with AlternateMessage and TextMessage.
	 */
	class StandardMessage : ThemeOption(
		themeResId = R.string.theme_name_01e3,
        styleResId = R.string.theme_style_0415,
        layoutResId = R.string.confirm_text_03f1
	)

	class AlternateMessage : ThemeOption(
		themeResId = R.string.theme_name_0414,
        styleResId = R.string.theme_style_0269,
        layoutResId = R.string.confirm_text_03f1
	)

    // Carries the given text as its payload.
    class TextMessage(private val text: String) : ThemeOption(
        themeResId = R.string.title_01ac,
        styleResId = R.string.theme_style_01ad,
        layoutResId = R.string.confirm_text_03f1,
        payload = text
    )

    /**
     * The only variant here with a different layout resource.
     */
    class ActionPrompt : ThemeOption(
        themeResId = R.string.theme_name_0698,
        styleResId = R.string.theme_style_004e,
        layoutResId = R.string.action_label_00de
    )
}
