/*
 * Draws a horizontal progress bar on a canvas: a track line, an optional fill that grows out from
 * the middle, a thumb, markers shown as dots, lines or dashed gaps, and an optional outline.
 * ProgressBarContent first turns its arguments into per-parameter change flags and fills in
 * defaults from the defaults bit mask. It then sets up a layout node and hands a draw lambda to
 * setSubtitleTextColor. The lambda reads the resolved values plus a remembered path and rectangle,
 * clips its drawing to that path, and calls the four marker helpers; the two opaque helpers only
 * forward with alpha 1. Last, it registers a restart callback that calls ProgressBarContent again
 * with the resolved values and adjusted flags.
 */
package o

import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.Applier

/**
 * Holds no instance state; everything lives in the companion, whose functions are all private, so
 * the helpers are called only from ProgressBarContent and the restart callback it builds.
 */
public class ProgressBarComposables() {
    public companion object {

        /**
         * Composes the bar. changed carries a three-bit slot for each of the first ten parameters
         * and changed1 one for each of the next seven. Each defaults bit marks one parameter as
         * left out, in declaration order from bit 0 (progress) to 0x10000 (thumbColor). When the
         * default branch runs, every such parameter except progress takes a fixed value instead.
         * The function builds dirty and dirty1 from these, decides whether to run the body, and on
         * the way out registers itself for restart with the same defaults.
         */
        @JvmStatic
        private fun ProgressBarContent(
            progress: Float,
            trackColor: Long,
            fromCenter: Boolean,
            progressColor: Long,
            markers: FloatArray?,
            markerColors: Array<SetTargetFragmentUsageViolation>?,
            trackBrush: `FragmentManager$LaunchedFragmentInfo$1`?,
            padding: Float,
            markerOverlayAlpha: Float,
            heightFraction: Float,
            dimTrackWithMarkers: Boolean,
            outlineColor: SetTargetFragmentUsageViolation?,
            thickOutline: Boolean,
            markerStyle: MarkerStyle,
            strokeWidth: Float?,
            thumbInset: Float,
            thumbColor: Long,
            composer: getColor,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // Mutable copies let the default block below overwrite these parameters. The draw
            // lambda and the restart callback both capture the copies, so they see the resolved
            // values, not the raw arguments.
            var trackColor = trackColor
            var fromCenter = fromCenter
            var progressColor = progressColor
            var padding = padding
            var markerOverlayAlpha = markerOverlayAlpha
            var heightFraction = heightFraction
            var dimTrackWithMarkers = dimTrackWithMarkers
            var thickOutline = thickOutline
            var thumbInset = thumbInset
            var thumbColor = thumbColor
            // The remaining calls in this method go through this group; on restart it comes from
            // the callback's restartComposer argument.
            val group = composer.ServiceStartNotAllowedException(-180187796)

            // Change flags for the first ten parameters
            var dirty: Int
            // Slot for progress is bits 1–3 (mask 0xe). A default forces 6 and a slot the caller
            // already filled is kept; otherwise the boolean from group.value(progress) picks 4
            // (true) or 2 (false). Each later parameter repeats this three bits higher, e.g.
            // trackColor uses mask 0x70 and codes 0x30, 32 and 16.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (group.value(progress)) 4 else 2)
            } else {
                dirty = changed
            }
            val trackColorDefault = defaults and 2
            if (trackColorDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (group.value(trackColor)) 32 else 16)
            }
            val fromCenterDefault = defaults and 4
            if (fromCenterDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (group.SuppressLint(fromCenter)) 256 else 128)
            }
            // progressColor has no separate default branch: when defaults bit 8 is set it gets
            // 1024, the same code as an unchanged value, and group.value is never called.
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && group.value(progressColor)) 2048 else 1024)
            }
            // markers and markerColors are never checked through group; their slots are set only
            // when defaulted (0x2000 and 0x10000), otherwise they stay as the caller passed them
            // in changed.
            val markersDefault = defaults and 0x10
            if (markersDefault != 0) {
                dirty = dirty or 0x2000
            }
            val markerColorsDefault = defaults and 0x20
            if (markerColorsDefault != 0) {
                dirty = dirty or 0x10000
            }
            val trackBrushDefault = defaults and 0x40
            if (trackBrushDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (group.SuppressLint(trackBrush)) 1048576 else 524288)
            }
            val paddingDefault = defaults and 0x80
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (group.value(padding)) 8388608 else 4194304)
            }
            val overlayAlphaDefault = defaults and 0x100
            if (overlayAlphaDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (group.value(markerOverlayAlpha)) 67108864 else 33554432)
            }
            // Same scheme with the branches swapped: slot bits 28–30 (mask 0x70000000), forced to
            // 0x30000000 when defaulted.
            val heightFractionDefault = defaults and 0x200
            if (heightFractionDefault == 0) {
                if ((changed and 0x70000000) == 0) {
                    dirty = dirty or (if (group.value(heightFraction)) 536870912 else 268435456)
                }
            } else {
                dirty = dirty or 0x30000000
            }

            // Change flags for the remaining parameters
            var dirty1: Int
            // The second word restarts slot numbering: dimTrackWithMarkers takes bits 1–3 of
            // changed1, and each following parameter moves up three bits, ending with thumbColor
            // at mask 0x380000.
            val dimTrackDefault = defaults and 0x400
            if (dimTrackDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if (group.SuppressLint(dimTrackWithMarkers)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val outlineColorDefault = defaults and 0x800
            if (outlineColorDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (group.SuppressLint(outlineColor)) 32 else 16)
            }
            val thickOutlineDefault = defaults and 0x1000
            if (thickOutlineDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (group.SuppressLint(thickOutline)) 256 else 128)
            }
            val markerStyleDefault = defaults and 0x2000
            if (markerStyleDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (group.SuppressLint(markerStyle)) 2048 else 1024)
            }
            val strokeWidthDefault = defaults and 0x4000
            if (strokeWidthDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (group.SuppressLint(strokeWidth)) 16384 else 8192)
            }
            val thumbInsetDefault = defaults and 0x8000
            if (thumbInsetDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (group.value(thumbInset)) 131072 else 65536)
            }
            val thumbColorDefault = defaults and 0x10000
            if (thumbColorDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x380000) == 0) {
                dirty1 = dirty1 or (if (group.value(thumbColor)) 1048576 else 524288)
            }

            // All six are assigned on every path below: the default branch, its non-default branch
            // and the skip branch. This lets the restart callback capture them.
            val resolvedMarkers: FloatArray?
            val resolvedMarkerColors: Array<SetTargetFragmentUsageViolation>?
            val resolvedTrackBrush: `FragmentManager$LaunchedFragmentInfo$1`?
            val resolvedOutlineColor: SetTargetFragmentUsageViolation?
            val resolvedMarkerStyle: MarkerStyle
            val resolvedStrokeWidth: Float?
            // Skip the body only when nothing changed and the composer allows skipping
            if ((defaults and 0x30) != 0x30 || (dirty and 0x5b6db6db) != 306783378 ||
                (dirty1 and 0x2db6db) != 599186 || !group.`Spatializer$OnSpatializerStateChangedListener`()
            ) {
                // The body runs unless all of these hold: both markers and markerColors are
                // defaulted ((defaults and 0x30) == 0x30), dirty masked with 0x5b6db6db equals
                // 306783378 (0x12492492), dirty1 masked with 0x2db6db equals 599186 (0x92492), and
                // the last group call returns true. The two expected values are one bit per slot,
                // the same pattern restart() masks as lowBits.
                group.IconCompatParcelizer()
                // Defaults are filled in only when bit 0 of changed is clear or
                // group.TypeReference_IA_2() returns true. Otherwise group.OutcomeReceiver() runs
                // and every parameter keeps what the caller passed, even one whose defaults bit is
                // set.
                if ((changed and 1) == 0 || group.TypeReference_IA_2()) {
                    if (trackColorDefault != 0) {
                        trackColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
                    }
                    if (fromCenterDefault != 0) {
                        fromCenter = false
                    }
                    // This default is not a constant: it is a value read through group, cast to
                    // SetTargetFragmentUsageViolation, whose SuppressLint field supplies the Long.
                    if ((defaults and 8) != 0) {
                        val themeColor = (`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(group).toString as dismissInternal)
                            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation
                        progressColor = themeColor.SuppressLint
                    }
                    // Defaults used here: no markers, marker colours, track brush, outline colour
                    // or stroke width; padding 0, overlay alpha 0, heightFraction 1, dimming on,
                    // thin outline, MarkerStyle.NONE and a thumb inset of 20.
                    resolvedMarkers = if (markersDefault != 0) null else markers
                    resolvedMarkerColors = if (markerColorsDefault != 0) null else markerColors
                    resolvedTrackBrush = if (trackBrushDefault != 0) null else trackBrush
                    if (paddingDefault != 0) {
                        padding = 0.0F
                    }
                    markerOverlayAlpha = if (overlayAlphaDefault != 0) 0.0F else markerOverlayAlpha
                    if (heightFractionDefault != 0) {
                        heightFraction = 1.0F
                    }
                    if (dimTrackDefault != 0) {
                        dimTrackWithMarkers = true
                    }
                    resolvedOutlineColor = if (outlineColorDefault != 0) null else outlineColor
                    if (thickOutlineDefault != 0) {
                        thickOutline = false
                    }
                    resolvedMarkerStyle = if (markerStyleDefault != 0) MarkerStyle.NONE else markerStyle
                    resolvedStrokeWidth = if (strokeWidthDefault != 0) null else strokeWidth
                    // In draw, thumbSize is barHeight minus this inset, so with the default 20 and
                    // a bar 40 high the thumb is 20 square.
                    thumbInset = if (thumbInsetDefault != 0) 20.0F else thumbInset
                    thumbColor = if (thumbColorDefault != 0) isCompatibleForAdaptationWith.write() else thumbColor
                } else {
                    group.OutcomeReceiver()
                    resolvedMarkers = markers
                    resolvedMarkerColors = markerColors
                    resolvedTrackBrush = trackBrush
                    resolvedOutlineColor = outlineColor
                    resolvedMarkerStyle = markerStyle
                    resolvedStrokeWidth = strokeWidth
                }
                group.ServiceStartNotAllowedException()

                // Box layout node
                val boxModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                )
                group.SuppressLint(733328855)
                val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                    performDestroy.SuppressLint.value, false, group, 0
                )
                group.SuppressLint(-1323940314)
                val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(group)
                val localMap = group.`MediaParser$InputReader`()
                val nodeConstructor = `access$4300`.SuppressLint.SuppressLint_3
                val materialized = getLastWindowIndex.ServiceStartNotAllowedException(boxModifier)
                if (group.equals() !is Applier) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                group.write()
                // A node is built from nodeConstructor only when
                // group.`AudioTrack$StreamEventCallback`() returns true; otherwise group.read() is
                // called instead.
                if (group.`AudioTrack$StreamEventCallback`()) {
                    group.TargetApi(nodeConstructor)
                } else {
                    group.read()
                }
                clearConnections.SuppressLint(group, "")
                getTheme.value(group, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                getTheme.value(group, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val setCompositeKeyHash = `access$4300`.SuppressLint.value()
                // The composite key hash is written on the same condition as node creation, or
                // when the value read from group differs from compositeKeyHash; an equal stored
                // value is not written again.
                if (group.`AudioTrack$StreamEventCallback`() ||
                    !clearConnections.ServiceStartNotAllowedException(group.RemoteActionCompatParcelizer(), compositeKeyHash as Any)
                ) {
                    group.ServiceStartNotAllowedException(compositeKeyHash as Any)
                    group.ServiceStartNotAllowedException(compositeKeyHash as Any, setCompositeKeyHash)
                }
                clearConnections.SuppressLint(group, "")
                val skippableUpdater = `AbsSavedState$2`<`access$4300`>(group)
                materialized.invoke(skippableUpdater, group, 0)
                group.SuppressLint(2058660585)
                val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`

                // Remembered clip path and thumb bounds
                group.SuppressLint(-492369756)
                // The path is remembered. The stored value is compared by identity with the
                // getColor.value.SuppressLint sentinel, and only then is a new path built and
                // stored. Later passes therefore get the same object, which draw rebuilds each
                // time.
                var rememberedPath = group.RemoteActionCompatParcelizer()
                if (rememberedPath === getColor.value.SuppressLint) {
                    rememberedPath = onFragmentCreated(null, 1, null)
                    group.ServiceStartNotAllowedException(rememberedPath)
                }
                group.createSpecializedTypeReference()
                val path = rememberedPath as downFrom
                // thumbRect is a fresh holder on every pass and only its starting rectangle is
                // remembered. A replacement assigned in draw changes this holder, while the slot
                // in group keeps the first rectangle.
                val thumbRect = ColorTransforms.TargetApi<supportFinishAfterTransition>()
                group.SuppressLint(-492369756)
                var rememberedRect = group.RemoteActionCompatParcelizer()
                if (rememberedRect === getColor.value.SuppressLint) {
                    rememberedRect = supportFinishAfterTransition(0.0F, 0.0F, 0.0F, 0.0F)
                    group.ServiceStartNotAllowedException(rememberedRect)
                }
                group.createSpecializedTypeReference()
                thumbRect.ServiceStartNotAllowedException = rememberedRect as supportFinishAfterTransition
                val canvasModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                )
                // The canvas modifier is aligned inside the box through boxScope.value before it
                // reaches the draw call.
                val alignedModifier = boxScope.value(canvasModifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)

                // Implements Function1 so it can be passed where a one-argument function is
                // expected. invoke casts its argument to DrawScope, so any other argument type
                // fails with ClassCastException.
                val drawBar = object : connectToServices(1), Function1<Any?, Any?> {
                    override fun invoke(scope: Any?): Any? {
                        draw(scope as DrawScope)
                        return Unit
                    }

                    fun draw(load: DrawScope) {
                        clearConnections.SuppressLint(load, "")
                        // Worked example used below: a 200 × 40 size, padding 0, heightFraction 1
                        // and thumbInset 20 give width 200, thumbSize 20, barHeight 40, centerY
                        // 20, halfBarHeight 20 and barTop 0.
                        val width = Size.ForegroundServiceStartNotAllowedException(load.getComponentType()) -
                            padding * 2.0F
                        val thumbSize = Size.TargetApi(load.getComponentType()) * heightFraction - thumbInset
                        val barHeight = Size.TargetApi(load.getComponentType()) * heightFraction
                        val centerY = Size.TargetApi(load.getComponentType()) * 0.5F
                        val halfBarHeight = barHeight / 2.0F
                        val barTop = centerY - halfBarHeight
                        // The same Float's bits fill both 32-bit halves (high half first
                        // component, low half second), so the thumb size is square.
                        val thumbSizePacked = Size.SuppressLint(
                            (thumbSize.toBits().toLong() shl 32) or (thumbSize.toBits().toLong() and 0xffffffffL)
                        )
                        // thumbX centres the thumb on the progress point. In the example, progress
                        // 0.5 gives 0 - 10 + 100 = 90, and thumbY = 10 + 0 = 10, so the thumb
                        // covers 90..110 by 10..30.
                        val thumbX = padding - thumbSize / 2.0F + progress * width
                        val thumbY = thumbInset / 2.0F + barTop
                        val thumbOffset = Offset.ForegroundServiceStartNotAllowedException(
                            (thumbX.toBits().toLong() shl 32) or (thumbY.toBits().toLong() and 0xffffffffL)
                        )
                        // The thumb is drawn before the clip is applied, so the path does not
                        // limit it.
                        DrawScope.SuppressLint(load, thumbColor, thumbOffset, thumbSizePacked, 0.0F, null, 0, 120)

                        val currentRect = thumbRect.ServiceStartNotAllowedException
                        // When the stored rectangle's SuppressLint minus value differs from
                        // thumbSize, it is replaced by one built from (0, barTop, barHeight,
                        // barTop + barHeight), i.e. (0, 0, 40, 40) in the example.
                        if (currentRect.SuppressLint - currentRect.value != thumbSize) {
                            thumbRect.ServiceStartNotAllowedException =
                                supportFinishAfterTransition(0.0F, barTop, barHeight, barTop + barHeight)
                        }

                        // Rebuild the clip path around the thumb and the dash gaps
                        path.containsTypeVariable()
                        val rect = thumbRect.ServiceStartNotAllowedException
                        // The thumb rectangle enters the path through rect.value with horizontal
                        // amount padding - halfBarHeight + progress * width, 0 - 20 + 100 = 80 in
                        // the example, so it moves with progress.
                        path.TargetApi(rect.value(padding - halfBarHeight + progress * width, 0.0F))
                        // Dash gaps are added only for markers strictly inside 0..1. A marker at
                        // 0.25 gives x = 50 and a gap from 45 to 55, spanning the full
                        // Size.TargetApi height. Every other style leaves only the thumb shape in
                        // the path.
                        if (resolvedMarkerStyle == MarkerStyle.DASH && resolvedMarkers != null) {
                            for (marker in resolvedMarkers) {
                                if (marker > 0.0F && marker < 1.0F) {
                                    val x = marker * width + padding
                                    val gap = supportFinishAfterTransition(
                                        x - 5.0F, 0.0F, x + 5.0F,
                                        Size.TargetApi(load.getComponentType())
                                    )
                                    path.value(gap)
                                }
                            }
                        }

                        // Falls back to 5% of Size.TargetApi, 2 in the example. The same lineWidth
                        // also sizes the dots (4 × lineWidth) and the thick outline.
                        val lineWidth = resolvedStrokeWidth ?: (Size.TargetApi(load.getComponentType()) * 0.05F)
                        // The value from drawContext.SuppressLint() is kept in previousSize and
                        // handed back after the clipped section. Everything drawn until then is
                        // clipped to path with clipOp.
                        val clipOp = GetTargetFragmentRequestCodeUsageViolation.ForegroundServiceStartNotAllowedException()
                        val drawContext = load.value()
                        val previousSize = drawContext.SuppressLint()
                        drawContext.ForegroundServiceStartNotAllowedException().TargetApi()
                        val transform = drawContext.value()
                        transform.SuppressLint(path, clipOp)
                        // Opaque marker lines go down first, so the track and fill drawn
                        // afterwards paint over them where they overlap.
                        if (resolvedMarkerStyle == MarkerStyle.LINE) {
                            drawOpaqueMarkerLines(resolvedMarkers, padding, width, load, resolvedMarkerColors)
                        }
                        val trackStart = Offset.ForegroundServiceStartNotAllowedException(
                            (padding.toBits().toLong() shl 32) or (centerY.toBits().toLong() and 0xffffffffL)
                        )
                        val trackEndX = padding + width
                        val trackEnd = Offset.ForegroundServiceStartNotAllowedException(
                            (trackEndX.toBits().toLong() shl 32) or (centerY.toBits().toLong() and 0xffffffffL)
                        )
                        // A track brush, when given, replaces trackColor entirely, and the marker
                        // dimming does not apply.
                        if (resolvedTrackBrush == null) {
                            // With markers null, an empty array, or dimTrackWithMarkers false, the
                            // track keeps trackColor unchanged.
                            var lineColor = trackColor
                            // Dim the track when markers are shown on it
                            if (resolvedMarkers != null && resolvedMarkers.isNotEmpty() && dimTrackWithMarkers) {
                                lineColor = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                                    lineColor, 0.3F, 0.0F, 0.0F, 0.0F, 14, null
                                )
                            }
                            DrawScope.SuppressLint(load, lineColor, trackStart, trackEnd, lineWidth, 0, 0.0F, 0, 496)
                        } else {
                            DrawScope.SuppressLint(
                                load, resolvedTrackBrush, trackStart, trackEnd, lineWidth, 0, null, 0.0F, null, 0,
                                496, null
                            )
                        }
                        // progressColor is used only here, so with fromCenter false this method
                        // draws no fill over the track.
                        if (fromCenter) {
                            // Fill from the middle of the bar towards the progress
                            val startFraction = min(progress, 0.5F)
                            // Example with width 200: progress 0.2 fills x 40..100 and progress
                            // 0.8 fills 100..160. At exactly 0.5 both ends are 100 and the line
                            // has zero length.
                            val endFraction = max(progress, 0.5F)
                            val fillStartX = padding + startFraction * width
                            val fillStart = Offset.ForegroundServiceStartNotAllowedException(
                                (fillStartX.toBits().toLong() shl 32) or (centerY.toBits().toLong() and 0xffffffffL)
                            )
                            val fillEndX = padding + endFraction * width
                            val fillEnd = Offset.ForegroundServiceStartNotAllowedException(
                                (fillEndX.toBits().toLong() shl 32) or (centerY.toBits().toLong() and 0xffffffffL)
                            )
                            DrawScope.SuppressLint(load, progressColor, fillStart, fillEnd, lineWidth, 0, 0.0F, 0, 496)
                        }
                        // The outline is 2 wide unless thickOutline is set, then twice lineWidth
                        // (4 in the example). It matters only when an outline colour is given, and
                        // the stroke follows the whole path, dash gaps included.
                        val outlineWidth = if (thickOutline) lineWidth * 2.0F else 2.0F
                        if (resolvedOutlineColor != null) {
                            val outlineValue = resolvedOutlineColor.SuppressLint
                            val stroke = onContentChanged(outlineWidth, 0.0F, 0, 0, null, 30, null)
                            DrawScope.ForegroundServiceStartNotAllowedException(load, path, outlineValue, 0.0F, stroke, 0, 52)
                        }
                        // Opaque dots are drawn last inside the clip, on top of the track and the
                        // fill.
                        if (resolvedMarkerStyle == MarkerStyle.DOT) {
                            drawOpaqueMarkerDots(lineWidth, load, resolvedMarkers, resolvedMarkerColors, padding, width)
                        }
                        // These two calls close the clipped section opened above; anything drawn
                        // after them is no longer limited to the path.
                        drawContext.ForegroundServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException()
                        drawContext.ServiceStartNotAllowedException(previousSize)

                        // Markers drawn again over the bar with their own alpha
                        if (markerOverlayAlpha > 0.0F) {
                            // Only DOT and LINE get this second pass, drawn outside the clip with
                            // markerOverlayAlpha. The default alpha of 0 skips it entirely, and
                            // DASH and NONE draw nothing here.
                            when (resolvedMarkerStyle) {
                                MarkerStyle.DOT -> drawMarkerDots(
                                    lineWidth, load, resolvedMarkers, resolvedMarkerColors, padding, width,
                                    markerOverlayAlpha
                                )
                                MarkerStyle.LINE -> drawMarkerLines(
                                    resolvedMarkers, padding, width, load, resolvedMarkerColors, markerOverlayAlpha
                                )
                                else -> {}
                            }
                        }
                    }
                }
                setSubtitleTextColor.ForegroundServiceStartNotAllowedException(alignedModifier, drawBar, group, 0)
                group.createSpecializedTypeReference()
                group.getComponentType()
                group.createSpecializedTypeReference()
                group.createSpecializedTypeReference()
            } else {
                // Skip branch: the resolved values are the raw arguments, so the restart callback
                // still has something to pass on.
                group.OutcomeReceiver()
                resolvedMarkers = markers
                resolvedMarkerColors = markerColors
                resolvedTrackBrush = trackBrush
                resolvedOutlineColor = outlineColor
                resolvedMarkerStyle = markerStyle
                resolvedStrokeWidth = strokeWidth
            }

            // When group.getArrayClass() returns null, no restart callback is registered. The
            // callback casts its first argument to getColor and ignores the second.
            val updateScope = group.getArrayClass()
            if (updateScope != null) {
                updateScope.ForegroundServiceStartNotAllowedException(object : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
                    override fun invoke(restartComposer: Any?, force: Any?): Any? {
                        restart(restartComposer as getColor)
                        return Unit
                    }

                    private fun restart(restartComposer: getColor) {
                        // Changed flags for a restart: forced bit set, uncertain bits moved to their stable form
                        val forcedChanged = changed or 1
                        // Per slot, lowBits holds the 2 bit and highBits the 4 bit, while
                        // stableBits keeps all remaining bits. Code 4 becomes 2 through high shr
                        // 1, and 2 stays 2. Code 6 stays 6 because (low shl 1) and high restores
                        // the 4 bit, and 0 stays 0.
                        val lowBits = forcedChanged and 0x12492492
                        val highBits = forcedChanged and 0x24924924
                        val stableBits = forcedChanged and 0xc9249249.toInt()
                        val updatedChanged = stableBits or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                        // changed1 gets the same mapping, but without the extra bit 0.
                        val lowBits1 = changed1 and 0x12492492
                        val highBits1 = changed1 and 0x24924924
                        val stableBits1 = changed1 and 0xc9249249.toInt()
                        val updatedChanged1 = stableBits1 or ((highBits1 shr 1) or lowBits1) or ((lowBits1 shl 1) and highBits1)
                        // Passes the original defaults mask, so a defaulted parameter is filled in
                        // again from its bit whenever the default branch runs.
                        ProgressBarContent(
                            progress, trackColor, fromCenter, progressColor, resolvedMarkers, resolvedMarkerColors,
                            resolvedTrackBrush, padding, markerOverlayAlpha, heightFraction, dimTrackWithMarkers,
                            resolvedOutlineColor, thickOutline, resolvedMarkerStyle, resolvedStrokeWidth, thumbInset,
                            thumbColor, restartComposer, updatedChanged, updatedChanged1, defaults
                        )
                    }
                })
            }
        }

        /**
         * Full-opacity dots, drawn inside the clip; the overlay pass calls drawMarkerDots directly
         * with its own alpha.
         */
        private fun drawOpaqueMarkerDots(
            lineWidth: Float,
            load: DrawScope,
            markers: FloatArray?,
            colors: Array<SetTargetFragmentUsageViolation>?,
            padding: Float,
            width: Float,
        ) {
            drawMarkerDots(lineWidth, load, markers, colors, padding, width, 1.0F)
        }

        /**
         * Draws a square of side 4 × lineWidth at each marker, centred on its x and vertically on
         * the canvas. Unlike lines and dashes, there is no 0..1 check: a marker at 0 still draws,
         * half of it left of padding. Null markers draw nothing, and null colours give every dot
         * the same default colour.
         */
        private fun drawMarkerDots(
            lineWidth: Float,
            load: DrawScope,
            markers: FloatArray?,
            colors: Array<SetTargetFragmentUsageViolation>?,
            padding: Float,
            width: Float,
            alpha: Float,
        ) {
            val dotSize = 4.0F * lineWidth
            val height = Size.TargetApi(load.getComponentType())
            if (markers != null) {
                val count = markers.size
                // colorIndex always equals index, so marker i takes colours[i].
                var colorIndex = 0
                var index = colorIndex
                while (index < count) {
                    val marker = markers[index]
                    var color = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
                    if (colors != null) {
                        // Markers past the end of the colour list take its last colour
                        val markerColor = if (colorIndex >= 0 && colorIndex < colors.size) {
                            colors[colorIndex]
                        } else {
                            `V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`.SuppressLint(colors)
                        }
                        color = markerColor.SuppressLint
                    }
                    // Both halves hold dotSize, here written low half first, but the result is the
                    // same square; topLeft below likewise puts x in the high half. Example:
                    // lineWidth 2 gives dotSize 8, height 40 gives y 16, and marker 0.5 over width
                    // 200 gives x 96.
                    val dotSizePacked = Size.SuppressLint(
                        (dotSize.toBits().toLong() and 0xffffffffL) or (dotSize.toBits().toLong() shl 32)
                    )
                    val left = padding - dotSize / 2.0F
                    val x = left + marker * width
                    val y = (height - dotSize) * 0.5F
                    val topLeft = Offset.ForegroundServiceStartNotAllowedException(
                        (y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)
                    )
                    DrawScope.SuppressLint(load, color, topLeft, dotSizePacked, alpha, null, 0, 112)
                    index++
                    colorIndex++
                }
            }
        }

        /**
         * Full-opacity marker lines, drawn inside the clip in LINE style.
         */
        private fun drawOpaqueMarkerLines(
            markers: FloatArray?,
            padding: Float,
            width: Float,
            load: DrawScope,
            colors: Array<SetTargetFragmentUsageViolation>?,
        ) {
            drawMarkerLines(markers, padding, width, load, colors, 1.0F)
        }

        /**
         * Draws a vertical line from y 0 to the full Size.TargetApi height at each marker strictly
         * inside 0..1. Each line is always 2 wide, whatever lineWidth is. Example: padding 0,
         * width 200 and marker 0.25 give a line at x 50.
         */
        private fun drawMarkerLines(
            markers: FloatArray?,
            padding: Float,
            width: Float,
            load: DrawScope,
            colors: Array<SetTargetFragmentUsageViolation>?,
            alpha: Float,
        ) {
            // Declared outside the loop, so with null colours every line uses this default colour.
            var color = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
            if (markers != null) {
                val count = markers.size
                var index = 0
                // colorIndex also advances for skipped markers, so colours stay matched to array
                // positions: markers [0, 0.5] with colours [a, b] draw only the 0.5 line, in b.
                var colorIndex = 0
                while (index < count) {
                    val marker = markers[index]
                    if (marker > 0.0F && marker < 1.0F) {
                        val x = padding + marker * width
                        val top = Offset.ForegroundServiceStartNotAllowedException(
                            (x.toBits().toLong() shl 32) or (0.0F.toBits().toLong() and 0xffffffffL)
                        )
                        val height = Size.TargetApi(load.getComponentType())
                        val bottom = Offset.ForegroundServiceStartNotAllowedException(
                            (x.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL)
                        )
                        if (colors != null) {
                            // Markers past the end of the colour list take its last colour
                            val markerColor = if (colorIndex >= 0 && colorIndex < colors.size) {
                                colors[colorIndex]
                            } else {
                                `V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`.SuppressLint(colors)
                            }
                            color = markerColor.SuppressLint
                        }
                        DrawScope.SuppressLint(load, color, top, bottom, 2.0F, 0, alpha, 0, 432)
                    }
                    index++
                    colorIndex++
                }
            }
        }
    }
}
