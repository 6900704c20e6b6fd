/*
 * Exposes static entry points that forward their arguments to helper functions while stepping
 * shared modulo-128 counters, and builds the settings entries for a video screen. Most of the
 * object assembles dialogs: MessageDialog, value, itemsDialog and resourceTextDialog fetch strings
 * through setSamplerTexId from a getColor composer, pack their changed flags into a bit layout and
 * pass texts and callbacks to a dialog builder. The three click-action classes call one
 * DialogHandler method and then the shared destination. When getArrayClass() on the composer
 * returns non-null, each of those four functions registers an object or lambda that later runs the
 * same function again with bit 0 of the flags set and the flag groups remapped. The counters carry
 * no data to any caller; they only steer branches.
 */
package o

import com.calmezo.remote.viewmodel.GraphicProcessorViewModel
import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import java.util.Arrays

/**
 * The counters here are plain fields of a singleton, so every caller shares them.
 */
object SphericalGLSurfaceView {
    // Counters stepped on every entry to and exit from the members below.
    private var stateA: Int = 1
    /**
     * stateB starts at 0, so a first dispatch sets stateA to 5 and then computes an exit of 55.
     */
    private var stateB: Int = 0

    /**
     * Forwards its six arguments unchanged to startInternal; the counter writes around the call do
     * not touch them. With stateB at its initial 0, stateA becomes 5 before the call and 55 after
     * it, and the exit value 55 is odd, so the call returns normally.
     */
    @JvmStatic
    fun dispatch(
        index: Int,
        names: List<String>,
        flag: Boolean,
        released: SurfaceCallback<in Int, CallbackResult>,
        color: ColorSpec,
        count: Int,
    ) {
        stateA = (stateB + 5) % 128
        startInternal(
            index,
            names,
            flag,
            released,
            color,
            count,
        )
        val exit = stateB + 55
        stateA = exit % 128
        if (exit % 2 == 0) {
            // Even exit count fails here.
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Passes renderer, model, destination, color and index straight to applyRendererValue. stateA
     * is set from stateB before the call and stateB from stateA after it; from the initial 0 this
     * gives stateA 103 and then stateB (103 + 55) % 128 = 30.
     */
    @JvmStatic
    fun dispatchWithModel(
        renderer: RendererState,
        model: GraphicProcessorViewModel,
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        stateA = (stateB + 103) % 128
        applyRendererValue(
            renderer,
            model,
            destination,
            color,
            index,
        )
        stateB = (stateA + 55) % 128
    }

    /**
     * Both branches make the same applyDestinationValue call with the same three arguments. With
     * stateA at its initial 1, entry is 56, stateB becomes 56 and the first branch is taken.
     */
    @JvmStatic
    fun dispatchToDestination(
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        val entry = stateA + 55
        stateB = entry % 128
        if (entry % 2 == 0) {
            applyDestinationValue(
                destination,
                color,
                index,
            )
        } else {
            applyDestinationValue(
                destination,
                color,
                index,
            )
            // Odd entry count fails after the call.
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Hands all six arguments to applyValue in the order received. Both counter writes target
     * stateA and derive from stateB; starting from stateB 0 they give 47 and then 69, and stateB
     * is left as it was.
     */
    @JvmStatic
    fun prepare(
        data: RawData,
        renderer: RendererState,
        model: GraphicProcessorViewModel,
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        stateA = (stateB + 47) % 128
        applyValue(
            data,
            renderer,
            model,
            destination,
            color,
            index,
        )
        stateA = (stateB + 69) % 128
    }

    /**
     * Calls startForDestination first, so the destination work runs before the parity of entry is
     * checked. With stateA at 1, entry is 108, stateB becomes 108, the check passes because 108 is
     * even, and stateA ends at (108 + 69) % 128 = 49.
     */
    @JvmStatic
    fun finish(
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        val entry = stateA + 107
        stateB = entry % 128
        startForDestination(
            destination,
            color,
            index,
        )
        if (entry % 2 != 0) {
            // Odd entry count fails after the call.
            throw NullPointerException()
        }
        stateA = (stateB + 69) % 128
    }

    /**
     * Returns exactly the Float produced by measureInternal; the also block only updates stateA
     * and does not alter the value. With stateA 1, stateB becomes 12 and stateA then 55.
     */
    @JvmStatic
    fun measure(internal: Predicate<Boolean>): Float {
        stateB = (stateA + 11) % 128
        return measureInternal(internal).also {
            stateA = (stateB + 43) % 128
        }
    }

    /**
     * Forwards renderer, destination, color and index unchanged to startForRenderer. From stateB 0
     * it leaves stateA at 97 and stateB at (97 + 43) % 128 = 12.
     */
    @JvmStatic
    fun render(
        renderer: RendererState,
        destination: Destination<CallbackResult>,
        color: ColorSpec,
        index: Int,
    ) {
        stateA = (stateB + 97) % 128
        startForRenderer(
            renderer,
            destination,
            color,
            index,
        )
        stateB = (stateA + 43) % 128
    }

    /** Registers the "video" entry on [instance], starting at "video-panel". */
    @JvmStatic
    fun SuppressLint(
        instance: PlayerMessage.Sender,
        param: getPositionMs,
        param2: SettingFragmentViewModel,
        param3: GraphicProcessorViewModel,
        param4: Function1<Int, Unit>,
        param5: Function1<Int, Unit>,
        param6: Function0<Unit>,
        param7: Function1<sign, lambda0TargetApi>,
        param8: Function0<Unit>
    ) {
        // FlagSetter keeps every callback and both view models so that value can build the three
        // entries when it is invoked with a sender. param2 goes in as isInspectionMode and param
        // as getPositionMs; the parameter order here differs from the constructor's, so the named
        // arguments carry the mapping.
        val sCVC = FlagSetter(
            isInspectionMode = param2,
            viewModel = param3,
            interactionSource = param4,
            clickTypeTrigger = param5,
            getPositionMs = param,
            cloneDestinationRule = param6,
            goToHomeSettingsScreen = param7,
            cloneLaunchTrigger = param8
        )
        // Nothing in this function calls FlagSetter directly; its entries are added only when the
        // receiver of this call invokes it as a Function1 over PlayerMessage.Sender.
        RendererCapabilities.SuppressLint(instance, "video-panel", "video", sCVC)
    }

    /** Adds the "video-panel", "resolution" and "format" entries to the sender it is invoked with. */
    private class FlagSetter(
        private var isInspectionMode: SettingFragmentViewModel,
        private var viewModel: GraphicProcessorViewModel,
        private var interactionSource: Function1<Int, Unit>,
        private var clickTypeTrigger: Function1<Int, Unit>,
        private var getPositionMs: getPositionMs,
        private var cloneDestinationRule: Function0<Unit>,
        private var goToHomeSettingsScreen: Function1<sign, lambda0TargetApi>,
        private var cloneLaunchTrigger: Function0<Unit>
    ) : connectToServices(1), Function1<PlayerMessage.Sender, Unit> {
        /**
         * All the work is done in value, and the result is always Unit.
         */
        override fun invoke(model: PlayerMessage.Sender): Unit {
            value(model)
            return Unit
        }

        /**
         * Builds the entries in a fixed order, "video-panel", "resolution" and "format", each from
         * a new content object and a getPopEnterAnim result created with true. layoutNodeWrapper
         * is reassigned between entries, but each apply block passes the object current at the
         * moment it runs, so every entry keeps the content built just before it.
         */
        fun value(instance: PlayerMessage.Sender) {
            // ResolutionInvoker gets both click callbacks, the position source and both view
            // models, and is the content of the "video-panel" entry.
            var layoutNodeWrapper: Any = ResolutionInvoker(
                composeNavigationCallback = interactionSource,
                onAction = clickTypeTrigger,
                getPositionMs = getPositionMs,
                uiState = isInspectionMode,
                viewModel = viewModel
            )

            RendererCapabilities.value(
                sender = instance,
                id = "video-panel",
                nodeParent = getPopEnterAnim(2140592663, true).apply {
                    // The content is attached before the cast. If getPopEnterAnim returns
                    // something that is not a Function3, the cast throws and the later
                    // entries are never added.
                    this.ForegroundServiceStartNotAllowedException(layoutNodeWrapper)
                } as Function3
            )
            // KeyProvider needs only the settings view model, cloneDestinationRule as its
            // navController, and the graphics view model.
            layoutNodeWrapper = KeyProvider(
                uiState = isInspectionMode,
                navController = cloneDestinationRule,
                viewModel = viewModel
            )
            RendererCapabilities.value(
                sender = instance,
                id = "resolution",
                nodeParent = getPopEnterAnim(-340385408, true).apply {
                    this.ForegroundServiceStartNotAllowedException(layoutNodeWrapper)
                } as Function3
            )
            // ItemBinder receives goToHomeSettingsScreen and cloneLaunchTrigger under its own
            // parameter names, along with both view models, and becomes the "format" content.
            layoutNodeWrapper = ItemBinder(
                uiState = isInspectionMode,
                composeNavigationCallback = goToHomeSettingsScreen,
                launchApexZPrivacySettings = cloneLaunchTrigger,
                viewModel = viewModel
            )
            RendererCapabilities.value(
                sender = instance,
                id = "format",
                nodeParent = getPopEnterAnim(-582082721, true).apply {
                    this.ForegroundServiceStartNotAllowedException(layoutNodeWrapper)
                } as Function3
            )
        }
    }

    // Control-flow counters mixed through every call.
    private var flowKey = 1;
    /**
     * flowKey starts at 1 and flowSeed at 0; MessageDialog reads one and writes the other in turn.
     */
    private var flowSeed = 0;

    /**
     * Shows a dialog with three fetched texts and onDismiss in both callback slots, unless the
     * composer reports the call can be skipped. It first works out dirty: when bits 1 to 3 of
     * changed are clear it asks the composer whether onDismiss changed and adds 4 if so or 2 if
     * not. Then it either skips, or fetches the texts and calls createForAllAds.value, and finally
     * registers a MessageDialogRestart if getArrayClass() is non-null.
     */
    @JvmStatic
    private fun MessageDialog(onDismiss: Function0<Unit>, composer: getColor, changed: Int) {
        // flowKey = (flowSeed + 17) % 128; from flowSeed 0 that is 17.
        val i1 = flowSeed + 18 - 1;
        flowKey = i1 % 128;
        val i2 = i1 % 2;
        // restartComposer, obtained from composer with a fixed number, is used for every later
        // lookup, comparison and registration in this function.
        val restartComposer = composer.ServiceStartNotAllowedException(1533212794);
        val i3 = flowKey;
        val i4 = i3 xor 0x3b;
        // i5 is (flowKey or 0x3b) shl 1 and i6 is -(flowKey xor 0x3b); i7 adds them in the form
        // (or shl 1) minus xor, so i7 = flowKey + 0x3b. From 17: the xor is 42, the shifted or is
        // 118, and 118 - 42 = 76.
        val i5 = ((i3 and 0x3b) or i4) shl 1;
        val i6 = -i4;
        val i7 = ((i5 or i6) shl 1) - (i5 xor i6);
        flowSeed = i7 % 128;
        val dirty: Int;
        // With an even i7, needsCheck is true when bits 1 to 3 of changed (mask 0xe) are clear. In
        // the worked run i7 is 76, so changed 0 gives true.
        val needsCheck = if (i7 % 2 != 0) ((changed xor 0xe) or (changed and 0xe)) == 0 else (changed and 0xe) == 0;
        if (needsCheck) {
            val i9 = flowKey + 33;
            flowSeed = i9 % 128;
            val i10: Int;
            // changedInstance is the composer's answer for onDismiss; true picks 4 and false picks
            // 2 below.
            val changedInstance = restartComposer.value(onDismiss);
            if (i9 % 2 != 0) {
                (null as Any?)!!.hashCode();
            }
            if (!changedInstance) {
                val seed = flowSeed;
                val i11 = (seed xor 0x78) + ((seed and 0x78) shl 1);
                // i11 is seed + 0x78 written as xor plus shifted and, and inv(i11) + 2 * i11 is
                // i11 - 1, so flowKey becomes (flowSeed + 119) % 128.
                val i12 = i11.inv() + ((i11 and 0.inv()) shl 1);
                flowKey = i12 % 128;
                val i13 = i12 % 2;
                i10 = 2;
            } else {
                i10 = 4;
                val key = flowKey;
                val i12 = (key and 0x5f.inv()) or (key.inv() and 0x5f);
                val i13 = (key and 0x5f) shl 1;
                // i12 is key xor 0x5f and i13 the shifted carry, so i14 = flowKey + 0x5f and
                // flowSeed = (flowKey + 95) % 128.
                val i14 = ((i12 or i13) shl 1) - (i13 xor i12);
                flowSeed = i14 % 128;
                val i15 = i14 % 2;
            }
            val i11 = (changed.inv() and i10) or (i10.inv() and changed);
            val i12 = i10 and changed;
            // i11 is changed xor i10 and i12 is changed and i10; ORing them yields changed or i10.
            // For changed 0 and an unchanged onDismiss, dirty is 2.
            dirty = (i12 and i11) or (i11 xor i12);
            val seed = flowSeed;
            val i13 = seed and 0x11;
            // ((seed or 0x11) and inv(i13)) is seed xor 0x11, and subtracting inv(2 * i13) and
            // then 1 adds 2 * i13, so i14 = flowSeed + 17.
            val i14 = ((seed or 0x11) and i13.inv()) - (-(-(i13 shl 1))).inv() - 1;
            flowKey = i14 % 128;
            val i15 = i14 % 2;
        } else {
            val seed = flowSeed;
            val i9 = (seed and 0x2d.inv()) or (seed.inv() and 0x2d);
            val i10 = (seed and 0x2d) shl 1;
            // flowKey = (flowSeed + 45) % 128, and dirty keeps the caller's changed as passed.
            val i11 = ((i9 or i10) shl 1) - (i10 xor i9);
            flowKey = i11 % 128;
            val i12 = i11 % 2;
            dirty = changed;
        }
        var skipped = false;
        // (dirty and 0xb) == 2 means bit 1 set with bits 0 and 3 clear; with dirty 2 this holds,
        // and if the composer's listener check also returns true, OutcomeReceiver is called and
        // the dialog is not built.
        if ((dirty and 0xb) == 2) {
            val i9 = flowKey + 79;
            flowSeed = i9 % 128;
            val i10 = i9 % 2;
            if (restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                val i11 = flowSeed + 96 - 1;
                flowKey = i11 % 128;
                val i12 = if (i11 % 2 == 0) 10 else 79;
                restartComposer.OutcomeReceiver();
                if (i12 != 79) {
                    (null as Array<Any>?)!!.size;
                }
                skipped = true;
            }
        }
        if (!skipped) {
            // Three strings are fetched from restartComposer by fixed lookup numbers; s2 uses the
            // same number as the button text in itemsDialog and s3 in resourceTextDialog.
            val s = setSamplerTexId.ServiceStartNotAllowedException(2132017782, restartComposer);
            val s1 = setSamplerTexId.ServiceStartNotAllowedException(2132018641, restartComposer);
            val i9 = flowKey;
            val i10 = i9 xor 0xb;
            // i10 is flowKey xor 0xb and the shifted term is twice flowKey or 0xb, so i11 =
            // flowKey + 0xb.
            val i11 = (((i9 and 0xb) or i10) shl 1) - i10;
            flowSeed = i11 % 128;
            val i12 = i11 % 2;
            val s2 = setSamplerTexId.ServiceStartNotAllowedException(2132018161, restartComposer);
            val seed = flowSeed;
            val i13 = seed and 0x13;
            // i14 = (seed and 0x13) + (seed or 0x13), which is seed + 0x13.
            val i14 = i13 + ((seed xor 0x13) or i13);
            flowKey = i14 % 128;
            val i15 = i14 % 2;
            // Bits 1 to 3 of dirty move to bits 22 to 24 here and to bits 28 to 30 in i22, and
            // 0x6000 is added. For dirty 4 the packed flags are 0x800000, 0x6000 and 0x20000000
            // combined, 0x20806000.
            val i16 = (dirty shl 21) and 0x1c00000;
            val i17 = flowSeed + 118 - 1;
            flowKey = i17 % 128;
            val i18 = i17 % 2;
            val i19 = i16 and 0x6000;
            val i20 = (i16 or 0x6000) and i19.inv();
            // i20 is the xor and i19 the and of i16 and 0x6000, so i21 is i16 or 0x6000.
            val i21 = (i20 and i19) or (i20 xor i19);
            val i22 = (dirty shl 27) and 0x70000000;
            val i23 = (i22.inv() and i21) or (i21.inv() and i22);
            // i23 and i24 are the xor and the and of i21 and i22, and the argument built from them
            // below equals i21 or i22.
            val i24 = i22 and i21;
            val seed1 = flowSeed;
            val i25 = ((seed1 xor 0x5f) or (seed1 and 0x5f)) shl 1;
            val i26 = -((seed1.inv() and 0x5f) or (seed1 and 0x5f.inv()));
            val i27 = (i25 and i26) + (i26 or i25);
            flowKey = i27 % 128;
            val i28 = i27 % 2;
            // onDismiss fills both callback slots; the packed flag word is the twelfth argument,
            // with 360 after it.
            createForAllAds.value(s, s1, s2, null, "", false, null, onDismiss, null, onDismiss, restartComposer,
                    (i23 xor i24) or (i24 and i23), 360);
            val i29 = flowKey + 90;
            // 0xffffffff.toInt() is -1, so ((i29 or -1) shl 1) - inv(i29) is -2 + i29 + 1, making
            // flowSeed = (flowKey + 89) % 128.
            val i30 = ((i29 or 0xffffffff.toInt()) shl 1) - i29.inv();
            flowSeed = i30 % 128;
            val i31 = i30 % 2;
        }
        val arrayClass = restartComposer.getArrayClass();
        if (arrayClass != null) {
            // The restart object captures onDismiss and the caller's original changed, not dirty,
            // so a rerun recomputes dirty from scratch.
            arrayClass.ForegroundServiceStartNotAllowedException(MessageDialogRestart(onDismiss, changed));
            // flowSeed = (flowKey + 13) % 128.
            val i9 = flowKey + 15 - 1 + 0 - 1;
            flowSeed = i9 % 128;
            val i10 = i9 % 2;
        }
        val i9 = flowKey;
        val i10 = i9 and 0x45;
        // i10 - inv((i9 xor 0x45) or i10) - 1 is (i9 and 0x45) + (i9 or 0x45), so flowSeed =
        // (flowKey + 69) % 128.
        val i11 = i10 - ((i9 xor 0x45) or i10).inv() - 1;
        flowSeed = i11 % 128;
        val i12 = i11 % 2;
    }

    // Re-invokes MessageDialog when its restart scope is recomposed.
    private class MessageDialogRestart(private val onDismiss: Function0<Unit>, private val changed: Int) :
            connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        companion object {
            /**
             * scopeSeed and scopeKey live in the companion, so every MessageDialogRestart instance
             * shares them.
             */
            private var scopeSeed = 0;
            private var scopeKey = 1;
        }

        /**
         * Derives new flags from the stored changed, splits them into the bit groups selected by
         * 0x12492492, 0x24924924 and 0xc9249249, recombines them and calls MessageDialog with the
         * stored onDismiss and the given composer.
         */
        private fun recompose(composer: getColor) {
            val i = scopeKey;
            // scopeSeed = (scopeKey + 0x1d) % 128; from scopeKey 1 that is 30, an even value.
            val i1 = (i xor 0x1d) + ((i and 0x1d) shl 1);
            scopeSeed = i1 % 128;
            val destination: Function0<Unit>;
            val i2: Int;
            if (i1 % 2 == 0) {
                destination = onDismiss;
                val i3 = changed;
                // (c and 1) or (c xor 1) is c or 1, so bit 0 gets set: changed 6 becomes 7.
                i2 = (i3 and 1) or (i3 xor 1);
            } else {
                destination = onDismiss;
                i2 = 0 and changed;
            }
            val i3 = scopeSeed;
            val i4 = i3 and 0x49;
            val i5 = ((i3 xor 0x49) or i4) shl 1;
            val i6 = -((i3 or 0x49) and i4.inv());
            // i5 is (i3 or 0x49) shl 1 and i6 is -(i3 xor 0x49), so i7 = scopeSeed + 0x49. In the
            // worked run i7 is 103, odd, so i8 holds the middle bit and i9 the top bit of each
            // 3-bit group.
            val i7 = ((i5 or i6) shl 1) - (i6 xor i5);
            scopeKey = i7 % 128;
            val i8: Int;
            val i9: Int;
            if (i7 % 2 != 0) {
                i8 = i2 and 0x12492492;
                i9 = i2 and 0x24924924;
            } else {
                i9 = (i2.inv() and 0x24924924) or (0xdb6db6db.toInt() and i2);
                i8 = i2 and 0x12492492;
            }
            val i10 = scopeKey;
            val i11 = i10 and 9;
            val i12 = -(-((i10 xor 9) or i11));
            val i13 = (i11 xor i12) + ((i12 and i11) shl 1);
            scopeSeed = i13 % 128;
            val i14 = i13 % 2;
            // i15 keeps the bottom bit of each 3-bit group; its mask also keeps bit 31.
            val i15 = i2 and 0xc9249249.toInt();
            val i16 = i9 shr 1;
            val i17 = i16 and i8;
            val i18 = ((i16 or i8) and i17.inv()) or i17;
            val i19 = i15 xor i18;
            val i20 = i15 and i18;
            // i18 is (i9 shr 1) or i8, so i21 is i15 or i18 and a top bit is moved down into the
            // middle position of its group.
            val i21 = (i20 and i19) or (i19 xor i20);
            val i22 = scopeKey;
            val i23 = i22 and 1;
            // i24 = scopeKey + 1; in the worked run scopeKey is 103, so i24 is 104 and the first
            // form is used.
            val i24 = i23 + ((i22 xor 1) or i23);
            scopeSeed = i24 % 128;
            val i25: Int;
            if (i24 % 2 == 0) {
                // A top bit survives only where the middle bit of the same group was also set. For
                // flags 7 in one group: i15 = 1, i8 = 2, i9 = 4, i21 = 3, plus ((2 shl 1) and 4) =
                // 4, giving 7; flags 5 would give 3.
                i25 = i21 or ((i8 shl 1) and i9);
            } else {
                val i26 = (i8 shr 1) and i9;
                i25 = (i21 and i26) or (i21 xor i26);
            }
            MessageDialog(destination, composer, i25);
        }

        /**
         * The flags come from the changed captured at construction, not from the second argument.
         */
        override fun invoke(composer: getColor, changedArg: Int): Unit {
            val i3 = scopeKey;
            val i4 = i3 and 0x73;
            val i5 = -(-(i3 or 0x73));
            // i4 is contained in i5, so (i4 or i5) shl 1 minus (i5 xor i4) is twice (i3 or 0x73)
            // minus (i3 xor 0x73), which equals scopeKey + 0x73.
            val i1 = ((i4 or i5) shl 1) - (i5 xor i4);
            scopeSeed = i1 % 128;
            val i2 = i1 % 2;
            recompose(composer);
            // Unit is always the return value. The call happens for its side effect on
            // the composer.
            val result = Unit;
            val seed = scopeSeed;
            // i6 = scopeSeed + 0x35, written as xor plus twice the and.
            val i6 = ((seed and 0x35.inv()) or (seed.inv() and 0x35)) + ((seed and 0x35) shl 1);
            scopeKey = i6 % 128;
            if (i6 % 2 == 0) {
                (null as Array<Any>?)!!.size;
            }
            return result;
        }
    }

    /**
     * Runs the primary button path: onPrimaryAction on the DialogHandler first, then the shared
     * destination callback, so the handler sees the press before the caller's callback runs. Its
     * counters are companion fields shared by every instance.
     */
    private class PrimaryClickAction(
        private val renderer: DialogHandler,
        private val destination: Function0<Unit>
    ) : connectToServices(0), Function0<Unit> {

        override fun invoke(): Unit {
            val i2 = sCount
            val i3 = i2 and 0x65
            val i4 = (i2 xor 0x65) or i3
            // i3 is sCount and 0x65 and i4 is sCount or 0x65, so i is sCount + 0x65; from sCount 1
            // this is 102, even, so perform runs and Unit is returned.
            val i = (i3 and i4) + (i4 or i3)
            sValue = i % 128
            if (i % 2 == 0) {
                perform()
                return Unit
            }
            perform()
            val unit = Unit
            (null as Array<Any>?)!!.size
            return unit
        }

        fun perform() {
            val i = sCount
            val i1 = i and 0x77
            val i2 = (i or 0x77) and i1.inv()
            val i3 = -(-(i1 shl 1))
            // i2 is i xor 0x77 and i3 is 2 * (i and 0x77), so i4 = sCount + 0x77; from sCount 1
            // that is 120 and the second branch is taken.
            val i4 = (i2 and i3) + (i2 or i3)
            sValue = i4 % 128
            if (i4 % 2 != 0) {
                renderer.onPrimaryAction()
                destination.invoke()
                val i5 = 12 / 0
            } else {
                // onPrimaryAction runs before destination.invoke.
                renderer.onPrimaryAction()
                destination.invoke()
            }
            val i5 = sValue
            // sCount = (sValue + 0x1b) % 128; after the worked run sValue 120 gives sCount 19.
            val i6 = ((i5 or 0x1b) shl 1) - (i5 xor 0x1b)
            sCount = i6 % 128
            val i7 = i6 % 2
        }

        companion object {
            /**
             * sCount 1 and sValue 0 are the starting point of the first press.
             */
            private var sCount: Int = 1
            private var sValue: Int = 0
        }
    }

    /**
     * Same shape as PrimaryClickAction but calls onSecondaryAction; its sCount and sValue are
     * separate companion fields.
     */
    private class SecondaryClickAction(
        private val renderer: DialogHandler,
        private val destination: Function0<Unit>
    ) : connectToServices(0), Function0<Unit> {

        override fun invoke(): Unit {
            val i = sValue
            val i1 = i and 0x43
            val i2 = -(-((i xor 0x43) or i1))
            // i2 is sValue or 0x43, and the sum of xor and shifted and is plain addition, so
            // sCount = sValue + 0x43.
            val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
            sCount = i3 % 128
            val i5 = i3 % 2
            perform()
            val unit = Unit
            val i8 = sCount
            val i9 = i8 and 0x6b
            val i10 = (i8 xor 0x6b) or i9
            // sValue = sCount + 0x6b, replacing the value perform just set; from sCount 49 it
            // becomes 28.
            val i6 = (i9 xor i10) + ((i10 and i9) shl 1)
            sValue = i6 % 128
            val i7 = i6 % 2
            return unit
        }

        fun perform() {
            val i = sValue
            val i1 = i and 0x17
            val i2 = -(-((i xor 0x17) or i1))
            // sCount = sValue + 0x17 before onSecondaryAction runs.
            val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
            sCount = i3 % 128
            val i4 = i3 % 2
            renderer.onSecondaryAction()
            val state = sValue
            // i5 = sValue + 0x31. invoke sets sCount but not sValue, so on a first press sValue is
            // still 0, i5 is 49, odd, and the second branch runs destination.invoke.
            val i5 = (state xor 0x31) - (-(-((state and 0x31) shl 1))).inv() - 1
            sCount = i5 % 128
            if (i5 % 2 == 0) {
                destination.invoke()
                val i6 = 70 / 0
            } else {
                destination.invoke()
            }
            val i7 = sCount
            // sValue = (sCount + 0x67) % 128; in the worked run 49 + 103 = 152, stored as 24.
            val i8 = (i7 xor 0x67) + ((i7 and 0x67) shl 1)
            sValue = i8 % 128
            val i9 = i8 % 2
        }

        companion object {
            private var sCount: Int = 1
            private var sValue: Int = 0
        }
    }

    /**
     * Calls onTertiaryAction and then destination; value builds it as the third of the three
     * callbacks.
     */
    private class DismissClickAction(
        private val renderer: DialogHandler,
        private val destination: Function0<Unit>
    ) : connectToServices(0), Function0<Unit> {

        override fun invoke(): Unit {
            val i = sCount
            val i1 = i and 0x2d
            val i2 = (i xor 0x2d) or i1
            // sValue = sCount + 0x2d; from sCount 1 this is 46, even.
            val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
            sValue = i3 % 128
            val unit: Unit
            if (i3 % 2 != 0) {
                perform()
                unit = Unit
                (null as Any?)!!.hashCode()
            } else {
                perform()
                unit = Unit
            }
            val i7 = sValue
            val i8 = ((i7 xor 0x39) or (i7 and 0x39)) shl 1
            val i9 = -((i7.inv() and 0x39) or (i7 and 0x39.inv()))
            // i8 is 2 * (sValue or 0x39) and i9 is -(sValue xor 0x39), so sCount = sValue + 0x39;
            // from 48 this is 105.
            val i5 = (i8 and i9) + (i9 or i8)
            sCount = i5 % 128
            val i6 = i5 % 2
            return unit
        }

        fun perform() {
            val i3 = sCount
            val i4 = i3 and 0x2f
            val i5 = ((i3 xor 0x2f) or i4) shl 1
            val i6 = -((i3 or 0x2f) and i4.inv())
            // sValue = sCount + 0x2f, the shifted or plus the negated xor; from sCount 1 it is 48.
            val i1 = (i5 and i6) + (i6 or i5)
            sValue = i1 % 128
            val i2 = i1 % 2
            renderer.onTertiaryAction()
            destination.invoke()
            val i7 = sValue
            // sCount = sValue + 0x79; from 48 that is 169, stored as 41.
            val i8 = (i7 xor 0x79) + ((i7 and 0x79) shl 1)
            sCount = i8 % 128
            if (i8 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        companion object {
            private var sCount: Int = 1
            private var sValue: Int = 0
        }
    }

    /**
     * value registers this as the composer's restart callback; when invoked with a composer and a
     * Number it reruns value with the saved renderer, model, destination and index, after setting
     * bit 0 of the index and remapping its bit groups.
     */
    private class GetArrayClassTask(
        renderer: DialogHandler,
        model: GraphicProcessorViewModel,
        destination: Function0<Unit>,
        i: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private val sRenderer: DialogHandler = renderer
        private val sModel: GraphicProcessorViewModel = model
        private val sDestination: Function0<Unit>
        private val sIndex: Int

        /**
         * sDestination and sIndex are assigned here rather than in their declarations; the counter
         * step i27 works out to sValue + 0x57, which is 87 from sValue 0.
         */
        init {
            val state = sValue
            val i29 = state and 0x57
            val i27 = (((state xor 0x57) or i29) shl 1) - (-((state or 0x57) and i29.inv())).inv() - 1
            sCount = i27 % 128
            if (i27 % 2 == 0) {
                sDestination = destination
                sIndex = i
                val i30 = 20 / 0
            } else {
                sDestination = destination
                sIndex = i
            }
        }

        // Re-runs the dialog with the updated changed flags when its scope restarts.
        private fun restart(color: getColor) {
            val state = sValue
            val i = (state and 0x4b.inv()) or (state.inv() and 0x4b)
            val i1 = 1
            val i2 = -(-((state and 0x4b) shl 1))
            // i is state xor 0x4b and i2 is 2 * (state and 0x4b), so i3 = sValue + 0x4b.
            val i3 = ((i or i2) shl 1) - (i2 xor i)
            sCount = i3 % 128
            val renderer: DialogHandler
            val model: GraphicProcessorViewModel
            val destination: Function0<Unit>
            if (i3 % 2 != 0) {
                renderer = sRenderer
                model = sModel
                destination = sDestination
            } else {
                renderer = sRenderer
                model = sModel
                destination = sDestination
                val i4 = 6 / 0
            }
            val i4 = sIndex
            val i5 = (i4 and 1.inv()) or (i4.inv() and 1)
            val i6 = i4 and 1
            // i5 and i6 combine to sIndex or 1, so bit 0 is set before the remap: index 4 becomes
            // 5.
            val i7 = (i6 and i5) or (i5 xor i6)
            val i8 = 0x12492492 and i7
            val count1 = sCount
            val i9 = count1 xor 0x4d
            val i10 = ((count1 and 0x4d) or i9) shl 1
            val i11 = -i9
            // i10 is twice (count1 or 0x4d) and i11 is -(count1 xor 0x4d), so sValue = sCount +
            // 0x4d.
            val i12 = ((i10 or i11) shl 1) - (i10 xor i11)
            sValue = i12 % 128
            val i13 = i12 % 2
            val i14 = 0x24924924 and i7
            val i15 = i7 and 0xc9249249.toInt()
            val count2 = sCount
            val i16 = count2 xor 0x47
            val i17 = (count2 and 0x47) shl 1
            // (i16 and i17) + (i17 or i16) is i16 + i17, so sValue = sCount + 0x47.
            val i18 = (i16 and i17) + (i17 or i16)
            sValue = i18 % 128
            if (i18 % 2 != 0) {
                val i19 = i14 and 1
                val i20 = (i14 xor 1) or i19
                val i21 = ((i19 and i20) + (i19 or i20)) and i8
                val i22 = (i21.inv() and i15) or (i15.inv() and i21)
                val i23 = i15 and i21
                val i24 = (i23 and i22) or (i22 xor i23)
                val i25 = i8 / 0
                val i26 = i25 and i14
                val i27 = (i25 or i14) and i26.inv()
                val i28 = (i27 and i26) or (i27 xor i26)
                val i29 = i24 and i28
                val i30 = (i24 or i28) and i29.inv()
                SphericalGLSurfaceView.value(renderer, model, destination, color, (i30 and i29) or (i30 xor i29))
            } else {
                val i19 = i14 shr 1
                val i20 = i19 and i8
                val i21 = (i19 or i8) and i20.inv()
                val i22 = (i21 and i20) or (i21 xor i20)
                val i23 = (i15 and i22) or (i15 xor i22)
                val i24 = (i8 shl 1) and i14
                val i25 = i23 xor i24
                val i26 = i23 and i24
                // For i7 = 5 in one group: i15 = 1, i8 = 0, i14 = 4, so i23 = 1 or 2 = 3 and i24 =
                // 0, and value receives 3.
                SphericalGLSurfaceView.value(renderer, model, destination, color, (i26 and i25) or (i25 xor i26))
            }
            val count3 = sCount
            val i19 = ((count3 or 0x7b) shl 1) - (count3 xor 0x7b)
            sValue = i19 % 128
            if ((if (i19 % 2 != 0) 0 else i1) != 0) {
                return
            }
            (null as Any?)!!.hashCode()
        }

        /**
         * p1 must be a getColor and p2 a Number, or the casts throw ClassCastException before
         * restart runs.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val count = sCount
            // i = sCount + 0xd, the and plus the or of the same operands.
            val i = (count and 0xd) + (count or 0xd)
            sValue = i % 128
            if (i % 2 == 0) {
                val color = p1 as getColor
                p2 as Number
                restart(color)
            } else {
                val color = p1 as getColor
                p2 as Number
                restart(color)
                (null as Array<Any>?)!!.size
            }
            val unit = Unit
            val state = sValue
            // sCount = sValue + 0x3d: xor minus inv(2 * and) minus 1 adds the doubled and.
            val i3 = ((state and 0x3d.inv()) or (state.inv() and 0x3d)) - ((state and 0x3d) shl 1).inv() - 1
            sCount = i3 % 128
            val i4 = i3 % 2
            return unit
        }

        companion object {
            private var sCount: Int = 1
            private var sValue: Int = 0
        }
    }

    // Counters driven by the branch arithmetic of this class.
    private var sCount: Int = 1
    /**
     * sValue starts at 0 and value writes it together with sCount.
     */
    private var sValue: Int = 0

    /**
     * Builds the action dialog for a DialogHandler: fetches title, body and button texts through
     * color1, formats one message with the handler's message argument, adds a details text when
     * shouldShowDetails(model) is true, and wires the three click actions to ActionDialog.value. A
     * restart task is registered afterwards when the composer provides one.
     */
    @JvmStatic
    private fun value(renderer: DialogHandler, model: GraphicProcessorViewModel, destination: Function0<Unit>, color: getColor, i: Int) {
        val i1 = sCount
        val i2 = (i1 and 0x1d.inv()) or (i1.inv() and 0x1d)
        val i3 = -(-((i1 and 0x1d) shl 1))
        // i2 is sCount xor 0x1d and i3 its doubled carry, so sValue = sCount + 0x1d.
        val i4 = (i2 and i3) + (i3 or i2)
        sValue = i4 % 128
        val i5 = i4 % 2
        val color1 = color.ServiceStartNotAllowedException(-1202313566)
        // z controls only the third text passed to ActionDialog.value.
        val z = DialogHandler.shouldShowDetails(model)
        val i6 = sValue + 84
        // (i6 and -1) + (i6 or -1) is i6 - 1, so sCount = (sValue + 83) % 128.
        val i7 = (i6 and 0.inv()) + (i6 or -1)
        sCount = i7 % 128
        val i8 = i7 % 2
        val textViewTitle = setSamplerTexId.ServiceStartNotAllowedException(2132017703, color1)
        val state = sValue
        val i9 = ((state xor 0x11) or (state and 0x11)) shl 1
        val i10 = -((state.inv() and 0x11) or (state and 0x11.inv()))
        // sCount = sValue + 0x11; the parity of i11 picks the length of formatArgs below.
        val i11 = (i9 and i10) + (i10 or i9)
        sCount = i11 % 128
        val i12 = i11 % 2
        val constantState: String
        val format: String
        val formatArgs: Array<Any?>
        if (i12 == 0) {
            constantState = setSamplerTexId.ServiceStartNotAllowedException(2132018677, color1)
            format = DialogHandler.getMessageArgument()
            formatArgs = arrayOfNulls(0)
        } else {
            constantState = setSamplerTexId.ServiceStartNotAllowedException(2132018677, color1)
            format = DialogHandler.getMessageArgument()
            formatArgs = arrayOfNulls(1)
        }
        formatArgs[0] = format
        // formatArgs holds the message argument in its one slot; the copy keeps length 1, so the
        // pattern receives exactly one argument.
        val copyOf = Arrays.copyOf(formatArgs, 1)
        val i14 = sCount
        val i15 = ((i14 or 0x21) shl 1) - (i14 xor 0x21)
        sValue = i15 % 128
        val format2: String
        if (i15 % 2 == 0) {
            // The fetched constantState is the pattern; String.format throws an
            // IllegalFormatException subclass if it asks for more than the one argument supplied.
            format2 = String.format(constantState, *copyOf)
        } else {
            format2 = String.format(constantState, *copyOf)
            val i16 = 13 / 0
        }
        // SuppressLint(1815370545) before the optional text and createSpecializedTypeReference()
        // after it bracket the z branch on color1.
        color1.SuppressLint(1815370545)
        val constantState3: String
        if (z) {
            val i16 = sCount
            val i17 = i16 and 0x6d
            val i18 = -(-((i16 xor 0x6d) or i17))
            val i19 = (i17 xor i18) + ((i18 and i17) shl 1)
            sValue = i19 % 128
            if (i19 % 2 != 0) {
                constantState3 = setSamplerTexId.ServiceStartNotAllowedException(2132017175, color1)
                (null as Any?)!!.hashCode()
            } else {
                constantState3 = setSamplerTexId.ServiceStartNotAllowedException(2132017175, color1)
            }
        } else {
            val state1 = sValue
            val i16 = ((state1 xor 9) or (state1 and 9)) shl 1
            val i17 = -((state1.inv() and 9) or (state1 and 9.inv()))
            val i18 = (i16 xor i17) + ((i17 and i16) shl 1)
            sCount = i18 % 128
            val i19 = i18 % 2
            // Without details the third text is left empty.
            constantState3 = ""
        }
        color1.createSpecializedTypeReference()
        val textViewBody = setSamplerTexId.ServiceStartNotAllowedException(2132017152, color1)
        val state2 = sValue
        val i16 = state2 and 0x35
        val i17 = i16 - ((state2 xor 0x35) or i16).inv() - 1
        sCount = i17 % 128
        val constantState4: String
        if (i17 % 2 == 0) {
            constantState4 = setSamplerTexId.ServiceStartNotAllowedException(2132017374, color1)
            (null as Any?)!!.hashCode()
        } else {
            constantState4 = setSamplerTexId.ServiceStartNotAllowedException(2132017374, color1)
        }
        // Each action wraps the same renderer and destination; they differ only in which handler
        // method runs before destination.
        val destination2: Function0<Unit> = PrimaryClickAction(renderer, destination)
        val destination4: Function0<Unit> = SecondaryClickAction(renderer, destination)
        val destination6: Function0<Unit> = DismissClickAction(renderer, destination)
        val state3 = sValue
        val i18 = (state3 xor 0x2d) + ((state3 and 0x2d) shl 1)
        sCount = i18 % 128
        val i19 = i18 % 2
        // Title, formatted message, optional details, body and the fourth fetched text go in that
        // order, then the three callbacks, color1, 0 and 96.
        ActionDialog.value(textViewTitle, format2, constantState3, textViewBody, constantState4, false, null, destination2, destination4, destination6, color1, 0, 96)
        // A GetArrayClassTask is registered only when getArrayClass() returns non-null. The
        // task captures the same renderer, model, destination and i, so restart can pass them
        // to value.
        val iHarmonyContainer = color1.getArrayClass()
        if (iHarmonyContainer != null) {
            val gac = GetArrayClassTask(renderer, model, destination, i)
            val i20 = sCount
            val i21 = ((i20 and 0x29.inv()) or (i20.inv() and 0x29)) + ((i20 and 0x29) shl 1)
            sValue = i21 % 128
            val i22 = i21 % 2
            iHarmonyContainer.ForegroundServiceStartNotAllowedException(gac)
            val i23 = sValue + 32
            // (i23 and -1) + (i23 or -1) is i23 - 1, so sCount = (sValue + 31) % 128.
            val i24 = (i23 and 0.inv()) + (i23 or -1)
            sCount = i24 % 128
            val i25 = i24 % 2
        }
        val state4 = sValue
        val i20 = ((state4 xor 0xf) or (state4 and 0xf)) shl 1
        val i21 = -((state4.inv() and 0xf) or (state4 and 0xf.inv()))
        // sCount = sValue + 0xf as the closing step.
        val i22 = (i20 xor i21) + ((i21 and i20) shl 1)
        sCount = i22 % 128
        val i23 = i22 % 2
    }

    // Counters driving the opaque branch checks below.
    private var branchState: Int = 0
    /**
     * branchState starts at 0 and branchSeed at 1; only itemsDialog uses them.
     */
    private var branchSeed: Int = 1

    /**
     * Shows a dialog built from the first entry of renderer.items() when the list is not empty: a
     * header, a message formatted with that entry and a button text, with destination in both
     * callback slots of AdRequester.show. The getArrayClass() lookup and the restart registration
     * run whether or not the dialog was shown.
     */
    @JvmStatic
    private fun itemsDialog(renderer: ItemListState, destination: Function0<Unit>, resources: getColor, i: Int) {
        val i1 = branchSeed + 28
        // ((i1 or -1) shl 1) - inv(i1) is -2 + i1 + 1, so branchState = (branchSeed + 27) % 128;
        // from 1 that is 28.
        val i2 = ((i1 or -1) shl 1) - i1.inv()
        branchState = i2 % 128
        val i3 = i2 % 2
        val resources2 = resources.ServiceStartNotAllowedException(100978609)
        val i4 = branchState + 104 - 1
        // From branchState 28, i4 is 131, branchSeed becomes 3, and i4 is odd, so the else branch
        // below runs.
        branchSeed = i4 % 128
        // Both branches skip the dialog when there are no items.
        val skip: Boolean
        if ((if (i4 % 2 == 0) 10 else 2) != 2) {
            val empty = if (renderer.items().isEmpty()) 1 else 0
            val i5 = empty and 1.inv()
            val i6 = (empty or -1) and (empty and 0.inv()).inv() and 1
            skip = (if (((i6 and i5) or (i5 xor i6)) != 0) 1 else 0) == 0
        } else {
            val empty = if (renderer.items().isEmpty()) 1 else 0
            val i5 = empty and 1.inv()
            val i6 = (empty or -1) and (empty and 0.inv()).inv() and 1
            // For empty 0 or 1, i5 is 0 and i6 is 1 - empty, so the skip test reduces to empty:
            // one item gives i6 = 1 and skip false.
            skip = (if (((i6 and i5) or (i5 xor i6)) != 0) 0 else 1) != 0
        }
        if (!skip) {
            val state = branchState
            val i5 = state and 0x7b
            // Twice (state or 0x7b) minus (state xor 0x7b) is state + 0x7b.
            val i6 = (((state xor 0x7b) or i5) shl 1) - ((state or 0x7b) and i5.inv())
            branchSeed = i6 % 128
            val headerText: String = setSamplerTexId.ServiceStartNotAllowedException(2132017154, resources2)
            val messageText: String = setSamplerTexId.ServiceStartNotAllowedException(2132017312, resources2)
            if ((if (i6 % 2 == 0) 0 else 1) == 0) {
                throw NullPointerException()
            }
            val i7 = branchSeed
            val i8 = i7 and 0x4f
            val i9 = i8 - (-(-((i7 xor 0x4f) or i8))).inv() - 1
            branchState = i9 % 128
            val i10 = i9 % 2
            // Only the first item is formatted into the message.
            val first = renderer.items()[0]
            val i11 = branchState + 15
            branchSeed = i11 % 128
            val objArr: Array<Any?>
            if ((if (i11 % 2 == 0) 67 else 53) != 53) {
                objArr = arrayOfNulls(0)
                objArr[0] = first
            } else {
                objArr = arrayOf(first)
            }
            val i12 = branchSeed + 86 - 1
            branchState = i12 % 128
            // messageText is the pattern and the first item its single argument.
            val message = String.format(messageText, *Arrays.copyOf(objArr, 1))
            val i13 = ((branchState or 0x1d) shl 1) - (branchState xor 0x1d)
            branchSeed = i13 % 128
            val buttonText: String = setSamplerTexId.ServiceStartNotAllowedException(2132018161, resources2)
            if ((if (i13 % 2 == 0) 0 else 1) != 1) {
                throw ArithmeticException("/ by zero")
            }
            val i14 = branchSeed
            val i15 = i14 and 0x27
            // i16 = branchSeed + 0x27; its parity picks the shift and z below.
            val i16 = ((i14 or 0x27) and i15.inv()) - (i15 shl 1).inv() - 1
            branchState = i16 % 128
            val shifted: Int
            val z: Boolean
            if ((if (i16 % 2 != 0) 1 else 0) != 1) {
                shifted = i shl 18
                z = false
            } else {
                // A Kotlin Int shift uses only the low five bits of the distance, so shl 123
                // shifts by 27.
                shifted = i shl 123
                z = true
            }
            val i18 = shifted and 0x1c00000
            val i19 = (i18 and 0x6000.inv()) or (i18.inv() and 0x6000)
            val i20 = i18 and 0x6000
            // i19 or i20 is i18 or 0x6000. With i = 0x10 on the shl 18 path, i18 is 0x400000 and
            // (i shl 24) and 0x70000000 is 0x10000000, so flags is 0x10406000.
            val flags = (i20 and i19) or (i19 xor i20) or ((i shl 24) and 0x70000000)
            val i22 = branchState + 106
            val i23 = (i22 and 0.inv()) + (i22 or -1)
            branchSeed = i23 % 128
            val i24 = i23 % 2
            // z becomes the sixth argument; destination is passed twice, and the flags and 360
            // come last.
            AdRequester.show(headerText, message, buttonText, null, "", z, null, destination, null, destination, resources2, flags, 360)
            val i25 = branchSeed
            val i26 = i25 and 0x1f
            val i27 = ((i25 xor 0x1f) or i26) shl 1
            val i28 = -((i25 or 0x1f) and i26.inv())
            val i29 = (i27 xor i28) + ((i28 and i27) shl 1)
            branchState = i29 % 128
            val i30 = i29 % 2
        }
        val arrayClass = resources2.getArrayClass()
        if (arrayClass != null) {
            // The listener keeps the caller's i, not the flags derived above.
            val listener = ItemsDialogRestart(renderer, destination, i)
            val before = branchState
            val j5 = (before xor 0x2c) + ((before and 0x2c) shl 1)
            // j5 = branchState + 0x2c, and inv(j5) + 2 * j5 is j5 - 1, so branchSeed =
            // (branchState + 43) % 128.
            val j6 = j5.inv() + ((j5 and 0.inv()) shl 1)
            branchSeed = j6 % 128
            val j7 = j6 % 2
            arrayClass.ForegroundServiceStartNotAllowedException(listener)
            val after = branchState
            val j8 = (after xor 7) + ((after and 7) shl 1)
            branchSeed = j8 % 128
            val j9 = j8 % 2
        }
        val last = branchState
        // branchSeed = (branchState + 0x34 - 1) % 128, the last counter step before the parity
        // test.
        val k5 = (last xor 0x34) + ((last and 0x34) shl 1) + 0 - 1
        branchSeed = k5 % 128
        if ((if (k5 % 2 == 0) 1 else 0) != 1) {
            return
        }
        throw NullPointerException()
    }


    /**
     * Holds the renderer, destination and flags from itemsDialog so that invoking it with a
     * composer reruns itemsDialog with them; its counters are companion fields shared across
     * instances.
     */
    private class ItemsDialogRestart(
        private val renderer: ItemListState,
        private val destination: Function0<Unit>,
        private val changed: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        companion object {
            private var restartSeed: Int = 1
            private var restartState: Int = 0
        }

        private fun restart(resources: getColor) {
            val i = restartState
            // restartSeed = restartState + 0x73; from the 70 that invoke sets, this is 185, odd,
            // so the check passes.
            val i1 = (i xor 0x73) + ((i and 0x73) shl 1)
            restartSeed = i1 % 128
            if ((if (i1 % 2 == 0) 60 else 11) != 11) {
                throw ArithmeticException("/ by zero")
            }
            // Sets the lowest changed bit, then remaps the flag pairs before restarting.
            val i3 = (changed and 1) or ((changed and 1.inv()) or (changed.inv() and 1))
            val lowBits = 0x12492492 and i3
            val i5 = restartState
            val i6 = i5 and 0x29
            // i7 = restartState + 0x29: xor plus twice the and.
            val i7 = ((i5 or 0x29) and i6.inv()) + (i6 shl 1)
            restartSeed = i7 % 128
            val i8 = i7 % 2
            val highBits = 0x24924924 and i3
            val otherBits = i3 and 0xc9249249.toInt()
            val i11 = highBits shr 1
            val i12 = i11 xor lowBits
            val i13 = i11 and lowBits
            // i14 is (highBits shr 1) or lowBits, so a top bit moves to the middle position of its
            // group.
            val i14 = (i13 and i12) or (i12 xor i13)
            val i15 = restartState
            val i16 = (i15 xor 0x71) - (-(-((i15 and 0x71) shl 1))).inv() - 1
            restartSeed = i16 % 128
            val i17 = i16 % 2
            val i18 = otherBits xor i14
            val i19 = otherBits and i14
            val i20 = (i19 and i18) or (i18 xor i19)
            // i21 keeps a top bit only where its middle bit was set, and the value passed on is
            // otherBits or i14 or i21. changed 4 gives i3 = 5 and a final 3.
            val i21 = (lowBits shl 1) and highBits
            val i22 = i20 xor i21
            val i23 = i20 and i21
            SphericalGLSurfaceView.itemsDialog(renderer, destination, resources, (i23 and i22) or (i22 xor i23))
            // i24 = restartState + 71; from 70 this is 141, odd, so restart returns normally.
            val i24 = restartState + 72 - 1
            restartSeed = i24 % 128
            if ((if (i24 % 2 == 0) 0 else 1) != 1) {
                throw ArithmeticException("/ by zero")
            }
        }

        override fun invoke(resources: getColor, x0: Int): Unit {
            val i3 = restartSeed
            val i4 = (i3 and 0x45.inv()) or (i3.inv() and 0x45)
            val i5 = -(-((i3 and 0x45) shl 1))
            // i4 is restartSeed xor 0x45 and i5 the doubled carry, so restartState = (restartSeed
            // + 0x45) % 128; from 1 that is 70, even, so the first branch runs restart and keeps
            // Unit.
            val i1 = (i4 and i5) + (i5 or i4)
            restartState = i1 % 128
            val result: Unit
            if ((if (i1 % 2 != 0) 57 else 39) == 39) {
                restart(resources)
                result = Unit
            } else {
                restart(resources)
                throw ArithmeticException("/ by zero")
            }
            val i6 = restartState
            val i7 = i6 and 0x77
            // i8 = restartState + 0x77; with 70 this is 189, odd, so result is returned.
            val i8 = i7 - (-(-((i6 xor 0x77) or i7))).inv() - 1
            restartSeed = i8 % 128
            if ((if (i8 % 2 != 0) 0 else 1) != 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    /**
     * Holds two private helpers that read a value from a ValueSource as Boolean or Float, and keeps a small
     * rotating counter that those helpers update on each call.
     */
    private var seed = 1
    /**
     * seed is not reassigned anywhere in this object, so the steps in both readers start from 1.
     */
    private var counter = 0

    /**
     * Fetches the source's value once; with seed at 1, before is 44 and after is 22, both even, so
     * the fetched Boolean is returned and counter ends at 22.
     */
    private fun readBoolean(source: ValueSource<Boolean>): Boolean {
        val before = seed + 43
        counter = before % 128
        val value = source.fetch()
        // An odd step fails the read after the value was fetched.
        if (before % 2 != 0) {
            throw NullPointerException()
        }
        val after = seed + 21
        counter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns source.fetch() unchanged; with seed 1, counter is 98 before the fetch and 78 after
     * it.
     */
    private fun readFloat(source: ValueSource<Float>): Float {
        counter = (seed + 97) % 128
        val value = source.fetch()
        counter = (seed + 77) % 128
        return value
    }

    /**
     * Shows a text dialog with three fetched strings and destination in both callback slots, or
     * skips it when the composer allows; afterwards it registers a lambda that reruns this
     * function on the composer the lambda receives.
     */
    private fun resourceTextDialog(destination: Function0<Unit>, color: getColor, i: Int) {
    	// color2 is derived from color by a fixed number and carries every lookup and registration
    	// below.
    	val color2 = color.ServiceStartNotAllowedException(-660030987)

    	// Marks the destination as changed or unchanged when the caller left that open.
    	var changed = i
    	if ((i and 0xe) == 0) {
    		// For i = 0 and an unchanged destination, changed becomes 2; a changed one gives 4.
    		changed = (if (color2.value(destination)) 4 else 2) or i
    	}

    	// (changed and 0xb) == 2 requires bit 1 set and bits 0 and 3 clear; only then is the
    	// composer's check consulted, since && stops at the first false operand.
    	if ((changed and 0xb) == 2 && color2.`Spatializer$OnSpatializerStateChangedListener`()) {
    		color2.OutcomeReceiver()
    	} else {
    		// s uses the same lookup number as the header in itemsDialog; s3 the same as
    		// MessageDialog's s2 and the button text in itemsDialog.
    		val s = setSamplerTexId.ServiceStartNotAllowedException(2132017154, color2)
    		val s2 = setSamplerTexId.ServiceStartNotAllowedException(2132018443, color2)
    		val s3 = setSamplerTexId.ServiceStartNotAllowedException(2132018161, color2)
    		val s4 = ""
    		// Flags handed on to the dialog, derived from this function's flags.
    		val dialogFlags = ((changed shl 21) and 0x1c00000) or 0x6000 or ((changed shl 27) and 0x70000000)
    		// Bits 1 to 3 of changed appear at bits 22 to 24 and 28 to 30 of dialogFlags with
    		// 0x6000 added; for changed 2 this is 0x400000 or 0x6000 or 0x10000000 = 0x10406000.
    		TextDialog.value(s, s2, s3, null, s4, false, null, destination, null, destination, color2, dialogFlags, 360)
    	}

    	// Registers a callback that runs this function again with the same destination.
    	color2.getArrayClass()?.ForegroundServiceStartNotAllowedException { composer, _ ->
    		val updated = i or 1
    		// low, high and rest split updated into the middle, top and bottom bit of each 3-bit
    		// group; the mask of rest also keeps bit 31.
    		val low = updated and 0x12492492
    		val high = updated and 0x24924924
    		val rest = updated and 0xc9249249.toInt()
    		// The lambda starts from the original i, not changed. For i = 4, updated is 5: rest 1,
    		// low 0, high 4, so the flags become 1 or 2 = 3 and the top bit of the group moves to
    		// the middle.
    		resourceTextDialog(destination, composer, rest or low or (high shr 1) or ((low shl 1) and high))
    		Unit
    	}
    }
}
