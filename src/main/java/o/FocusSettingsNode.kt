/*
 * A modifier node that applies focus settings by handing them to its replaceable callback.
 */
package o

class FocusSettingsNode(
    @JvmField var value: UnaryCallback<in FocusSettings, CallbackResult>
) : UiModifier.Node(), FocusPropertiesApplier {

    override fun applySettings(settings: FocusSettings) {
        this.value.invoke(settings)
    }
}
