/*
 * Draws one row for the item at index in list, as a three-argument function object that casts its
 * untyped arguments and hands them to renderRow. renderRow may return early, then animates an
 * elevation and builds a modifier with a 90.0f height and a 5.0f shape. It passes that modifier,
 * the elevation and a content object built from the constructor fields to getPositionProvider.
 */
package o

import androidx.compose.ui.text.TextStyle

class ClipRowBuilder(
    private var index: Int,
    private val list: List<AdItem>,
    private val elevationSource: setCameraDistancePx,
    private var destination: Function0<Boolean>,
    private var firstDimension: Float,
    private var secondDimension: Float,
    private var message: TextStyle,
    private var secondMessage: TextStyle,
    private var onItemAction: onRecordingToFileDescriptorStopped<Int, AdItem, Unit>,
    private var firstCount: Int,
    private var secondCount: Int,
    private var onSecondItemAction: onRecordingToFileDescriptorStopped<Int, AdItem, Unit>,
    private var onThirdItemAction: onRecordingToFileDescriptorStopped<Int, AdItem, Unit>,
    private var currentItem: AdItem
) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The arguments are cast without checks, so any other argument types throw
        // ClassCastException, and changed must be a Number.
        renderRow(scope as measure_3p2s80s, composer as getColor, (changed as Number).toInt())
        return Unit
    }

    public fun renderRow(scope: measure_3p2s80s, composer: getColor, changed: Int) {
        clearConnections.SuppressLint(scope, "")
        // Skip the row when the composer allows it
        if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        // An index outside list draws nothing; with a 3-item list, index 3 or -1 returns here.
        if (this.index < 0 || this.index >= this.list.size) {
            return
        }
        // The row is raised while the source holds a value
        val targetElevation = if (this.elevationSource.ForegroundServiceStartNotAllowedException() == null) 0.0f else 4.0f
        // The target, wrapped by endSection.value, goes with the label "Clip row" and the composer
        // to setTextFuture.value. The result is cast to endSection, and its
        // ServiceStartNotAllowedException field is the elevation used below.
        val animatedElevation = setTextFuture.value(
            endSection.value(targetElevation),
            null,
            "Clip row",
            null,
            composer,
            384,
            10
        ).ForegroundServiceStartNotAllowedException() as endSection
        val elevation = animatedElevation.ServiceStartNotAllowedException
        val heightModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
            endSection.value(90.0f)
        )
        val rowModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(heightModifier)
        val shape = `TextFieldKt$TextField$3`.SuppressLint(endSection.value(5.0f)) as `LiveData$LifecycleBoundObserver`
        clearConnections.SuppressLint(rowModifier, "")
        clearConnections.SuppressLint(shape, "")
        val modifier = getApplication.SuppressLint(
            rowModifier,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0L,
            shape,
            true,
            0L,
            0L,
            0,
            124927
        )
        // Content gets every constructor field except list and elevationSource, so it sees the
        // same index that passed the bounds check above.
        val content = FollowingAdGroupTimesAction(
            destination, firstDimension, secondDimension,
            message, secondMessage, onItemAction,
            this.index, firstCount, secondCount, onSecondItemAction,
            onThirdItemAction, currentItem
        )
        // The content is wrapped by getReenterTransition.TargetApi with the composer before it is
        // passed here along with the shaped modifier and the animated elevation.
        getPositionProvider.ForegroundServiceStartNotAllowedException(
            modifier,
            null,
            0L,
            0L,
            null,
            elevation,
            getReenterTransition.TargetApi(composer, -782502596, true, content) as onRecordingToFileDescriptorStopped<*, *, *>,
            composer,
            1572864,
            30
        )
    }
}
