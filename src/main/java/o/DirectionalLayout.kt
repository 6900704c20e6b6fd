/*
 * Declares a layout contract that resolves a typed value for an integer direction code through a
 * Scope callback. Its nested LayoutDirection wraps one int code, and the companion constants 1
 * through 6 name the codes it recognizes.
 */
package o

interface DirectionalLayout {

    fun <T> resolve(direction: Int, block: Func1<in Scope, out T>): T

    interface Scope {
        fun value(): Boolean
    }

    class LayoutDirection {
        private var direction: Int = 0

        /**
         * Codes 1 to 6 map to their names, and any other value, including the initial 0, yields
         * "invalid LayoutDirection".
         */
        override fun toString(): String {
            val current = this.direction
            return if (current == Before) "Before"
            else if (current == After) "After"
            else if (current == Left) "Left"
            else if (current == Right) "Right"
            else if (current == Above) "Above"
            else if (current == Below) "Below"
            else "invalid LayoutDirection"
        }

        /**
         * Equality compares only the code, so two instances with the same code are equal and hash
         * alike.
         */
        override fun equals(other: Any?): Boolean {
            val current = this.direction
            if (other !is LayoutDirection) {
                return false
            }
            return current == other.direction
        }

        override fun hashCode(): Int {
            return direction.hashCode()
        }

        companion object {
            @JvmStatic
            val Before = 1

            @JvmStatic
            val After = 2

            @JvmStatic
            val Left = 3

            @JvmStatic
            val Right = 4

            @JvmStatic
            val Above = 5

            @JvmStatic
            val Below = 6

            /**
             * Compares raw codes, so areEqual(Left, 3) is true.
             */
            @JvmStatic
            fun areEqual(first: Int, second: Int): Boolean {
                return first == second
            }
        }
    }
}
