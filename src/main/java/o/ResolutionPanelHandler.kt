/*
 * Renders the resolution panel and its summary from the settings model, keeping a selection state
 * and two callbacks across invocations in the remembered-value slots of the ColorState argument.
 * Each slot follows one pattern: open a group, read the remembered value, replace it when it is
 * the Empty marker or when a tracked input reports a change, then close the group. The selection
 * state starts at Validity.NONE and is passed to both SignCallback and StateAction, so the panel's
 * callback and the summary's action share one holder.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import kotlin.jvm.internal.Lambda

internal class ResolutionPanelHandler(
    private val model: SettingFragmentViewModel,
    private val released: (Sign) -> EncodingPanelViewModel.Outcome,
    private val destination: () -> Unit,
    private val viewModel: GraphicProcessorViewModel
) : Lambda<Unit>(3), Function3<Host, ColorState, Int, Unit> {
    override fun invoke(delivered: Host, color: ColorState, i: Int) {
        // Selection state, created once and then taken from the remembered slot
        color.startGroup(-492369756)
        var state: Any? = color.rememberedValue()
        if (state === ColorState.Empty) {
            state = newState(Validity.NONE)
            color.updateRememberedValue(state)
        }
        color.endGroup()
        @Suppress("UNCHECKED_CAST")
        val round = state as StateHolder<Validity>
        val resolutionViewModel = model.resolutionViewModel
        val released = released

        // Callback is rebuilt whenever the state or the outer callback changes
        color.startGroup(511388516)
        val roundChanged = color.changed(round)
        val releasedChanged = color.changed(released)
        var callback: Any? = color.rememberedValue()
        // Without the change checks, a newly supplied released function would leave the stored
        // callback holding the old one.
        if (roundChanged || releasedChanged || callback === ColorState.Empty) {
            callback = SignCallback(round, released)
            color.updateRememberedValue(callback)
        }
        color.endGroup()
        val destination = destination
        @Suppress("UNCHECKED_CAST")
        resolutionPanel(resolutionViewModel, callback as (Sign) -> Unit, destination, color, 8)

        // The summary receives the shared state's current validity, while its action is rebuilt
        // only when round itself changes.
        val valid = round.validity()
        val viewModel = viewModel
        color.startGroup(1157296644)
        val stateChanged = color.changed(round)
        var action: Any? = color.rememberedValue()
        if (stateChanged || action === ColorState.Empty) {
            action = StateAction(round)
            color.updateRememberedValue(action)
        }
        color.endGroup()
        @Suppress("UNCHECKED_CAST")
        resolutionSummary(valid, resolutionViewModel, viewModel, action as () -> Unit, color, 576)
    }
}
