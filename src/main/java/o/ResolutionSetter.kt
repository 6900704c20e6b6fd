/*
 * Feeds the settings model's resolution entries and selected index into
 * ServiceStartNotAllowedException, with ResolutionCallback as the handler for a selection and a
 * DestinationCallback as the second handler. The DestinationCallback is kept in colorTarget's
 * remembered slot between invocations and is rebuilt only when onDestination changes, so the same
 * instance is reused otherwise.
 */
package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import kotlin.jvm.internal.Lambda

class ResolutionSetter(private val model: SettingFragmentViewModel, private val onDestination: () -> Unit, private val graphicsModel: GraphicProcessorViewModel) : Lambda<Unit>(3), Function3<BlockingDelivery, ColorTarget, Int, Unit> {
    override fun invoke(blockingDelivery: BlockingDelivery, colorTarget: ColorTarget, i: Int) {
        val encodingPanelViewModel = model.getResolutionViewModel();
        val list = encodingPanelViewModel.getResolutionEntries().getValue();
        // The cast to Number does not allow null, so a null index value throws here.
        val intValue = (encodingPanelViewModel.getResolutionEntryIndex().getValue() as Number).toInt();
        val onSelect = ResolutionCallback(encodingPanelViewModel, graphicsModel) as Function1<Int, Unit>;
        val onDestination = onDestination;
        // Must be closed by endReplaceableGroup below before the final call; an early return
        // between the two would leave the group open.
        colorTarget.startReplaceableGroup(1157296644);
        val changed = colorTarget.changed(onDestination);
        var remembered = colorTarget.rememberedValue();
        // Recreate the callback only when the destination changed or nothing is remembered yet
        if (changed || remembered === ColorTarget.Value.EMPTY) {
            remembered = DestinationCallback(onDestination);
            colorTarget.updateRememberedValue(remembered);
        };
        colorTarget.endReplaceableGroup();
        `ShuffleOrder$UnshuffledShuffleOrder`.ServiceStartNotAllowedException(list, intValue, onSelect, remembered as Function1<Any?, Any?>, colorTarget, 8);
    }
}
