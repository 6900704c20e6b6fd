/*
 * Declares an empty sealed base class with no members of its own.
 */
package o

sealed class UtilityHolder
