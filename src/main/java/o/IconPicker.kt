/*
 * Builds a vertical picker that shows one icon per entry of icons, stacked around a fixed centre
 * slot, and lets the user move through them by dragging or tapping. VerticalIconPicker first fills
 * in defaulted arguments, then animates a 0-to-1 visibility value, and only emits layout while
 * that value is above zero. In that case it keeps a float offset holder
 * (setTextMetricsParamsCompat) bounded to the icon range, and passes it to drag, drag-stop, snap
 * and click handlers, each of which hands a suspend block to setDeviceInfo together with one
 * shared coroutineScope. It then emits an outer box holding a background and a selection frame,
 * with one layered, clickable item per icon whose position and fade come from the offset. Finally
 * it registers a Restart object that calls VerticalIconPicker again with the resolved arguments.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.Applier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Holds no instance state; the picker lives entirely in the companion object.
 */
class IconPicker {

    companion object {
        @JvmField
        var marker = 0

        @JvmField
        var sequence = 1

        /**
         * Emits the picker through composer. Bits of defaults choose which arguments are replaced:
         * 2 replaces modifier, 4 replaces itemHeight, 8 replaces visible and 0x20 replaces
         * onSelected, while selectedIndex and icons are always taken as passed. For example,
         * defaults = 0x0C keeps the caller's modifier and onSelected but uses 40.0F for the item
         * height and a fresh true-valued state for visible. changed is not read during emission;
         * it is only handed to Restart.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun VerticalIconPicker(
            selectedIndex: o.isRound<Int>,
            modifier: o.performOptionsMenuClosed?,
            itemHeight: Float,
            visible: o.isRound<Boolean>?,
            icons: Array<Int>,
            onSelected: Function1<in Int, Unit>?,
            composer: o.getColor,
            changed: Int,
            defaults: Int
        ) {
            // Every later call goes through current, including the Restart registration at the
            // end, so the number passed here is paired with that final getArrayClass call.
            val current: o.getColor = composer.ServiceStartNotAllowedException(2085313834)
            // With bit 2 set the caller's modifier is ignored even when non-null, and the shared
            // ForegroundServiceStartNotAllowedException_3 instance is used instead.
            val resolvedModifier = if ((defaults and 2) != 0) {
                o.performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as o.performOptionsMenuClosed
            } else modifier
            // The default height is 40.0F passed through endSection.value, the same wrapper used
            // for the 280.0F picker height and the 4.0F corner radius below.
            val resolvedItemHeight = if ((defaults and 4) != 0) o.endSection.value(40.0F) else itemHeight
            // The default is a new holder built from true, so a defaulted picker starts out shown.
            val resolvedVisible: o.isRound<Boolean>? = if ((defaults and 8) != 0) {
                o.`EmojiCompatInitializer$1`.ServiceStartNotAllowedException(true, null, 2, null) as o.isRound<Boolean>
            } else visible
            val resolvedOnSelected = if ((defaults and 0x20) != 0) {
                o.`IconPicker$onSelectedDefault`.value as Function1<in Int, Unit>
            } else onSelected
            // The !! throws when visible is null and bit 8 of defaults is clear. The target is
            // 1.0F while the Boolean read from the holder is true, and 0.0F otherwise.
            val h: Float = if (resolvedVisible!!.ForegroundServiceStartNotAllowedException()) 1.0F else 0.0F
            // The tween settings built here are the only animation spec passed to setTextFuture,
            // so both showing and hiding use the same timing.
            val tween = o.getMinWidthMajor.ServiceStartNotAllowedException(400, 0, null, 6, null) as o.setAllowStacking
            // animatedFloat moves toward h. Its current value drives the gate below, the alpha
            // layer, and the cache key of that layer.
            val animatedFloat: o.dismissInternal<Float> =
                o.setTextFuture.value(h, tween, 0.0F, null, current, 48, 28)
            // This value is read once per pass and is handed, as the haptics argument, to both
            // DragStopped and ItemClick.
            val measuredArcRadius: o.getReadIndex =
                current.value(o.getLargestReadTimestampUs.SuppressLint() as o.getMainExecutor<*>) as o.getReadIndex
            // Once the animated value reaches 0.0F the whole block is skipped, so nothing inside
            // it is emitted. Restart is still registered, so flipping visible back to true sets h
            // to 1.0F and the picker is emitted again as the value rises.
            if (animatedFloat.ForegroundServiceStartNotAllowedException().toFloat() > 0.0F) {
                current.SuppressLint(773894976)
                current.SuppressLint(-492369756)
                // The same caching pattern recurs throughout this method: read a stored value,
                // compare it by identity with o.getColor.value.SuppressLint, and only on a match
                // build a new object and write it back. Later passes therefore reuse the first
                // scope instead of creating a new one.
                var rememberedScope = current.RemoteActionCompatParcelizer()
                if (rememberedScope === o.getColor.value.SuppressLint) {
                    val typeReference = o.`MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                        o.checkFirebaseAuthState.SuppressLint as kotlin.coroutines.CoroutineContext,
                        current
                    )
                    val entryRegistry = o.registerReceiver(typeReference)
                    current.ServiceStartNotAllowedException(entryRegistry)
                    rememberedScope = entryRegistry
                }
                current.createSpecializedTypeReference()
                // This single scope is shared by SnapEffect, DragDelta, DragStopped and ItemClick,
                // so every handler's block is handed the same coroutineScope.
                val coroutineScope: CoroutineScope = (rememberedScope as o.registerReceiver).ServiceStartNotAllowedException

                current.createSpecializedTypeReference()
                // The step is resolvedItemHeight, converted through the value read from
                // bundleToStringImmutableMap. It is passed everywhere as itemHeightPx, so offsets
                // move in steps of currentAngle, the item height in pixels.
                val resting_STROKE =
                    o.bundleToStringImmutableMap.ServiceStartNotAllowedException() as o.getMainExecutor<o.UnknownNull>
                val currentAngle = current.value(resting_STROKE).TargetApi(resolvedItemHeight)
                current.SuppressLint(1651105568)
                current.SuppressLint(-492369756)
                // The offset holder is built only when its slot is empty, so later changes to
                // selectedIndex do not reset it here. Its starting offset is selected times the
                // step; with selected 3 and a step of 80 it starts at 240.0F. The bounds below and
                // the snap effect move it afterwards.
                var rememberedAnimatable = current.RemoteActionCompatParcelizer()
                if (rememberedAnimatable === o.getColor.value.SuppressLint) {
                    val initialOffset = selectedIndex.ForegroundServiceStartNotAllowedException().toFloat() * currentAngle
                    val converter = o.setOnQueryTextFocusChangeListener.TargetApi(o.updateDoNotDisturbStatus.INSTANCE)
                    val entryRegistry = o.setTextMetricsParamsCompat<Float, o.getMinWidthMinor>(
                        initialOffset, converter, 0.01F, null, 8, null
                    )
                    current.ServiceStartNotAllowedException(entryRegistry)
                    rememberedAnimatable = entryRegistry
                }
                current.createSpecializedTypeReference()
                val setTextMetricsParamsCompat =
                    rememberedAnimatable as o.setTextMetricsParamsCompat<Float, o.getMinWidthMinor>

                // The offset may move from the last icon (lower bound) up to the first one (upper bound).
                val selectedKey: Any? = selectedIndex.ForegroundServiceStartNotAllowedException()
                current.SuppressLint(511388516)
                // Both comparisons run before the || test, so the stored selection key and the
                // icons array are each compared and updated on every pass, even when the first one
                // already reports a change.
                val selectionChanged = current.SuppressLint(selectedKey)
                val iconsChanged = current.SuppressLint(icons)
                var rememberedBounds = current.RemoteActionCompatParcelizer()
                if (selectionChanged || iconsChanged || rememberedBounds === o.getColor.value.SuppressLint) {
                    val selected = selectedIndex.ForegroundServiceStartNotAllowedException().toInt()
                    // With 5 icons, selected 2 and a step of 80, lower is 2 - 4 = -2, giving
                    // bounds of -160.0F and 160.0F. A single icon gives lower equal to selected,
                    // so both bounds are the same value.
                    val lower = selected - (icons.size - 1)
                    rememberedBounds = o.FilmLooksFeature(lower * currentAngle, selected * currentAngle) as o.ExposureArcFeature
                    current.ServiceStartNotAllowedException(rememberedBounds)
                }
                current.createSpecializedTypeReference()
                val bounds = rememberedBounds as o.ExposureArcFeature
                // The bounds are reapplied on every pass, including when the cached object is
                // reused, and this happens before the offset is read below.
                setTextMetricsParamsCompat.SuppressLint(bounds.ForegroundServiceStartNotAllowedException(), bounds.TargetApi())
                current.createSpecializedTypeReference()

                // curValue keeps only the part of the offset inside one step. Kotlin's % keeps the
                // sign of the dividend, so an offset of -130.0F with a step of 100.0F gives
                // -30.0F, not 70.0F.
                val curValue = ((setTextMetricsParamsCompat.SuppressLint.TargetApi as o.dismissInternal<*>)
                    .ForegroundServiceStartNotAllowedException() as Number).toFloat() % currentAngle
                val offset = ((setTextMetricsParamsCompat.SuppressLint.TargetApi as o.dismissInternal<*>)
                    .ForegroundServiceStartNotAllowedException() as Number).toFloat()
                // prevTrack is computed by indexForOffset from the full offset rather than from
                // the remainder, together with the current selection and the step.
                val prevTrack = indexForOffset(selectedIndex, currentAngle, offset)
                current.SuppressLint(1651106149)
                val targetIndex: Int
                // No snap is set up when the Boolean read from setTextMetricsParamsCompat.value is
                // true, or when the offset already maps to the selected index. Only a stopped
                // offset that maps to another icon reaches the else branch.
                if ((setTextMetricsParamsCompat.value as o.dismissInternal<*>).ForegroundServiceStartNotAllowedException() as Boolean
                    || prevTrack == selectedIndex.ForegroundServiceStartNotAllowedException().toInt()
                ) {
                    targetIndex = prevTrack
                } else {
                    // Settles on the nearest icon once the offset has stopped away from the selected one.
                    class SnapEffect(
                        private val scope: CoroutineScope,
                        private val animatable: o.setTextMetricsParamsCompat<Float, o.getMinWidthMinor>,
                        private val target: Int,
                        private val selected: o.isRound<Int>,
                        private val itemHeightPx: Float,
                        settings: o.checkDeviceLocationSettings<*>?
                    ) : o.getDisplayCutoutList(2, settings as o.checkDeviceLocationSettings<Any?>?),
                        o.onRecordingToFileDescriptorStopped<CoroutineScope, o.checkDeviceLocationSettings<in Unit>, Any?> {

                        override fun invokeSuspend(result: Any?): Any? {
                            // A result of type o.getIterator.TargetApi is not passed on; the
                            // exception it carries is rethrown before any block is handed to
                            // setDeviceInfo.
                            if (result is o.getIterator.TargetApi) {
                                throw result.ServiceStartNotAllowedException
                            }
                            // The block receives the holder, the target index, the selection
                            // holder and the step, so it can move the offset and the selection
                            // together.
                            o.setDeviceInfo.ServiceStartNotAllowedException(
                                scope, null, null,
                                o.`IconPicker$VerticalIconPicker$2`(animatable, target, selected, itemHeightPx, null),
                                3
                            )
                            return Unit
                        }

                        override fun create(
                            value: Any?,
                            settings: o.checkDeviceLocationSettings<*>
                        ): o.checkDeviceLocationSettings<Unit> =
                            SnapEffect(scope, animatable, target, selected, itemHeightPx, settings)
                                as o.checkDeviceLocationSettings<Unit>

                        override fun invoke(
                            receiver: CoroutineScope,
                            settings: o.checkDeviceLocationSettings<in Unit>
                        ): Any? = (create(receiver, settings) as SnapEffect).invokeSuspend(Unit)
                    }
                    // targetIndex is prevTrack on both paths; the paths differ only in whether
                    // SnapEffect is handed to the same helper used for the scope, with Unit as its
                    // first argument.
                    targetIndex = prevTrack
                    o.`MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                        Unit,
                        SnapEffect(coroutineScope, setTextMetricsParamsCompat, targetIndex, selectedIndex, currentAngle, null),
                        current
                    )
                }
                current.createSpecializedTypeReference()

                // These fixed sizes are converted into pixel values stored in refs, so the draw
                // and layer lambdas read those refs when they run instead of capturing the sizes
                // directly.
                val pickerHeight = o.endSection.value(280.0F)
                val cornerRadius = o.endSection.value(4.0F)
                val pickerHeightRef = o.ColorTransforms.ServiceStartNotAllowedException()
                val itemHeightRef = o.ColorTransforms.ServiceStartNotAllowedException()
                val cornerRadiusRef = o.ColorTransforms.ServiceStartNotAllowedException()
                val density = current.value(
                    o.bundleToStringImmutableMap.ServiceStartNotAllowedException() as o.getMainExecutor<o.UnknownNull>
                )
                pickerHeightRef.value = density.TargetApi(pickerHeight)
                // itemHeightRef gets resolvedItemHeight through the same conversion source and
                // method as currentAngle, so both hold the item height in pixels.
                itemHeightRef.value = density.TargetApi(resolvedItemHeight)
                cornerRadiusRef.value = density.TargetApi(cornerRadius)
                // The caller's or the default modifier is sized here from the item height and the
                // 280.0F picker height before any drag or layer handling is added.
                val sizedModifier = o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ServiceStartNotAllowedException(
                    resolvedModifier, resolvedItemHeight, pickerHeight
                )
                val orientation = o.FocusableElement.Vertical

                // Each delta is passed with the holder to a new IconPicker$1$2 block, and that
                // block is handed to setDeviceInfo with the shared scope. Nothing in this class
                // accumulates deltas itself.
                class DragDelta(
                    private val scope: CoroutineScope,
                    private val animatable: o.setTextMetricsParamsCompat<Float, o.getMinWidthMinor>
                ) : o.connectToServices(1), Function1<Float, Unit> {

                    override fun invoke(delta: Float): Unit {
                        onDelta(delta)
                        return Unit
                    }

                    /**
                     * A separate block is created for every delta, so a fast drag produces one
                     * block per reported delta.
                     */
                    fun onDelta(delta: Float) {
                        o.setDeviceInfo.ServiceStartNotAllowedException(
                            scope, null, null, o.`IconPicker$1$2`(animatable, delta, null), 3
                        )
                    }
                }

                // Runs when a drag ends. It passes the final velocity, the selection, onSelected,
                // the haptics value and the step to IconPicker$onDragStopped$5.
                class DragStopped(
                    private val scope: CoroutineScope,
                    private val animatable: o.setTextMetricsParamsCompat<Float, o.getMinWidthMinor>,
                    private val selected: o.isRound<Int>,
                    private val onSelected: Function1<in Int, Unit>?,
                    private val haptics: o.getReadIndex,
                    private val itemHeightPx: Float,
                    settings: o.checkDeviceLocationSettings<*>?
                ) : o.getDisplayCutoutList(3, settings as o.checkDeviceLocationSettings<Any?>?),
                    Function3<CoroutineScope, Float, o.checkDeviceLocationSettings<in Unit>, Any?> {
                    /**
                     * Stays 0.0F on the instance passed to draggableModifier; only the copies made
                     * in invoke receive a real velocity.
                     */
                    private var velocity = 0.0F

                    override fun invokeSuspend(result: Any?): Any? {
                        if (result is o.getIterator.TargetApi) {
                            throw result.ServiceStartNotAllowedException
                        }
                        o.setDeviceInfo.ServiceStartNotAllowedException(
                            scope, null, null,
                            o.`IconPicker$onDragStopped$5`(
                                animatable, velocity, selected, onSelected, haptics, itemHeightPx, null
                            ),
                            3
                        )
                        return Unit
                    }

                    override fun invoke(
                        receiver: CoroutineScope,
                        velocity: Float,
                        settings: o.checkDeviceLocationSettings<in Unit>
                    ): Any? {
                        // A new handler is made for each stop, so the velocity written here
                        // belongs to that call alone and is never stored on the shared instance.
                        val handler = DragStopped(scope, animatable, selected, onSelected, haptics, itemHeightPx, settings)
                        handler.velocity = velocity
                        return handler.invokeSuspend(Unit)
                    }
                }

                // Vertical orientation is passed explicitly. The drag-delta handler is wrapped by
                // remove.ForegroundServiceStartNotAllowedException before use, while the drag-stop
                // handler is passed directly; 188 is passed as the last argument.
                val draggableModifier = o.remove.TargetApi(
                    sizedModifier,
                    o.remove.ForegroundServiceStartNotAllowedException(DragDelta(coroutineScope, setTextMetricsParamsCompat), current),
                    orientation, false, null, false, null,
                    DragStopped(
                        coroutineScope, setTextMetricsParamsCompat, selectedIndex, resolvedOnSelected,
                        measuredArcRadius, currentAngle, null
                    ),
                    false, 188
                )
                val value6 = itemHeightRef.value
                current.SuppressLint(511388516)
                // The layer is rebuilt when the animated value object or the item height in pixels
                // differs from what is stored.
                val alphaChanged = current.SuppressLint(animatedFloat)
                val heightChanged = current.SuppressLint(value6 as Any)
                var alphaLayer = current.RemoteActionCompatParcelizer()
                if (alphaChanged || heightChanged || alphaLayer === o.getColor.value.SuppressLint) {
                    // Fades the picker and slides it by one item height while it hides.
                    class AlphaLayer(
                        private val offsetRef: o.ColorTransforms.ServiceStartNotAllowedException,
                        private val alpha: o.dismissInternal<Float>
                    ) : o.connectToServices(1), Function1<o.startWakefulService, Unit> {

                        override fun invoke(layer: o.startWakefulService): Unit {
                            apply(layer)
                            return Unit
                        }

                        /**
                         * Both properties come from one read of the animated value. At 0.25 shown
                         * and an item height of 80 pixels, the alpha is 0.25 and the value passed
                         * to getRawType is 0.75 × 80 = 60.0F; at fully shown it is 0.0F.
                         */
                        fun apply(layer: o.startWakefulService) {
                            layer.getComponentType(alpha.ForegroundServiceStartNotAllowedException().toFloat())
                            val shown = alpha.ForegroundServiceStartNotAllowedException().toFloat()
                            layer.getRawType((1.0F - shown) * offsetRef.value)
                        }
                    }
                    alphaLayer = AlphaLayer(itemHeightRef, animatedFloat)
                    current.ServiceStartNotAllowedException(alphaLayer)
                }
                current.createSpecializedTypeReference()
                // The alpha layer is added after the drag handling, so it acts on the whole
                // dragged box.
                val graphicsModifier = draggableModifier.SuppressLint(
                    androidx.compose.ui.graphics.BlockGraphicsLayerElement(
                        alphaLayer as Function1<o.startWakefulService, Unit>
                    ) as o.performOptionsMenuClosed
                )

                // The outer box is emitted in a fixed order: measure policy, key hash, local map,
                // node creation or reuse, then the measure policy and local map are stored through
                // getTheme.value, then the key hash, and finally content. The frame box and each
                // item box repeat this same order.
                current.SuppressLint(733328855)
                val measurePolicy = o.OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    o.performDestroy.SuppressLint.value, false, current, 0
                )
                current.SuppressLint(-1323940314)
                val compositeKeyHash = o.createFilesDir.ForegroundServiceStartNotAllowedException(current)
                val localMap = current.`MediaParser$InputReader`()
                val nodeFactory = o.`access$4300`.SuppressLint.SuppressLint_3
                val content = o.getLastWindowIndex.ServiceStartNotAllowedException(graphicsModifier)
                // When the value from current.equals() is not an androidx.compose.runtime.Applier,
                // this helper is called before any node work.
                if (current.equals() !is Applier) {
                    o.createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                current.write()
                // On the Boolean from AudioTrack$StreamEventCallback a new node is created from
                // nodeFactory; otherwise read() is called instead.
                if (current.`AudioTrack$StreamEventCallback`()) {
                    current.TargetApi(nodeFactory)
                } else {
                    current.read()
                }
                o.getTheme.value(current, measurePolicy, o.`access$4300`.SuppressLint.ServiceStartNotAllowedException)
                o.getTheme.value(current, localMap, o.`access$4300`.SuppressLint.createSpecializedTypeReference())
                val setKeyHash = o.`access$4300`.SuppressLint.value()
                // The key hash is written when that Boolean is true, or when the stored value
                // differs from compositeKeyHash according to clearConnections. Otherwise the
                // existing value is left as it is.
                if (current.`AudioTrack$StreamEventCallback`()
                    || !o.clearConnections.ServiceStartNotAllowedException(current.RemoteActionCompatParcelizer(), compositeKeyHash as Any)
                ) {
                    current.ServiceStartNotAllowedException(compositeKeyHash as Any)
                    current.ServiceStartNotAllowedException(compositeKeyHash as Any, setKeyHash)
                }
                content.invoke(o.`AbsSavedState$2`(current), current, 0)
                current.SuppressLint(2058660585)
                val boxScope = o.`OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as o.`OutlinedTextFieldDefaults$DecorationBox$2`
                // In dark mode the background colour is inverted.
                val background: Long = if (o.CombineContinuationsWorker.ServiceStartNotAllowedException()) {
                    o.SetRetainInstanceUsageViolation.ForegroundServiceStartNotAllowedException(
                        1.0F - o.SetTargetFragmentUsageViolation.hashCode(o.isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()),
                        1.0F - o.SetTargetFragmentUsageViolation.containsTypeVariable(o.isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()),
                        1.0F - o.SetTargetFragmentUsageViolation.getArrayClass(o.isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()),
                        1.0F, null, 16
                    )
                } else {
                    o.isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
                }
                // The background box fills its parent and is given a 1.0F aspect ratio through
                // getMinWidth_D9Ej5fM with false, then it is placed using the alignment from
                // performDestroy.
                val squareModifier = o.getMinWidth_D9Ej5fM.SuppressLint(
                    o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                        o.performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as o.performOptionsMenuClosed
                    ),
                    1.0F, false
                )
                val centeredModifier = boxScope.value(squareModifier, o.performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)
                val topEnd = o.endSection.value(0.0F)
                val bottomEnd = o.endSection.value(0.0F)
                // The shape gets cornerRadius for its first and last corner arguments and 0.0F for
                // the two in between, so only two corners are rounded.
                val backgroundModifier = o.setContentInsetStartWithNavigation.TargetApi(
                    centeredModifier, background,
                    o.`TextFieldKt$TextField$3`.ForegroundServiceStartNotAllowedException(
                        cornerRadius, topEnd, bottomEnd, cornerRadius
                    ) as o.`LiveData$LifecycleBoundObserver`
                )
                o.OutlinedTextFieldKt.SuppressLint(backgroundModifier, current, 0)

                val frameModifier = o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    o.performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as o.performOptionsMenuClosed
                )
                val frameHeight = pickerHeightRef.value
                val frameItemHeight = itemHeightRef.value
                val frameCorner = cornerRadiusRef.value
                // The frame lambda is rebuilt whenever any of the three pixel sizes differs from
                // its stored value.
                current.SuppressLint(1618982084)
                val frameHeightChanged = current.SuppressLint(frameHeight as Any)
                val frameItemChanged = current.SuppressLint(frameItemHeight as Any)
                val frameCornerChanged = current.SuppressLint(frameCorner as Any)
                var selectionFrame = current.RemoteActionCompatParcelizer()
                if (frameHeightChanged || frameItemChanged || frameCornerChanged
                    || selectionFrame === o.getColor.value.SuppressLint
                ) {
                    // Marks the centred slot; in dark mode it is drawn as a rounded path.
                    class SelectionFrame(
                        private val pickerHeightRef: o.ColorTransforms.ServiceStartNotAllowedException,
                        private val itemHeightRef: o.ColorTransforms.ServiceStartNotAllowedException,
                        private val cornerRadiusRef: o.ColorTransforms.ServiceStartNotAllowedException
                    ) : o.connectToServices(1), Function1<o.deliverResult, Unit> {

                        override fun invoke(scope: o.deliverResult): Unit {
                            draw(scope)
                            return Unit
                        }

                        /**
                         * scope.TargetApi() runs first on every draw. The frame is then a square
                         * one item high, centred vertically. With a picker height of 560 pixels
                         * and an item height of 80, top is (560 - 80) / 2 = 240.0F and left is
                         * 0.0F.
                         */
                        fun draw(scope: o.deliverResult) {
                            scope.TargetApi()
                            val path = o.onFragmentCreated(null, 1, null) as o.downFrom
                            val top = (pickerHeightRef.value - itemHeightRef.value) / 2.0F
                            // The Offset is packed into one Long, with the bits of x in the upper
                            // 32 bits and the bits of y masked into the lower 32 bits.
                            val left = 0.0F.toBits()
                            val topLeft = Offset.ForegroundServiceStartNotAllowedException(
                                (left.toLong() shl 32) or (top.toBits().toLong() and 0xffffffffL)
                            )
                            val width = itemHeightRef.value
                            val height = itemHeightRef.value
                            // Size uses the same packing, with width in the upper 32 bits and
                            // height in the lower 32 bits; both halves hold the item height here.
                            val size = Size.SuppressLint(
                                (height.toBits().toLong() and 0xffffffffL) or (width.toBits().toLong() shl 32)
                            )
                            val rect = o.supportStartPostponedEnterTransition.TargetApi(topLeft, size)
                            val topRadius = cornerRadiusRef.value
                            // Both halves of each radius get the same value, so the rounded
                            // corners are circular arcs of cornerRadius pixels.
                            val topLeftRadius = o.onStateNotSaved.ServiceStartNotAllowedException(
                                (topRadius.toBits().toLong() and 0xffffffffL) or (topRadius.toBits().toLong() shl 32)
                            )
                            val bottomRadius = cornerRadiusRef.value
                            val bottomLeftRadius = o.onStateNotSaved.ServiceStartNotAllowedException(
                                (bottomRadius.toBits().toLong() and 0xffffffffL) or (bottomRadius.toBits().toLong() shl 32)
                            )
                            // The rect is given topLeftRadius and bottomLeftRadius, with 0L for
                            // the two middle radius arguments, and the result is added to the
                            // path.
                            path.TargetApi(
                                o.validateRequestPermissionsRequestCode.TargetApi(rect, topLeftRadius, 0L, 0L, bottomLeftRadius, 12)
                            )
                            // The path is filled only when the flag is true. When it is false the
                            // path is still built on every draw but is never drawn.
                            if (o.CombineContinuationsWorker.ServiceStartNotAllowedException()) {
                                val drawScope = scope as DrawScope
                                val color = o.SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
                                val blendModes = o.onFragmentViewDestroyed.ForegroundServiceStartNotAllowedException
                                val blendMode = blendModes.equals()
                                DrawScope.ForegroundServiceStartNotAllowedException(drawScope, path, color, 0.0F, null, blendMode, 28)
                            }
                        }
                    }
                    selectionFrame = SelectionFrame(pickerHeightRef, itemHeightRef, cornerRadiusRef)
                    current.ServiceStartNotAllowedException(selectionFrame)
                }
                current.createSpecializedTypeReference()
                val framedModifier = frameModifier.SuppressLint(
                    androidx.compose.ui.draw.DrawWithContentElement(
                        selectionFrame as Function1<o.deliverResult, Unit>
                    ) as o.performOptionsMenuClosed
                )

                // This repeats the outer box's emission order, this time for the frame box that
                // holds all the items.
                current.SuppressLint(733328855)
                val frameMeasurePolicy = o.OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    o.performDestroy.SuppressLint.value, false, current, 0
                )
                current.SuppressLint(-1323940314)
                val frameKeyHash = o.createFilesDir.ForegroundServiceStartNotAllowedException(current)
                val frameLocalMap = current.`MediaParser$InputReader`()
                val frameNodeFactory = o.`access$4300`.SuppressLint.SuppressLint_3
                val frameContent = o.getLastWindowIndex.ServiceStartNotAllowedException(framedModifier)
                if (current.equals() !is Applier) {
                    o.createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                current.write()
                if (current.`AudioTrack$StreamEventCallback`()) {
                    current.TargetApi(frameNodeFactory)
                } else {
                    current.read()
                }
                o.getTheme.value(current, frameMeasurePolicy, o.`access$4300`.SuppressLint.ServiceStartNotAllowedException)
                o.getTheme.value(current, frameLocalMap, o.`access$4300`.SuppressLint.createSpecializedTypeReference())
                val frameSetKeyHash = o.`access$4300`.SuppressLint.value()
                if (current.`AudioTrack$StreamEventCallback`()
                    || !o.clearConnections.ServiceStartNotAllowedException(current.RemoteActionCompatParcelizer(), frameKeyHash as Any)
                ) {
                    current.ServiceStartNotAllowedException(frameKeyHash as Any)
                    current.ServiceStartNotAllowedException(frameKeyHash as Any, frameSetKeyHash)
                }
                frameContent.invoke(o.`AbsSavedState$2`(current), current, 0)
                current.SuppressLint(2058660585)
                val frameScope = o.`OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as o.`OutlinedTextFieldDefaults$DecorationBox$2`
                val itemAnchor = frameScope.value(
                    o.performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as o.performOptionsMenuClosed,
                    o.performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
                )
                // Every item starts from the same base: a square, centred box padded by 4.0F
                // through OutlinedTextFieldMeasurePolicy.SuppressLint.
                val itemBase = o.OutlinedTextFieldMeasurePolicy.SuppressLint(
                    o.getMinWidth_D9Ej5fM.SuppressLint(
                        o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(itemAnchor), 1.0F, false
                    ),
                    o.endSection.value(4.0F)
                )
                current.SuppressLint(1112129558)
                var itemIndex = 0
                for (icon in icons) {
                    // An item's layer depends on its own index, the step, the offset remainder and
                    // the target index, so a change in any one of these rebuilds it.
                    val keys = arrayOf<Any?>(itemIndex, currentAngle, curValue, targetIndex)
                    current.SuppressLint(-568225417)
                    var keysChanged = false
                    // The non-short-circuit `or` makes sure every key is compared and stored on
                    // each pass, even after an earlier key has already reported a change.
                    for (key in keys) {
                        keysChanged = keysChanged or current.SuppressLint(key)
                    }
                    var itemLayer = current.RemoteActionCompatParcelizer()
                    if (keysChanged || itemLayer === o.getColor.value.SuppressLint) {
                        // Places the icon relative to the scroll offset and fades it with its distance from the centre.
                        class ItemLayer(
                            private val index: Int,
                            private val itemHeightPx: Float,
                            private val offset: Float,
                            private val target: Int
                        ) : o.connectToServices(1), Function1<o.startWakefulService, Unit> {

                            override fun invoke(layer: o.startWakefulService): Unit {
                                apply(layer)
                                return Unit
                            }

                            /**
                             * The value passed to getType is the item's distance from the target
                             * slot plus the offset remainder. For index 3, target 2, a step of 80
                             * and a remainder of 30, it is 240 + 30 - 160 = 110.0F.
                             */
                            fun apply(layer: o.startWakefulService) {
                                val position = index.toFloat()
                                val targetPosition = target.toFloat()
                                layer.getType(position * itemHeightPx + offset - targetPosition * itemHeightPx)
                                val translation = layer.equals()
                                // The alpha falls linearly with the value read back from the
                                // layer. At 110 pixels with a step of 80, it is 1 - 110 / 200 =
                                // 0.45, and it reaches 0 at 2.5 steps away.
                                layer.getComponentType(1.0F - Math.abs(translation) / (itemHeightPx * 2.5F))
                            }
                        }
                        itemLayer = ItemLayer(itemIndex, currentAngle, curValue, targetIndex)
                        current.ServiceStartNotAllowedException(itemLayer)
                    }
                    current.createSpecializedTypeReference()
                    val layeredModifier = itemBase.SuppressLint(
                        androidx.compose.ui.graphics.BlockGraphicsLayerElement(
                            itemLayer as Function1<o.startWakefulService, Unit>
                        ) as o.performOptionsMenuClosed
                    )
                    current.SuppressLint(-492369756)
                    // Each item slot creates its own interaction source once and reuses it on
                    // later passes.
                    var interactionSource = current.RemoteActionCompatParcelizer()
                    if (interactionSource === o.getColor.value.SuppressLint) {
                        interactionSource = o.ContainerBox_nbWgWpA() as MutableInteractionSource
                        current.ServiceStartNotAllowedException(interactionSource)
                    }
                    current.createSpecializedTypeReference()
                    val element1 = interactionSource as MutableInteractionSource

                    // A tap passes the holder, the current target index, this item's index, the
                    // step, onSelected and the haptics value to IconPicker$4$1, which is handed to
                    // setDeviceInfo with the shared scope.
                    class ItemClick(
                        private val scope: CoroutineScope,
                        private val animatable: o.setTextMetricsParamsCompat<Float, o.getMinWidthMinor>,
                        private val target: Int,
                        private val index: Int,
                        private val itemHeightPx: Float,
                        private val onSelected: Function1<in Int, Unit>?,
                        private val haptics: o.getReadIndex
                    ) : o.connectToServices(0), Function0<Unit> {

                        override fun invoke(): Unit {
                            onClick()
                            return Unit
                        }

                        fun onClick() {
                            o.setDeviceInfo.ServiceStartNotAllowedException(
                                scope, null, null,
                                o.`IconPicker$4$1`(animatable, target, index, itemHeightPx, onSelected, haptics, null),
                                3
                            )
                        }
                    }

                    // The click handler is attached on top of the item's layer, and 28 is passed
                    // as the last argument.
                    val clickableModifier = o.setTitleMarginEnd.TargetApi(
                        layeredModifier, element1, null, false, null,
                        ItemClick(
                            coroutineScope, setTextMetricsParamsCompat, targetIndex, itemIndex, currentAngle,
                            resolvedOnSelected, measuredArcRadius
                        ),
                        28
                    )
                    // This repeats the same emission order once for each icon's box.
                    current.SuppressLint(733328855)
                    val itemMeasurePolicy = o.OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                        o.performDestroy.SuppressLint.value, false, current, 0
                    )
                    current.SuppressLint(-1323940314)
                    val itemKeyHash = o.createFilesDir.ForegroundServiceStartNotAllowedException(current)
                    val itemLocalMap = current.`MediaParser$InputReader`()
                    val itemNodeFactory = o.`access$4300`.SuppressLint.SuppressLint_3
                    val itemContent = o.getLastWindowIndex.ServiceStartNotAllowedException(clickableModifier)
                    if (current.equals() !is Applier) {
                        o.createFilesDir.ForegroundServiceStartNotAllowedException()
                    }
                    current.write()
                    if (current.`AudioTrack$StreamEventCallback`()) {
                        current.TargetApi(itemNodeFactory)
                    } else {
                        current.read()
                    }
                    o.getTheme.value(current, itemMeasurePolicy, o.`access$4300`.SuppressLint.ServiceStartNotAllowedException)
                    o.getTheme.value(current, itemLocalMap, o.`access$4300`.SuppressLint.createSpecializedTypeReference())
                    val itemSetKeyHash = o.`access$4300`.SuppressLint.value()
                    if (current.`AudioTrack$StreamEventCallback`()
                        || !o.clearConnections.ServiceStartNotAllowedException(current.RemoteActionCompatParcelizer(), itemKeyHash as Any)
                    ) {
                        current.ServiceStartNotAllowedException(itemKeyHash as Any)
                        current.ServiceStartNotAllowedException(itemKeyHash as Any, itemSetKeyHash)
                    }
                    itemContent.invoke(o.`AbsSavedState$2`(current), current, 0)
                    current.SuppressLint(2058660585)
                    // When the flag is false, the selected item gets TargetApi.value() and every
                    // other item gets containsTypeVariable(). When it is true, all items share
                    // containsTypeVariable(). The comparison uses selectedIndex, not targetIndex.
                    val tint: Long = if (!o.CombineContinuationsWorker.ServiceStartNotAllowedException()) {
                        if (selectedIndex.ForegroundServiceStartNotAllowedException().toInt() == itemIndex) {
                            o.SetTargetFragmentUsageViolation.TargetApi.value()
                        } else {
                            o.SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
                        }
                    } else {
                        o.SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
                    }
                    // icons[i] is turned into a painter through setBuffer, and that painter is
                    // drawn with the tint as a colour filter.
                    val painter = o.setBuffer.ServiceStartNotAllowedException(icon, current, 0)
                    o.getContentPaddingBottom.ServiceStartNotAllowedException(
                        painter, "", null, null, null, 0.0F,
                        o.RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(tint),
                        current, 56, 60
                    )
                    current.createSpecializedTypeReference()
                    // These calls close the item box in the same order the frame and outer boxes
                    // are closed below.
                    current.getComponentType()
                    current.createSpecializedTypeReference()
                    current.createSpecializedTypeReference()
                    // itemIndex follows the position in icons, so duplicate icon ids still get
                    // distinct indices, keys and click targets.
                    itemIndex++
                }
                current.createSpecializedTypeReference()
                current.createSpecializedTypeReference()
                current.getComponentType()
                current.createSpecializedTypeReference()
                current.createSpecializedTypeReference()
                current.createSpecializedTypeReference()
                current.getComponentType()
                current.createSpecializedTypeReference()
                current.createSpecializedTypeReference()
            }
            // When getArrayClass returns null, no Restart is registered, so this pass schedules no
            // further call of VerticalIconPicker.
            val scopeUpdater = current.getArrayClass()
            if (scopeUpdater != null) {
                // Captures the resolved arguments. Because defaults is also kept, the defaulted
                // parameters are replaced again on the next call, whatever values were captured.
                class Restart(
                    private val selectedIndex: o.isRound<Int>,
                    private val modifier: o.performOptionsMenuClosed?,
                    private val itemHeight: Float,
                    private val visible: o.isRound<Boolean>?,
                    private val icons: Array<Int>,
                    private val onSelected: Function1<in Int, Unit>?,
                    private val changed: Int,
                    private val defaults: Int
                ) : o.connectToServices(2), o.onRecordingToFileDescriptorStopped<o.getColor, Int, Unit> {

                    override fun invoke(composer: o.getColor, updateFlags: Int): Unit {
                        recompose(composer)
                        return Unit
                    }

                    // Recomposes with the changed flags of (changed | 1) shifted as the composer expects.
                    private fun recompose(composer: o.getColor) {
                        // The low bit is forced to 1. In each 3-bit group above it, a set upper
                        // bit is moved down one place, and the lower bit is kept when both are
                        // set. For example, changed = 4 gives flags 5 and updated 3, while changed
                        // = 6 gives 7 both before and after.
                        val flags = changed or 1
                        val lowBits = flags and 0x12492492
                        val highBits = flags and 0x24924924
                        val updated = (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or
                            ((lowBits shl 1) and highBits)
                        // The updateFlags argument passed to invoke is ignored; the flags always
                        // come from the changed value captured here.
                        VerticalIconPicker(selectedIndex, modifier, itemHeight, visible, icons, onSelected, composer, updated, defaults)
                    }
                }
                scopeUpdater.ForegroundServiceStartNotAllowedException(
                    Restart(
                        selectedIndex, resolvedModifier, resolvedItemHeight, resolvedVisible, icons,
                        resolvedOnSelected, changed, defaults
                    )
                )
            }
        }
    }
}
