/*
 * Enumerates three constants, with ordinals Short 0, Long 1 and Indefinite 2.
 */
package o

enum class ParentLayoutDirection {
    Short, Long, Indefinite
}
