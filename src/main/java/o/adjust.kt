/*
 * Three anchor positions along a top edge: left, right and middle.
 */
package o

enum class adjust {
    TopLeft,

    TopRight,

    TopMiddle
}
