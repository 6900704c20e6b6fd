/*
 * Paints a solid colour and an optional brush behind content, either straight onto the draw scope
 * or through an outline that the shape builds for the current size and layout direction.
 * ForegroundServiceStartNotAllowedException(deliverResult) is the single draw entry point: it
 * picks a fast path or the outline path, draws colour before brush so the brush lands on top, and
 * ends by calling scope.TargetApi(). On the outline path the last outline is cached together with
 * the size, layout direction and shape it was built for, and it is reused while all three still
 * match.
 */
package o

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.DefaultConstructorMarker
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.LayoutDirection

/**
 * The four public fields hold the colour as a packed long, the optional brush, the alpha used only
 * for the brush, and the shape that decides which draw path runs.
 */
public class setLogoDescription private constructor(
    @JvmField public var value_4: Long,
    @JvmField public var ForegroundServiceStartNotAllowedException: `FragmentManager$LaunchedFragmentInfo$1`?,
    @JvmField public var SuppressLint: Float,
    @JvmField public var ServiceStartNotAllowedException: `LiveData$LifecycleBoundObserver`,
) : performOptionsMenuClosed.ServiceStartNotAllowedException(), normalizeLanguageCodes {
    /**
     * These four fields form the outline cache: layout direction, shape, outline and size from the
     * last outline-path draw. All stay null until that path has run once.
     */
    private var TargetApi: LayoutDirection? = null
    private var TypeReference: `LiveData$LifecycleBoundObserver`? = null
    private var getArrayClass: onActivitySaveInstanceState? = null
    private var getComponentType: Size? = null

    /**
     * Secondary constructor that ignores the marker argument and forwards the other four values
     * unchanged.
     */
    public constructor(
        colorValue: Long,
        brush: `FragmentManager$LaunchedFragmentInfo$1`?,
        alpha: Float,
        shape: `LiveData$LifecycleBoundObserver`,
        marker: DefaultConstructorMarker?,
    ) : this(colorValue, brush, alpha, shape)

    /**
     * Draws in a fixed order: colour first, then brush, then scope.TargetApi(). It fills the
     * outline cache only on the outline path.
     */
    override fun ForegroundServiceStartNotAllowedException(scope: deliverResult) {
        val value = ServiceStartNotAllowedException
        val api = upTo.ForegroundServiceStartNotAllowedException()
        // Compares with === rather than ==, so a shape that is equal but a different instance
        // takes the slower outline path.
        if (value === api) {
            val l = value_4
            // The colour is skipped whenever this check of value_4 against
            // SetTargetFragmentUsageViolation.createSpecializedTypeReference() reports true. The
            // brush below does not depend on it.
            if (!SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                    l,
                    SetTargetFragmentUsageViolation.createSpecializedTypeReference()
                )
            ) {
                DrawScope.value(scope, value_4, 0L, 0L, 0.0f, null, 0, 126)
            }
            val brush = ForegroundServiceStartNotAllowedException
            if (brush != null) {
                DrawScope.value(scope, brush, 0L, 0L, SuppressLint, null, 0, 118)
            }
        } else {
            val outline: onActivitySaveInstanceState
            // First of three cache conditions: the scope's current size is compared with the size
            // cached on the last outline-path draw.
            val type = Size.ServiceStartNotAllowedException(
                scope.getComponentType(),
                getComponentType
            )
            // The outline is reused only when size, layout direction and shape all match the
            // cached values. The !! holds because that match can only succeed after the store at
            // the end of this branch.
            if (type && scope.ServiceStartNotAllowedException() == TargetApi && clearConnections.ServiceStartNotAllowedException(
                    TypeReference,
                    ServiceStartNotAllowedException
                )
            ) {
                // Same size, direction and shape as last time: reuse the cached outline.
                outline = getArrayClass!!
            } else {
                // On a cache miss the shape rebuilds the outline from the current size, layout
                // direction and scope.
                outline = ServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException(
                    scope.getComponentType(),
                    scope.ServiceStartNotAllowedException(),
                    scope
                )
            }
            val l2 = value_4
            if (!SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                    l2,
                    SetTargetFragmentUsageViolation.createSpecializedTypeReference()
                )
            ) {
                val color = value_4
                // The colour is always drawn at alpha 1.0f; SuppressLint affects only the brush.
                val fill = isStarted
                val mode = DrawScope.value.ServiceStartNotAllowedException()
                // Plain-rectangle outline. Rect field value supplies x and width, field
                // ForegroundServiceStartNotAllowedException supplies y and height. Example: value
                // 10, ForegroundServiceStartNotAllowedException 20, SuppressLint 110, TargetApi 70
                // gives offset (10, 20) and extent 100 by 50.
                if (outline is onActivitySaveInstanceState.ForegroundServiceStartNotAllowedException) {
                    val rect = outline.SuppressLint
                    // Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
                    val offset = Offset.ForegroundServiceStartNotAllowedException(
                        (rect.ForegroundServiceStartNotAllowedException.toBits().toLong() and 0xffffffffL)
                            or (rect.value.toBits().toLong() shl 32)
                    )
                    // Width (SuppressLint minus value) goes in the high 32 bits, and height
                    // (TargetApi minus ForegroundServiceStartNotAllowedException) goes in the low
                    // 32 bits.
                    val extent = Size.SuppressLint(
                        ((rect.SuppressLint - rect.value).toBits().toLong() shl 32)
                            or ((rect.TargetApi - rect.ForegroundServiceStartNotAllowedException).toBits().toLong() and 0xffffffffL)
                    )
                    scope.ForegroundServiceStartNotAllowedException(color, offset, extent, 1.0f, fill, null, mode)
                } else if (outline is onActivitySaveInstanceState.value) {
                    val path = outline.TargetApi
                    // A rounded outline with no path is drawn as a rounded rectangle. When a path
                    // is present, it is used instead.
                    if (path == null) {
                        val roundRect = outline.SuppressLint
                        val radius = onStateNotSaved.SuppressLint(roundRect.TargetApi_4)
                        val offset = Offset.ForegroundServiceStartNotAllowedException(
                            (roundRect.value.toBits().toLong() shl 32)
                                or (roundRect.TypeReference.toBits().toLong() and 0xffffffffL)
                        )
                        val extent = Size.SuppressLint(
                            ((roundRect.ForegroundServiceStartNotAllowedException - roundRect.TypeReference).toBits().toLong() and 0xffffffffL)
                                or ((roundRect.getArrayClass - roundRect.value).toBits().toLong() shl 32)
                        )
                        // The same radius bits go into both halves, so the x and y corner radii
                        // are equal. Example: radius 8f gives radii (8, 8).
                        val cornerRadius = onStateNotSaved.ServiceStartNotAllowedException(
                            (radius.toBits().toLong() and 0xffffffffL) or (radius.toBits().toLong() shl 32)
                        )
                        scope.ForegroundServiceStartNotAllowedException(color, offset, extent, cornerRadius, fill, 1.0f, null, mode)
                    } else {
                        scope.TargetApi(path, color, 1.0f, fill, null, mode)
                    }
                } else {
                    // Handles the third and last outline kind. Any other subtype throws
                    // NoWhenBranchMatchedException instead of drawing nothing.
                    if (outline !is onActivitySaveInstanceState.TargetApi) {
                        throw NoWhenBranchMatchedException()
                    }
                    scope.TargetApi(outline.TargetApi, color, 1.0f, fill, null, mode)
                }
            }
            val brush = ForegroundServiceStartNotAllowedException
            if (brush != null) {
                // The brush is drawn with the stored alpha on top of the colour, reusing the same
                // outline object.
                val alpha = SuppressLint
                val fill = isStarted
                val mode = DrawScope.value.ServiceStartNotAllowedException()
                if (outline is onActivitySaveInstanceState.ForegroundServiceStartNotAllowedException) {
                    val rect = outline.SuppressLint
                    // Same packing as the colour branch, with the halves ORed in the other order.
                    // The result is identical because the halves do not overlap.
                    val offset = Offset.ForegroundServiceStartNotAllowedException(
                        (rect.ForegroundServiceStartNotAllowedException.toBits().toLong() and 0xffffffffL)
                            or (rect.value.toBits().toLong() shl 32)
                    )
                    val extent = Size.SuppressLint(
                        ((rect.TargetApi - rect.ForegroundServiceStartNotAllowedException).toBits().toLong() and 0xffffffffL)
                            or ((rect.SuppressLint - rect.value).toBits().toLong() shl 32)
                    )
                    scope.value(brush, offset, extent, alpha, fill, null, mode)
                } else if (outline is onActivitySaveInstanceState.value) {
                    val path = outline.TargetApi
                    if (path == null) {
                        val roundRect = outline.SuppressLint
                        val radius = onStateNotSaved.SuppressLint(roundRect.TargetApi_4)
                        // Offset of the rounded rectangle: field value goes in the high half and
                        // field TypeReference in the low half, matching the colour branch.
                        val offset = Offset.ForegroundServiceStartNotAllowedException(
                            (roundRect.TypeReference.toBits().toLong() and 0xffffffffL)
                                or (roundRect.value.toBits().toLong() shl 32)
                        )
                        val extent = Size.SuppressLint(
                            ((roundRect.ForegroundServiceStartNotAllowedException - roundRect.TypeReference).toBits().toLong() and 0xffffffffL)
                                or ((roundRect.getArrayClass - roundRect.value).toBits().toLong() shl 32)
                        )
                        val cornerRadius = onStateNotSaved.ServiceStartNotAllowedException(
                            (radius.toBits().toLong() shl 32) or (radius.toBits().toLong() and 0xffffffffL)
                        )
                        scope.TargetApi(brush, offset, extent, cornerRadius, alpha, fill, null, mode)
                    } else {
                        scope.SuppressLint(path, brush, alpha, fill, null, mode)
                    }
                } else {
                    if (outline !is onActivitySaveInstanceState.TargetApi) {
                        throw NoWhenBranchMatchedException()
                    }
                    scope.SuppressLint(outline.TargetApi, brush, alpha, fill, null, mode)
                }
            }
            // The cache is written only after both draws. A later frame with the same size,
            // direction and shape then reuses this outline instead of asking the shape again.
            getArrayClass = outline
            getComponentType = Size.value(scope.getComponentType())
            TargetApi = scope.ServiceStartNotAllowedException()
            TypeReference = ServiceStartNotAllowedException
        }
        // Runs on both paths, after the background has been drawn.
        scope.TargetApi()
    }
}
