package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel

object AdjustEvent {
    // Draws the section that matches the given kind and registers itself to be run again
    // with the same arguments.
    private fun renderPanel(kind: PanelKind, service: EncodingPanelViewModel, model: GraphicProcessorViewModel, destination: Action<VoidResult>, parentComposer: UiComposer, i: Int) {
        // Every path must reach finishRestartGroup so the restart group is closed.
        val composer = parentComposer.beginRestartGroup(-1114318440)
        // Kinds whose mapped case is not 1 to 4 take the else branch and draw nothing.
        when (SwitchMap.CASES[kind.ordinal]) {
            1 -> {
                composer.beginGroup(-1553307009)
                composer.beginGroup(1157296644)
                // Reuses the stored action unless the destination changed or nothing is stored yet.
                val changed = composer.hasChanged(destination)
                var remember = composer.storedValue()
                // EMPTY is compared by identity, so any stored value other than that sentinel is
                // reused.
                if (changed || remember === UiComposer.EMPTY) {
                    remember = PanelAction(destination)
                    composer.updateStoredValue(remember)
                }
                composer.endGroup()
                renderProcessorPanel(service, model, remember as Action<VoidResult>, composer, 72)
                composer.endGroup()
            }
            2 -> {
                composer.beginGroup(-1553306765)
                composer.beginGroup(1157296644)
                val changed = composer.hasChanged(destination)
                var remember = composer.storedValue()
                if (changed || remember === UiComposer.EMPTY) {
                    remember = PanelAction(destination)
                    composer.updateStoredValue(remember)
                }
                composer.endGroup()
                renderActionPanel(remember as Action<VoidResult>, composer, 0)
                composer.endGroup()
            }
            3 -> {
                composer.beginGroup(-1553306670)
                composer.beginGroup(1157296644)
                val changed = composer.hasChanged(destination)
                var remember = composer.storedValue()
                if (changed || remember === UiComposer.EMPTY) {
                    remember = PanelAction(destination)
                    composer.updateStoredValue(remember)
                }
                composer.endGroup()
                renderEncodingPanel(service, remember as Action<VoidResult>, composer, 8)
                composer.endGroup()
            }
            4 -> {
                composer.beginGroup(-1553306540)
                composer.beginGroup(1157296644)
                val changed = composer.hasChanged(destination)
                var remember = composer.storedValue()
                if (changed || remember === UiComposer.EMPTY) {
                    remember = PanelAction(destination)
                    composer.updateStoredValue(remember)
                }
                composer.endGroup()
                renderLinkPanel(remember as Action<VoidResult>, composer, 0)
                composer.endGroup()
            }
            else -> {
                composer.beginGroup(-1553306472)
                composer.endGroup()
            }
        }
        // A null guard means nothing is registered, so this call is not repeated later.
        val guard = composer.finishRestartGroup()
        if (guard != null) {
            guard.updateRestart(ActionEntry(kind, service, model, destination, i))
        }
    }

    /**
     * Forwards to destination, letting the stored wrapper stay the same object while destination
     * is unchanged.
     */
    private class PanelAction(private val destination: Action<VoidResult>) : LambdaBase(0), Action<VoidResult> {
        override fun invoke(): VoidResult {
            run()
            return VoidResult.INSTANCE
        }

        fun run() {
            destination.invoke()
        }
    }

    /**
     * Holds the arguments of one renderPanel call so the same call can be made again. The Int
     * passed to invoke is ignored; the stored value is used instead.
     */
    private class ActionEntry(private val valid: PanelKind, private val model: EncodingPanelViewModel, private val processorModel: GraphicProcessorViewModel, private val destination: Action<VoidResult>, private val value: Int) : LambdaBase(2), Action2<UiComposer, Int, VoidResult> {
        override fun invoke(internal: UiComposer, state: Int): VoidResult {
            run(internal)
            return VoidResult.INSTANCE
        }

        private fun run(internal: UiComposer) {
            // Sets bit 0 and remaps the per-parameter flag bits before the call is repeated.
            val flags = value or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // Keeps the first mask's bits, adds the second mask's bits shifted down one, and sets
            // a bit where a second-mask bit had its first-mask neighbour below. For example, value
            // 4 gives flags 5, low 0, high 4, so merged is 1 | 2 = 3.
            val merged = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
            renderPanel(valid, model, processorModel, destination, internal, merged)
        }
    }
}
