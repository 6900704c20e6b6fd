/*
 * Wraps an Int in an inline class. Its companion exposes seven named constants, none through six,
 * as plain Int getters that return 0 through 6.
 */
package app

inline class Strings(@PublishedApi internal val value: Int) {
    companion object {
        private const val NONE = 0
        private const val ONE = 1
        private const val TWO = 2
        private const val THREE = 3
        private const val FOUR = 4
        private const val FIVE = 5
        private const val SIX = 6

        val none: Int get() = NONE

        val one: Int get() = ONE

        val two: Int get() = TWO

        val three: Int get() = THREE

        val four: Int get() = FOUR

        val five: Int get() = FIVE

        val six: Int get() = SIX
    }
}
