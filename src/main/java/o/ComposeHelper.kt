/*
 * Works out, for each parameter, whether it changed, fills in defaults and builds a merged
 * TextStyle, then passes the text and that style to `TextFieldKt$TextField$6`.SuppressLint; it
 * also lets content run with a merged message style. fight and provideMessage each pack three bits
 * per parameter into Int words (fight needs both dirty and dirty1). Each one skips its work when
 * its bit test passes and groupComposer agrees. Each registers a lambda through getArrayClass()
 * that calls the same function again with remapped bits. localMessage is the state they share:
 * fight reads it when callback is defaulted, and provideMessage merges a given style into it
 * before running content.
 */
package o

import androidx.compose.ui.text.TextStyle

// Composition local holding the current message; it defaults to the value built by MessageProvider.
@Suppress("UNCHECKED_CAST")
public val localMessage: getVerticalScrollFactorCompat<TextStyle> =
    ParseException(prepareDialog as UninitializedMessageException<TextStyle>, MessageProvider)

/**
 * Each parameter from values through callback has one bit in $mask0, from 1 for values up to
 * 0x10000 for callback, and a set bit means that parameter is taken from its default. changed
 * holds the slots for values through connection; changed1 holds the slots for threshold through
 * callback.
 */
public fun fight(
    values: String,
    cancel: performOptionsMenuClosed?,
    enterprise: Long,
    electronic: Long,
    accessibility: updateNetworkType?,
    parent: `NetworkTypeObserver$Api31$DisplayInfoCallback`?,
    context: maybeSetString?,
    back: Long,
    channelID: usToNonWrappedPts?,
    connection: pollFirst?,
    threshold: Long,
    filters: Int,
    renew: Boolean,
    types: Int,
    options: Int,
    listener: Function1<in sendToTarget, Unit>?,
    callback: TextStyle?,
    composer: getColor,
    changed: Int,
    changed1: Int,
    `$mask0`: Int,
) {
    // Every later call in this body goes through the groupComposer returned for this key, while
    // the restart lambda receives its own composer as restartComposer.
    val groupComposer = composer.ServiceStartNotAllowedException(-2055108902)

    // Three bits per parameter: set when the parameter is defaulted or when it changed.
    var dirty = when {
        // The slot for values is bits 1-3 (mask 0xe). A defaulted value writes 6. An empty caller
        // slot asks groupComposer.SuppressLint and writes 4 on true or 2 on false. A non-empty
        // caller slot is kept unchanged.
        `$mask0` and 1 != 0 -> changed or 6
        changed and 0xe == 0 -> (if (groupComposer.SuppressLint(values)) 4 else 2) or changed
        else -> changed
    }

    dirty = when {
        // Each later block repeats this pattern one slot higher: for cancel the mask is 0x70, so a
        // default writes 0x30 and the check writes 32 or 16, which is 2 or 1 times 16.
        `$mask0` and 2 != 0 -> dirty or 0x30
        changed and 0x70 == 0 -> dirty or (if (groupComposer.SuppressLint(cancel)) 32 else 16)
        else -> dirty
    }

    dirty = when {
        `$mask0` and 4 != 0 -> dirty or 0x180
        // Long parameters are checked with value(...) instead of SuppressLint(...); the Int
        // parameters in dirty1 use TargetApi(...).
        changed and 0x380 == 0 -> dirty or (if (groupComposer.value(enterprise)) 256 else 128)
        else -> dirty
    }

    dirty = when {
        `$mask0` and 8 != 0 -> dirty or 0xc00
        changed and 0x1c00 == 0 -> dirty or (if (groupComposer.value(electronic)) 2048 else 1024)
        else -> dirty
    }

    dirty = when {
        `$mask0` and 0x10 != 0 -> dirty or 0x6000
        changed and 0xe000 == 0 -> dirty or (if (groupComposer.SuppressLint(accessibility)) 16384 else 8192)
        else -> dirty
    }

    dirty = when {
        `$mask0` and 0x20 != 0 -> dirty or 0x30000
        changed and 0x70000 == 0 -> dirty or (if (groupComposer.SuppressLint(parent)) 131072 else 65536)
        else -> dirty
    }

    dirty = when {
        `$mask0` and 0x40 != 0 -> dirty or 0x180000
        changed and 0x380000 == 0 -> dirty or (if (groupComposer.SuppressLint(context)) 1048576 else 524288)
        else -> dirty
    }

    dirty = when {
        `$mask0` and 0x80 != 0 -> dirty or 0xc00000
        changed and 0x1c00000 == 0 -> dirty or (if (groupComposer.value(back)) 8388608 else 4194304)
        else -> dirty
    }

    dirty = when {
        `$mask0` and 0x100 != 0 -> dirty or 0x6000000
        changed and 0xe000000 == 0 -> dirty or (if (groupComposer.SuppressLint(channelID)) 67108864 else 33554432)
        else -> dirty
    }

    dirty = when {
        `$mask0` and 0x200 != 0 -> dirty or 0x30000000
        changed and 0x70000000 == 0 -> dirty or (if (groupComposer.SuppressLint(connection)) 536870912 else 268435456)
        else -> dirty
    }

    // connection's slot fills bits 28-30, so numbering restarts in dirty1, at bits 1-3 for
    // threshold, taken from changed1.
    var dirty1 = when {
        `$mask0` and 0x400 != 0 -> changed1 or 6
        changed1 and 0xe == 0 -> changed1 or (if (groupComposer.value(threshold)) 4 else 2)
        else -> changed1
    }

    dirty1 = when {
        `$mask0` and 0x800 != 0 -> dirty1 or 0x30
        changed1 and 0x70 == 0 -> dirty1 or (if (groupComposer.TargetApi(filters)) 32 else 16)
        else -> dirty1
    }

    dirty1 = when {
        `$mask0` and 0x1000 != 0 -> dirty1 or 0x180
        changed1 and 0x380 == 0 -> dirty1 or (if (groupComposer.SuppressLint(renew)) 256 else 128)
        else -> dirty1
    }

    dirty1 = when {
        `$mask0` and 0x2000 != 0 -> dirty1 or 0xc00
        changed1 and 0x1c00 == 0 -> dirty1 or (if (groupComposer.TargetApi(types)) 2048 else 1024)
        else -> dirty1
    }

    dirty1 = when {
        `$mask0` and 0x4000 != 0 -> dirty1 or 0x6000
        changed1 and 0xe000 == 0 -> dirty1 or (if (groupComposer.TargetApi(options)) 16384 else 8192)
        else -> dirty1
    }

    dirty1 = when {
        `$mask0` and 0x8000 != 0 -> dirty1 or 0x30000
        changed1 and 0x70000 == 0 -> dirty1 or (if (groupComposer.value(listener)) 131072 else 65536)
        else -> dirty1
    }

    // callback never gets the defaulted 6 pattern: with an empty caller slot it writes 0x100000
    // only when not defaulted and the check is true, and 0x80000 otherwise, which still lets the
    // skip test pass.
    if (changed1 and 0x380000 == 0) {
        dirty1 = dirty1 or
                (if (`$mask0` and 0x10000 == 0 && groupComposer.SuppressLint(callback)) 1048576 else 524288)
    }

    // These copies start as the arguments and are overwritten with defaults below; the restart
    // lambda captures them, so a restarted call gets the filled-in values together with the same
    // $mask0.
    var resolvedCancel = cancel
    var resolvedEnterprise = enterprise
    var resolvedElectronic = electronic
    var resolvedAccessibility = accessibility
    var resolvedParent = parent
    var resolvedContext = context
    var resolvedBack = back
    var resolvedChannelID = channelID
    var resolvedConnection = connection
    var resolvedThreshold = threshold
    var resolvedFilters = filters
    var resolvedRenew = renew
    var resolvedTypes = types
    var resolvedOptions = options
    var resolvedListener = listener
    var resolvedCallback = callback

    // 306783378 is 0x12492492, the lowest bit of each slot. After masking, a slot matches when it
    // holds 2 or 6 but not 4, and bit 0 must be clear; for example, a cancel slot of 32 fails
    // while 16 or 0x30 passes. dirty1 is tested the same way over seven slots. The body is
    // therefore skipped only when no parameter got the 4 result and
    // `Spatializer$OnSpatializerStateChangedListener`() returns true.
    if (dirty and 0x5b6db6db == 306783378 && dirty1 and 0x2db6db == 599186 &&
        groupComposer.`Spatializer$OnSpatializerStateChangedListener`()
    ) {
        groupComposer.OutcomeReceiver()
    } else {
        groupComposer.IconCompatParcelizer()
        // With bit 0 of changed set and TypeReference_IA_2() false, no defaults are filled in, and
        // the arguments are used exactly as passed.
        if (changed and 1 != 0 && !groupComposer.TypeReference_IA_2()) {
            groupComposer.OutcomeReceiver()
            if (`$mask0` and 0x10000 != 0) {
                // callback's slot is cleared whenever callback is defaulted, because its value
                // then comes from localMessage rather than from the caller.
                dirty1 = dirty1 and 0x380000.inv()
            }
        } else {
            // Fill in the parameters marked as defaulted.
            if (`$mask0` and 2 != 0) {
                resolvedCancel = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
            }
            if (`$mask0` and 4 != 0) {
                // This value is also the sentinel tested when textColor is chosen, so a defaulted
                // enterprise always falls through to the style's value or the composition's value.
                resolvedEnterprise = SetTargetFragmentUsageViolation.createSpecializedTypeReference()
            }
            if (`$mask0` and 8 != 0) {
                resolvedElectronic = resolveToUri.TargetApi.ForegroundServiceStartNotAllowedException()
            }
            if (`$mask0` and 0x10 != 0) {
                resolvedAccessibility = null
            }
            if (`$mask0` and 0x20 != 0) {
                resolvedParent = null
            }
            if (`$mask0` and 0x40 != 0) {
                resolvedContext = null
            }
            if (`$mask0` and 0x80 != 0) {
                resolvedBack = resolveToUri.TargetApi.ForegroundServiceStartNotAllowedException()
            }
            if (`$mask0` and 0x100 != 0) {
                resolvedChannelID = null
            }
            if (`$mask0` and 0x200 != 0) {
                resolvedConnection = null
            }
            if (`$mask0` and 0x400 != 0) {
                resolvedThreshold = resolveToUri.TargetApi.ForegroundServiceStartNotAllowedException()
            }
            if (`$mask0` and 0x800 != 0) {
                resolvedFilters = getLastAdjustedTimestampUs.SuppressLint.ServiceStartNotAllowedException()
            }
            if (`$mask0` and 0x1000 != 0) {
                resolvedRenew = true
            }
            if (`$mask0` and 0x2000 != 0) {
                resolvedTypes = Int.MAX_VALUE
            }
            if (`$mask0` and 0x4000 != 0) {
                resolvedOptions = 1
            }
            if (`$mask0` and 0x8000 != 0) {
                resolvedListener = ReleasedCallback
            }
            if (`$mask0` and 0x10000 != 0) {
                // The !! uses below depend on this cast result or on a non-null callback from the
                // caller.
                resolvedCallback = groupComposer.value(localMessage) as TextStyle
                dirty1 = dirty1 and 0x380000.inv()
            }
        }
        groupComposer.ServiceStartNotAllowedException()
        groupComposer.SuppressLint(79582822)

        // Takes the given color, else the message's own one, else the one of the composition.
        val textColor: Long
        // The same sentinel as enterprise's default means unset both here and for the value read
        // from the style.
        if (resolvedEnterprise != SetTargetFragmentUsageViolation.createSpecializedTypeReference()) {
            textColor = resolvedEnterprise
        } else {
            val styleColor = resolvedCallback!!.SuppressLint.toString.value()
            textColor = if (styleColor != SetTargetFragmentUsageViolation.createSpecializedTypeReference()) {
                styleColor
            } else {
                (groupComposer.value(setOnHide.ForegroundServiceStartNotAllowedException())
                        as SetTargetFragmentUsageViolation).SuppressLint
            }
        }
        groupComposer.createSpecializedTypeReference()

        // The TextStyle built from the resolved parameters is passed to callback.SuppressLint, so
        // the result combines callback with these values. textColor, resolvedElectronic,
        // resolvedParent and resolvedAccessibility are passed by position.
        val mergedStyle = resolvedCallback!!.SuppressLint(
            TextStyle(
                textColor,
                resolvedElectronic,
                resolvedParent,
                resolvedAccessibility,
                fontFamily = resolvedContext,
                letterSpacing = resolvedBack,
                textDecoration = resolvedChannelID,
                textAlign = resolvedConnection,
                lineHeight = resolvedThreshold,
            )
        )

        // Builds the changed word for the callee in the callee's own parameter order. values and
        // cancel keep their slots (0xe and 0x70). listener's slot 0x70000 shifts down by 6 to
        // 0x1c00. filters, renew, types and options shift up by 9, so a filters result of 32
        // becomes 16384. mergedStyle's slot 0x380 is left zero.
        val shifted = dirty1 shl 9
        `TextFieldKt$TextField$6`.SuppressLint(
            values,
            resolvedCancel,
            mergedStyle,
            resolvedListener,
            resolvedFilters,
            resolvedRenew,
            resolvedTypes,
            resolvedOptions,
            groupComposer,
            ((dirty1 shr 6) and 0x1c00) or ((dirty and 0x70) or (dirty and 0xe)) or (shifted and 0xe000) or
                    (shifted and 0x70000) or (shifted and 0x380000) or (0x1c00000 and shifted),
            0,
        )
    }

    // If getArrayClass() returns null, no restart lambda is registered.
    groupComposer.getArrayClass()?.ForegroundServiceStartNotAllowedException(
        object : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(restartComposer: getColor, ignored: Int): Unit {
                // Remaps each parameter's three-bit changed state for the restarted call.
                val restartChanged = changed or 1
                // low is the bit worth 2 in each slot and high the bit worth 4. The result keeps
                // bit 0 (forced on), each slot's top bit and bits 30-31, turns a lone high bit
                // into the low one, and keeps both bits when both were set. So a slot of 4 becomes
                // 2, while 2 and 6 stay the same.
                val low = restartChanged and 0x12492492
                val high = restartChanged and 0x24924924
                val low1 = changed1 and 0x12492492
                val high1 = changed1 and 0x24924924
                fight(
                    values,
                    resolvedCancel,
                    resolvedEnterprise,
                    resolvedElectronic,
                    resolvedAccessibility,
                    resolvedParent,
                    resolvedContext,
                    resolvedBack,
                    resolvedChannelID,
                    resolvedConnection,
                    resolvedThreshold,
                    resolvedFilters,
                    resolvedRenew,
                    resolvedTypes,
                    resolvedOptions,
                    resolvedListener,
                    resolvedCallback,
                    restartComposer,
                    (restartChanged and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high),
                    (changed1 and 0xc9249249.toInt()) or ((high1 shr 1) or low1) or ((low1 shl 1) and high1),
                    `$mask0`,
                )
                return Unit
            }
        }
    )
}

/**
 * Uses a single changed word, with message in bits 1-3 and content in bits 4-6, filled the same
 * way as fight's slots but with no default mask.
 */
public fun provideMessage(
    message: TextStyle,
    content: onRecordingToFileDescriptorStopped<in getColor, in Int, Unit>,
    composer: getColor,
    changed: Int,
) {
    val groupComposer = composer.ServiceStartNotAllowedException(-460300127)
    var dirty = if (changed and 0xe == 0) {
        (if (groupComposer.SuppressLint(message)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (groupComposer.value(content)) 32 else 16)
    }

    // 0x5b keeps bit 0 plus the 2 and 8 bits of message's slot and the 16 and 64 bits of content's
    // slot. The test equals 18 only when both slots hold the low pattern: dirty 18 passes, but 34
    // (a content result of 32) fails.
    if (dirty and 0x5b == 18 && groupComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
        groupComposer.OutcomeReceiver()
    } else {
        // Runs the content with the current message merged with the given one.
        val local = localMessage
        // merged is localMessage's current value combined with message by SuppressLint. It goes to
        // getNoBackupFilesDir.value together with localMessage in a one-element array, and
        // content's slot is forwarded with 8 added.
        val merged = (groupComposer.value(local) as TextStyle).SuppressLint(message)
        getNoBackupFilesDir.value(
            arrayOf<`WindowInsetsCompat$Impl29`<*>>(`WindowInsetsCompat$Impl29`(local, merged, true)),
            content,
            groupComposer,
            (dirty and 0x70) or 8,
        )
    }

    groupComposer.getArrayClass()?.ForegroundServiceStartNotAllowedException(
        object : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(restartComposer: getColor, ignored: Int): Unit {
                // Uses the same remap as fight's restart, applied to the one word.
                val restartChanged = changed or 1
                val low = 0x12492492 and restartChanged
                val high = 0x24924924 and restartChanged
                provideMessage(
                    message,
                    content,
                    restartComposer,
                    (restartChanged and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high),
                )
                return Unit
            }
        }
    )
}
