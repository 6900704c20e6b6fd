/*
 * Builds a bar of two actions by issuing calls on the composer passed in. Bar resolves its
 * modifier, sets the height to 60 and pads it, then hands a content lambda, built from
 * `ButtonBar$1` with both callbacks, to a call with zero elevation. BarButton draws one clickable
 * entry that shows a title and, in most cases, a subtitle inside a box placed by the given
 * alignment. Both functions pack the change state of each parameter into an Int, three bits per
 * parameter. They skip their body when nothing changed and register a lambda that calls them again
 * with the same arguments.
 */
package ui

import o.`AbsSavedState$2`
import o.`DefaultTrackSelector$Parameters`
import o.OutlinedTextFieldKt
import o.OutlinedTextFieldMeasurePolicy
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.SetTargetFragmentUsageViolation
import o.`access$4300`
import o.afterDone
import androidx.compose.runtime.Applier
import o.clearConnections
import o.connectToServices
import o.createFilesDir
import o.endSection
import o.getColor
import o.getLastWindowIndex
import o.getReenterTransition
import o.getSnapshotObserver
import o.getTextInputService
import o.getTheme
import o.isCompatibleForAdaptationWith
import o.measure_3p2s80s
import o.onRecordingToFileDescriptorStopped
import o.performDestroy
import o.performOptionsMenuClosed
import o.`trailingIconColor$lambda$1`

object ButtonBar {

    @JvmStatic
    fun Bar(
        modifier: performOptionsMenuClosed?,
        onFirstClick: Function0<Unit>,
        onSecondClick: Function0<Unit>,
        composer: getColor?,
        changed: Int,
        defaults: Int,
    ) {
        // When defaults bit 0 is set, currentModifier is replaced by the default, and the restart
        // lambda passes that resolved value back.
        var currentModifier = modifier
        val restartComposer = composer!!.ServiceStartNotAllowedException(464208450)
        val modifierDefaulted = defaults and 1

        // Dirty bits: one group of changed flags per parameter
        var dirty: Int
        // Each parameter has a three-bit group: modifier 0xe, onFirstClick 0x70, onSecondClick
        // 0x380. A defaulted parameter gets both low bits (6, 0x30, 0x180). A group the caller
        // left at zero is filled from a composer check on that argument: the high value (4, 32,
        // 256) when the check is true, the low one (2, 16, 128) otherwise. A nonzero group from
        // the caller is kept.
        if (modifierDefaulted != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.SuppressLint(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.value(onFirstClick)) 32 else 16
        }
        if ((defaults and 4) == 0) {
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (restartComposer.value(onSecondClick)) 256 else 128
            }
        } else {
            dirty = dirty or 0x180
        }

        // 0x2db covers bit 0 and the upper two bits of each group, and 146 is bits 1, 4 and 7. The
        // body is skipped only when every parameter is in its low state, bit 0 is clear and the
        // composer call returns true. Example: changed 0 with all three checks false gives
        // 2|16|128 = 146.
        if ((dirty and 0x2db) == 146 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            restartComposer.OutcomeReceiver()
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }
            val barModifier = `trailingIconColor$lambda$1`.ForegroundServiceStartNotAllowedException(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(currentModifier)
            )
            val height = endSection.value(60.0f)
            val sizedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(barModifier, height)
            // The padding call receives 16 in its first and third places and 0 in its second and
            // fourth.
            val paddedModifier = OutlinedTextFieldMeasurePolicy.value(
                sizedModifier, endSection.value(16.0f), 0.0f, endSection.value(16.0f), 0.0f, 10, null
            )
            val backgroundColor = isCompatibleForAdaptationWith.`PlaybackStateCompat$1`()
            val elevation = endSection.value(0.0f)
            // The content lambda is keyed 1239657777 and captures dirty along with both callbacks,
            // so the inner code can reuse this call's change bits.
            val content = getReenterTransition.TargetApi(
                restartComposer, 1239657777, true, `ButtonBar$1`(onFirstClick, dirty, onSecondClick)
            ) as Function3<*, *, *, *>
            getSnapshotObserver.ForegroundServiceStartNotAllowedException(
                paddedModifier, backgroundColor, 0L, elevation, null, content, restartComposer, 199728, 20
            )
        }

        // Restarts this call when the composition is invalidated
        val scope = restartComposer.getArrayClass()
        // When the scope is null, no restart lambda is registered.
        if (scope != null) {
            // The resolved modifier is captured, but defaults is passed back unchanged, so a
            // defaulted modifier is resolved again on restart.
            val restartModifier = currentModifier
            scope.ForegroundServiceStartNotAllowedException(object : connectToServices(2),
                onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(p1: getColor, p2: Int): Unit {
                    recompose(p1)
                    return Unit
                }

                private fun recompose(composer: getColor) {
                    // Recomputes the per-parameter changed bits for the restarted call
                    val flags = changed or 1
                    // Bit 0 is forced on. In each group, a value of 4 becomes 2, while 2 and 6
                    // stay as they are. Example: changed 4 gives flags 5, lowBits 0 and highBits
                    // 4, so the result is 1|2 = 3. Bit 0 lies inside the skip mask, so the
                    // restarted call never takes the skip branch.
                    val lowBits = flags and 0x12492492
                    val highBits = flags and 0x24924924
                    val updatedFlags = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                        ((lowBits shl 1) and highBits)
                    Bar(restartModifier, onFirstClick, onSecondClick, composer, updatedFlags, defaults)
                }
            })
        }
    }

    @JvmStatic
    private fun BarButton(
        onClick: Function0<Unit>,
        title: String,
        color: Long,
        subtitle: String,
        alignment: performDestroy,
        composer: getColor,
        changed: Int,
        defaults: Int,
    ) {
        // textColor and shownSubtitle start as the arguments and are replaced only in the branch
        // that resolves defaults.
        var textColor = color
        var shownSubtitle = subtitle
        val restartComposer = composer.ServiceStartNotAllowedException(-790190083)

        // Dirty bits: one group of changed flags per parameter
        var dirty: Int
        // The groups are onClick 0xe, title 0x70, color 0x380, subtitle 0x1c00 and alignment
        // 0xe000. The defaults bits for them are 1, 2, 4, 8 and 16.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            dirty = (if (restartComposer.value(onClick)) 4 else 2) or changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.SuppressLint(title)) 32 else 16
        }
        val colorDefaulted = defaults and 4
        if (colorDefaulted != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.value(color)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            // Subtitle is the only parameter with no separate defaults branch. A defaulted
            // subtitle gets 1024, and a nonzero group from the caller is kept as it is.
            dirty = dirty or if ((defaults and 8) == 0 && restartComposer.SuppressLint(subtitle)) 2048 else 1024
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or if (restartComposer.SuppressLint(alignment)) 16384 else 8192
        }

        // 0xb6db is bit 0 plus the upper two bits of all five groups, and 9362 is bits 1, 4, 7, 10
        // and 13. Skipping therefore needs all five parameters in their low state.
        if ((dirty and 0xb6db) == 9362 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            restartComposer.OutcomeReceiver()
        } else {
            restartComposer.IconCompatParcelizer()
            // Defaults are resolved only when changed bit 0 is clear or TypeReference_IA_2 returns
            // true. Otherwise the passed values are kept, but the subtitle bits are still cleared
            // when defaults bit 8 is set.
            if ((changed and 1) == 0 || restartComposer.TypeReference_IA_2()) {
                if (colorDefaulted != 0) {
                    textColor = SetTargetFragmentUsageViolation.createSpecializedTypeReference()
                }
                // The subtitle falls back to the title
                if ((defaults and 8) != 0) {
                    // Clearing 0x1c00 drops the subtitle's change state because its value now
                    // comes from title.
                    dirty = dirty and 0x1c00.inv()
                    shownSubtitle = title
                }
            } else {
                restartComposer.OutcomeReceiver()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            }
            restartComposer.ServiceStartNotAllowedException()

            val content = getReenterTransition.TargetApi(restartComposer, 1649993210, true,
                object : connectToServices(3), Function3<measure_3p2s80s, getColor, Int, Unit> {
                    override fun invoke(p1: measure_3p2s80s, p2: getColor, p3: Int): Unit {
                        content(p1, p2, p3)
                        return Unit
                    }

                    fun content(scope: measure_3p2s80s, composer: getColor, changed: Int) {
                        // 0x51 is bits 0, 4 and 6. The lambda returns early only when bit 4 alone
                        // is set among them and the composer call returns true.
                        if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                            composer.OutcomeReceiver()
                            return
                        }
                        // When this check on title and shownSubtitle returns true, only the title
                        // is drawn, in group -495328301. Otherwise group -495328139 draws both
                        // strings.
                        if (clearConnections.ServiceStartNotAllowedException(title, shownSubtitle)) {
                            composer.SuppressLint(-495328301)
                            // `dirty shr 3 and 0xe` moves title's bits 4–6 into the first slot,
                            // which matches title as the first argument. `dirty and 0x380` leaves
                            // color in the third slot, where textColor sits.
                            afterDone.ServiceStartNotAllowedException(title, null, textColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                `DefaultTrackSelector$Parameters`.ForegroundServiceStartNotAllowedException()
                                    .containsTypeVariable(),
                                composer, (dirty shr 3 and 0xe) or (dirty and 0x380), 1572864, 65530)
                            composer.createSpecializedTypeReference()
                            return
                        }
                        composer.SuppressLint(-495328139)
                        // Shifting right by 9 moves subtitle's 0x1c00 to 0xe and alignment's
                        // 0xe000 to 0x70, which alignmentFlags keeps.
                        val subtitleFlags = dirty shr 9
                        val alignmentFlags = subtitleFlags and 0x70
                        composer.SuppressLint(733328855)
                        val boxModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                        // policyFlags moves alignment into 0xe, which matches alignment as the
                        // first argument of the measure-policy call.
                        val policyFlags = alignmentFlags shr 3
                        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(alignment, false,
                            composer, (policyFlags and 0x70) or (policyFlags and 0xe))
                        composer.SuppressLint(-1323940314)
                        val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
                        val localMap = composer.`MediaParser$InputReader`()
                        val factory = `access$4300`.SuppressLint.SuppressLint_3
                        val materialized = getLastWindowIndex.ServiceStartNotAllowedException(boxModifier)
                        // createFilesDir is called when composer.equals() is not an Applier. After
                        // write(), factory goes to TargetApi when the
                        // `AudioTrack$StreamEventCallback` check is true, and read() runs
                        // otherwise.
                        if (composer.equals() !is Applier) {
                            createFilesDir.ForegroundServiceStartNotAllowedException()
                        }
                        composer.write()
                        if (composer.`AudioTrack$StreamEventCallback`()) {
                            composer.TargetApi(factory)
                        } else {
                            composer.read()
                        }
                        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
                        val setKeyHash = `access$4300`.SuppressLint.value()
                        // The key hash is written when that check is true or when the stored value
                        // fails the clearConnections check against compositeKeyHash.
                        if (composer.`AudioTrack$StreamEventCallback`() ||
                            !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), compositeKeyHash)
                        ) {
                            composer.ServiceStartNotAllowedException(compositeKeyHash as Any)
                            composer.ServiceStartNotAllowedException(compositeKeyHash as Any, setKeyHash)
                        }
                        materialized.invoke(`AbsSavedState$2`(composer), composer,
                            (((alignmentFlags shl 3 and 0x70) shl 9 and 0x1c00) or 6) shr 3 and 0x70)
                        composer.SuppressLint(2058660585)
                        // The subtitle is drawn first, in the fixed color from getComponentType.
                        // Its flags move the subtitle bits into the first slot and mark the color
                        // slot with 0x180.
                        afterDone.ServiceStartNotAllowedException(shownSubtitle, null,
                            SetTargetFragmentUsageViolation.getComponentType(), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            `DefaultTrackSelector$Parameters`.ForegroundServiceStartNotAllowedException()
                                .containsTypeVariable(),
                            composer, (subtitleFlags and 0xe) or 0x180, 1572864, 65530)
                        // The title is drawn second, in textColor, with the same flags as the
                        // title-only branch.
                        afterDone.ServiceStartNotAllowedException(title, null, textColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            `DefaultTrackSelector$Parameters`.ForegroundServiceStartNotAllowedException()
                                .containsTypeVariable(),
                            composer, (dirty shr 3 and 0xe) or (dirty and 0x380), 1572864, 65530)
                        // These closing calls pair with the groups and the node opened above.
                        // Adding or removing an opening call needs a matching change here.
                        composer.createSpecializedTypeReference()
                        composer.getComponentType()
                        composer.createSpecializedTypeReference()
                        composer.createSpecializedTypeReference()
                        composer.createSpecializedTypeReference()
                    }
                }) as Function3<measure_3p2s80s, getColor, Int, Unit>
            // Only onClick's bits (dirty and 0xe) reach the click wrapper, in its first slot,
            // combined with 0x30000000.
            getTextInputService.SuppressLint(onClick, null, false, null, null, null, null, content, restartComposer,
                (dirty and 0xe) or 0x30000000, 510)
        }

        // Restarts this call when the composition is invalidated
        val scope = restartComposer.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException(object : connectToServices(2),
                onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(p1: getColor, p2: Int): Unit {
                    recompose(p1)
                    return Unit
                }

                private fun recompose(composer: getColor) {
                    // Recomputes the per-parameter changed bits for the restarted call
                    val flags = changed or 1
                    val lowBits = flags and 0x12492492
                    val highBits = flags and 0x24924924
                    val updatedFlags = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                        ((lowBits shl 1) and highBits)
                    // The resolved textColor and shownSubtitle are passed back with defaults
                    // unchanged. Because bit 0 is now set, resolution on restart depends on
                    // TypeReference_IA_2.
                    BarButton(onClick, title, textColor, shownSubtitle, alignment, composer, updatedFlags, defaults)
                }
            })
        }
    }
}
