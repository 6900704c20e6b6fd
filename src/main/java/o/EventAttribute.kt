package o

/** A named value of a logged privacy event. */
sealed class EventAttribute {
    abstract val name: String

    data class BooleanAttribute(override val name: String, val value: Boolean) : EventAttribute()
}
