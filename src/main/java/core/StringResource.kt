package core

/** A text given by its string resource id, resolved where it is shown. */
data class StringResource(val resId: Int)
