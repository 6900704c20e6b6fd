/*
 * Implements Features.Toggle with a fixed label and an off flag that nothing here sets.
 */
package app

class DefaultFeatureToggle internal constructor() : Features.Toggle {
    private val text = "com.example.videoapp"
    private var enabled = false

    override fun isEnabled(): Boolean = enabled

    override fun getLabel(): String = text

    override fun getInstance(): Mode {
        // The check goes through isEnabled, so with the flag never set this yields Mode.Disabled.
        return if (isEnabled())
            Mode.Enabled else
            Mode.Disabled
    }
}
