/*
 * Enumerates two modes, NONE and BOUNDS, with no fields or methods.
 */
package o

enum class BoundsMode {
    NONE,

    BOUNDS
}
