package common

/** The text of a HUD message and how it is shown. */
data class HudContent(val text: String, val isImportant: Boolean = false, val isError: Boolean = false)
