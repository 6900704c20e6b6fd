/*
 * Renders a clickable icon as a composable: the function builds a change mask from its arguments
 * and skips its body when the composer allows and nothing changed. Otherwise it resolves defaulted
 * arguments and chains modifiers through the obscurely named helpers, ending with a remembered
 * background drawer, a remembered tap-gesture block and padding. It then lays out a box node and
 * draws the icon painter inside it, with an alpha layer and an optional tint filter.
 * BackgroundDrawer, TapGestureBlock and the alpha layer object are kept in composer slots and
 * rebuilt only when their inputs change. When a restart scope is returned, a RestartBlock captures
 * the resolved arguments so the composer can run the function again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.Applier

// Opaque-predicate counters: the parity of each update picks between paths, some of which throw on purpose.
private var guardCounter = 0
private var guardState = 1

/**
 * Bits of defaults mark arguments the caller left out. Only three defaults change a value: bit 0x8
 * replaces modifier, bit 0x40 sets useTint to true and bit 0x80 swaps onClick for
 * EmptyIconAction.instance. The other default bits only set that argument's group in the change
 * mask.
 */
private fun IconActionButtonContent(
    backgroundColor: Function0<SetTargetFragmentUsageViolation>,
    tint: Long,
    alpha: Function0<Float>,
    modifier: performOptionsMenuClosed?,
    iconRes: Int,
    contentDescriptionRes: Int?,
    useTint: Boolean,
    onClick: Function0<Unit>?,
    onLongClick: Function0<Unit>?,
    composer: getColor,
    changed: Int,
    defaults: Int
) {
    // These are vars because the default handling in the non-skipped branch can replace them
    // before they reach the gesture block and the RestartBlock.
    var onClickAction = onClick
    var applyTint = useTint
    var step = guardCounter + 11
    guardState = step % 128
    // composer1 is what composer.ServiceStartNotAllowedException returns for this function's key.
    // Every later slot read, slot write and comparison goes through it.
    val composer1 = composer.ServiceStartNotAllowedException(155527926)

    // Changed mask: one group of bits per parameter, filled from the defaults and the composer's change checks.
    var dirty: Int
    // The mask gives each argument a 3-bit group starting at bit 1; backgroundColor owns bits
    // 1..3. A defaulted argument ORs in 6, which sets the low and middle bits of its group.
    if ((defaults and 1) != 0) {
        step = guardCounter + 3
        guardState = step % 128
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val colorBits: Int
        // The arguments are compared only when the caller's changed bits leave the group empty. A
        // true result from composer1.value yields 4 (different) and a false one yields 2 (same).
        if (!composer1.value(backgroundColor)) {
            colorBits = 2
        } else {
            step = guardState + 15
            guardCounter = step % 128
            colorBits = if (step % 2 != 0) 3 else 4
        }
        dirty = colorBits or changed
    } else {
        dirty = changed
    }

    // tint owns bits 4..6: a changed value gives 32 (4 shl 3) and an unchanged one gives 16 (2 shl
    // 3).
    if ((defaults and 2) == 0) {
        if ((changed and 0x70) == 0) {
            step = guardState + 0x35
            guardCounter = step % 128
            dirty = dirty or (if (composer1.value(tint)) 32 else 16)
            step = guardCounter + 0x73
            guardState = step % 128
        }
    } else {
        step = guardCounter + 95
        guardState = step % 128
        dirty = if (step % 2 == 0) dirty and 0x2a else dirty or 0x30
    }

    // alpha owns bits 7..9, so a default gives 0x180 (6 shl 7) and an unchanged value gives 128.
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        step = guardState + 0x39
        guardCounter = step % 128
        val alphaBits: Int
        if (step % 2 != 0) {
            composer1.value(alpha)
            throw NullPointerException()
        } else if (composer1.value(alpha)) {
            alphaBits = 256
        } else {
            step = guardState + 0x2f
            guardCounter = step % 128
            alphaBits = 128
        }
        dirty = dirty or alphaBits
    }

    // modifierDefault is kept so the body below can decide whether the passed modifier or the base
    // one is used.
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        // modifier owns bits 10..12. It is compared through SuppressLint because it is a nullable
        // object rather than a supplier.
        dirty = dirty or (if (composer1.SuppressLint(modifier)) 2048 else 1024)
    }

    if ((defaults and 0x10) == 0) {
        if ((changed and 0xe000) == 0) {
            val iconBits: Int
            // iconRes owns bits 13..15 and is compared as an Int through TargetApi. An unchanged
            // id gives 8192 (2 shl 12).
            if (!composer1.TargetApi(iconRes)) {
                iconBits = 8192
            } else {
                step = guardState + 0x17
                guardCounter = step % 128
                iconBits = if (step % 2 != 0) 29301 else 16384
            }
            dirty = dirty or iconBits
        }
    } else {
        dirty = dirty or 0x6000
    }

    if ((defaults and 0x20) != 0) {
        step = guardState + 29
        guardCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        // contentDescriptionRes owns bits 16..18. A null id is compared like any other value, so
        // null against null counts as unchanged.
        val descriptionBits: Int
        if (composer1.SuppressLint(contentDescriptionRes)) {
            descriptionBits = 131072
            step = guardCounter + 0x79
            guardState = step % 128
        } else {
            descriptionBits = 65536
        }
        dirty = dirty or descriptionBits
    }

    // tintDefault is saved for the later step that forces applyTint to true.
    val tintDefault = defaults and 0x40
    if (tintDefault != 0) {
        step = guardCounter + 0x5b
        guardState = step % 128
        dirty = if (step % 2 == 0) dirty xor 0x180000 else dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        // useTint owns bits 19..21: 1048576 is 4 shl 18 and 524288 is 2 shl 18.
        dirty = dirty or (if (composer1.SuppressLint(useTint)) 1048576 else 524288)
    }

    // onClickDefault is saved so the body can substitute EmptyIconAction.instance for the click
    // action.
    val onClickDefault = defaults and 0x80
    if (onClickDefault != 0) {
        step = guardState + 0x71
        guardCounter = step % 128
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        step = guardCounter + 5
        guardState = step % 128
        if (step % 2 == 0) {
            composer1.value(onClick)
            throw ArithmeticException("/ by zero")
        }
        val clickBits: Int
        if (composer1.value(onClick)) {
            step = guardState + 33
            guardCounter = step % 128
            clickBits = 8388608
        } else {
            clickBits = 4194304
            step = guardCounter + 71
            guardState = step % 128
        }
        dirty = dirty or clickBits
    }

    // onLongClick owns bits 25..27. A default gives 100663296 (6 shl 24), a changed value 67108864
    // (4 shl 24) and an unchanged one 33554432 (2 shl 24).
    val longClickDefault = (defaults and 0x100) != 0
    if (longClickDefault || (changed and 0xe000000) == 0) {
        val longClickBits: Int
        if (longClickDefault) {
            step = guardState + 7
            guardCounter = step % 128
            longClickBits = 100663296
        } else if (composer1.value(onLongClick)) {
            step = guardCounter + 0x29
            guardState = step % 128
            longClickBits = 67108864
        } else {
            longClickBits = 33554432
        }
        dirty = dirty or longClickBits
        step = guardState + 0x3d
        guardCounter = step % 128
    }

    val modifierToUse: performOptionsMenuClosed?
    // Skips the body when no argument changed and the composer allows skipping.
    if ((0xb6db6db and dirty) == 38347922 && composer1.`Spatializer$OnSpatializerStateChangedListener`()) {
        step = guardCounter + 19
        guardState = step % 128
        composer1.OutcomeReceiver()
        // On the skipped path no default is resolved, so the modifier, applyTint and onClickAction
        // stay exactly as passed.
        modifierToUse = modifier
    } else {
        // A defaulted modifier becomes
        // performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, the starting value
        // for the whole chain below.
        modifierToUse = if (modifierDefault == 0) {
            modifier
        } else {
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        }
        if (tintDefault != 0) {
            applyTint = true
        }
        if (onClickDefault != 0) {
            step = guardCounter + 0x7d
            guardState = step % 128
            onClickAction = EmptyIconAction.instance as Function0<Unit>
        }
        // The chain begins by passing the resolved modifier through two helpers with 1.0f and
        // false; each later step wraps the result of the previous one.
        val aspectModifier = getMinWidth_D9Ej5fM.SuppressLint(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(modifierToUse), 1.0f, false)
        val shape = `TextFieldKt$TextField$3`.SuppressLint(endSection.value(5.0f)) as `LiveData$LifecycleBoundObserver`
        step = guardCounter + 0x29
        guardState = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        step = guardState + 0x1d
        guardCounter = step % 128
        val clippedModifier = if (step % 2 == 0) {
            getApplication.SuppressLint(aspectModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L,
                0, 124927)
        } else {
            getApplication.SuppressLint(aspectModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 1L,
                0, 124927)
        }

        // Remembers the background drawer. A new BackgroundDrawer is built and stored only when
        // backgroundColor changed or the slot still holds getColor.value.SuppressLint. Otherwise
        // the stored instance is reused, so the draw block keeps its identity across
        // recompositions.
        composer1.SuppressLint(1157296644)
        val colorChanged = composer1.SuppressLint(backgroundColor)
        var drawBlock: Any? = composer1.RemoteActionCompatParcelizer()
        if (!colorChanged) {
            step = guardCounter + 0x6b
            guardState = step % 128
        }
        if (colorChanged || drawBlock === getColor.value.SuppressLint) {
            drawBlock = BackgroundDrawer(backgroundColor)
            step = guardCounter + 45
            guardState = step % 128
            composer1.ServiceStartNotAllowedException(drawBlock)
            step = guardCounter + 0x6b
            guardState = step % 128
        }
        composer1.createSpecializedTypeReference()
        val drawBehind = drawBlock as Function1<Any?, Unit>
        step = guardState + 0x77
        guardCounter = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        // The remembered draw block is wrapped in DrawBehindElement and chained after the clipped
        // modifier.
        val backgroundModifier = androidx.compose.ui.draw.DrawBehindElement(drawBehind) as performOptionsMenuClosed
        step = guardState + 125
        guardCounter = step % 128
        val drawnModifier = clippedModifier.SuppressLint(backgroundModifier)

        composer1.SuppressLint(-492369756)
        // The gesture key is created once and never replaced, so the pointer handling keeps the
        // same key however often the callbacks change.
        var gestureKey: Any? = composer1.RemoteActionCompatParcelizer()
        if (gestureKey === getColor.value.SuppressLint) {
            gestureKey = ContainerBox_nbWgWpA()
            composer1.ServiceStartNotAllowedException(gestureKey)
        }
        composer1.createSpecializedTypeReference()

        composer1.SuppressLint(511388516)
        step = guardCounter + 17
        guardState = step % 128
        // The gesture block is keyed on both callbacks, so changing either one stores a new
        // TapGestureBlock holding the current pair.
        val clickChanged = composer1.SuppressLint(onClickAction)
        val longClickChanged = composer1.SuppressLint(onLongClick)
        if (step % 2 == 0) throw NullPointerException()
        step = guardState + 67
        guardCounter = step % 128
        var gestureBlock: Any? = composer1.RemoteActionCompatParcelizer()
        if (clickChanged || longClickChanged || gestureBlock === getColor.value.SuppressLint) {
            gestureBlock = TapGestureBlock(onClickAction, onLongClick, null)
            composer1.ServiceStartNotAllowedException(gestureBlock)
        }
        composer1.createSpecializedTypeReference()
        val gestureHandler = gestureBlock as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>
        step = guardState + 75
        guardCounter = step % 128
        // Combines the drawn modifier, the stable key and the gesture handler into one modifier,
        // which is then padded with endSection.value(3.0f).
        val pointerModifier = IllegalSeekPositionException.ForegroundServiceStartNotAllowedException(drawnModifier,
            gestureKey, gestureHandler)
        val padding = endSection.value(3.0f)
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val paddedModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(pointerModifier, padding)

        composer1.SuppressLint(733328855)
        val alignment = performDestroy.SuppressLint.value
        step = guardCounter + 0x27
        guardState = step % 128
        // The measure policy comes from the alignment with false and is written into the new or
        // reused node together with the local map.
        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(alignment, false, composer1, 0)
        composer1.SuppressLint(-1323940314)
        step = guardCounter + 0x33
        guardState = step % 128
        // keyHash is read before the node is emitted, so the check below can compare it with the
        // value stored in the slot.
        val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer1)
        val localMap = composer1.`MediaParser$InputReader`()
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val nodeContent = getLastWindowIndex.ServiceStartNotAllowedException(paddedModifier)
        if (composer1.equals() !is Applier) {
            step = guardCounter + 71
            guardState = step % 128
            createFilesDir.ForegroundServiceStartNotAllowedException()
            if (step % 2 == 0) throw NullPointerException()
        }
        // After write(), the boolean from AudioTrack$StreamEventCallback picks the path: true
        // creates the node from nodeFactory, false calls read() to reuse the existing one.
        composer1.write()
        if (!composer1.`AudioTrack$StreamEventCallback`()) {
            composer1.read()
        } else {
            step = guardState + 0x11
            guardCounter = step % 128
            composer1.TargetApi(nodeFactory)
            if (step % 2 != 0) throw NullPointerException()
        }
        step = guardState + 0x41
        guardCounter = step % 128
        getTheme.value(composer1, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        if (step % 2 != 0) throw NullPointerException()
        getTheme.value(composer1, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setCompositeKeyHash = `access$4300`.SuppressLint.value()
        // The key hash is written on the creating path, and on the reuse path only when the stored
        // value differs from keyHash, which avoids needless slot writes.
        var storeKeyHash = true
        if (!composer1.`AudioTrack$StreamEventCallback`()) {
            val storedHash = composer1.RemoteActionCompatParcelizer()
            step = guardCounter + 85
            guardState = step % 128
            val sameHash = storedHash == keyHash
            if (step % 2 == 0) throw NullPointerException()
            if (sameHash) {
                storeKeyHash = false
            }
        }
        if (storeKeyHash) {
            composer1.ServiceStartNotAllowedException(keyHash as Any)
            step = guardCounter + 0x25
            guardState = step % 128
            composer1.ServiceStartNotAllowedException(keyHash, setCompositeKeyHash)
            if (step % 2 == 0) throw NullPointerException()
            step = guardCounter + 5
            guardState = step % 128
        }
        // nodeContent, built from paddedModifier, runs with a wrapper around composer1 and no
        // changed bits.
        nodeContent.invoke(`AbsSavedState$2`(composer1), composer1, 0)
        step = guardCounter + 0x1b
        guardState = step % 128
        composer1.SuppressLint(2058660585)
        val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
        if (step % 2 == 0) throw ArithmeticException("/ by zero")

        // (dirty shr 12) and 0xe moves the iconRes group into the first argument position. For
        // example, a changed id sets 16384 (bit 14), and after the shift and mask this gives 4.
        val painter = setBuffer.ServiceStartNotAllowedException(iconRes, composer1, (dirty shr 12) and 0xe)
        composer1.SuppressLint(-115919793)
        val description: String?
        if (contentDescriptionRes == null) {
            description = null
        } else {
            description = setSamplerTexId.ServiceStartNotAllowedException(contentDescriptionRes, composer1)
            step = guardState + 45
            guardCounter = step % 128
        }
        composer1.createSpecializedTypeReference()
        val baseModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        step = guardCounter + 0x13
        guardState = step % 128
        val iconAlignment = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        // The icon's modifier starts again from the base modifier, not the padded chain, and is
        // aligned inside the box scope.
        val alignedModifier = boxScope.value(baseModifier, iconAlignment)

        composer1.SuppressLint(1157296644)
        val alphaChanged = composer1.SuppressLint(alpha)
        var layerBlock: Any? = composer1.RemoteActionCompatParcelizer()
        step = guardCounter + 0x1d
        guardState = step % 128
        // The alpha layer object follows the same remember pattern as the background drawer, keyed
        // only on the alpha supplier.
        if (alphaChanged || layerBlock === getColor.value.SuppressLint) {
            layerBlock = IconAlphaLayer(alpha)
            step = guardState + 0x2b
            guardCounter = step % 128
            composer1.ServiceStartNotAllowedException(layerBlock)
        }
        composer1.createSpecializedTypeReference()
        val layer = layerBlock as Function1<Any?, Unit>
        step = guardState + 0x57
        guardCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        step = guardState + 0x51
        guardCounter = step % 128
        val layeredModifier = alignedModifier.SuppressLint(
            androidx.compose.ui.graphics.BlockGraphicsLayerElement(layer) as performOptionsMenuClosed)
        step = guardState + 0x41
        guardCounter = step % 128
        val imageAlignment = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
        // tint is used only when applyTint is true. Otherwise colorFilter is null and the tint
        // value has no effect on drawing.
        val colorFilter: RetainInstanceUsageViolation? = if (!applyTint) {
            null
        } else {
            RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(tint)
        }
        // The painter, description, layered modifier, alignment, null, 0.0f and the colorFilter
        // reach the image call in that order.
        getContentPaddingBottom.ServiceStartNotAllowedException(painter, description, layeredModifier, imageAlignment,
            null, 0.0f, colorFilter, composer1, 3080, 48)

        step = guardCounter + 0x1d
        guardState = step % 128
        // Each composer call taking an Int key is matched by a later
        // createSpecializedTypeReference call. These three calls pair with the three groups opened
        // since the layout step and are not yet closed.
        composer1.createSpecializedTypeReference()
        composer1.getComponentType()
        if (step % 2 == 0) throw NullPointerException()
        step = guardCounter + 0x1f
        guardState = step % 128
        composer1.createSpecializedTypeReference()
        composer1.createSpecializedTypeReference()
        if (step % 2 == 0) throw NullPointerException()
    }

    // A RestartBlock is registered only when the composer returns a scope. It holds the resolved
    // modifier, applyTint and onClickAction but the original changed and defaults bits.
    val scope = composer1.getArrayClass()
    if (scope != null) {
        val restart = RestartBlock(backgroundColor, tint, alpha, modifierToUse, iconRes, contentDescriptionRes,
            applyTint, onClickAction, onLongClick, changed, defaults)
        step = guardCounter + 0x51
        guardState = step % 128
        scope.ForegroundServiceStartNotAllowedException(restart)
        if (step % 2 == 0) throw NullPointerException()
    }
}

// Fills the draw area with the current background color.
private class BackgroundDrawer(
    private val backgroundColor: Function0<SetTargetFragmentUsageViolation>
) : connectToServices(1), Function1<Any?, Any?> {

    /**
     * The color supplier is invoked on every draw, so each draw uses the current color instead of
     * one read at composition.
     */
    fun drawBackground(drawScope: DrawScope) {
        var step = drawState + 0x45
        drawCounter = step % 128
        val color = backgroundColor.invoke()
        if (step % 2 != 0) throw NullPointerException()
        DrawScope.value(drawScope, color.SuppressLint, 0L, 0L, 0.0f, null, 0, 126)
        step = drawState + 0x13
        drawCounter = step % 128
    }

    /**
     * The argument must be a DrawScope draw scope; anything else fails the cast.
     */
    override fun invoke(p1: Any?): Any? {
        var step = drawCounter + 0x49
        drawState = step % 128
        drawBackground(p1 as DrawScope)
        val unit = Unit
        if (step % 2 == 0) throw NullPointerException()
        step = drawState + 0x1f
        drawCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return unit
    }

    /**
     * These counters are shared by every BackgroundDrawer instance, not kept per drawer.
     */
    private companion object {
        var drawCounter = 0
        var drawState = 1
    }
}

// Suspending gesture block that forwards taps and long presses to the stored actions.
private class TapGestureBlock(
    private val onClick: Function0<Unit>?,
    private val onLongClick: Function0<Unit>?,
    completion: checkDeviceLocationSettings<*>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * scope is filled by create before the block runs. label records whether the first step has
     * started, so a resumption takes the other branch.
     */
    private var scope: Any? = null
    private var label = 0

    /**
     * Runs as a resumable state machine. With label 0 it wraps both callbacks and passes them with
     * this block as the continuation. It returns COROUTINE_SUSPENDED if the callee suspends and
     * returns Unit once the work is done.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        var step = tapState + 15
        tapCounter = step % 128
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel == 0) {
            if (result is getIterator.TargetApi) {
                step = tapCounter + 0x27
                tapState = step % 128
                if (step % 2 != 0) throw result.ServiceStartNotAllowedException
                throw NullPointerException()
            }
            val gestureScope = scope as setMediaItem
            val onTap = TapGestureBlockOnTap(onClick)
            val onLongPress = TapGestureBlockOnLongPress(onLongClick)
            step = tapCounter + 0x45
            tapState = step % 128
            step = tapState + 123
            tapCounter = step % 128
            // label is set to 1 before the call, so a resumption after suspension enters the
            // second branch instead of starting the gesture handling again.
            label = 1
            val outcome = BoxChildDataElement.ServiceStartNotAllowedException(gestureScope, onTap, null, onLongPress,
                this, 5)
            step = tapCounter + 0x6f
            tapState = step % 128
            if (outcome === suspended) {
                step = tapState + 0x35
                tapCounter = step % 128
                if (step % 2 != 0) throw NullPointerException()
                step = tapCounter + 0x1f
                tapState = step % 128
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
                return suspended
            }
        } else {
            step = tapState + 0x19
            tapCounter = step % 128
            if (if (step % 2 == 0) currentLabel != 1 else currentLabel != 0) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is getIterator.TargetApi) {
                step = tapState + 119
                tapCounter = step % 128
                if (step % 2 == 0) throw result.ServiceStartNotAllowedException
                throw NullPointerException()
            }
            step = tapState + 11
            tapCounter = step % 128
        }
        val unit = Unit
        step = tapState + 0x67
        tapCounter = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        return unit
    }

    /**
     * Each invocation runs on a fresh copy made by create, so the scope of one run is never stored
     * into another run.
     */
    private fun invokeWith(gestureScope: setMediaItem, completion: checkDeviceLocationSettings<*>): Any? {
        var step = tapCounter + 67
        tapState = step % 128
        val outcome = (create(gestureScope, completion) as TapGestureBlock).invokeSuspend(Unit)
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        step = tapState + 0x53
        tapCounter = step % 128
        return outcome
    }

    /**
     * The copy gets the same two callbacks and the new completion, and the incoming value becomes
     * its scope.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val created = TapGestureBlock(onClick, onLongClick, completion)
        val step = tapCounter + 0x1b
        tapState = step % 128
        created.scope = value
        if (step % 2 == 0) throw NullPointerException()
        return created as checkDeviceLocationSettings<Unit>
    }

    /**
     * p1 must be a setMediaItem and p2 a checkDeviceLocationSettings; any other type fails the
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        var step = tapState + 31
        tapCounter = step % 128
        val outcome = invokeWith(p1 as setMediaItem, p2 as checkDeviceLocationSettings<*>)
        if (step % 2 != 0) throw NullPointerException()
        step = tapState + 0x45
        tapCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return outcome
    }

    private companion object {
        var tapCounter = 0
        var tapState = 1
    }
}

// Re-runs the button with the stored arguments when its scope is invalidated.
private class RestartBlock(
    private val backgroundColor: Function0<SetTargetFragmentUsageViolation>,
    private val tint: Long,
    private val alpha: Function0<Float>,
    private val modifier: performOptionsMenuClosed?,
    private val iconRes: Int,
    private val contentDescriptionRes: Int?,
    private val useTint: Boolean,
    private val onClick: Function0<Unit>?,
    private val onLongClick: Function0<Unit>?,
    private val changed: Int,
    private val defaults: Int
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * The initializer only advances the shared counters.
     */
    init {
        var step = restartCounter + 0x3d
        restartState = step % 128
        step = restartState + 7
        restartCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    private fun recompose(composer: getColor) {
        var step = restartCounter + 0x47
        restartState = step % 128
        step = restartState + 51
        restartCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        step = restartState + 0x4b
        restartCounter = step % 128
        step = restartState + 37
        restartCounter = step % 128
        // Setting bit 0 makes the skip test in IconActionButtonContent fail, so the restarted call
        // runs its body.
        val flags = changed or 1
        val lowBits = 0x12492492 and flags
        val highBits = 0x24924924 and flags
        step = restartState + 0x75
        restartCounter = step % 128
        step = restartState + 61
        restartCounter = step % 128
        // Each group with its high bit set also gets its low bit, and a group with both bits keeps
        // both. Bit 0 and each group's top bit are kept unchanged. For example, changed = 4 gives
        // flags = 5, lowBits = 0 and highBits = 4, so updatedFlags = 1 or 2 = 3.
        val updatedFlags = (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits)
        IconActionButtonContent(backgroundColor, tint, alpha, modifier, iconRes, contentDescriptionRes, useTint, onClick,
            onLongClick, composer, updatedFlags, defaults)
        step = restartCounter + 0x6f
        restartState = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * p1 must be the composer object (getColor), and the second argument is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        var step = restartState + 0x4d
        restartCounter = step % 128
        recompose(p1 as getColor)
        step = restartCounter + 0x13
        restartState = step % 128
        val unit = Unit
        step = restartCounter + 21
        restartState = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        return unit
    }

    private companion object {
        var restartCounter = 0
        var restartState = 1
    }
}
