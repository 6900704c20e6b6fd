/*
 * Three expansion states: Hidden, Expanded and HalfExpanded.
 */
package adjust

enum class ExpansionState {
    Hidden,
    Expanded,
    HalfExpanded
}
