/*
 * Draws one selectable item per option name and ties each item to the CMS model. On each call it
 * reads the model's selected option index and enabled flag, builds a label whose weight marks the
 * selection, and passes a click handler that writes the item's position back to the model. The
 * handler is cached in the composer and rebuilt only when the model or position changes, so later
 * recompositions reuse it.
 */
package o

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.text.font.FontWeight
import com.calmezo.layout.settings.model.CmsModel
import kotlin.jvm.internal.Lambda

/**
 * Holds the option names to list and the model that supplies and receives the selected position.
 */
internal class ContentManagementFunction(
    private val optionNames: List<String>,
    private val model: CmsModel,
    private val index: Int
) : Lambda<Unit>(2), Function2<getColor, Int, Unit> {
    override operator fun invoke(composer: getColor, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 11) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        // An empty name list emits no items; otherwise positions run from zero in list order.
        optionNames.forEachIndexed { indexCms, optionName ->
            // Check if the current CMS option is selected by the user
            val isSelected = model.getContentManagementOptionIndex() == indexCms
            val isEnabled = model.isContentManagementEnabled

            val selectedContentColor = SetTargetFragmentUsageViolation.getComponentType()
            val unselectedContentColor = SetTargetFragmentUsageViolation.getComponentType()
            val baseModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val modifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
                baseModifier.SuppressLint(ZIndexElement(4f) as performOptionsMenuClosed),
                endSection.value(0f)
            )

            // Remember the click handler, keyed on the model and the option index
            composer.SuppressLint(511388516)
            val modelChanged = composer.SuppressLint(model)
            val indexChanged = composer.SuppressLint(indexCms as Any)
            var onClick: Any? = composer.RemoteActionCompatParcelizer()
            // The cached handler is replaced when either key reports a change or the slot holds
            // the empty marker, as on the first pass.
            if (modelChanged || indexChanged || onClick === getColor.value.SuppressLint) {
                // Example: for names [A, B, C], clicking C stores 2, so the next pass marks only C
                // as selected and bolds its label.
                onClick = { model.setContentManagementOptionIndex(indexCms) }
                composer.ServiceStartNotAllowedException(onClick)
            }
            composer.createSpecializedTypeReference()

            // Label of the CMS option
            val label = getReenterTransition.TargetApi(
                composer,
                -1487267255,
                true,
                @Composable {
                    Text(
                        text = optionName,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            ) as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>

            clearListeners.TargetApi(
                isSelected,
                onClick as Function0<Any?>,
                modifier,
                isEnabled,
                label,
                null,
                null,
                selectedContentColor,
                unselectedContentColor,
                composer,
                113271168,
                96
            )
        }
    }
}
