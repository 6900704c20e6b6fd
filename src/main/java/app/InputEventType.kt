/*
 * Wraps an integer input event code and gives it a readable name and equality by value. The codes
 * 0 through 6 are private constants in the companion and are exposed through accessor functions.
 * The nested Types object forwards to those same accessors for static callers.
 */
package app

class InputEventType {
    /**
     * Public mutable field with no range check; any value outside 1..6, including 0, prints as
     * Unknown.
     */
    @JvmField
    var type: Int = 0

    override fun toString(): String {
        val i = this.type
        return if (i == PRESS) {
            "Press"
        } else if (i == RELEASE) {
            "Release"
        } else if (i == MOVE) {
            "Move"
        } else if (i == ENTER) {
            "Enter"
        } else if (i == EXIT) {
            "Exit"
        } else if (i == SCROLL) {
            "Scroll"
        } else {
            "Unknown"
        }
    }

    /**
     * Equality depends only on type, and hashCode returns that same int, so equal instances always
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val i = this.type
        return other is InputEventType && i == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    /**
     * Each getter delegates to the matching companion accessor, so both routes yield the same
     * codes.
     */
    object Types {
        @JvmStatic
        fun getUnknown(): Int = InputEventType.unknownValue()

        @JvmStatic
        fun getPress(): Int = InputEventType.pressValue()

        @JvmStatic
        fun getRelease(): Int = InputEventType.releaseValue()

        @JvmStatic
        fun getMove(): Int = InputEventType.moveValue()

        @JvmStatic
        fun getEnter(): Int = InputEventType.enterValue()

        @JvmStatic
        fun getExit(): Int = InputEventType.exitValue()

        @JvmStatic
        fun getScroll(): Int = InputEventType.scrollValue()
    }

    companion object {
        @JvmStatic
        fun releaseValue(): Int {
            return RELEASE
        }

        @JvmStatic
        fun enterValue(): Int {
            return ENTER
        }

        @JvmStatic
        fun moveValue(): Int {
            return MOVE
        }

        @JvmStatic
        fun exitValue(): Int {
            return EXIT
        }

        @JvmStatic
        fun scrollValue(): Int {
            return SCROLL
        }

        @JvmStatic
        fun pressValue(): Int {
            return PRESS
        }

        @JvmStatic
        fun equalsValue(first: Int, second: Int): Boolean {
            // Plain integer comparison, giving the same answer as equals for two instances holding
            // these codes.
            return first == second
        }

        @JvmStatic
        fun unknownValue(): Int {
            // Returns the literal 0, the same value as UNKNOWN.
            return 0
        }

        private const val UNKNOWN = 0
        private const val PRESS = 1
        private const val RELEASE = 2
        private const val MOVE = 3
        private const val ENTER = 4
        private const val EXIT = 5
        private const val SCROLL = 6
    }
}
