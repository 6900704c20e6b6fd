/*
 * Builds a "filter selected" command carrying a filter name, nests it in a FILTERS panel command
 * and a MESSAGE_PANEL_SINGLE_COMMAND communication message, and sends it over a RemoteConnection
 * session. The constructor stores the name and session. create copies both into a fresh instance
 * tied to a new completion. invoke casts its two arguments and hands them to startCoroutine, which
 * creates that instance and runs invokeSuspend once with Unit. Every method also rewrites two
 * static counters, shared by all instances, but the built message's fields do not depend on them.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.FiltersSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * The body never suspends: invokeSuspend goes straight through and returns Unit or throws.
 */
final class FilterSelectCoroutine extends CoroutineLambda implements BinaryFunction<Object, Object, Object> {
    /**
     * Counter pair written in turn: each step sets one to the other plus a constant, remainder
     * 128; stateIndex starts at 0 and sequence at 1.
     */
    private static int stateIndex;
    private static int sequence = 1;
    private int flag;
    /**
     * Set by the constructor and copied by create; invokeSuspend reads both to build and send the
     * command.
     */
    private String filterName;
    private RemoteConnection.Session source;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // These three lines compute stateIndex + 55: for stateIndex 10, 10 & 55 is 2, 10 | 55
            // is 63, and 2 + 63 gives 65.
            int seqSnapshot = stateIndex;
            int helperInner = seqSnapshot & 0x37;
            int helperNeg = -(-((seqSnapshot ^ 0x37) | helperInner));
            int helperSum = (helperInner & helperNeg) + (helperNeg | helperInner);

            sequence = helperSum % 128;
            int helperMod = helperSum % 2;

            Object helperStatus = CoroutineState.COROUTINE_SUSPENDED;
            int helperCheck = 0;

            // A Failure outcome means the coroutine was resumed with an exception; it is thrown
            // before any message is built or sent.
            if ((result instanceof Outcome.Failure ? 1 : 0) != 0) {
                int throwSeed = stateIndex;
                int throwB = throwSeed & 0x67;
                int throwA = -(-((throwSeed ^ 0x67) | throwB));
                // Adds 103 to stateIndex, since (a ^ b) + ((a & b) << 1) equals a + b with a = s |
                // 0x67 and b = s & 0x67.
                int throwSum = (throwB ^ throwA) + ((throwA & throwB) << 1);

                sequence = throwSum % 128;
                int throwMod = throwSum % 2;

                throw ((Outcome.Failure) result).exception;
            }

            // The filter command carries only the FILTER_SELECTED type and the stored name; it
            // becomes the FILTERS payload of the panel command.
            FiltersSingleCmdOuterClass.FiltersSingleCmd.Builder filterBuilder = FiltersSingleCmdOuterClass.FiltersSingleCmd.newBuilder()
                    .setType(FiltersSingleCmdOuterClass.FiltersSingleCmd.Type.FILTER_SELECTED);
            String name = this.filterName;

            int seqTemp = sequence;
            int seqA = seqTemp & ~0x2b | ~seqTemp & 0x2b;
            int seqB = (seqTemp & 0x2b) << 1;
            // seqA is sequence XOR 43 and seqB the shared bits doubled, so the sum is sequence +
            // 43.
            int seqSum = (seqA & seqB) + (seqB | seqA);
            stateIndex = seqSum % 128;

            FiltersSingleCmdOuterClass.FiltersSingleCmd filterCommand;
            PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder;
            if ((seqSum % 2 != 0 ? 1 : helperCheck) != 0) {
                filterCommand = filterBuilder.setFilterName(name).build();
                panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
                ((Object) null).hashCode();
            } else {
                filterCommand = filterBuilder.setFilterName(name).build();
                panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
            }

            PanelSingleCommandOuterClass.PanelSingleCommand command = panelBuilder
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.FILTERS)
                    .setFiltersSingleCmd(filterCommand)
                    .build();

            int panelSeq = stateIndex + 75;
            sequence = panelSeq % 128;

            CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder;
            if ((panelSeq % 2 == 0 ? 18 : 53) != 18) {
                messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
            } else {
                messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
                int length = ((Object[]) null).length;
            }

            // The panel command is the message's only payload; OutgoingMessage wraps the message
            // for the session's send call.
            CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setPanelSingleCommand(command).build();
            OutgoingMessage messageAdapter = new OutgoingMessage(message);

            int helperCounter = sequence;
            // XOR plus doubled AND adds 11 to sequence.
            int helperNext = (helperCounter & ~0xb | ~helperCounter & 0xb) + ((helperCounter & 0xb) << 1);
            stateIndex = helperNext % 128;
            int helperNextMod = helperNext % 2;

            // Sends through the session stored at construction.
            RemoteConnection.Session.Companion.sendMessage(this.source, messageAdapter);

            UnitValue unitResult = UnitValue.INSTANCE;
            int endSeed = stateIndex;
            // 2(s | 0x77) - (s ^ 0x77) equals s + 119, so sequence becomes (stateIndex + 119) %
            // 128.
            int endA = (endSeed | 0x77) << 1;
            int endB = -(endSeed ^ 0x77);
            int endSum = (endA ^ endB) + ((endB & endA) << 1);

            sequence = endSum % 128;
            int endMod = endSum % 2;

            return unitResult;
        } catch (Throwable runnable) {
            // Rethrows anything from building or sending, including the Failure exception,
            // unchanged and unwrapped.
            throw rethrow(runnable);
        }
    }

    FilterSelectCoroutine(String str, RemoteConnection.Session messenger, ResumeCallback<? super FilterSelectCoroutine> completion) {
        super(2, completion);
        try {
            this.filterName = str;
            this.source = messenger;
        } catch (ArrayStoreException runnable) {
            throw runnable;
        }
    }

    /**
     * Creates a fresh coroutine bound to function1 and runs its body at once with Unit as the
     * resume value, so the Failure check passes and the command is sent; the result is the Unit
     * returned by invokeSuspend.
     */
    private Object startCoroutine(CoroutineScope coroutineScope, ResumeCallback<? super UnitValue> function1) {
        int seedA;
        try {
            seedA = sequence;
        } catch (NumberFormatException runnable1) {
            throw runnable1;
        }

        // Reduces to sequence + 41: since ~-x equals x - 1, the expression is 2(s | 0x29) - (s ^
        // 0x29).
        int seedB = (((seedA ^ 0x29) | (seedA & 0x29)) << 1) - ~-((~seedA & 0x29) | (seedA & ~0x29)) - 1;
        int seedC = seedB % 128;
        try {
            stateIndex = seedC;
        } catch (IndexOutOfBoundsException runnable1) {
            throw runnable1;
        }

        int seedD = seedB % 2;
        try {
            FilterSelectCoroutine coroutineInstance = (FilterSelectCoroutine) (Object) create(coroutineScope, function1);
            UnitValue instanceKey = UnitValue.INSTANCE;
            Object result = coroutineInstance.invokeSuspend(instanceKey);
            int seedE = stateIndex;
            // seedG is stateIndex XOR 65 and seedH the shared bits doubled, so seedI is stateIndex
            // + 65.
            int seedF = seedE & 0x41;
            int seedG = (seedE | 0x41) & ~seedF;
            int seedH = seedF << 1;
            int seedI = (seedG & seedH) + (seedG | seedH);
            sequence = seedI % 128;
            int seedJ = seedI % 2;
            return result;
        } catch (IllegalStateException runnable2) {
            throw runnable2;
        }
    }

    /**
     * The scope argument obj is ignored; only the completion is taken, and the new instance gets
     * this instance's name and session.
     */
    @Override
    public final ResumeCallback<UnitValue> create(Object obj, ResumeCallback<?> settings) {
        try {
            String localFilterName = this.filterName;
            RemoteConnection.Session localSource = this.source;
            FilterSelectCoroutine coroutine = new FilterSelectCoroutine(localFilterName, localSource, (ResumeCallback) settings);

            int helper1 = stateIndex;
            // Equals stateIndex + 107; for stateIndex 0, (0 | 107) << 1 is 214, minus 107 gives
            // 107, and sequence becomes 107.
            int helper1Pos = ((helper1 | 0x6b) << 1) - (helper1 ^ 0x6b);
            sequence = helper1Pos % 128;
            int helper1Flag = helper1Pos % 2;

            ResumeCallback<UnitValue> result = (ResumeCallback) coroutine;
            int helper2 = sequence;
            // Adds 105 to sequence.
            int helper2Sum = (helper2 & ~0x69 | ~helper2 & 0x69) + ((helper2 & 0x69) << 1);
            stateIndex = helper2Sum % 128;

            int helper2Check = helper2Sum % 2 != 0 ? 0 : 1;
            if (helper2Check != 1) {
                ((Object) null).hashCode();
                return result;
            }

            return result;
        } catch (UnsupportedOperationException runnable) {
            throw runnable;
        }
    }

    /**
     * obj must be a CoroutineScope and obj2 the completion; the casts fail with ClassCastException
     * otherwise.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int seqHelper = sequence;
            // Adds 99 to sequence.
            int seqHelperNext = seqHelper + 100 - 1;
            stateIndex = seqHelperNext % 128;
            int seqHelperModulo = seqHelperNext % 2;

            CoroutineScope coroutineScope = (CoroutineScope) obj;
            ResumeCallback<? super UnitValue> settings = (ResumeCallback<? super UnitValue>) obj2;
            Object result = startCoroutine(coroutineScope, settings);

            int seqEnd = stateIndex;
            // These steps reduce to stateIndex + 87, as seqT is 2(s | 0x57) and seqU is -(s ^
            // 0x57).
            int seqS = seqEnd & 0x57;
            int seqT = ((seqEnd ^ 0x57) | seqS) << 1;
            int seqU = -((seqEnd | 0x57) & ~seqS);
            int seqV = ((seqT | seqU) << 1) - (seqU ^ seqT);
            sequence = seqV % 128;
            int seqW = seqV % 2;

            return result;
        } catch (IndexOutOfBoundsException runnable) {
            throw runnable;
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The type parameter is erased, so the cast never fails and checked exceptions leave as
        // they are; the RuntimeException return type lets callers write throw rethrow(x) so the
        // compiler sees the path end.
        throw (T) th;
    }
}
