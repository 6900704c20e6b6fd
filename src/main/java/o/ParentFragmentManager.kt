/*
 * Declares a singleton with no members or state.
 */
package o

object ParentFragmentManager
