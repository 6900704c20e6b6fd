/*
 * Bridges a Prompt.Callback to an AuthScreen: open hands the screen and activity to
 * AuthScreen.launch, and show calls prepare on the screen, with both advancing shared modulo-128
 * counters.
 */
package o

import com.calmezo.activity.CalmezoActivity

class AuthScreenTask internal constructor(
    private val screen: AuthScreen,
    private val activity: CalmezoActivity
) : Prompt.Callback {

    override fun open() {
        state = (seed + 115) % 128
        AuthScreen.launch(screen, activity)
        val exitStep = seed + 91
        state = exitStep % 128
        // On a fresh process seed is still 1, so exitStep is 92, which is even, and open returns
        // normally.
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun show() {
        seed = (state + 85) % 128
        screen.prepare()
        state = (seed + 73) % 128
    }

    // Call counters; some parities abort the call.
    private companion object {
        private var seed = 1
        private var state = 0
    }
}
