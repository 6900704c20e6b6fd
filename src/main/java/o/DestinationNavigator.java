/*
 * Builds one screen block through the composer passed to navigate: a width-limited, padded column
 * holding an orientation-dependent first child, a title, a message and a button wired to the
 * navConroller callback, separated by fixed gaps. navigate first folds the incoming flags into a
 * dirty mask, and may skip the whole block when that mask and restarted allow it. After the block,
 * or the skip, a non-null result from restarted.getArrayClass() receives a NavigateAction that
 * calls navigate again later with the same callback. Two static counters in each class advance
 * with fixed offsets modulo 128, and their parity picks between branch variants.
 */
package o;

import android.content.res.Configuration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;

/**
 * Holds the single static entry point, navigate, and the NavigateAction callback that re-enters
 * it; the counters are static, so every call shares them.
 */
public final class DestinationNavigator {
    // Rolling state that picks between the regular and the failing variant of several steps below.
    private static int stateIndex = 1;
    /**
     * Starts at 0 and, like stateIndex, is only ever assigned values of the form (x + offset) %
     * 128, so both stay in 0..127.
     */
    private static int stateValue;

    /**
     * navConroller is tested through restarted.value at entry and later passed to the button call
     * as its first argument; the low bits of changed are folded into dirty before the block is
     * built or skipped.
     */
    public static final void navigate(final Function0<Unit> navConroller, final getColor composer, int changed) {
        // With stateIndex at its initial 1, this sets stateValue to 66.
        stateValue = (stateIndex + 0x41) % 128;
        clearConnections.SuppressLint(navConroller, "");
        // All later calls, including the final getArrayClass lookup, go to restarted rather than
        // to composer.
        getColor restarted = composer.ServiceStartNotAllowedException(-1148645881);
        int step = stateValue + 13;
        stateIndex = step % 128;
        int dirty;
        // Decides whether the argument bits still need computing: when step is odd, changed = 0
        // gives (0 & 0xe) == 0, so restarted.value(navConroller) is consulted, while changed = 3
        // skips it and keeps dirty = 3.
        if (step % 2 == 0 ? (changed & 0x7b) == 0 : (changed & 0xe) == 0) {
            stateIndex = (stateValue + 0x79) % 128;
            int destinationFlag;
            // A true result marks navConroller with 4 and a false one with 2; both values lie
            // inside the 0xe mask tested above.
            if (restarted.value((Object) navConroller)) {
                stateValue = (stateIndex + 79) % 128;
                destinationFlag = 4;
                stateValue = (stateIndex + 7) % 128;
            } else {
                stateValue = (stateIndex + 0x51) % 128;
                destinationFlag = 2;
            }
            dirty = changed | destinationFlag;
            stateIndex = (stateValue + 41) % 128;
        } else {
            stateIndex = (stateValue + 29) % 128;
            dirty = changed;
        }
        content: {
            // (dirty & 0xb) == 2 holds only when bit 1 is set and bits 0 and 3 are clear: dirty =
            // 2 gives 2 and may skip, while dirty = 4 gives 0 and dirty = 3 gives 3, so both of
            // those build the block.
            if ((dirty & 0xb) == 2) {
                stateIndex = (stateValue + 0x6d) % 128;
                // Even then the block is bypassed only when restarted also agrees; OutcomeReceiver
                // is called and control jumps past the content label straight to the getArrayClass
                // check.
                if (restarted.Spatializer$OnSpatializerStateChangedListener()) {
                    step = stateValue + 0x43;
                    stateIndex = step % 128;
                    restarted.OutcomeReceiver();
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                    stateIndex = (stateValue + 91) % 128;
                    break content;
                }
            }
            // Builds the outer modifier in stages, each call taking the previous result: a 0.7F
            // factor on the base modifier, then bounds of 0.0F and 500 units, then 24 units
            // horizontal and 0 vertical padding.
            performOptionsMenuClosed modifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.SuppressLint(
                    OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.value(
                            (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3, 0.7F));
            stateValue = (stateIndex + 0x29) % 128;
            performOptionsMenuClosed limitedModifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(modifier,
                    0.0F, endSection.value(500.0F), 1);
            stateIndex = (stateValue + 0x65) % 128;
            float horizontalPadding = endSection.value(24.0F);
            float verticalPadding = endSection.value(0.0F);
            step = stateIndex + 7;
            stateValue = step % 128;
            performOptionsMenuClosed paddedModifier = OutlinedTextFieldMeasurePolicy.value(limitedModifier, horizontalPadding,
                    verticalPadding);
            getFocusedBorderThickness_D9Ej5fM alignmentHolder = getFocusedBorderThickness_D9Ej5fM.INSTANCE;
            getFocusedBorderThickness_D9Ej5fM.toString alignment = (getFocusedBorderThickness_D9Ej5fM.toString) getFocusedBorderThickness_D9Ej5fM.value();
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            stateValue = (stateIndex + 0x19) % 128;
            performDestroy.SuppressLint arrangementCompanion = performDestroy.SuppressLint_3;
            performDestroy.TargetApi arrangement = performDestroy.SuppressLint.TypeReference();
            // The labeled break above is the only way out of the block other than its end, and it
            // comes before this first keyed call on restarted, so the trailing calls after the
            // last gap always follow it.
            restarted.SuppressLint(-483455358);
            stateValue = (stateIndex + 0x53) % 128;
            // measurePolicy combines the alignment and arrangement obtained above; it is stored on
            // the node later through getTheme.value, so it must exist before the node is emitted.
            getWindow measurePolicy = access$calculateWidth_DHJA7U0.TargetApi(alignment, arrangement, restarted);
            restarted.SuppressLint(-1323940314);
            // Read once here and reused, boxed, for the comparison and both updates in the hash
            // block.
            int compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(restarted);
            stateValue = (stateIndex + 0x77) % 128;
            getExternalFilesDirs localMap = restarted.MediaParser$InputReader();
            access$4300.SuppressLint nodeCompanion = access$4300.SuppressLint_3;
            Function0<access$4300> nodeFactory = access$4300.SuppressLint.SuppressLint_3;
            // Derived from the padded modifier and invoked only after the node exists and its
            // policy, local map and hash have been set.
            Function3<AbsSavedState$2<access$4300>, getColor, Integer, Unit> materializer = getLastWindowIndex.ServiceStartNotAllowedException(paddedModifier);
            stateValue = (stateIndex + 0x19) % 128;
            // restarted.equals() is a no-argument method on restarted, not Object.equals; when its
            // result is not an Applier, createFilesDir.ForegroundServiceStartNotAllowedException()
            // runs before the node is written.
            if (!(restarted.equals() instanceof Applier)) {
                step = stateIndex + 0x7b;
                stateValue = step % 128;
                createFilesDir.ForegroundServiceStartNotAllowedException();
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
            }
            restarted.write();
            // The same check reappears in the hash block: when true, the node comes from handing
            // nodeFactory to restarted.TargetApi; otherwise restarted.read() is called instead.
            if (restarted.AudioTrack$StreamEventCallback()) {
                step = stateValue + 0x53;
                stateIndex = step % 128;
                restarted.TargetApi(nodeFactory);
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
                stateIndex = (stateValue + 0x77) % 128;
            } else {
                restarted.read();
                stateIndex = (stateValue + 0x27) % 128;
            }
            clearConnections.SuppressLint(restarted, "");
            stateValue = (stateIndex + 3) % 128;
            access$4300.SuppressLint policyCompanion = access$4300.SuppressLint_3;
            // Three setters run in a fixed order on the new node: the measure policy, the local
            // map, then the composite key hash.
            getTheme.value(restarted, measurePolicy, access$4300.SuppressLint.ServiceStartNotAllowedException);
            stateValue = (stateIndex + 0x41) % 128;
            access$4300.SuppressLint localMapCompanion = access$4300.SuppressLint_3;
            getTheme.value(restarted, localMap, access$4300.SuppressLint.createSpecializedTypeReference());
            stateIndex = (stateValue + 0x27) % 128;
            access$4300.SuppressLint hashCompanion = access$4300.SuppressLint_3;
            onRecordingToFileDescriptorStopped setCompositeKeyHash = access$4300.SuppressLint.value();
            // The hash is written when restarted.AudioTrack$StreamEventCallback() is true, or when
            // clearConnections.ServiceStartNotAllowedException finds the remembered value differs
            // from hashKey; a match while the check is false breaks out and skips both writes.
            hashUpdate: {
                if (!restarted.AudioTrack$StreamEventCallback()) {
                    stateIndex = (stateValue + 0x5f) % 128;
                    Object remembered = restarted.RemoteActionCompatParcelizer();
                    Integer hashKey = compositeKeyHash;
                    stateIndex = (stateValue + 0x47) % 128;
                    if (clearConnections.ServiceStartNotAllowedException(remembered, hashKey)) {
                        break hashUpdate;
                    }
                }
                // Stores the boxed hash first, then passes it again together with
                // setCompositeKeyHash.
                restarted.ServiceStartNotAllowedException(Integer.valueOf(compositeKeyHash));
                stateValue = (stateIndex + 55) % 128;
                restarted.ServiceStartNotAllowedException(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                stateValue = (stateIndex + 0x73) % 128;
            }
            clearConnections.SuppressLint(restarted, "");
            // The updater wraps restarted and is handed to materializer with a zero flag value.
            AbsSavedState$2<access$4300> updater = new AbsSavedState$2<>(restarted);
            Integer zero = 0;
            stateValue = (stateIndex + 0x53) % 128;
            materializer.invoke(updater, restarted, zero);
            restarted.SuppressLint(2058660585);
            step = stateIndex + 0x75;
            stateValue = step % 128;
            // columnScope is used only in the portrait branch, for the weight-1.0F modifier.
            access$getOutlinedTextFieldInnerPadding$p columnScope = (access$getOutlinedTextFieldInnerPadding$p) OutlinedTextField.INSTANCE;
            getMainExecutor<Configuration> configurationLocal = (getMainExecutor) AtomicFile$AtomicFileOutputStream.TargetApi();
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            // Reads the current Configuration through configurationLocal; only screenWidthDp and
            // screenHeightDp are used.
            Configuration configuration = restarted.value(configurationLocal);
            step = stateIndex + 0x43;
            stateValue = step % 128;
            // A square screen counts as portrait: 411 by 891 gives true, 891 by 411 gives false,
            // 600 by 600 gives true.
            boolean portrait = configuration.screenWidthDp <= configuration.screenHeightDp;
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            // In landscape these two steps only move the counter; the layout choice is made by the
            // next if.
            if (!portrait) {
                stateValue = (stateIndex + 0x27) % 128;
                stateValue = (stateIndex + 1) % 128;
            }
            if (portrait) {
                // Portrait layouts show the image above the texts.
                step = stateIndex + 0x17;
                stateValue = step % 128;
                // The two branches pass different keys, -1299037640 here and -1299037360 below,
                // and each ends with createSpecializedTypeReference before the shared title code.
                restarted.SuppressLint(-1299037640);
                int painterFlags = step % 2 == 0 ? 6 : 16;
                registerListener painter = setBuffer.ServiceStartNotAllowedException(2131231298, restarted, painterFlags);
                performOptionsMenuClosed imageBase = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
                stateValue = (stateIndex + 0x13) % 128;
                performOptionsMenuClosed weighted = columnScope.SuppressLint(imageBase, 1.0F, true);
                getMessage.ForegroundServiceStartNotAllowedException scaleCompanion = getMessage.ForegroundServiceStartNotAllowedException_3;
                stateIndex = (stateValue + 0x17) % 128;
                getMessage contentScale = getMessage.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException();
                stateValue = (stateIndex + 0x65) % 128;
                // The painter, the weighted modifier and contentScale are the only non-default
                // arguments; 0.0F and the nulls fill the other slots.
                getContentPaddingBottom.ServiceStartNotAllowedException(painter, null, weighted, null, contentScale, 0.0F,
                        null, restarted, 24632, 104);
                restarted.createSpecializedTypeReference();
                stateValue = (stateIndex + 0x1f) % 128;
            } else {
                // Landscape replaces the image with a 20-unit gap built the same way as the gaps
                // between the texts.
                restarted.SuppressLint(-1299037360);
                performOptionsMenuClosed spacerBase = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
                step = stateIndex + 13;
                stateValue = step % 128;
                performOptionsMenuClosed spacerModifier = OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(spacerBase,
                        endSection.value(20.0F));
                TextFieldColors.TargetApi(spacerModifier, restarted, step % 2 == 0 ? 6 : 78);
                restarted.createSpecializedTypeReference();
                stateIndex = (stateValue + 0x5d) % 128;
            }
            // The title string is looked up through restarted; its style uses the shared
            // alignment, a color from SetTargetFragmentUsageViolation and size 24.
            String title = setSamplerTexId.ServiceStartNotAllowedException(2132018557, restarted);
            pollFirst.SuppressLint titleAlignCompanion = pollFirst.SuppressLint;
            int titleAlign = titleAlignCompanion.value();
            SetTargetFragmentUsageViolation.TargetApi titleColorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
            long titleColor = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable();
            NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException titleWeightCompanion = NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException;
            NetworkTypeObserver$Api31$DisplayInfoCallback titleWeight = ((NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException) null)
                    .value();
            // Packs the size into one long: the low 32 bits hold the float bits (24.0F is
            // 0x41C00000) and bit 32 is set, giving 0x141C00000; the 0xffffffffL mask stops sign
            // extension of negative bit patterns.
            long titleSize = resolveToUri.ForegroundServiceStartNotAllowedException(Float.floatToIntBits(24.0F) & 0xffffffffL
                    | 0x100000000L);
            stateIndex = (stateValue + 123) % 128;
            afterDone.ServiceStartNotAllowedException(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null,
                    pollFirst.SuppressLint(titleAlign), 0L, 0, false, 0, 0, null, null, restarted, 200064, 0, 130514);
            performOptionsMenuClosed titleGapBase = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            // A 16-unit gap separates title and message; every later gap is 20 units.
            float titleGap = endSection.value(16.0F);
            stateValue = (stateIndex + 0x35) % 128;
            TextFieldColors.TargetApi(OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(titleGapBase, titleGap),
                    restarted, 6);
            String message = setSamplerTexId.ServiceStartNotAllowedException(2132018555, restarted);
            pollFirst.SuppressLint messageAlignCompanion = pollFirst.SuppressLint;
            int messageAlign = messageAlignCompanion.value();
            long messageColor = isCompatibleForAdaptationWith.addMenuProvider();
            NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException messageWeightCompanion = NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException;
            NetworkTypeObserver$Api31$DisplayInfoCallback messageWeight = ((NetworkTypeObserver$Api31$DisplayInfoCallback.ServiceStartNotAllowedException) null)
                    .value();
            // 16.0F has bits 0x41800000, so the packed message size is 0x141800000; the 24.0F line
            // height packs to 0x141C00000 like the title size.
            long messageSizeBits = Float.floatToIntBits(16.0F);
            stateValue = (stateIndex + 0x39) % 128;
            long messageSize = resolveToUri.ForegroundServiceStartNotAllowedException(messageSizeBits & 0xffffffffL | 0x100000000L);
            long lineHeight = resolveToUri.ForegroundServiceStartNotAllowedException(Float.floatToIntBits(24.0F) & 0xffffffffL
                    | 0x100000000L);
            pollFirst messageTextAlign = pollFirst.SuppressLint(messageAlign);
            stateValue = (stateIndex + 0x13) % 128;
            // Unlike the title call, this one passes lineHeight and 6 in the second flag slot.
            afterDone.ServiceStartNotAllowedException(message, null, messageColor, messageSize, null, messageWeight, null, 0L,
                    null, messageTextAlign, lineHeight, 0, false, 0, 0, null, null, restarted, 200064, 6, 129490);
            TextFieldColors.TargetApi(OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi((performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                    endSection.value(20.0F)), restarted, 6);
            getView buttonDefaults = getView.TargetApi;
            long buttonColor = isCompatibleForAdaptationWith.MediaBrowserCompat$ItemReceiver();
            int buttonDefaultsFlags = getView.ServiceStartNotAllowedException;
            // Only the first of four colors is supplied; the three 0L values fill the rest.
            getTextToolbar buttonColors = getView.TargetApi(buttonColor, 0L, 0L, 0L, restarted, 6, 14);
            // The shape is built from 10 units, and the same 13 units are used on all four padding
            // sides.
            TextFieldKt$TextField$2 shape = TextFieldKt$TextField$3.SuppressLint(endSection.value(10.0F));
            float contentPadding = endSection.value(13.0F);
            intrinsicWidth paddingValues = (intrinsicWidth) new maxIntrinsicWidth(contentPadding, contentPadding,
                    contentPadding, contentPadding, null);
            LiveData$LifecycleBoundObserver buttonShape = (LiveData$LifecycleBoundObserver) shape;
            stateIndex = (stateValue + 0x65) % 128;
            CmcdConfiguration$CmcdKey contentCompanion = CmcdConfiguration$CmcdKey.TargetApi_4;
            Function3<measure_3p2s80s, getColor, Integer, Unit> buttonContent = CmcdConfiguration$CmcdKey.value();
            // navConroller goes in as the first argument; the flag word keeps only dirty & 0xe,
            // the bits set at entry for navConroller, so dirty = 4 yields 0x36000004.
            getTextInputService.ServiceStartNotAllowedException(navConroller, null, false, null, null, buttonShape, null,
                    buttonColors, paddingValues, buttonContent, restarted, dirty & 0xe | 0x36000000, 94);
            performOptionsMenuClosed bottomBase = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
            float bottomGap = endSection.value(20.0F);
            step = stateValue + 0x41;
            stateIndex = step % 128;
            // A last 20-unit gap follows the button.
            TextFieldColors.TargetApi(OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1.TargetApi(bottomBase, bottomGap),
                    restarted, step % 2 == 0 ? 17 : 6);
            // Four trailing calls close the block after the last child; the skip path jumps past
            // them.
            restarted.createSpecializedTypeReference();
            restarted.getComponentType();
            restarted.createSpecializedTypeReference();
            restarted.createSpecializedTypeReference();
        }
        // Runs on both the built and the skipped path; the NavigateAction captures the original
        // changed, not dirty, so the next run recomputes dirty from scratch.
        NestedScrollView$SavedState$1 arrayClass = restarted.getArrayClass();
        if (arrayClass != null) {
            onRecordingToFileDescriptorStopped<getColor, Integer, Unit> recomposeAction = (onRecordingToFileDescriptorStopped) new NavigateAction(navConroller,
                    changed);
            stateIndex = (stateValue + 101) % 128;
            arrayClass.ForegroundServiceStartNotAllowedException(recomposeAction);
            stateIndex = (stateValue + 0x1d) % 128;
        }
        // Final counter step before returning.
        step = stateValue + 0x49;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Captures the arguments of one navigate call so it can be run again with a later composer;
     * code holds the original changed value.
     */
    private static final class NavigateAction extends connectToServices implements onRecordingToFileDescriptorStopped {
        private static int stateIndex;
        private static int stateValue;
        private Function0<Unit> destination;
        private int code;

        static {
            // stateIndex starts at 1 and stateValue at 0, like the outer counters but kept apart
            // from them.
            DestinationNavigator.NavigateAction.stateIndex = 1;
        }

        NavigateAction(final Function0<Unit> destination, final int code) {
            super(2);
            this.destination = destination;
            this.code = code;
        }

        /**
         * Turns the stored code into the next flags: bit 0 is forced on, set bits in positions 2,
         * 5, 8 and so on move down one place into 1, 4, 7, and set bits already in positions 1, 4,
         * 7 stay.
         */
        private void execute(getColor iconCompat) {
            DestinationNavigator.NavigateAction.stateIndex = (DestinationNavigator.NavigateAction.stateValue + 0x4f) % 128;
            final Function0<Unit> destination = this.destination;
            final int flags = this.code | 1;
            int lowBits = flags & 0x12492492;
            DestinationNavigator.NavigateAction.stateIndex = (DestinationNavigator.NavigateAction.stateValue + 7) % 128;
            int highBits = flags & 0x24924924;
            // Example: code = 4 gives flags 5, lowBits 0, highBits 4, merged 1 | 0 | 2 = 3; code =
            // 2 gives flags 3, lowBits 2, highBits 0, merged also 3.
            int merged = flags & 0xc9249249 | (lowBits | highBits >> 1);
            int step = DestinationNavigator.NavigateAction.stateValue + 5;
            DestinationNavigator.NavigateAction.stateIndex = step % 128;
            // Keeps the bits of highBits that line up with lowBits, after shifting lowBits left in
            // the odd case; for both examples above it is 0, so navigate receives 3.
            int shifted = step % 2 == 0 ? lowBits & highBits : lowBits << 1 & highBits;
            // With changed = 3, navigate finds the 0xe bits already set and keeps dirty = 3, whose
            // (3 & 0xb) is 3, so the block is built rather than skipped.
            DestinationNavigator.navigate(destination, iconCompat, merged | shifted);
            DestinationNavigator.NavigateAction.stateIndex = (DestinationNavigator.NavigateAction.stateValue + 0x2b) % 128;
        }

        @Override
        public final Object invoke(Object composerObject, Object changedObject) {
            int step = DestinationNavigator.NavigateAction.stateIndex + 5;
            DestinationNavigator.NavigateAction.stateValue = step % 128;
            getColor composer = (getColor) composerObject;
            execute(composer);
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            step = DestinationNavigator.NavigateAction.stateIndex + 0x1d;
            DestinationNavigator.NavigateAction.stateValue = step % 128;
            Unit result = Unit.INSTANCE;
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return result;
        }
    }
}
