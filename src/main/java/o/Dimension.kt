/*
 * Names the two axes, width and height, as plain enum constants.
 */
package o

internal enum class Dimension {
    Width,
    Height
}
