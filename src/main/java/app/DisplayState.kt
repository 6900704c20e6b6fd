/*
 * Two-valued visibility state: an element is either Shown or Hidden.
 */
package app

enum class DisplayState {
    Shown,
    Hidden
}
