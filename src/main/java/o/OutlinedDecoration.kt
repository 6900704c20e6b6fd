/*
 * Provides a container that takes onClick, plus a labeled variant built on top of it, both
 * following one calling convention. Each function keeps per-argument state in three-bit slots of
 * dirty, fills the slots that changed leaves at zero by asking the composer, and skips when every
 * slot reads unchanged. Otherwise it resolves defaults (a remembered interaction source, a shape
 * with four equal corners, colors and elevation read through the composer), calls the next layer
 * with the slots moved to that layer's argument positions, and registers a lambda that calls
 * itself again. LabeledOutlinedDecorationBox passes its padded icon-and-label row as
 * OutlinedDecorationBox's content, which DecorationContent and DecorationContentLabel place inside
 * a node with a minimum size.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Start padding of the row when an icon is present, and the size given to the element composed
 * right after the icon.
 */
private val IconPadding = endSection.value(12.0f)

/**
 * Used for both size arguments of the box modifier in DecorationContentLabel.
 */
internal val MinHeight = endSection.value(56.0f)

/**
 * Used for both size arguments of the outer modifier in LabeledOutlinedDecorationBox.
 */
private val IconSize = endSection.value(48.0f)

/**
 * End padding of the row in every case, and its start padding when there is no icon.
 */
private val HorizontalPadding = endSection.value(20.0f)

/**
 * Composes the decoration with an explicit [composer]. [changed] carries the caller's change bits
 * and [defaults] marks the arguments that take their default value.
 */
fun OutlinedDecorationBox(
    onClick: () -> Unit,
    modifier: performOptionsMenuClosed?,
    interactionSource: MutableInteractionSource?,
    shape: `LiveData$LifecycleBoundObserver`?,
    backgroundColor: Long,
    contentColor: Long,
    elevation: setDensity?,
    content: (getColor, Int) -> Unit,
    composer: getColor,
    changed: Int,
    defaults: Int
) {
    // dirty holds one three-bit slot per argument, in order: onClick 0xe, modifier 0x70,
    // interactionSource 0x380, shape 0x1c00, backgroundColor 0xe000, contentColor 0x70000,
    // elevation 0x380000 and content 0x1c00000. Bit 0 comes from changed as is.
    var dirty = changed
    var backgroundColorValue = backgroundColor
    var contentColorValue = contentColor
    // All later composer calls here, including the final getArrayClass, go through this returned
    // composer, not the parameter.
    val restartComposer = composer.ServiceStartNotAllowedException(1028985328)
    // A defaulted argument gets the pattern 6 in its slot (0x30 and 0x180 for the next two). An
    // unmarked slot gets 4 when the composer call returns true and 2 when it returns false, and a
    // slot the caller already set is kept.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.value(onClick as Any)) 4 else 2) or changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.SuppressLint(modifier)) 32 else 16)
    }
    val interactionSourceDefault = defaults and 4
    if (interactionSourceDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.SuppressLint(interactionSource)) 256 else 128)
    }
    // Here a set default bit gives the low mark (1024) without asking the composer.
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && restartComposer.SuppressLint(shape)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && restartComposer.value(backgroundColorValue)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && restartComposer.value(contentColorValue)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && restartComposer.SuppressLint(elevation)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (restartComposer.value(content)) 8388608 else 4194304)
    }
    val modifierValue: performOptionsMenuClosed?
    val interactionSourceValue: MutableInteractionSource?
    val shapeValue: `LiveData$LifecycleBoundObserver`?
    val elevationValue: setDensity?
    // Nothing changed and the composer may skip: reuse the previous output.
    if ((dirty and 0x16db6db) == 4793490 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
        // The mask 0x16db6db tests bit 0 and the 2 and 8 positions of all eight slots, and 4793490
        // (0x492492) is 2 in each slot. A slot marked 4, a slot with its 8 bit, or a set bit 0
        // therefore prevents the skip, while 6 still allows it. On skip the incoming arguments
        // become the values the restart lambda captures.
        restartComposer.OutcomeReceiver()
        modifierValue = modifier
        interactionSourceValue = interactionSource
        shapeValue = shape
        elevationValue = elevation
    } else {
        // Opens a bracket around default resolution, which the argument-less
        // ServiceStartNotAllowedException call closes before the delegate is invoked.
        restartComposer.IconCompatParcelizer()
        // With bit 0 of changed set and TypeReference_IA_2 false, the arguments are used as
        // passed, which is how the restart lambda's already-resolved values are reused. The slots
        // of the arguments with computed defaults are cleared, so the flags built for the delegate
        // carry no mark for them.
        if ((changed and 1) != 0 && !restartComposer.TypeReference_IA_2()) {
            restartComposer.OutcomeReceiver()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            modifierValue = modifier
            interactionSourceValue = interactionSource
            shapeValue = shape
            elevationValue = elevation
        } else {
            // The base value that every modifier chain in this file starts from.
            modifierValue = if (modifierDefault != 0) {
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            } else {
                modifier
            }
            if (interactionSourceDefault != 0) {
                restartComposer.SuppressLint(-492369756)
                // A new ContainerBox_nbWgWpA is created and stored only when the slot holds the
                // marker getColor.value.SuppressLint, so later passes get back the same instance.
                var remembered: Any? = restartComposer.RemoteActionCompatParcelizer()
                if (remembered === getColor.value.SuppressLint) {
                    remembered = ContainerBox_nbWgWpA()
                    restartComposer.ServiceStartNotAllowedException(remembered)
                }
                restartComposer.createSpecializedTypeReference()
                interactionSourceValue = remembered as MutableInteractionSource?
            } else {
                interactionSourceValue = interactionSource
            }
            if ((defaults and 8) != 0) {
                val shapes = `setOnRequestDisallowInterceptTouchEvent$ui_release`.ServiceStartNotAllowedException(restartComposer).ServiceStartNotAllowedException
                // One corner size made from 50 is passed for all four corners.
                val cornerSize: calculateWidth_yeHjK3Y = placeWithoutLabel.ForegroundServiceStartNotAllowedException(50)
                shapeValue = shapes.ForegroundServiceStartNotAllowedException(cornerSize, cornerSize,
                    cornerSize, cornerSize) as `LiveData$LifecycleBoundObserver`
                // A computed default has no comparison result, so its slot is cleared, as it is
                // for background, content color and elevation below.
                dirty = dirty and 0x1c00.inv()
            } else {
                shapeValue = shape
            }
            if ((defaults and 0x10) != 0) {
                backgroundColorValue = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(restartComposer).toString as dismissInternal)
                    .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                // Derived from backgroundColorValue, so the background must be resolved first;
                // with an explicit background and a defaulted content color, the color follows the
                // caller's background.
                contentColorValue = getWindowInfo.ServiceStartNotAllowedException(backgroundColorValue, restartComposer)
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                elevationValue = `getOnRequestDisallowInterceptTouchEvent$ui_release`.value(restartComposer)
                dirty = dirty and 0x380000.inv()
            } else {
                elevationValue = elevation
            }
        }
        restartComposer.ServiceStartNotAllowedException()
        // Needs a non-null elevationValue, or the !! below throws. Elevation's call gets
        // interactionSource's slot in bits 1-3 (0x380 shr 6 = 0xe) and elevation's in bits 4-6
        // (0x380000 shr 15 = 0x70). The delegate's flags keep onClick, shape and both colors in
        // place, since they hold the same argument positions there. interactionSource moves to the
        // ninth slot (0x380 shl 18 = 0xe000000), 0x30000000 puts the pattern 6 in the tenth slot
        // for the content lambda, and the other slots stay zero.
        getPositionProvider.TargetApi(
            onClick,
            createFocusedPlaceholderEglSurface.SuppressLint(modifierValue, false, TextFieldDisposer, 1, null),
            false,
            shapeValue,
            backgroundColorValue,
            contentColorValue,
            null,
            (elevationValue!!.ForegroundServiceStartNotAllowedException(
                interactionSourceValue as TextAnnotatedStringElement?,
                restartComposer,
                ((dirty shr 6) and 0xe) or ((dirty shr 15) and 0x70)
            ).ForegroundServiceStartNotAllowedException() as endSection).ServiceStartNotAllowedException,
            interactionSourceValue,
            getReenterTransition.TargetApi(restartComposer, 1972871863, true,
                { surfaceComposer: getColor, surfaceChanged: Int ->
                    if ((surfaceChanged and 0xb) == 2 && surfaceComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                        surfaceComposer.OutcomeReceiver()
                    } else {
                        // Provides the content color to everything composed inside.
                        val boxedContentColor: Float? = SetTargetFragmentUsageViolation.TypeReference(contentColorValue)
                        // One provided value, pairing the key from getHolderToLayoutNode with the
                        // boxed content color.
                        val providedValues = arrayOf<`WindowInsetsCompat$Impl29`<*>>(
                            `WindowInsetsCompat$Impl29`(getHolderToLayoutNode.value() as getMainExecutor<Any?>,
                                boxedContentColor, true)
                        )
                        // DecorationContent receives the full dirty, from which
                        // DecorationContentLabel later takes the content slot by shifting right
                        // 21.
                        getNoBackupFilesDir.value(providedValues,
                            getReenterTransition.TargetApi(surfaceComposer, 1867794295, true,
                                DecorationContent(content, dirty)) as (getColor, Int) -> Unit,
                            surfaceComposer, 56)
                    }
                }) as (getColor, Int) -> Unit,
            restartComposer,
            (dirty and 0xe) or 0x30000000 or (dirty and 0x1c00) or (0xe000 and dirty) or (0x70000 and dirty) or
                ((dirty shl 18) and 0xe000000),
            68
        )
    }
    val scope = restartComposer.getArrayClass()
    // A non-null scope gets a lambda that calls this function again with the resolved values and
    // the original defaults.
    if (scope != null) {
        scope.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
            val flags = changed or 1
            // Per slot, 4 or 2 becomes 2 and 6 stays 6, while bit 0 and the 8 bits pass through
            // 0xc9249249. For 4, highBits shr 1 gives 2 and lowBits shl 1 gives 0. For 6, lowBits
            // gives 2 and (2 shl 1) and 4 gives 4.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            OutlinedDecorationBox(onClick, modifierValue, interactionSourceValue, shapeValue, backgroundColorValue,
                contentColorValue, elevationValue, content, scopeComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
                defaults)
        }
    }
}

/**
 * Places an optional [icon] before [label] in a row and hands the row to [OutlinedDecorationBox].
 */
fun LabeledOutlinedDecorationBox(
    label: (getColor, Int) -> Unit,
    onClick: () -> Unit,
    modifier: performOptionsMenuClosed?,
    icon: ((getColor, Int) -> Unit)?,
    interactionSource: MutableInteractionSource?,
    shape: `LiveData$LifecycleBoundObserver`?,
    backgroundColor: Long,
    contentColor: Long,
    elevation: setDensity?,
    composer: getColor,
    changed: Int,
    defaults: Int
) {
    // Slots here are label 0xe, onClick 0x70, modifier 0x380, icon 0x1c00, interactionSource
    // 0xe000, shape 0x70000, backgroundColor 0x380000, contentColor 0x1c00000 and elevation
    // 0xe000000. Default bits run 1, 2, 4 up to 0x100 in the same order.
    var dirty = changed
    var backgroundColorValue = backgroundColor
    var contentColorValue = contentColor
    val restartComposer = composer.ServiceStartNotAllowedException(-1555720195)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.value(label)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.value(onClick as Any)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.SuppressLint(modifier)) 256 else 128)
    }
    val iconDefault = defaults and 8
    if (iconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.value(icon)) 2048 else 1024)
    }
    val interactionSourceDefault = defaults and 0x10
    if (interactionSourceDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restartComposer.SuppressLint(interactionSource)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && restartComposer.SuppressLint(shape)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && restartComposer.value(backgroundColorValue)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && restartComposer.value(contentColorValue)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && restartComposer.SuppressLint(elevation)) 67108864 else 33554432)
    }
    val modifierValue: performOptionsMenuClosed?
    val iconValue: ((getColor, Int) -> Unit)?
    val interactionSourceValue: MutableInteractionSource?
    val shapeValue: `LiveData$LifecycleBoundObserver`?
    val elevationValue: setDensity?
    // Nothing changed and the composer may skip: reuse the previous output.
    if ((dirty and 0xb6db6db) == 38347922 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
        // 0xb6db6db and 38347922 (0x2492492) apply the skip test of OutlinedDecorationBox to nine
        // slots instead of eight.
        restartComposer.OutcomeReceiver()
        modifierValue = modifier
        iconValue = icon
        interactionSourceValue = interactionSource
        shapeValue = shape
        elevationValue = elevation
    } else {
        restartComposer.IconCompatParcelizer()
        // Same keep-as-passed branch; the cleared slots here belong to shape, both colors and
        // elevation.
        if ((changed and 1) != 0 && !restartComposer.TypeReference_IA_2()) {
            restartComposer.OutcomeReceiver()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xe000000.inv()
            }
            modifierValue = modifier
            interactionSourceValue = interactionSource
            shapeValue = shape
            elevationValue = elevation
            iconValue = icon
        } else {
            modifierValue = if (modifierDefault != 0) {
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            } else {
                modifier
            }
            // A defaulted icon is null, which also selects HorizontalPadding at the row start.
            iconValue = if (iconDefault != 0) null else icon
            if (interactionSourceDefault != 0) {
                restartComposer.SuppressLint(-492369756)
                var remembered: Any? = restartComposer.RemoteActionCompatParcelizer()
                if (remembered === getColor.value.SuppressLint) {
                    remembered = ContainerBox_nbWgWpA()
                    restartComposer.ServiceStartNotAllowedException(remembered)
                }
                restartComposer.createSpecializedTypeReference()
                interactionSourceValue = remembered as MutableInteractionSource?
            } else {
                interactionSourceValue = interactionSource
            }
            if ((defaults and 0x20) != 0) {
                val shapes = `setOnRequestDisallowInterceptTouchEvent$ui_release`.ServiceStartNotAllowedException(restartComposer).ServiceStartNotAllowedException
                val cornerSize: calculateWidth_yeHjK3Y = placeWithoutLabel.ForegroundServiceStartNotAllowedException(50)
                shapeValue = shapes.ForegroundServiceStartNotAllowedException(cornerSize, cornerSize,
                    cornerSize, cornerSize) as `LiveData$LifecycleBoundObserver`
                dirty = dirty and 0x70000.inv()
            } else {
                shapeValue = shape
            }
            if ((defaults and 0x40) != 0) {
                backgroundColorValue = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(restartComposer).toString as dismissInternal)
                    .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                contentColorValue = getWindowInfo.ServiceStartNotAllowedException(backgroundColorValue, restartComposer)
                dirty = dirty and 0x1c00000.inv()
            }
            if ((defaults and 0x100) != 0) {
                elevationValue = `getOnRequestDisallowInterceptTouchEvent$ui_release`.value(restartComposer)
                dirty = dirty and 0xe000000.inv()
            } else {
                elevationValue = elevation
            }
        }
        restartComposer.ServiceStartNotAllowedException()
        // The caller's modifier goes on the outer box with IconSize for both size arguments, while
        // the row inside only gets padding on the base modifier.
        val minSize = IconSize
        val sizedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
            modifierValue, minSize, minSize, 0.0f, 0.0f, 12)
        // Runs when OutlinedDecorationBox composes its content, using the iconValue and dirty
        // captured here.
        val rowContent = getReenterTransition.TargetApi(restartComposer, 1418981691, true,
            { rowComposer: getColor, rowChanged: Int ->
                if ((rowChanged and 0xb) == 2 && rowComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    rowComposer.OutcomeReceiver()
                } else {
                    // Less start padding when an icon leads the row.
                    val startPadding = if (iconValue == null) HorizontalPadding else IconPadding
                    // Vertical padding is 0.0f. With an icon the row gets start 12.0f and end
                    // 20.0f; without one it gets 20.0f on both sides.
                    val rowModifier = OutlinedTextFieldMeasurePolicy.value(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                        startPadding, 0.0f, HorizontalPadding, 0.0f, 10, null)
                    val verticalAlignment = performDestroy.SuppressLint.TargetApi
                    rowComposer.SuppressLint(693286680)
                    // The row measure policy is built from
                    // getFocusedBorderThickness_D9Ej5fM.createSpecializedTypeReference() and the
                    // alignment; the node steps that follow match DecorationContentLabel's order.
                    val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
                        getFocusedBorderThickness_D9Ej5fM.createSpecializedTypeReference(), verticalAlignment, rowComposer)
                    rowComposer.SuppressLint(-1323940314)
                    val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(rowComposer)
                    val localMap = rowComposer.`MediaParser$InputReader`()
                    val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
                    val modifierUpdate = `getLastWindowIndex$2`(rowModifier)
                    val materializer = getPopEnterAnim(-1586257396, true)
                    materializer.ForegroundServiceStartNotAllowedException(modifierUpdate)
                    val skippableContent = materializer as (Any?, getColor, Int) -> Any?
                    if (rowComposer.equals() !is Applier) {
                        createFilesDir.ForegroundServiceStartNotAllowedException()
                    }
                    rowComposer.write()
                    if (rowComposer.`AudioTrack$StreamEventCallback`()) {
                        rowComposer.TargetApi(nodeFactory)
                    } else {
                        rowComposer.read()
                    }
                    getTheme.value(rowComposer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                    getTheme.value(rowComposer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
                    val setKeyHash = `access$4300`.SuppressLint.value()
                    if (rowComposer.`AudioTrack$StreamEventCallback`()
                        || rowComposer.RemoteActionCompatParcelizer() != compositeKeyHash
                    ) {
                        rowComposer.ServiceStartNotAllowedException(compositeKeyHash as Any)
                        rowComposer.ServiceStartNotAllowedException(compositeKeyHash as Any, setKeyHash)
                    }
                    skippableContent.invoke(`AbsSavedState$2`<Any>(rowComposer), rowComposer, 0)
                    rowComposer.SuppressLint(2058660585)
                    // Opened and closed on both branches, so the number of groups does not depend
                    // on whether an icon is present.
                    rowComposer.SuppressLint(-1435223598)
                    if (iconValue != null) {
                        // The icon slot 0x1c00 shifted right 9 lands in bits 1-3 as 0xe; after the
                        // icon, an element sized by IconPadding is composed.
                        iconValue.invoke(rowComposer, (dirty shr 9) and 0xe)
                        TextFieldColors.TargetApi(
                            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                                IconPadding),
                            rowComposer, 6)
                    }
                    rowComposer.createSpecializedTypeReference()
                    // label's slot already sits in bits 1-3, so it is only masked.
                    label.invoke(rowComposer, dirty and 0xe)
                    rowComposer.createSpecializedTypeReference()
                    rowComposer.getComponentType()
                    rowComposer.createSpecializedTypeReference()
                    rowComposer.createSpecializedTypeReference()
                }
            }) as (getColor, Int) -> Unit
        // Moves each slot to its position in OutlinedDecorationBox. onClick goes 0x70 shr 3 to
        // 0xe, and interactionSource, shape, the colors and elevation shift by 6 (shape 0x70000
        // becomes 0x1c00). content gets the pattern 6 as 0xc00000, and modifier's slot stays zero
        // since sizedModifier is a new value. defaults is 0 because every argument is already
        // resolved.
        val shifted = dirty shr 6
        OutlinedDecorationBox(onClick, sizedModifier, interactionSourceValue, shapeValue, backgroundColorValue,
            contentColorValue, elevationValue, rowContent, restartComposer,
            ((dirty shr 3) and 0xe) or 0xc00000 or (shifted and 0x380) or (shifted and 0x1c00) or
                (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000),
            0)
    }
    val scope = restartComposer.getArrayClass()
    // Reruns this function the same way OutlinedDecorationBox does, with the same flag conversion.
    if (scope != null) {
        scope.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            LabeledOutlinedDecorationBox(label, onClick, modifierValue, iconValue, interactionSourceValue,
                shapeValue, backgroundColorValue, contentColorValue, elevationValue, scopeComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
                defaults)
        }
    }
}
