/*
 * Two visual styles for a field: filled or outlined.
 */
package o

enum class FieldStyle {
    Filled,
    Outlined
}
