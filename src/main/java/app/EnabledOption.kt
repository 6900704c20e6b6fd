/*
 * Sealed option base whose subclasses all construct BaseOption with true.
 */
package app

sealed class EnabledOption : BaseOption(true) {
}
