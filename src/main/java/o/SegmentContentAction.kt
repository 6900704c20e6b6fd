/*
 * Draws the drop-down's anchor row: a bordered, padded layout with the selected segment as "id -
 * name" text, followed by an arrow image. The row node is created or reused, its measure policy
 * and the values read from the composer are set on it, and then its children are emitted. The
 * arrow vector is built on first use and kept in a static field shared by every instance.
 * SegmentListContent passes this as the anchor content, and the anchor's click toggles the
 * expanded flag.
 */
package o

import o.`AbsSavedState$2`
import o.AudioAttributesImplBaseParcelizer
import o.`MediaBrowserServiceCompatApi21$MediaBrowserServiceAdaptor`
import o.OutlinedTextFieldMeasurePolicy
import o.`OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.SetTargetFragmentUsageViolation
import o.UnknownNull
import o.`access$4300`
import androidx.compose.ui.unit.LayoutDirection
import o.bundleToStringImmutableMap
import androidx.compose.runtime.Applier
import o.connectToServices
import o.createEGLContext
import o.createFilesDir
import o.endSection
import o.getColor
import o.getContentPaddingBottom
import o.getFocusedBorderThickness_D9Ej5fM
import o.getLastWindowIndex
import o.getMessage
import o.getTheme
import o.isRound
import o.maybePropagateCancellationTo
import o.onActivityPostResumed
import o.onActivityPostStarted
import o.onActivityPreCreated
import o.onRecordingToFileDescriptorStopped
import o.performDestroy
import o.performOptionsMenuClosed
import o.registerListener
import o.setContentInsetStartWithNavigation
import o.setMaxHeight
import o.setSubtitleTextAppearance
import o.startLoading
import o.stopLoading
import o.takeContentChanged
import o.upTo

/** Row showing the selected segment as "id - name" followed by a drop-down arrow. */
internal class SegmentContentAction(
    private val selection: isRound<SegmentData.Segment>
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    companion object {
        // Opaque branch counters.
        private var branchState = 0
        private var branchSeed = 1
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val next = branchSeed + 23
        branchState = next % 128
        val parity = next % 2
        content(o1 as getColor, (o2 as Number).toInt())
        val unit = Unit
        val next2 = branchSeed + 19
        branchState = next2 % 128
        val parity2 = next2 % 2
        return unit
    }

    fun content(composer: getColor, changed: Int) {
        val next = branchSeed + 31
        branchState = next % 128
        val parity = next % 2
        // Skips when changed and 0xb equals 2 and the composer reports it may skip. For example,
        // changed == 2 can skip, while changed == 3 gives 3 and 0xb == 3 and redraws the row.
        if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        // The row modifier is built in layers: the base modifier is combined with a colour and a
        // shape, then wrapped once more. The two values below are added on top of that layer.
        val rowModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            setContentInsetStartWithNavigation.TargetApi(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
                upTo.ForegroundServiceStartNotAllowedException()))
        // 0.5 is passed with a colour and the same shape argument to
        // setSubtitleTextAppearance.TargetApi. 4.0 then wraps that result, so the outer value
        // applies around the bordered layer.
        val borderWidth = endSection.value(0.5f)
        val paddedModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            setSubtitleTextAppearance.TargetApi(rowModifier, borderWidth,
                SetTargetFragmentUsageViolation.TargetApi.value(), upTo.ForegroundServiceStartNotAllowedException()),
            endSection.value(4.0f))
        val arrangement = getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException
        composer.SuppressLint(693286680)
        // The measure policy comes from the arrangement and an alignment value. The first
        // getTheme.value call below stores it on the node.
        val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(arrangement,
            performDestroy.SuppressLint.getRawType(), composer)
        composer.SuppressLint(-1323940314)
        // Density, layout direction and view configuration are read from the composer before the
        // node is written, so they hold the values current at this point in the tree.
        val density = composer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
        val layoutDirection = composer.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
        val viewConfiguration = composer.value(bundleToStringImmutableMap.equals()) as createEGLContext
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val materializer = getLastWindowIndex.SuppressLint(paddedModifier)
        // If the composer's applier is not an Applier,
        // createFilesDir.ForegroundServiceStartNotAllowedException() is called before any node is
        // written.
        if (composer.equals() !is Applier<*>) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        // When AudioTrack$StreamEventCallback() is true, a node is made from nodeFactory;
        // otherwise read() is called instead. The four setters below run in both cases.
        if (composer.`AudioTrack$StreamEventCallback`()) {
            val next2 = branchState + 105
            branchSeed = next2 % 128
            val parity2 = next2 % 2
            composer.TargetApi(nodeFactory)
        } else {
            composer.read()
        }
        composer.ForegroundServiceStartNotAllowedException()
        // Each getTheme.value call pairs one value with its setter from access$4300.SuppressLint.
        // All four are applied before the materializer and the children run.
        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
        getTheme.value(composer, layoutDirection, `access$4300`.SuppressLint.TargetApi)
        getTheme.value(composer, viewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
        composer.SuppressLint()
        // The materializer applies paddedModifier through the composer wrapped for the access$4300
        // node type, before the text and icon are emitted.
        materializer.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
        composer.SuppressLint(2058660585)
        // The label is read from the holder on every pass. A segment with id 7 and name "North"
        // shows "7 - North", and no selection shows an empty string.
        val segment = selection.ForegroundServiceStartNotAllowedException()
        val label = if (segment != null) {
            StringBuilder().append(segment.id).append(" - ").append(segment.name).toString()
        } else {
            ""
        }
        setMaxHeight.value(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070)
        // The vector sits in a static field, so once it is set, later passes and other instances
        // reuse it instead of building it again.
        var icon = maybePropagateCancellationTo.SuppressLint
        if (icon != null) {
            val next2 = branchSeed + 123
            branchState = next2 % 128
            if (next2 % 2 != 0) {
                val size = (null as Array<Any>?)!!.size
            }
        } else {
            // Builds the drop-down arrow vector once and caches it.
            val width = endSection.value(24.0f)
            val height = endSection.value(24.0f)
            val builder = stopLoading.value("Filled.ArrowDropDown", width, height, 24.0f, 24.0f, 0L, 0, false, 224, null)
            val fillType = AudioAttributesImplBaseParcelizer.value()
            val fillColor = SetTargetFragmentUsageViolation.TargetApi.value()
            val fill = onActivityPostResumed(fillColor, null)
            val strokeCap = onActivityPostStarted.SuppressLint.SuppressLint()
            val strokeJoin = onActivityPreCreated.value.ServiceStartNotAllowedException()
            val pathBuilder = startLoading()
            // Path elements are added in this order: one from the point (7, 10), two from (5, 5)
            // and (5, -5), and a final INSTANCE element. The builder above uses a 24 by 24 size
            // and viewport.
            pathBuilder.TargetApi.add(takeContentChanged.createSpecializedTypeReference(7.0f, 10.0f))
            pathBuilder.TargetApi.add(takeContentChanged.hashCode(5.0f, 5.0f))
            pathBuilder.TargetApi.add(takeContentChanged.hashCode(5.0f, -5.0f))
            pathBuilder.TargetApi.add(takeContentChanged.ForegroundServiceStartNotAllowedException.INSTANCE)
            // The vector is assembled from the builder, the path list, the fill type, a fill made
            // from the colour value, and the stroke cap and join, with an empty string as the path
            // name; value() completes it.
            icon = stopLoading.value.ServiceStartNotAllowedException(builder, pathBuilder.TargetApi, fillType, "", fill,
                strokeCap, strokeJoin).value()
            // Storing the result makes the null check above take the cached branch on every later
            // call.
            maybePropagateCancellationTo.SuppressLint = icon
        }
        composer.SuppressLint(1595907091)
        val imageModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        val alignment = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
        val contentScale = getMessage.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException()
        // The cached icon is converted through the composer into a registerListener. It is drawn
        // with the default modifier, an alignment, a content scale and a factor of 1.0.
        getContentPaddingBottom.ServiceStartNotAllowedException(
            `MediaBrowserServiceCompatApi21$MediaBrowserServiceAdaptor`.ForegroundServiceStartNotAllowedException(icon,
                composer) as registerListener,
            null, imageModifier, alignment, contentScale, 1.0f, null, composer, 56, 0)
        // These five calls close, in reverse order, the four groups opened by SuppressLint(Int)
        // above and the node started by write(). getComponentType sits where the node closes,
        // between the two inner and the two outer groups.
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
    }
}
