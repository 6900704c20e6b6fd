/*
 * Pools ten input buffers and two output buffers around an abstract decode step. A caller takes
 * one input at a time with dequeueInput and hands it back through queueInput, which recycles
 * decode-only inputs and queues the rest ordered by time. dequeueOutput decodes the queued inputs
 * whose time has reached the position from setPositionUs, and fills an output from createOutput.
 * flush returns queued and in-hand inputs to the pool and resets the position and numbering.
 */
package o;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;
import java.util.ArrayDeque;
import java.util.PriorityQueue;

abstract class BufferQueue implements disableChildSource {
    private final ArrayDeque<InputBuffer> availableInputs = new ArrayDeque();
    final ArrayDeque<getWindowIndexForChildWindowIndex> availableOutputs;
    /**
     * The one input handed out, or null; dequeueInput refuses to hand out another until queueInput
     * or flush clears it.
     */
    private InputBuffer currentInput;
    private long nextSequence;
    private long positionUs;
    private final PriorityQueue<InputBuffer> queuedInputs;

    static final class InputBuffer extends getPeriodUid implements Comparable {
        /**
         * Set from nextSequence in queueInput to break ties between inputs with equal timeUs.
         */
        private long sequenceNumber;

        private InputBuffer() {
        }

        InputBuffer(byte b) {
            this();
        }

        /**
         * End-of-stream sorts after everything else, then ascending timeUs, then sequenceNumber:
         * two inputs at 5000 us with sequence 3 and 7 come out 3 first, so equal times keep queue
         * order.
         */
        @Override
        public final int compareTo(Object obj) {
            InputBuffer inputBuffer = (InputBuffer) obj;
            if (isEndOfStream() != inputBuffer.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            } else {
                long difference = this.timeUs - inputBuffer.timeUs;
                if (difference == 0) {
                    difference = this.sequenceNumber - inputBuffer.sequenceNumber;
                    if (difference == 0) {
                        return 0;
                    }
                }
                return difference > 0 ? 1 : -1;
            }
        }
    }

    static final class OutputBuffer extends getWindowIndexForChildWindowIndex {
        private mediaSourceListUpdateRequestedInternal.ServiceStartNotAllowedException<OutputBuffer> pool;

        public OutputBuffer(mediaSourceListUpdateRequestedInternal.ServiceStartNotAllowedException<OutputBuffer> owner) {
            this.pool = owner;
        }

        @Override
        public final void release() {
            this.pool.TargetApi(this);
        }
    }

    public BufferQueue() {
        for (int i = 0; i < 10; i++) {
            this.availableInputs.add(new InputBuffer((byte) 0));
        }
        this.availableOutputs = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Each output's release call goes to its own createPeriod owner, built from this
            // queue.
            this.availableOutputs.add(new OutputBuffer(new createPeriod(this)));
        }
        this.queuedInputs = new PriorityQueue<>();
    }

    @Override
    public Object dequeueInputBuffer() throws DecoderException {
        return dequeueInput();
    }

    @Override
    public Object dequeueOutputBuffer() throws DecoderException {
        return dequeueOutput();
    }

    @Override
    public void queueInputBuffer(Object input) throws DecoderException {
        queueInput((getPeriodUid) input);
    }

    protected abstract boolean hasOutput();

    protected abstract getChildPeriodUid createOutput();

    protected abstract void decode(getPeriodUid input);

    @Override
    public void release() {
    }

    /**
     * Returns null when all ten inputs are queued or in hand; a second call before queueInput or
     * flush fails the state check.
     */
    public getPeriodUid dequeueInput() throws SubtitleDecoderException {
        Assertions.checkState(this.currentInput == null);
        if (this.availableInputs.isEmpty()) {
            return null;
        }
        InputBuffer inputBuffer = (InputBuffer) this.availableInputs.pollFirst();
        this.currentInput = inputBuffer;
        return inputBuffer;
    }

    public void queueInput(getPeriodUid input) throws SubtitleDecoderException {
        // Only the buffer from the last dequeueInput may be queued.
        Assertions.checkArgument(input == this.currentInput);
        InputBuffer inputBuffer = (InputBuffer) input;
        // Decode-only inputs are recycled at once and never reach decode.
        if (inputBuffer.isDecodeOnly()) {
            inputBuffer.clear();
            this.availableInputs.add(inputBuffer);
        } else {
            inputBuffer.sequenceNumber = this.nextSequence;
            this.nextSequence++;
            this.queuedInputs.add(inputBuffer);
        }
        this.currentInput = null;
    }

    /**
     * With no free output this returns null before touching the queue, so due inputs wait.
     */
    public getWindowIndexForChildWindowIndex dequeueOutput() throws SubtitleDecoderException {
        if (this.availableOutputs.isEmpty()) {
            return null;
        }
        // One call may consume several due inputs that decode to nothing, but it yields at most
        // one output; it returns null when the next input is later than positionUs or none remain.
        while (!this.queuedInputs.isEmpty() && ((InputBuffer) Util.castNonNull(this.queuedInputs.peek())).timeUs <= this.positionUs) {
            InputBuffer inputBuffer = (InputBuffer) Util.castNonNull(this.queuedInputs.poll());
            // End-of-stream sorts last, so it is reached only after every other queued input, and
            // it yields an output flagged 4 without decoding.
            if (inputBuffer.isEndOfStream()) {
                getWindowIndexForChildWindowIndex outputBuffer = (getWindowIndexForChildWindowIndex) Util.castNonNull(this.availableOutputs.pollFirst());
                outputBuffer.addFlag(4);
                inputBuffer.clear();
                this.availableInputs.add(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (hasOutput()) {
                getChildPeriodUid output = createOutput();
                getWindowIndexForChildWindowIndex outputBuffer = (getWindowIndexForChildWindowIndex) Util.castNonNull(this.availableOutputs.pollFirst());
                outputBuffer.setContent(inputBuffer.timeUs, output, Long.MAX_VALUE);
                inputBuffer.clear();
                this.availableInputs.add(inputBuffer);
                return outputBuffer;
            }
            inputBuffer.clear();
            this.availableInputs.add(inputBuffer);
        }
        return null;
    }

    @Override
    public void flush() {
        // Output buffers already handed out are left alone; only inputs return to the pool.
        this.nextSequence = 0;
        this.positionUs = 0;
        while (!this.queuedInputs.isEmpty()) {
            InputBuffer inputBuffer = (InputBuffer) Util.castNonNull(this.queuedInputs.poll());
            inputBuffer.clear();
            this.availableInputs.add(inputBuffer);
        }
        InputBuffer inputBuffer2 = this.currentInput;
        if (inputBuffer2 != null) {
            inputBuffer2.clear();
            this.availableInputs.add(inputBuffer2);
            this.currentInput = null;
        }
    }

    @Override
    public void setPositionUs(long positionUs) {
        // Later dequeueOutput calls decode only inputs with timeUs at or below this.
        this.positionUs = positionUs;
    }

    protected final long getPositionUs() {
        return this.positionUs;
    }
}
