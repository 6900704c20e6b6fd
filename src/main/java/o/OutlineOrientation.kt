/*
 * Enumerates three orientation choices: Vertical, Horizontal, and both together.
 */
package o

enum class OutlineOrientation {
	Vertical, Horizontal, Both
}
