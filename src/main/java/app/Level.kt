/*
 * Wraps an integer level whose text comes from the companion's describe and whose equality and
 * hash use only that integer. The nested Levels object passes through to the companion helpers.
 */
package app

class Level {
    @JvmField
    var value: Int = 0

    override fun toString(): String {
        return describe(value)
    }

    override fun equals(other: Any?): Boolean {
        val value = value
        return when (other) {
            is Level -> value == other.value
            else -> false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    object Levels {

        @JvmStatic
        fun none(): Int {
            return Level.none()
        }

        @JvmStatic
        fun low(): Int {
            return Level.low()
        }
    }

    companion object {
        private const val NONE = 0
        private const val LOW = 1
        @JvmField
        var MEDIUM = 2
        @JvmField
        var HIGH = 3

        @JvmStatic
        fun none(): Int {
            return 0
        }

        @JvmStatic
        fun low(): Int {
            return LOW
        }

        @JvmStatic
        fun equalLevels(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun describe(level: Int): String {
            // Checks run in order, so the first match wins. If MEDIUM were set to 1, describe(1)
            // would still give "Low", and describe(2) would give "Unknown".
            return if (level == NONE) {
                "None"
            } else if (level == LOW) {
                "Low"
            } else if (level == MEDIUM) {
                "Medium"
            } else if (level == HIGH) {
                "High"
            } else {
                "Unknown"
            }
        }

        @JvmStatic
        fun hash(level: Int): Int {
            return level.hashCode()
        }
    }
}
