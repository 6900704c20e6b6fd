/*
 * Lists three phases; declaration order fixes ordinals 0, 1 and 2.
 */
package o

enum class VisibilityPhase {
    PreEnter, Visible, PostExit
}
