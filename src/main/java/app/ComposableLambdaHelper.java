/*
 * Picks which screen to draw from the current ScreenState and builds the flag word that lets the
 * composer skip drawing. apply opens a restart group and fills one three-bit slot of flags per
 * argument, from the caller's changed bits or the composer's own checks. It then either skips to
 * the group end or reads uiState and shows LoadedScreen, EmptyScreen or FailedScreen in a
 * replaceable group. If the composer returns a restart hook, a ComposableBlock keeps the
 * arguments, and its recompose adjusts the saved changed bits and calls apply again.
 */
package app;

import android.view.View;

public final class ComposableLambdaHelper {
    private static long mixSeed = 529704587462406482L;
    private static int roundState = 0;
    private static int roundCount = 1;

    public static final void apply(StateValue<? extends ScreenState> uiState, Callback<NoResult> firstAction, Callback<NoResult> secondAction, Callback<NoResult> thirdAction, Callback<NoResult> fourthAction, GroupComposer composer, int changed) {
        int flags;
        int step = roundCount + 117;
        roundState = step % 128;
        ParamChecks.requireParam(uiState, "");
        ParamChecks.requireParam(firstAction, "");
        ParamChecks.requireParam(secondAction, "");
        ParamChecks.requireParam(thirdAction, "");
        ParamChecks.requireParam(fourthAction, "");
        GroupComposer group = composer.beginRestartGroup(-1214610228);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        // uiState owns bits 1-3 (mask 14); only if the caller left them all zero does apply ask
        // the composer, setting 4 when isChanged reports a change and 2 when it does not.
        if ((changed & 14) == 0) {
            if (group.isChanged(uiState)) {
                int next = roundCount + 55;
                roundState = next % 128;
                flags = changed | 4;
            } else {
                flags = changed | 2;
            }
            int next = roundState + 89;
            roundCount = next % 128;
        } else {
            flags = changed;
        }
        // Each later argument repeats this in a slot three bits higher, lower value when unchanged
        // and higher when changed: firstAction 16/32, secondAction 128/256, thirdAction 1024/2048,
        // fourthAction 8192/16384.
        if ((changed & 112) == 0) {
            if (group.hasChanged(firstAction)) {
                flags |= 32;
                int next = roundState + 89;
                roundCount = next % 128;
            } else {
                flags |= 16;
            }
        }
        if ((changed & 896) == 0) {
            flags |= group.hasChanged(secondAction) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            int next = roundState + 5;
            roundCount = next % 128;
            if (next % 2 == 0) {
                boolean thirdChanged = group.hasChanged(thirdAction);
                Object missing = null;
                missing.hashCode();
                flags |= thirdChanged ? 2048 : 1024;
            } else if (group.hasChanged(thirdAction)) {
                flags |= 2048;
            } else {
                flags |= 1024;
            }
        }
        if ((57344 & changed) == 0) {
            if (group.hasChanged(fourthAction)) {
                flags |= 16384;
                int next = roundCount + 19;
                roundState = next % 128;
            } else {
                flags |= 8192;
            }
        }
        // 46811 keeps bit 0 plus the lowest and highest bit of each slot; the result equals 9362
        // (2+16+128+1024+8192) only when every slot has just its lowest bit set and bit 0 is
        // clear. Only then can a skipping composer skip the body; flags 9362 with isSkipping true
        // goes to skipToGroupEnd.
        if (((flags & 46811) == 9362 ? 'F' : '9') == '9' || !group.isSkipping()) {
            ScreenState state = uiState.getValue();
            if (state instanceof ScreenState.Loaded) {
                group.beginReplaceableGroup(-577470888);
                // LoadedScreen.show gets the firstAction and secondAction slots unshifted, with
                // bits 1-3 left zero for the data argument.
                LoadedScreen.show(((ScreenState.Loaded) state).getData(), firstAction, secondAction, group, (flags & 896) | (flags & 112));
                group.endReplaceableGroup();
            } else if (ParamChecks.areEqual(state, ScreenState.Empty.INSTANCE)) {
                int next = roundCount + 97;
                roundState = next % 128;
                group.beginReplaceableGroup(-577470658);
                // Shifting right by 9 moves thirdAction's slot (bits 10-12) to bits 1-3 and
                // fourthAction's (bits 13-15) to bits 4-6, in EmptyScreen.show's argument order.
                EmptyScreen.show(thirdAction, fourthAction, group, ((flags >> 9) & 14) | ((flags >> 9) & 112));
                group.endReplaceableGroup();
            } else if ((ParamChecks.areEqual(state, ScreenState.Failed.INSTANCE) ? 7 : 19) != 19) {
                int next = roundCount + 125;
                roundState = next % 128;
                group.beginReplaceableGroup(-577470458);
                FailedScreen.show(fourthAction, group, (flags >> 12) & 14);
                group.endReplaceableGroup();
            } else {
                // Any other state opens and closes an empty replaceable group, so nothing is
                // drawn.
                group.beginReplaceableGroup(-577470365);
                group.endReplaceableGroup();
            }
        } else {
            int next = roundState + 37;
            roundCount = next % 128;
            group.skipToGroupEnd();
        }
        // The block stores the caller's original changed value, not the computed flags, so a
        // re-run redoes every slot check from that value once recompose has adjusted it.
        RestartHook restartHook = group.endRestartGroup();
        if (restartHook != null) {
            restartHook.updateScope(new ComposableBlock(uiState, firstAction, secondAction, thirdAction, fourthAction, changed));
        }
    }

    /**
     * Arity-two restart callback: invoke takes a GroupComposer and a number and re-enters apply
     * with the stored arguments.
     */
    private static final class ComposableBlock extends ArityLambda implements BiCallback {
        private static int blockState = 0;
        private static int blockCount = 1;
        private int changed;
        private Callback<NoResult> secondAction;
        private Callback<NoResult> fourthAction;
        private Callback<NoResult> firstAction;
        private StateValue<ScreenState> uiState;
        private Callback<NoResult> thirdAction;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int step = blockCount + 5;
            blockState = step % 128;
            if (step % 2 != 0) {
                GroupComposer composer = (GroupComposer) obj;
                Number count = (Number) obj2;
                recompose(composer);
                Object[] missing = null;
                int length = missing.length;
            } else {
                GroupComposer composer = (GroupComposer) obj;
                Number count = (Number) obj2;
                recompose(composer);
            }
            NoResult result = NoResult.INSTANCE;
            int next = blockCount + 93;
            blockState = next % 128;
            return result;
        }

        @SuppressWarnings("unchecked")
        ComposableBlock(StateValue<? extends ScreenState> uiState, Callback<NoResult> firstAction, Callback<NoResult> secondAction, Callback<NoResult> thirdAction, Callback<NoResult> fourthAction, int changed) {
            super(2);
            // The unchecked cast only changes the stored type; the field goes back to apply, whose
            // parameter accepts StateValue<? extends ScreenState>.
            this.uiState = (StateValue<ScreenState>) uiState;
            this.firstAction = firstAction;
            this.secondAction = secondAction;
            int step = ((blockState + 59) - 1) + 1;
            blockCount = step % 128;
            this.thirdAction = thirdAction;
            this.fourthAction = fourthAction;
            if (step % 2 == 0) {
                Object missing = null;
                missing.hashCode();
            }
            this.changed = changed;
        }

        // Runs the composable again with the stored arguments and the updated changed flags.
        private void recompose(GroupComposer composer) {
            int step = blockState + 17;
            blockCount = step % 128;
            StateValue<ScreenState> state = this.uiState;
            Callback<NoResult> first = this.firstAction;
            Callback<NoResult> second = this.secondAction;
            step = blockCount + 23;
            blockState = step % 128;
            Callback<NoResult> third = this.thirdAction;
            Callback<NoResult> fourth = this.fourthAction;
            int changedFlags = this.changed;
            step = blockCount + 19;
            blockState = step % 128;
            int lowBits;
            int mask;
            if ((step % 2 != 0 ? (char) 21 : '5') != '5') {
                lowBits = changedFlags & 1;
                mask = ~lowBits & 0x12492492 | 0xedb6db6d & lowBits | lowBits & 0x12492492;
            } else {
                // Here lowBits ends up as changedFlags with bit 0 forced on: toggled flips only
                // bit 0, and OR-ing it with the original bit 0 keeps every other bit and sets bit
                // 0.
                int toggled = changedFlags & ~1 | ~changedFlags & 1;
                int lowest = changedFlags & 1;
                lowBits = lowest & toggled | toggled ^ lowest;
                mask = lowBits & 0x12492492;
            }
            step = blockCount + 89;
            blockState = step % 128;
            // The steps below reduce to rest | (high >> 1) | mask | ((mask << 1) & high), because
            // (a|b)&~(a&b) is XOR and a&b|a^b is OR. For changed 32: lowBits 33, high 32, mask 0,
            // rest 1, so apply receives 17.
            int high = 0x24924924 & lowBits;
            int rest = lowBits & 0xc9249249;
            int shifted = high >> 1;
            int both = shifted & mask;
            int either = (shifted | mask) & ~both;
            int merged = either & both | either ^ both;
            step = blockState + 93;
            blockCount = step % 128;
            int combined = rest & merged | rest ^ merged;
            int carried = mask << 1 & high;
            int sum = combined ^ carried;
            int overlap = combined & carried;
            ComposableLambdaHelper.apply(state, first, second, third, fourth, composer, sum ^ overlap | overlap & sum);
            step = blockCount + 11;
            blockState = step % 128;
            if (step % 2 != 0) {
                int crash = 79 / 0;
            }
        }
    }
}
