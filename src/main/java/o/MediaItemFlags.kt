/*
 * Holds two mutable boolean flags, both false unless given at construction.
 */
package o

public class MediaItemFlags(
    @JvmField var enabled: Boolean = false,
    @JvmField var visible: Boolean = false
)
