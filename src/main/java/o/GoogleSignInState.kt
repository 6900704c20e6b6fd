/*
 * Represents a Google sign-in flow as one of three states: idle, loading with a flag, or finished.
 * Loading compares by its flag alone, so two Loading values with the same flag are equal.
 */
package o

sealed class GoogleSignInState {
    class Loading(private val isLoading: Boolean) : GoogleSignInState() {
        fun isLoading(): Boolean {
            return this.isLoading
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Loading) {
                return false
            }
            if (this.isLoading != other.isLoading) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Maps true to 1 and false to 0, which agrees with equals.
            return if (this.isLoading) 1 else 0
        }

        override fun toString(): String {
            val boolean2 = this.isLoading
            // For example, Loading(true) renders as GoogleSignIn(isLoading=true).
            val stringBuilder2 = StringBuilder("GoogleSignIn(isLoading=")
            stringBuilder2.append(boolean2)
            stringBuilder2.append(")")
            return stringBuilder2.toString()
        }
    }
    object Idle : GoogleSignInState()
    object Finished : GoogleSignInState()

    private constructor()
}
