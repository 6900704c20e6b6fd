/*
 * Holds a fixed set of theme values (a spacing, an overlay color, a four-entry font family, a
 * typography of text styles, and a light and a dark palette) and exposes AppTheme, which passes
 * one palette, the typography and the caller's content to
 * setUpdate.ServiceStartNotAllowedException. AppTheme works through a composer object and packs
 * whether each of its three arguments changed into bit flags, so it can skip its whole body when
 * nothing changed. After each run it hands a RestartTheme to the scope returned by the composer.
 * RestartTheme can later call AppTheme again with the same arguments and adjusted flags.
 */
package o

import androidx.compose.ui.text.TextStyle

object RendererFlags {
    @JvmStatic
    val defaultSpacing: Float = endSection.value(10.0f)

    /**
     * Built from the same base color that lightPalette uses as its second entry, with 0.125f as
     * the first float argument and the other three floats at 0.
     */
    @JvmStatic
    val overlayColor: Long =
        SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
            SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
            0.125f,
            0.0f,
            0.0f,
            0.0f,
            14,
            null,
        )

    /**
     * Four entries, each built from a resource id and a weight; the first passes null for the
     * weight and 14 as its last argument, and the other three pass 12.
     */
    @JvmStatic
    val fontFamily: maybeSetString =
        NetworkTypeObserver.TargetApi(
            arrayOf<maybeSetInteger>(
                getMobileNetworkType.value(2131296262, null, 0, 0, 14),
                getMobileNetworkType.value(
                    2131296261,
                    `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi(),
                    0,
                    0,
                    12,
                ),
                getMobileNetworkType.value(
                    2131296258,
                    `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.value(),
                    0,
                    0,
                    12,
                ),
                getMobileNetworkType.value(
                    2131296257,
                    `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException
                        .ForegroundServiceStartNotAllowedException(),
                    0,
                    0,
                    12,
                ),
            ),
        )

    /**
     * Must stay declared after fontFamily, because an object's properties are initialized in order
     * and every textStyle call reads fontFamily. textStyle packs each size as the float's raw bits
     * in the low 32 bits with 1 in bit 32, so 16f (bits 0x41800000) becomes 0x141800000.
     */
    private val typography: pendingToString =
        pendingToString(
            null,
            textStyle(96.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TypeReference()),
            textStyle(60.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TypeReference()),
            textStyle(40.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()),
            textStyle(32.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()),
            textStyle(24.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()),
            textStyle(18.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.value()),
            textStyle(16.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()),
            textStyle(12.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()),
            textStyle(13.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()),
            textStyle(9.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi()),
            textStyle(18.0f, `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.value()),
            null,
            null,
            12289,
            null,
        )

    /**
     * Used when darkTheme is false; it comes from a different factory than darkPalette and also
     * takes two raw 0L values and the mask 2560.
     */
    private val lightPalette: getViewTreeOwners =
        getWindowInfo.ForegroundServiceStartNotAllowedException(
            isCompatibleForAdaptationWith.write(),
            SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
            isCompatibleForAdaptationWith.containsTypeVariable(),
            isCompatibleForAdaptationWith.`MediaSessionCompat$ResultReceiverWrapper$1`(),
            isCompatibleForAdaptationWith.addMenuProvider(),
            isCompatibleForAdaptationWith.write(),
            isCompatibleForAdaptationWith.OnReceiveContentListener(),
            isCompatibleForAdaptationWith.OutcomeReceiver(),
            isCompatibleForAdaptationWith.write(),
            0L,
            isCompatibleForAdaptationWith.OutcomeReceiver(),
            0L,
            2560,
        )

    /**
     * Chosen when darkTheme is true.
     */
    private val darkPalette: getViewTreeOwners =
        getWindowInfo.value(
            isCompatibleForAdaptationWith.OutcomeReceiver(),
            isCompatibleForAdaptationWith.getType(),
            isCompatibleForAdaptationWith.`MediaSessionCompat$ResultReceiverWrapper$1`(),
            isCompatibleForAdaptationWith.RemoteActionCompatParcelizer(),
            isCompatibleForAdaptationWith.addOnTrimMemoryListener(),
            isCompatibleForAdaptationWith.OutcomeReceiver(),
            isCompatibleForAdaptationWith.OnReceiveContentListener(),
            isCompatibleForAdaptationWith.write(),
            isCompatibleForAdaptationWith.OutcomeReceiver(),
            isCompatibleForAdaptationWith.write(),
        )

    // Text style of the given size (packed as a sp unit) using the app font family.
    private fun textStyle(
        size: Float,
        weight: `NetworkTypeObserver$Api31$DisplayInfoCallback`,
    ): TextStyle =
        TextStyle(
            0L,
            resolveToUri.ForegroundServiceStartNotAllowedException(
                (size.toBits().toLong() and 0xffffffffL) or 0x100000000L,
            ),
            weight,
            null,
            null,
            fontFamily,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            null,
            16777177,
            null,
        )

    /**
     * In changed and dirty, mask 14 tracks darkTheme, 112 tracks label and 896 tracks content;
     * bits 1, 2 and 4 of defaults mark darkTheme, label and content as not supplied by the caller.
     */
    @JvmStatic
    fun AppTheme(
        darkTheme: Boolean,
        label: String?,
        content: onRecordingToFileDescriptorStopped<in getColor, in Int, Unit>,
        composer: getColor,
        changed: Int,
        defaults: Int,
    ) {
        var darkTheme = darkTheme
        var label = label
        var themedContent = content
        // restartGroup takes the place of composer for every later call, including the one that
        // renders the content.
        val restartGroup = composer.ServiceStartNotAllowedException(2068556855)
        var dirty = changed
        // Record in the dirty flags which arguments changed since the last call.
        if ((changed and 14) == 0) {
            // When the caller left darkTheme's bits empty, a defaulted darkTheme always adds 2;
            // otherwise the answer of SuppressLint(darkTheme) picks 4 (true) or 2.
            dirty = dirty or
                if ((defaults and 1) == 0 && restartGroup.SuppressLint(darkTheme)) {
                    4
                } else {
                    2
                }
        }
        // A defaulted label adds 48 and a defaulted content adds 384 without asking restartGroup;
        // otherwise, when the caller left their bits empty, the comparison call picks 32 or 16, or
        // 256 or 128.
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty =
                dirty or
                if (restartGroup.SuppressLint(label)) {
                    32
                } else {
                    16
                }
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty =
                dirty or
                if (restartGroup.value(content)) {
                    256
                } else {
                    128
                }
        }
        // Mask 731 covers the values 1, 2, 8, 16, 64, 128 and 512, so the body is skipped only
        // when 2, 16 and 128 are set, the other four are clear and the composer call returns true.
        // For example, dirty 146 can skip, while 147 (bit 1 set) and 154 (value 8 set) cannot.
        if ((dirty and 731) == 146 && restartGroup.`Spatializer$OnSpatializerStateChangedListener`()) {
            restartGroup.OutcomeReceiver()
        } else {
            // From here the full body runs until the no-argument ServiceStartNotAllowedException
            // call below.
            restartGroup.IconCompatParcelizer()
            // Resolve default arguments unless they are still valid from a previous call.
            if ((changed and 1) == 0 || restartGroup.TypeReference_IA_2()) {
                if ((defaults and 1) != 0) {
                    darkTheme = `Toolbar$SavedState$1`.SuppressLint(restartGroup)
                    // Clearing mask 14 drops darkTheme's change flags from the caller, since its
                    // value now comes from restartGroup.
                    dirty = dirty and 14.inv()
                }
                if ((defaults and 2) != 0) {
                    label = null
                }
            } else {
                // On this path defaulted values are kept as they stand, but a defaulted darkTheme
                // still has its flags cleared.
                restartGroup.OutcomeReceiver()
                if ((defaults and 1) != 0) {
                    dirty = dirty and 14.inv()
                }
            }
            restartGroup.ServiceStartNotAllowedException()
            // With a label, content is replaced by a new lambda built from the label, the original
            // content and the current dirty flags; a null label, including a defaulted one, passes
            // content through unchanged.
            if (label != null) {
                themedContent =
                    getReenterTransition.TargetApi(
                        restartGroup,
                        -281180224,
                        true,
                        RendererFlagsContent(label, content, dirty),
                    ) as onRecordingToFileDescriptorStopped<in getColor, in Int, Unit>
            }
            val palette =
                if (darkTheme) {
                    darkPalette
                } else {
                    lightPalette
                }
            // Passes the chosen palette, the shared typography and the possibly wrapped content,
            // with restartGroup and the constants 48 and 4.
            setUpdate.ServiceStartNotAllowedException(
                palette,
                typography,
                null,
                themedContent,
                restartGroup,
                48,
                4,
            )
        }
        // Reached on both the skip path and the full path. A null scope registers nothing;
        // otherwise RestartTheme keeps the resolved darkTheme and label but the caller's original
        // content, changed and defaults.
        val scope = restartGroup.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException(
                RestartTheme(
                    darkTheme = darkTheme,
                    label = label,
                    content = content,
                    changed = changed,
                    defaults = defaults,
                ),
            )
        }
    }

    /**
     * Captures one AppTheme call so it can be replayed with another composer.
     */
    private class RestartTheme(
        private var darkTheme: Boolean,
        private var label: String?,
        private var content: onRecordingToFileDescriptorStopped<in getColor, in Int, Unit>,
        private var changed: Int,
        private var defaults: Int,
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        private fun restart(composer: getColor) {
            // Recompute the changed flags passed to the restarted call.
            val flags = changed or 1
            // In each three-bit slot, a set high bit moves down to the low bit, a set low bit
            // stays, and the high bit survives only if both were set; bit 0 and every third bit
            // above it pass through. Example: changed 4 gives flags 5, highBits 4 and lowBits 0,
            // so updated is 1 or 2 = 3.
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            val updated =
                (flags and 0xc9249249.toInt()) or
                    (highBits shr 1) or
                    lowBits or
                    ((lowBits shl 1) and highBits)
            AppTheme(darkTheme, label, content, composer, updated, defaults)
        }

        /**
         * p2 is ignored; only the composer in p1 is passed on to restart.
         */
        override fun invoke(
            p1: getColor,
            p2: Int,
        ): Unit {
            restart(p1)
            // The return value is always Unit, and the result of AppTheme is not used.
            return Unit
        }
    }
}
