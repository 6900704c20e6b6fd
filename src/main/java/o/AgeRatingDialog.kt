/*
 * Draws an age rating dialog from an AgeRatingInfo and a set of styles, and skips that work when
 * every argument is reported unchanged. content first packs each argument's change state into the
 * dirty and dirty1 bit words, then either skips or builds a DialogContent. DialogContent lays out
 * the title and description, then an inner block with a label and the age text, then an optional
 * link and a Close button wired to onDismiss. The dialog body goes with onDismiss to
 * constrainValue.value. Whether or not it skipped, content hands a Restart to the scope from
 * getArrayClass, so the same call can be replayed with the stored arguments.
 */
package o

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.LayoutDirection

public object AgeRatingDialog {
    /**
     * Each of the ten parameters from item to onLinkClick owns a three-bit slot in changed,
     * starting at bit 1, and bit 0 marks a forced run. onDismiss owns the first slot of changed1.
     * defaults has one bit per parameter in declaration order, from 1 for item up to 0x400 for
     * onDismiss.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    public fun content(
        item: AgeRatingInfo,
        backgroundColor: Long,
        titleStyle: TextStyle,
        bodyStyle: TextStyle,
        labelStyle: TextStyle,
        linkStyle: TextStyle,
        buttonTextStyle: TextStyle,
        buttonColors: provision,
        modifier: performOptionsMenuClosed?,
        onLinkClick: Function1<in String, Unit>,
        onDismiss: Function0<Unit>,
        composer: getColor,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Every later call in content goes through the composer returned here, opened with this
        // fixed number, not through the composer passed in.
        val startedComposer: getColor = composer.ServiceStartNotAllowedException(1685370890)
        // Record for each parameter whether it is defaulted, unchanged or changed since the last composition
        var dirty: Int
        // For each slot, a defaulted parameter gets its lowest and middle bit (6 for item), and a
        // slot the caller already filled is kept. Otherwise the composer check decides: true sets
        // the middle bit (4 for item) and false sets the lowest bit (2 for item).
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (startedComposer.SuppressLint(item)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // Long and function arguments are checked with value(), and the other arguments with
            // SuppressLint(). Both return a Boolean that picks the slot bit in the same way.
            dirty = dirty or (if (startedComposer.value(backgroundColor)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (startedComposer.SuppressLint(titleStyle)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (startedComposer.SuppressLint(bodyStyle)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (startedComposer.SuppressLint(labelStyle)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (startedComposer.SuppressLint(linkStyle)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (startedComposer.SuppressLint(buttonTextStyle)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (startedComposer.SuppressLint(buttonColors)) 8388608 else 4194304)
        }
        // The modifier uses the slot at bits 25 to 27. currentModifier starts as the passed value
        // and is replaced by the default object only when the body runs, below.
        val modifierDefaulted = defaults and 0x100
        var currentModifier: performOptionsMenuClosed?
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x6000000
            currentModifier = modifier
        } else {
            currentModifier = modifier
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (startedComposer.SuppressLint(modifier)) 67108864 else 33554432)
            }
        }
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 805306368
        } else if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (startedComposer.value(onLinkClick)) 536870912 else 268435456)
        }
        // onDismiss is the eleventh parameter, so it spills into dirty1, whose first slot uses the
        // same 6, 4 and 2 values.
        val dirty1: Int
        if ((defaults and 0x400) != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (startedComposer.value(onDismiss as Any)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        // Nothing changed and the composer allows skipping
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && startedComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            // The mask keeps bit 0 and each slot's lowest and highest bit. The target 0x12492492
            // needs bit 0 clear and every lowest bit set, so slots holding 2 or 6 pass and a 4
            // fails. Example: if the check on item returned true, slot 0 holds 4, the comparison
            // fails and the dialog is rebuilt.
            startedComposer.OutcomeReceiver()
        } else {
            // Only the non-skip path substitutes the default modifier. Restart still receives
            // defaults, so a replayed call substitutes it again.
            if (modifierDefaulted != 0) {
                currentModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }

            // Dialog body: card with title, description, age range, optional link and a close button
            class DialogContent(
                private val modifier: performOptionsMenuClosed?,
                private val backgroundColor: Long,
                private val item: AgeRatingInfo,
                private val titleStyle: TextStyle,
                private val bodyStyle: TextStyle,
                private val linkStyle: TextStyle,
                private val onLinkClick: Function1<in String, Unit>,
                private val dirty: Int,
                private val buttonColors: provision,
                private val buttonTextStyle: TextStyle,
                private val onDismiss: Function0<Unit>,
                private val dirty1: Int,
                private val labelStyle: TextStyle
            ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

                /**
                 * The composer calls invoke with its own composer and changed word, and invoke
                 * only forwards to compose.
                 */
                override fun invoke(composer: getColor, changed: Int): Unit {
                    compose(composer, changed)
                    return Unit
                }

                fun compose(composer: getColor, changed: Int) {
                    // Drawing is skipped only when bit 0 of changed is clear, bit 1 is set, bit 3
                    // is clear and the composer's
                    // `Spatializer$OnSpatializerStateChangedListener`() also returns true.
                    if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                        composer.OutcomeReceiver()
                        return
                    }
                    // The card modifier combines the caller's modifier, backgroundColor and an
                    // object built from 15. The padded modifier then adds the values 25, 23, 25
                    // and 13, in that order.
                    val cardModifier = setContentInsetStartWithNavigation.TargetApi(modifier, backgroundColor,
                            `TextFieldKt$TextField$3`.SuppressLint(endSection.value(15.0f)) as `LiveData$LifecycleBoundObserver`)
                    val top = endSection.value(23.0f)
                    val paddedModifier = OutlinedTextFieldMeasurePolicy.ServiceStartNotAllowedException(cardModifier,
                            endSection.value(25.0f), top, endSection.value(25.0f), endSection.value(13.0f))
                    // The outer block spaces its children with a value built from 25 and aligns
                    // them with performDestroy.SuppressLint.TypeReference().
                    val spacing = getFocusedBorderThickness_D9Ej5fM.TargetApi(endSection.value(25.0f)) as getFocusedBorderThickness_D9Ej5fM.toString
                    val alignment = performDestroy.SuppressLint.TypeReference()
                    // compose makes nine keyed SuppressLint(Int) calls, and each has a later
                    // createSpecializedTypeReference() call, nested like brackets. Adding or
                    // removing a child must keep that pairing and order.
                    composer.SuppressLint(-483455358)
                    val measurePolicy = `access$calculateWidth_DHJA7U0`.TargetApi(spacing, alignment, composer)
                    composer.SuppressLint(-1323940314)
                    // These `as` casts throw ClassCastException if the composer returns values of
                    // other types.
                    val density = composer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
                    val layoutDirection = composer.value(bundleToStringImmutableMap.TypeReference() as getMainExecutor) as LayoutDirection
                    val viewConfiguration = composer.value(bundleToStringImmutableMap.equals() as getMainExecutor) as createEGLContext
                    val constructor = `access$4300`.SuppressLint.SuppressLint_3
                    val materialized = getLastWindowIndex.SuppressLint(paddedModifier)
                    if (composer.equals() !is Applier) {
                        createFilesDir.ForegroundServiceStartNotAllowedException()
                    }
                    composer.write()
                    // When `AudioTrack$StreamEventCallback`() is true, the constructor goes to
                    // TargetApi; otherwise read() runs. Either way, the four getTheme.value calls
                    // then store measurePolicy, density, layoutDirection and viewConfiguration
                    // against the matching `access$4300`.SuppressLint members.
                    if (composer.`AudioTrack$StreamEventCallback`()) {
                        composer.TargetApi(constructor)
                    } else {
                        composer.read()
                    }
                    composer.ForegroundServiceStartNotAllowedException()
                    getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                    getTheme.value(composer, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
                    getTheme.value(composer, layoutDirection, `access$4300`.SuppressLint.TargetApi)
                    getTheme.value(composer, viewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
                    composer.SuppressLint()
                    // materialized, built from paddedModifier, runs with a wrapper around this
                    // composer before the children below are emitted.
                    materialized.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
                    composer.SuppressLint(2058660585)
                    // Each text call copies its style with one pollFirst value changed and passes
                    // it along with the string. The title and the description both come straight
                    // from item.
                    setMaxHeight.value(item.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.SuppressLint(titleStyle, 0L, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, pollFirst.SuppressLint(pollFirst.SuppressLint.value()),
                            null, 0L, null, null, null, null, null, 4177919, null), composer, 0, 0, 65534)
                    setMaxHeight.value(item.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.SuppressLint(bodyStyle, 0L, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null,
                            pollFirst.SuppressLint(pollFirst.SuppressLint.value()), null, 0L, null, null, null,
                            null, null, 4177919, null), composer, 0, 0, 65534)
                    // The inner block repeats the outer setup, but with the default modifier and
                    // getFocusedBorderThickness_D9Ej5fM.containsTypeVariable() in place of the 25
                    // spacing. It holds the label and the age text.
                    val innerAlignment = performDestroy.SuppressLint.TypeReference()
                    composer.SuppressLint(-483455358)
                    val innerModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    val innerMeasurePolicy = `access$calculateWidth_DHJA7U0`.TargetApi(getFocusedBorderThickness_D9Ej5fM.containsTypeVariable(),
                            innerAlignment, composer)
                    composer.SuppressLint(-1323940314)
                    val innerDensity = composer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
                    val innerLayoutDirection = composer.value(bundleToStringImmutableMap.TypeReference() as getMainExecutor) as LayoutDirection
                    val innerViewConfiguration = composer.value(bundleToStringImmutableMap.equals() as getMainExecutor) as createEGLContext
                    val innerConstructor = `access$4300`.SuppressLint.SuppressLint_3
                    val innerMaterialized = getLastWindowIndex.SuppressLint(innerModifier)
                    if (composer.equals() !is Applier) {
                        createFilesDir.ForegroundServiceStartNotAllowedException()
                    }
                    composer.write()
                    if (composer.`AudioTrack$StreamEventCallback`()) {
                        composer.TargetApi(innerConstructor)
                    } else {
                        composer.read()
                    }
                    composer.ForegroundServiceStartNotAllowedException()
                    getTheme.value(composer, innerMeasurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                    getTheme.value(composer, innerDensity, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
                    getTheme.value(composer, innerLayoutDirection, `access$4300`.SuppressLint.TargetApi)
                    getTheme.value(composer, innerViewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
                    composer.SuppressLint()
                    innerMaterialized.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
                    composer.SuppressLint(2058660585)
                    // The label is looked up by a fixed id with no format arguments.
                    val label = setSamplerTexId.ServiceStartNotAllowedException(2132018333, composer)
                    setMaxHeight.value(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.SuppressLint(labelStyle, 0L, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null,
                            pollFirst.SuppressLint(pollFirst.SuppressLint.value()), null, 0L, null, null, null,
                            null, null, 4177919, null), composer, 0, 0, 65534)
                    val ageRange = item.ageRange
                    composer.SuppressLint(-1100617824)
                    // The when has no else branch, so it must name every AgeRangeType value to
                    // compile. The chosen id is formatted with ageRange.amount as its only
                    // argument and drawn with the same bodyStyle as the description.
                    val ageTextId = when (ageRange.type) {
                        AgeRangeType.UP_TO_MONTHS -> 2132017354
                        AgeRangeType.UP_TO_YEARS -> 2132017355
                        AgeRangeType.YEARS -> 2132017353
                        AgeRangeType.DEFINED_BY_THIRD_PARTY -> 2132018427
                    }
                    val ageText = setSamplerTexId.SuppressLint(ageTextId, arrayOf<Any?>(ageRange.amount), composer)
                    composer.createSpecializedTypeReference()
                    setMaxHeight.value(ageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.SuppressLint(bodyStyle, 0L, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null,
                            pollFirst.SuppressLint(pollFirst.SuppressLint.value()), null, 0L, null, null, null,
                            null, null, 4177919, null), composer, 0, 0, 65534)
                    composer.createSpecializedTypeReference()
                    composer.getComponentType()
                    composer.createSpecializedTypeReference()
                    composer.createSpecializedTypeReference()
                    composer.SuppressLint(-1246411501)
                    // The link text and its click handler appear only when item.link is non-null.
                    // With no link, the dialog goes straight to the Close button.
                    if (item.link != null) {
                        val linkText = setSamplerTexId.ServiceStartNotAllowedException(2132018336, composer)
                        val annotatedLink = focusPlaceholderEglSurface(linkText, null, null, 6, null)
                        val linkTextStyle = TextStyle.SuppressLint(linkStyle, 0L, 0L, null,
                                null, null, null, null, 0L, null, null, null, 0L, null, null,
                                pollFirst.SuppressLint(pollFirst.SuppressLint.value()), null, 0L, null, null,
                                null, null, null, 4177919, null)
                        composer.SuppressLint(511388516)
                        val linkClickChanged = composer.SuppressLint(onLinkClick)
                        val itemChanged = composer.SuppressLint(item)
                        // The remembered handler is reused across passes. TextFieldValueListener
                        // reads item.link only when clicked, so rebuilding it for a new item or
                        // onLinkClick keeps the link in step.
                        var onClick = composer.RemoteActionCompatParcelizer()
                        // Recreate the remembered click handler when its inputs change
                        if ((linkClickChanged or itemChanged) || onClick === getColor.value.SuppressLint) {
                            onClick = TextFieldValueListener(onLinkClick, item)
                            composer.ServiceStartNotAllowedException(onClick)
                        }
                        composer.createSpecializedTypeReference()
                        // The clickable text hands the handler an Int, which
                        // TextFieldValueListener ignores.
                        `TextFieldKt$TextField$5`.TargetApi(annotatedLink, null, linkTextStyle, false, 0, 0, null,
                                onClick as Function1<Int, Unit>, composer, 0, 122)
                    }
                    composer.createSpecializedTypeReference()
                    // The flag word moves slots from this call into the button's order.
                    // buttonColors' slot, bits 22 to 24 of dirty, shifted right 18 lands in 0x70,
                    // the second argument. buttonTextStyle's bits 19 to 21 shifted right 12 land
                    // in 0x380. onDismiss's bits 1 to 3 of dirty1 shifted left 12 land in 0xe000.
                    // 0xc06 gives the literal and the built modifier value 6 in slots 0 and 3.
                    // Example: a 4 in buttonColors' slot (bit 23) becomes bit 5.
                    `DefaultDrmSession$RequestTask`.TargetApi("Close", buttonColors, buttonTextStyle,
                            `OutlinedTextFieldKt$OutlinedTextField$2$1`.ForegroundServiceStartNotAllowedException(`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed),
                            `OutlinedTextFieldKt$OutlinedTextField$5$1`.Min), onDismiss, composer,
                            ((dirty shr 18) and 0x70) or 0xc06 or ((dirty shr 12) and 0x380) or (0xe000 and (dirty1 shl 12)), 0)
                    composer.createSpecializedTypeReference()
                    composer.getComponentType()
                    composer.createSpecializedTypeReference()
                    composer.createSpecializedTypeReference()
                }
            }
            // Each pass that reaches here builds a new DialogContent and wraps it with a fixed key
            // and true. The flag word keeps onDismiss's slot from dirty1 in bits 1 to 3, and 0x180
            // sets value 6 in slot 2 for the wrapped content.
            constrainValue.value(onDismiss, null,
                    getReenterTransition.TargetApi(startedComposer, -1644961951, true,
                    DialogContent(currentModifier, backgroundColor, item, titleStyle, bodyStyle, linkStyle, onLinkClick, dirty,
                    buttonColors, buttonTextStyle, onDismiss, dirty1, labelStyle)) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
                    startedComposer, (dirty1 and 0xe) or 0x180, 2)
        }
        // This runs after both branches, so even a skipped call registers a Restart. A null scope
        // registers nothing.
        val scope = startedComposer.getArrayClass()
        if (scope != null) {
            // Recomposes this function with the same arguments when the scope is invalidated
            class Restart(
                private val item: AgeRatingInfo,
                private val backgroundColor: Long,
                private val titleStyle: TextStyle,
                private val bodyStyle: TextStyle,
                private val labelStyle: TextStyle,
                private val linkStyle: TextStyle,
                private val buttonTextStyle: TextStyle,
                private val buttonColors: provision,
                private val modifier: performOptionsMenuClosed?,
                private val onLinkClick: Function1<in String, Unit>,
                private val onDismiss: Function0<Unit>,
                private val changedFlags: Int,
                private val changedFlags1: Int,
                private val defaultFlags: Int
            ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

                override fun invoke(composer: getColor, force: Int): Unit {
                    // Setting bit 0 forces the replay. content keeps that bit in dirty, so its
                    // skip test always fails on a restart.
                    val flags = changedFlags or 1
                    val low = flags and 0x12492492
                    val high = flags and 0x24924924
                    val low1 = 0x12492492 and changedFlags1
                    val high1 = changedFlags1 and 0x24924924
                    // For each slot, the remap sets the lowest bit to lowest OR middle and the
                    // middle bit to lowest AND middle. The highest bits and bit 0 stay as they
                    // are. Example: a slot holding 4 becomes 2, while 2 and 6 stay. changed1 goes
                    // through the same remap without the forced bit.
                    content(item, backgroundColor, titleStyle, bodyStyle, labelStyle, linkStyle, buttonTextStyle,
                            buttonColors, modifier, onLinkClick, onDismiss, composer,
                            (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high),
                            ((low1 shl 1) and high1) or ((changedFlags1 and 0xc9249249.toInt()) or ((high1 shr 1) or low1)),
                            defaultFlags)
                    return Unit
                }
            }
            // Restart gets the caller's original changed, changed1 and defaults, not dirty,
            // together with currentModifier.
            scope.ForegroundServiceStartNotAllowedException(Restart(item, backgroundColor, titleStyle, bodyStyle,
                    labelStyle, linkStyle, buttonTextStyle, buttonColors, currentModifier, onLinkClick, onDismiss,
                    changed, changed1, defaults))
        }
    }
}
