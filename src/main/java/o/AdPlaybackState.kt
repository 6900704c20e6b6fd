/*
 * Holds a read-only component type string with a required integer and an optional second integer.
 */
package o

/**
 * Open for subclassing; secondaryValue is null when the caller omits it.
 */
public open class AdPlaybackState(
    public val componentType:  String,
    public val value:          Int,
    public val secondaryValue: Int? = null
)
