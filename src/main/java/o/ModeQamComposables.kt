@file:JvmName("ModeQamComposables")

package o

import com.calmezo.layout.qam.model.ModeQamModel
import androidx.compose.runtime.Applier

fun ModeQam(
    modifier: performOptionsMenuClosed,
    option: Int,
    stateProvider: Function0<SetTargetFragmentUsageViolation>,
    flagProvider: Function0<Boolean>,
    composer: getColor,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    var currentOption = option
    val restartComposer = composer.ServiceStartNotAllowedException(-2086002742)

    // Collect which parameters changed since the last composition
    var dirty = changed
    // Each parameter has a three-bit group: modifier 0xe, option 0x70, stateProvider 0x380,
    // flagProvider 0x1c00. A defaulted parameter is marked 6. A group left at zero by the caller
    // is filled by asking the composer: 4 if it reports a change, 2 if not.
    if ((defaults and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 0xe) == 0) {
        dirty = dirty or (if (restartComposer.SuppressLint(modifier)) 4 else 2)
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.TargetApi(option)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.value(stateProvider as Any)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.value(flagProvider as Any)) 2048 else 1024)
    }

    // The body is skipped only when bit 0 is clear, each group's low bit is set and its top bit is
    // clear, and the composer allows skipping.
    if ((dirty and 0x16db) == 1170 && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
        restartComposer.OutcomeReceiver()
    } else {
        // Defaults are applied only when the body runs, so a skipped call keeps the previous
        // values.
        if ((defaults and 1) != 0) {
            currentModifier = performOptionsMenuClosed
        }
        if ((defaults and 2) != 0) {
            currentOption = 0
        }
        val modes = onTrackCountFound.SuppressLint.ServiceStartNotAllowedException()
        restartComposer.SuppressLint(-550968255)
        // Throws IllegalStateException when no owner is provided, rather than creating a model
        // without one.
        val owner = checkNotNull(setRepeatMode.TargetApi(restartComposer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, restartComposer)
        restartComposer.SuppressLint(564614654)
        val viewModel = setTrackSelectionParameters.value(ModeQamModel::class.java, owner, extras, restartComposer)
        restartComposer.createSpecializedTypeReference()
        restartComposer.createSpecializedTypeReference()
        val model = viewModel as ModeQamModel

        val onModeIndexChanged = object : RemoteActivityViewModel(
            1, model, ModeQamModel::class.java, "onModeIndexChanged", "onModeIndexChanged(I)V", 0
        ), Function1<Int, Unit> {
            override fun invoke(p1: Int): Unit {
                (receiver as ModeQamModel).onModeIndexChanged(p1)
                return Unit
            }
        }
        val isProFeature = model.isModeQamProFeature.ForegroundServiceStartNotAllowedException() as Boolean
        val modeIndex = object : connectToServices(0), Function0<Int> {
            override fun invoke(): Int = model.modeIndex.ForegroundServiceStartNotAllowedException() as Int
        }
        val onProFeatureClicked = object : connectToServices(0), Function0<Unit> {
            override fun invoke(): Unit {
                model.onProFeatureClicked()
                return Unit
            }
        }

        // Regroups the flags for ModeQamContent's parameter order. Option moves from 0x70 to
        // 0xe000 (fifth parameter), the modes group is set to 4 (0x40000), and modeIndex's group
        // stays zero.
        val contentChanged = (dirty and 0xe) or 0x40000 or (dirty and 0x380) or (dirty and 0x1c00) or
            ((dirty shl 9) and 0xe000)
        ModeQamContent(
            currentModifier, modeIndex, stateProvider, flagProvider, currentOption, modes, onModeIndexChanged,
            isProFeature, onProFeatureClicked, restartComposer, contentChanged, 0
        )
    }

    // The restart block reruns this function with the same inputs. It passes the same defaults
    // mask, so defaults are applied again, and sets bit 0 of the changed flags.
    restartComposer.getArrayClass()?.ForegroundServiceStartNotAllowedException(
        object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(p1: getColor, p2: Int): Unit {
                ModeQam(
                    currentModifier, currentOption, stateProvider, flagProvider, p1,
                    updateChangedFlags(changed or 1), defaults
                )
                return Unit
            }
        }
    )
}

private fun ModeQamContent(
    modifier: performOptionsMenuClosed,
    modeIndex: Function0<Int>,
    stateProvider: Function0<SetTargetFragmentUsageViolation>,
    flagProvider: Function0<Boolean>,
    option: Int,
    modes: List<setExtractorOutput>,
    onModeIndexChanged: Function1<in Int, Unit>,
    isProFeature: Boolean,
    onProFeatureClicked: Function0<Unit>,
    composer: getColor,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.ServiceStartNotAllowedException(1151068360)
    // Default bits follow parameter positions: 1 modifier, 0x10 option, 0x80 isProFeature, 0x100
    // onProFeatureClicked.
    val currentModifier: performOptionsMenuClosed = if ((defaults and 1) != 0) performOptionsMenuClosed else modifier
    val currentOption = if ((defaults and 0x10) != 0) 0 else option
    val showProFeature = if ((defaults and 0x80) != 0) false else isProFeature
    val onProClick: Function0<Unit> = if ((defaults and 0x100) != 0) {
        object : connectToServices(0), Function0<Unit> {
            override fun invoke(): Unit = Unit
        }
    } else {
        onProFeatureClicked
    }

    val content = object : connectToServices(3),
        Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        override fun invoke(
            p1: `OutlinedTextFieldDefaults$DecorationBox$2`,
            p2: getColor,
            p3: Int
        ): Unit {
            val contentComposer = p2
            // Content is skipped only when bit 0 is clear, bit 4 is set, bit 6 is clear and the
            // composer allows skipping.
            if ((p3 and 0x51) == 16 && contentComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                contentComposer.OutcomeReceiver()
                return Unit
            }

            // An index outside the mode list selects nothing
            var selectedIndex = modeIndex.invoke()
            if (selectedIndex < 0 || selectedIndex >= modes.size) {
                selectedIndex = -1
            }

            val boxModifier =
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    performOptionsMenuClosed
                )
            contentComposer.SuppressLint(733328855)
            val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                performDestroy.SuppressLint.value, false, contentComposer, 0
            )
            contentComposer.SuppressLint(-1323940314)
            val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(contentComposer)
            val localMap = contentComposer.`MediaParser$InputReader`()
            val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
            val materialized = getLastWindowIndex.ServiceStartNotAllowedException(boxModifier)
            if (contentComposer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            contentComposer.write()
            if (contentComposer.`AudioTrack$StreamEventCallback`()) {
                contentComposer.TargetApi(nodeFactory)
            } else {
                contentComposer.read()
            }
            getTheme.value(contentComposer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(contentComposer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setCompositeKeyHash = `access$4300`.SuppressLint.value()
            if (contentComposer.`AudioTrack$StreamEventCallback`() ||
                !clearConnections.ServiceStartNotAllowedException(
                    contentComposer.RemoteActionCompatParcelizer(), compositeKeyHash
                )
            ) {
                contentComposer.ServiceStartNotAllowedException(compositeKeyHash as Any)
                contentComposer.ServiceStartNotAllowedException(compositeKeyHash, setCompositeKeyHash)
            }
            materialized.invoke(`AbsSavedState$2`<`access$4300`>(contentComposer), contentComposer, 0)
            contentComposer.SuppressLint(2058660585)

            val alignedModifier = `OutlinedTextFieldDefaults$DecorationBox$1`.value(
                performOptionsMenuClosed, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
            )
            // The -1 sentinel from above is passed as the selected index. onModeIndexChanged's
            // group moves from 0x380000 to 0x70000000, matching its tenth position here.
            TrackGroupArray.ForegroundServiceStartNotAllowedException(
                alignedModifier, modes, selectedIndex, false, 0L, 0L, 0L, 0L, null, onModeIndexChanged,
                contentComposer, ((changed shl 9) and 0x70000000) or 0x40, 504
            )
            contentComposer.SuppressLint(447269991)
            if (showProFeature) {
                contentComposer.SuppressLint(1157296644)
                // The click wrapper is stored with the composer and rebuilt only when onProClick
                // changes or the slot is empty. Otherwise the stored instance is reused across
                // recompositions.
                val onClickChanged = contentComposer.SuppressLint(onProClick)
                var onClick = contentComposer.RemoteActionCompatParcelizer()
                if (onClickChanged || onClick === getColor.value.SuppressLint) {
                    onClick = object : connectToServices(0), Function0<Unit> {
                        override fun invoke(): Unit {
                            onProClick.invoke()
                            return Unit
                        }
                    }
                    contentComposer.ServiceStartNotAllowedException(onClick)
                }
                contentComposer.createSpecializedTypeReference()
                @Suppress("UNCHECKED_CAST")
                sampleMetadata.SuppressLint(
                    0.0f, true, onClick as Function0<Unit>, contentComposer, 48, 1
                )
            }
            // Each of these closing calls pairs with an opening call above. Dropping or reordering
            // one leaves the composer's groups unbalanced.
            contentComposer.createSpecializedTypeReference()
            contentComposer.createSpecializedTypeReference()
            contentComposer.getComponentType()
            contentComposer.createSpecializedTypeReference()
            contentComposer.createSpecializedTypeReference()
            return Unit
        }
    }
    @Suppress("UNCHECKED_CAST")
    val composableContent = getReenterTransition.TargetApi(restartComposer, 1965458327, true, content)
        as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>

    // Option moves back from 0xe000 to 0x70 for the callee's second parameter. The content
    // lambda's group, 0xe000, is set to 6. The stateProvider and flagProvider groups keep their
    // positions.
    val contentChanged = (changed and 0xe) or 0x6000 or ((changed shr 9) and 0x70) or (changed and 0x380) or
        (changed and 0x1c00)
    ensureSpaceForTrackIndex.TargetApi(
        currentModifier, currentOption, stateProvider, flagProvider, composableContent, restartComposer,
        contentChanged, 0
    )

    restartComposer.getArrayClass()?.ForegroundServiceStartNotAllowedException(
        object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(p1: getColor, p2: Int): Unit {
                ModeQamContent(
                    currentModifier, modeIndex, stateProvider, flagProvider, currentOption, modes,
                    onModeIndexChanged, showProFeature, onProClick, p1, updateChangedFlags(changed or 1), defaults
                )
                return Unit
            }
        }
    )
}

// Moves the "changed" bits of each parameter into the form expected on recomposition
private fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return (flags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits)
}
