/*
 * Hands out a new ColorPanelSetup wrapped in a KeyedLambda, so callers receive the keyed wrapper
 * rather than the setup itself.
 */
package o

internal class ColorPanelSetupProvider(
    private val preLaunchActions: PreLaunchActions,
) : () -> ((TextFieldState, ColorPanelHost, Int) -> Unit) {

    override fun invoke(): (TextFieldState, ColorPanelHost, Int) -> Unit {
        return createSetup()
    }

    fun createSetup(): (TextFieldState, ColorPanelHost, Int) -> Unit {
        val setup = ColorPanelSetup(preLaunchActions)
        val keyed = KeyedLambda(1422415650, true)
        // The setup is stored in the wrapper before the wrapper is returned.
        keyed.update(setup)
        return keyed as (TextFieldState, ColorPanelHost, Int) -> Unit
    }
}
