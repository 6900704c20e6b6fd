/*
 * Builds readable state objects kept in a GroupRecorder slot. wrapWithScope opens recorder groups,
 * reuses the MutableValueState already in the slot or creates one from the initial value with the
 * default policy, then hands a CollectIntoStateTask, which wraps a CollectTask over the source and
 * that state, to Effects.launch along with the source and context. wrapCommand calls it with the
 * source's current value as the initial value, wrapVerifier turns a Producer into a ValueSource,
 * and createState builds a state directly.
 */
package o;

public final class EmojiCompatFactory {
    public static final <T extends R, R> ReadableState<R> wrapWithScope(ValueSource<? extends T> source, R initial, DispatchContext context, GroupRecorder recorder, int i, int i2) {
        Checks.checkParameter(source, "");
        recorder.startGroup(-606625098);
        // Bit value 2 of i2 means no context was given, so DefaultContexts.EMPTY is used; e.g. i2
        // = 0 keeps the passed context.
        if ((i2 & 2) != 0) {
            context = (DispatchContext) DefaultContexts.EMPTY;
        }
        TaskBlock task = new CollectTask(context, source, null);
        Checks.checkParameter(task, "");
        recorder.startGroup(-1703169085);
        recorder.startGroup(-492369756);
        Object slot = recorder.nextSlot();
        GroupRecorder.Slots slots = GroupRecorder.SLOTS;
        // A state is created and stored only when the slot holds the EMPTY marker; otherwise the
        // stored state is reused and initial is ignored.
        if (slot == GroupRecorder.Slots.EMPTY) {
            DefaultPolicy policy = DefaultPolicy.INSTANCE;
            Checks.checkValue(policy);
            UninitializedMessageException uninitializedMessageException = (UninitializedMessageException) policy;
            Checks.checkParameter(uninitializedMessageException, "");
            slot = (MutableValueState) States.create(initial, uninitializedMessageException);
            recorder.updateSlot(slot);
        }
        recorder.createSpecializedTypeReference();
        slot = (MutableValueState) slot;
        Effects.launch(source, context, new CollectIntoStateTask(task, (MutableValueState) slot, null), recorder);
        recorder.createSpecializedTypeReference();
        ReadableState readableState = (ReadableState) slot;
        recorder.createSpecializedTypeReference();
        return readableState;
    }

    public static final <T> ReadableState<T> wrapCommand(InitialValueSource<? extends T> source, GroupRecorder recorder) {
        Checks.checkParameter(source, "");
        recorder.startGroup(-1439883919);
        DispatchContext context = (DispatchContext) DefaultContexts.EMPTY;
        // i2 = 0 keeps the EMPTY context chosen here, and 520 is forwarded as i.
        ReadableState wrapWithScope = wrapWithScope((ValueSource) source, source.value(), context, recorder, 520, 0);
        recorder.createSpecializedTypeReference();
        return wrapWithScope;
    }

    public static final <T> ReadableState<T> wrapValue(T t, GroupRecorder recorder, int i) {
        return StateValues.value(t, recorder);
    }

    public static final <T> ValueSource<T> wrapVerifier(Producer<? extends T> producer) {
        Checks.checkParameter(producer, "");
        return new BlockSource(new ProducerTask(producer, null));
    }

    public static MutableValueState createState(Object obj, UninitializedMessageException uninitializedMessageException, int i, Object obj2) {
        DefaultPolicy policy = DefaultPolicy.INSTANCE;
        Checks.checkValue(policy);
        // Bit value 2 of i selects the default policy over the argument; e.g. i = 2 ignores the
        // passed policy.
        UninitializedMessageException uninitializedMessageException2 = (i & 2) != 0 ? (UninitializedMessageException) policy : uninitializedMessageException;
        Checks.checkParameter(uninitializedMessageException2, "");
        return (MutableValueState) States.create(obj, uninitializedMessageException2);
    }
}
