/*
 * Wraps an Int input code without boxing; the private constructor leaves Touch and Keyboard as the
 * only instances.
 */
package app

@JvmInline
value class InputKind private constructor(val value: Int) {

    override fun toString() = when (this) {

        Touch -> "Touch"

        Keyboard -> "Keyboard"

        else -> "Error"

    }

    companion object {

        val Touch = InputKind(1)

        val Keyboard = InputKind(2)

    }

}
