/*
 * Renders one selectable item per label and marks the item whose position equals selectedIndex as
 * selected. For each label it picks a label color, builds a modifier and gets a click callback
 * bound to that index. The callback is reused from the composer's stored slot or newly created as
 * an IndexedValueNotifier, and all of these go to clearListeners.TargetApi. invoke only forwards
 * to content, which may skip every label when the change flags and the composer allow it.
 */
package o

import androidx.compose.ui.ZIndexElement

internal class BatchActionLambda(
    private val labels: List<String>,
    private val selectedIndex: Int,
    private val onIndexSelected: Function1<in Int, Unit>,
    private val parentChanged: Int
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    override fun invoke(composer: getColor, changed: Int): Unit {
        content(composer, changed)
        return Unit
    }

    fun content(composer: getColor, changed: Int) {
        // The labels are drawn unless the masked flags equal 2 and the composer call returns true;
        // for example changed = 2 gives 2 and 11 = 2, while changed = 3 gives 3, so the loop
        // always runs.
        if ((changed and 11) != 2 || !composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            var index = 0
            for (label in labels) {
                val nextIndex = index + 1
                // index can only go negative by wrapping past Int.MAX_VALUE, and that case throws
                // instead of passing a wrong position on.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                // At most one label can match, and a selectedIndex outside 0 until labels.size
                // selects none.
                val selected = index == selectedIndex
                // Label color comes from a different theme entry depending on selection
                val labelColor: Long
                if (!selected) {
                    composer.SuppressLint(197374408)
                    labelColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).TypeReference as dismissInternal)
                        .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
                } else {
                    composer.SuppressLint(197374372)
                    labelColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).toString as dismissInternal)
                        .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
                }
                composer.createSpecializedTypeReference()
                val selectedContentColor = SetTargetFragmentUsageViolation.getComponentType()
                val unselectedContentColor = SetTargetFragmentUsageViolation.getComponentType()
                val modifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
                    (performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed)
                        .SuppressLint(ZIndexElement(4.0f) as performOptionsMenuClosed),
                    endSection.value(0.0f)
                )
                composer.SuppressLint(511388516)
                val callbackChanged = composer.SuppressLint(onIndexSelected)
                // Boxed so the Object overload is used
                val indexChanged = composer.SuppressLint(index as Any)
                var onClick: Any? = composer.RemoteActionCompatParcelizer()
                // A new IndexedValueNotifier is created and stored only when the callback or index
                // differs from the stored value or the slot holds the empty marker; otherwise the
                // stored lambda is reused.
                if (callbackChanged || indexChanged || onClick === getColor.value.SuppressLint) {
                    onClick = IndexedValueNotifier(onIndexSelected, index)
                    composer.ServiceStartNotAllowedException(onClick)
                }
                composer.createSpecializedTypeReference()
                clearListeners.TargetApi(
                    selected,
                    onClick as Function0<Unit>,
                    modifier,
                    false,
                    getReenterTransition.TargetApi(composer, -1024784038, true, SetColorAtIndex(label, labelColor))
                        as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
                    null,
                    null,
                    selectedContentColor,
                    unselectedContentColor,
                    composer,
                    113271168,
                    104
                )
                index = nextIndex
            }
            return
        }
        // Nothing changed: skip to the end of the group
        composer.OutcomeReceiver()
    }
}
