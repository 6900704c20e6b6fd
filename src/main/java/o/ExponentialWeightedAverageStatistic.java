/*
 * Records media on top of BaseRecorder. configure checks the recorder state, derives duration and
 * frame timings in microseconds and posts the rest of the setup to the handler. The session
 * methods build a bandwidth statistic and a codec format adapter, and report failures as
 * PREPARE_FAILED. Encoded audio and video samples pass timestamp filters before they reach a
 * sample writer, a session handle or a muxer, and time-lapse and speed settings rewrite video
 * timestamps. Several static int pairs are rewritten by most methods; being static, they are
 * shared by every instance, and their parity picks the branch taken in many methods.
 */
package o;

import android.os.Handler;
import android.media.MediaCodec;
import android.media.MediaFormat;
import java.io.IOException;
import java.io.File;

/**
 * Implements both listener interfaces so that SlidingWeightedAverageBandwidthStatistic and
 * StatusSource instances can call back into it; initialize passes this to a new
 * SlidingWeightedAverageBandwidthStatistic.
 */
public class ExponentialWeightedAverageStatistic extends BaseRecorder implements SlidingWeightedAverageBandwidthStatistic.Listener, StatusSource.Listener {
   // Branch counters: the parity of their mixed values selects between equivalent code paths.
   private static int branchKey = 1;
   /**
    * Receives each mixed value reduced with % 128; the static helpers read branchKey and write
    * branchCounter, while applyState, getInputReader and configure also write branchKey.
    */
   private static int branchCounter;
   private DiscontinuityReason discontinuityReason;
   /**
    * Set by configure only when the settings carry a duration: the seconds times 1E06F, truncated
    * to long, so 2.5 s gives 2,500,000.
    */
   private long durationUs;
   private long endUs;
   private long lastAdjustUs;
   private long startUs;
   private long bufferedUs;
   /**
    * Written by configure inside the duration block only; without a duration it keeps any earlier
    * value.
    */
   private long positionUs;
   private boolean enabled;
   /**
    * Set to true by markFlushPending on either parity.
    */
   private boolean flushPending;
   private PlayerState playerState;
   /**
    * Created in the constructor and never reassigned; writeSample converts track timestamps
    * through it and getInputReader returns it.
    */
   private final InputReader inputReader;
   private boolean prepared;
   /**
    * One frame period in microseconds: 30 fps gives 1/30 × 1E06F ≈ 33333.33, stored as 33333; a
    * frame rate of 0 yields Infinity, which the long cast turns into Long.MAX_VALUE.
    */
   private long frameIntervalUs;
   private StatusSource statusSource;
   private long timeoutUs;
   private boolean paused;
   private long createdAt;
   /**
    * Read only through the static getBandwidthStatistic accessor in this class.
    */
   private SlidingWeightedAverageBandwidthStatistic bandwidthStatistic;

   /**
    * The mix reduces to branchKey + 57, because (a & b) + (a | b) equals a + b; with branchKey at
    * its initial 1 it gives 58, so branchCounter becomes 58 and the even branch forwards the
    * update to dispatchStateUpdate.
    */
   public static final void dispatchState(ExponentialWeightedAverageStatistic statistic, StateUpdate update) {
      int key = branchKey;
      int shared = key & 57;
      int sum = shared + (key ^ 57 | shared);
      branchCounter = sum % 128;
      if (sum % 2 != 0) {
         statistic.dispatchStateUpdate(update);
         int length = ((Object[]) null).length;
      } else {
         statistic.dispatchStateUpdate(update);
      }
   }

   /**
    * Returns the instance's bandwidthStatistic; the two mixes reduce to branchKey + 13 and
    * branchKey + 27, so for key 1 they give 14 and 28, and the even value returns the field
    * directly.
    */
   public static final SlidingWeightedAverageBandwidthStatistic getBandwidthStatistic(ExponentialWeightedAverageStatistic statistic) {
      int key = branchKey;
      int sum = (key ^ 14) + ((key & 14) << 1) - 1;
      branchCounter = sum % 128;
      int parity = sum % 2;
      SlidingWeightedAverageBandwidthStatistic result = statistic.bandwidthStatistic;
      int next = branchKey;
      int xor = next & ~27 | ~next & 27;
      int carry = (next & 27) << 1;
      int total = (xor ^ carry) + ((carry & xor) << 1);
      branchCounter = total % 128;
      if (total % 2 == 0) {
         return result;
      }

      ((Object) null).hashCode();
      return result;
   }

   /**
    * Applies the update through applyStateUpdate, then advances branchKey: the first sum is
    * branchKey + 31 (1 gives 32, even), and because ~x + 2x equals x − 1 the new key is
    * branchCounter + 21, so a counter of 32 makes branchKey 53.
    */
   public static final void applyState(ExponentialWeightedAverageStatistic statistic, StateUpdate update) {
      int sum = branchKey + 31;
      branchCounter = sum % 128;
      boolean odd = sum % 2 != 0;
      statistic.applyStateUpdate(update);
      if (odd) {
         int zero = 15 / 0;
      }

      int counter = branchCounter + 22;
      int next = ~counter + ((counter & ~0) << 1);
      branchKey = next % 128;
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * The sum reduces to branchKey + 73, since twice the OR minus the XOR is the plain sum; with
    * key 1 it is 74 and the even branch returns statusSource.
    */
   public static final StatusSource getStatusSource(ExponentialWeightedAverageStatistic statistic) {
      int key = branchKey;
      int shared = key & 73;
      int sum = ((key ^ 73 | shared) << 1) - ((key | 73) & ~shared);
      branchCounter = sum % 128;
      StatusSource source;
      if (sum % 2 == 0) {
         source = statistic.statusSource;
      } else {
         source = statistic.statusSource;
         ((Object) null).hashCode();
      }

      return source;
   }

   /**
    * The two mixes equal branchKey + 105 and branchKey + 121, which are 106 and 122 for key 1,
    * both even, so the method returns right after setting the flag.
    */
   public static final void markFlushPending(ExponentialWeightedAverageStatistic statistic) {
      int key = branchKey;
      int shared = key & 105;
      int sum = ((key | 105) & ~shared) - ~(shared << 1) - 1;
      branchCounter = sum % 128;
      int parity = sum % 2;
      if (parity != 0) {
         statistic.flushPending = true;
      } else {
         statistic.flushPending = true;
      }

      int next = branchKey;
      int xor = next & ~121 | ~next & 121;
      int carry = (next & 121) << 1;
      int total = (xor ^ carry) + ((carry & xor) << 1);
      branchCounter = total % 128;
      if (total % 2 == 0) {
         return;
      }

      int length = ((Object[]) null).length;
   }

   /**
    * super receives options and callback before the null checks run, so a null argument reaches
    * the BaseRecorder constructor first and is only afterwards passed to the checks.
    */
   public ExponentialWeightedAverageStatistic(RecorderOptions options, BaseRecorder.Callback callback) {
      super(options, callback);
      NullChecks.checkNotNull(options, "");
      NullChecks.checkNotNull(callback, "");
      // inputReader is final and is built only after the superclass constructor has finished.
      this.inputReader = new InputReader();
   }

   /**
    * Returns inputReader. The first mix is branchCounter + 11, stored in branchKey; with
    * branchCounter 0 that is 11, odd, taking the else branch. Then branchKey + 69 (11 gives 80,
    * even) goes into branchCounter before the return.
    */
   public final InputReader getInputReader() {
      int counter = branchCounter;
      int shared = counter & 11;
      int doubled = (counter ^ 11 | shared) << 1;
      int negated = -((counter | 11) & ~shared);
      int sum = (doubled & negated) + (negated | doubled);
      branchKey = sum % 128;
      InputReader reader;
      if (sum % 2 == 0) {
         reader = this.inputReader;
         int length = ((Object[]) null).length;
      } else {
         reader = this.inputReader;
      }

      int key = branchKey;
      int both = key & 69;
      int either = key ^ 69 | both;
      int total = (both ^ either) + ((either & both) << 1);
      branchCounter = total % 128;
      if (total % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return reader;
   }

   /**
    * Must not be called while recording or in the ERROR state; both raise RuntimeException before
    * any instance field changes. Otherwise it stores timing values and posts a ConfiguredRunnable,
    * so the remaining setup runs later on the handler's thread, after configure has returned.
    */
   public final void configure() {
      int counter = branchCounter;
      int doubled = (counter | 39) << 1;
      int negated = -(~counter & 39 | counter & ~39);
      int sum = (doubled ^ negated) + ((negated & doubled) << 1);
      // The opening mix reduces to branchCounter + 39 and goes into branchKey; with branchCounter
      // 0 it is 39, odd, so the else branch reads the state.
      branchKey = sum % 128;
      boolean recording;
      if (sum % 2 == 0) {
         BaseRecorder.State state = this.getState();
         int zero = 89 / 0;
         recording = state == BaseRecorder.State.RECORDING;
      } else {
         recording = this.getState() == BaseRecorder.State.RECORDING;
      }

      if (recording) {
         throw new RuntimeException("configure() cannot be called while recording.");
      }

      // ERROR is checked only after RECORDING has been ruled out; the message directs callers to
      // release() before configuring again.
      if (this.getState() == BaseRecorder.State.ERROR) {
         throw new RuntimeException("configure() cannot be called if the current state is State.ERROR, call release() first.");
      }

      int next = branchCounter;
      int shared = next & 97;
      int xor = (next | 97) & ~shared;
      int carry = -(-(shared << 1));
      int total = (xor ^ carry) + ((xor & carry) << 1);
      branchKey = total % 128;
      boolean hasDuration;
      if (total % 2 != 0) {
         hasDuration = this.getOptions().getSettings().hasDuration();
      } else {
         boolean value = this.getOptions().getSettings().hasDuration();
         int zero = 9 / 0;
         hasDuration = value;
      }

      // Only a true hasDuration updates durationUs and positionUs, whereas frameIntervalUs below
      // is recomputed on each call that passes the state checks.
      if (hasDuration) {
         int key = branchKey;
         int step = (key & 55) + (key | 55);
         branchCounter = step % 128;
         int stepParity = step % 2;
         RecorderOptions options = this.getOptions();
         RecordingSettings settings = options.getSettings();
         float durationSeconds = settings.getDurationSeconds();
         int bumped = branchCounter + 2;
         int adjusted = ~bumped + ((bumped & ~0) << 1);
         branchKey = adjusted % 128;
         int adjustedParity = adjusted % 2;
         // For example, durationSeconds 10.0 gives 10,000,000 µs; the float multiplication limits
         // precision, so large values are rounded to the nearest float before the cast.
         this.durationUs = (long) (durationSeconds * 1E06F);
         RecorderOptions currentOptions = this.getOptions();
         int mixKey = branchKey;
         int mixXor = mixKey ^ 59;
         int mixDoubled = (mixKey & 59 | mixXor) << 1;
         int mixNegated = -mixXor;
         int mixed = (mixDoubled ^ mixNegated) + ((mixDoubled & mixNegated) << 1);
         branchCounter = mixed % 128;
         float position;
         // mixed equals branchKey + 59; on the even path positionUs becomes one frame period, for
         // example 25 fps gives 1/25 × 1E06F = 40000.
         if (mixed % 2 == 0) {
            position = 1.0F / currentOptions.getSettings().getFrameRate() * 1E06F;
         } else {
            position = currentOptions.getSettings().getFrameRate() * 1.0F % 1E06F;
         }

         this.positionUs = (long) position;
         int tail = branchCounter;
         int tailXor = tail & ~15 | ~tail & 15;
         int tailCarry = (tail & 15) << 1;
         int tailSum = ((tailXor | tailCarry) << 1) - (tailCarry ^ tailXor);
         branchKey = tailSum % 128;
         int tailParity = tailSum % 2;
      }

      // Computed after the optional duration block and independently of it, with the same
      // 1/frameRate × 1E06F formula.
      this.frameIntervalUs = (long) (1.0F / this.getOptions().getSettings().getFrameRate() * 1E06F);
      Handler handler = this.getHandler();
      ConfiguredRunnable runnable = new ConfiguredRunnable(this);
      int postKey = branchCounter;
      int postAnd = postKey & 3;
      int postOr = postKey | 3;
      int postSum = (postAnd & postOr) + (postOr | postAnd);
      branchKey = postSum % 128;
      int postParity = postSum % 2;
      // Handler.post only queues the runnable; it runs on the handler's looper thread, so code
      // that follows configure cannot assume the posted setup has already happened.
      handler.post(runnable);
      int endKey = branchCounter;
      int endXor = endKey & ~11 | ~endKey & 11;
      int endCarry = (endKey & 11) << 1;
      int endSum = (endXor ^ endCarry) + ((endCarry & endXor) << 1);
      branchKey = endSum % 128;
      int endParity = endSum % 2;
   }

    /**
     * Second counter pair, used by startSession, isReady, initialize and value(...); each mix read
     * from one field is stored % 128 into the other.
     */
    private static int sIndex = 1;

    private static int sStoredIndex = 0;

    /**
     * Created by initialize with this as listener; value(...) puts items on the object returned by
     * its TargetApi().
     */
    private SlidingWeightedAverageBandwidthStatistic innerStatistic;

    /**
     * Cleared by initialize at the same time prepared is set.
     */
    private boolean closed;

    private long lastSeekTime;

    private long lastUpdateMs;

    private getTrackStatusString pendingString;

    /**
     * Set to -1 by startSession after a successful initialization sequence.
     */
    private long pendingDelay;

    /**
     * Assigned by initialize only after its value(format, name) call returns.
     */
    private getDiscontinuityReasonString adapter;

    // Prepares the statistic; codec and null failures are reported as PREPARE_FAILED.
    private static final void startSession(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        // Runs beforeInitialize, an optional initialize, then afterInitialize, and moves the state
        // to INITIALIZED only after all three return. The argument check above the try is outside
        // it, so its failure is not turned into PREPARE_FAILED.
        int i = sStoredIndex + 105;
        sIndex = i % 128;
        int i1 = i % 2;
        clearConnections.SuppressLint(exponentialWeightedAverageStatistic, "");
        try {
            exponentialWeightedAverageStatistic.beforeInitialize();
            // When the session's TypeReference$SpecializedTypeReference() returns true, initialize
            // is skipped, so innerStatistic, prepared and adapter keep earlier values, but
            // afterInitialize and the INITIALIZED state still follow.
            if (!exponentialWeightedAverageStatistic.ServiceStartNotAllowedException().TypeReference$SpecializedTypeReference()) {
                int i2 = sIndex;
                int i3 = ((i2 | 8) << 1) - (i2 ^ 8);
                int i4 = ~i3 + ((i3 & ~0) << 1);
                sStoredIndex = i4 % 128;
                int i5 = i4 % 2;
                exponentialWeightedAverageStatistic.initialize();
                int i6 = sIndex;
                int i7 = i6 & 0x57;
                int i8 = ((i6 ^ 0x57 | i7) << 1) - ((i6 | 0x57) & ~i7);
                sStoredIndex = i8 % 128;
                int i9 = i8 % 2;
            }
            exponentialWeightedAverageStatistic.afterInitialize();
            // Reached only when beforeInitialize, the optional initialize and afterInitialize all
            // returned normally.
            exponentialWeightedAverageStatistic.value(CombinedParallelSampleBandwidthEstimator$Builder.ServiceStartNotAllowedException.INITIALIZED);
            int i10 = sIndex;
            int i11 = i10 & 0x7b;
            int i12 = -(-(i10 ^ 0x7b | i11));
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            sStoredIndex = i13 % 128;
            if (i13 % 2 == 0) {
                exponentialWeightedAverageStatistic.pendingDelay = -1L;
                return;
            } else {
                exponentialWeightedAverageStatistic.pendingDelay = -1L;
                int i14 = 82 / 0;
                return;
            }
        } catch (NullPointerException | MediaCodec.CodecException th) {
            // A NullPointerException or MediaCodec.CodecException from any of the steps sets the
            // ERROR state and reports PREPARE_FAILED with the exception, leaving pendingDelay
            // unchanged; exceptions of other types propagate without the ERROR state or the
            // callback.
            th.printStackTrace();
            exponentialWeightedAverageStatistic.value(CombinedParallelSampleBandwidthEstimator$Builder.ServiceStartNotAllowedException.ERROR);
            exponentialWeightedAverageStatistic.TargetApi().SuppressLint(exponentialWeightedAverageStatistic, CombinedParallelSampleBandwidthEstimator$Builder.value.PREPARE_FAILED, th);
            return;
        }
    }

    /**
     * Readiness comes from pendingString's own check. The counter mix is sIndex + 47, stored in
     * sStoredIndex; for sIndex 1 it is 48.
     */
    public final boolean isReady() {
        int i = sIndex;
        int i2 = i & ~0x2f | ~i & 0x2f;
        int i3 = (i & 0x2f) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        sStoredIndex = i4 % 128;
        getTrackStatusString string = pendingString;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // When pendingString is null, a helper receives an empty string before the dereference
        // below; nothing in isReady assigns pendingString.
        if (string == null) {
            int i8 = sStoredIndex;
            int i9 = (i8 & 0x70) + (i8 | 0x70) - 1;
            sIndex = i9 % 128;
            int i5 = i9 % 2;
            clearConnections.ForegroundServiceStartNotAllowedException("");
            int i10 = sIndex;
            int i11 = i10 & 0x31;
            int i12 = (i10 | 0x31) & ~i11;
            int i13 = -(-(i11 << 1));
            int i14 = (i12 ^ i13) + ((i12 & i13) << 1);
            sStoredIndex = i14 % 128;
            int i6 = i14 % 2;
        }
        boolean ready = string.ForegroundServiceStartNotAllowedException();
        int i15 = sStoredIndex;
        int i16 = (i15 ^ 0x15) + ((i15 & 0x15) << 1);
        sIndex = i16 % 128;
        int i17 = i16 % 2;
        return ready;
    }

    /**
     * Builds the bandwidth statistic and a format adapter and marks the instance prepared and not
     * closed, then gives the adapter the session's MediaFormat and codec name. prepared is set
     * before the format and name are fetched, so if those calls throw, prepared stays true while
     * adapter keeps its old value.
     */
    private final void initialize() {
        this.innerStatistic = new SlidingWeightedAverageBandwidthStatistic(this);
        getDiscontinuityReasonString string = new getDiscontinuityReasonString(new ExponentialWeightedAverageStatistic$Callback(this));
        int i = sIndex;
        int i2 = ((i | 0x75) << 1) - (i ^ 0x75);
        sStoredIndex = i2 % 128;
        this.prepared = true;
        this.closed = false;
        int i3 = sStoredIndex;
        int i4 = i3 & 0x77;
        int i5 = i3 ^ 0x77 | i4;
        int i6 = (i4 & i5) + (i5 | i4);
        sIndex = i6 % 128;
        MediaFormat format = printInternalError.SuppressLint(ServiceStartNotAllowedException().SuppressLint());
        getRepeatModeString string1 = ServiceStartNotAllowedException();
        if (i6 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The codec name is read through two SuppressLint() accessors on the session and checked
        // as non-null before it reaches the adapter.
        String name = string1.SuppressLint().SuppressLint().getName();
        int i7 = sStoredIndex;
        int i8 = ((i7 | 0x4f) << 1) - (i7 ^ 0x4f);
        sIndex = i8 % 128;
        int i9 = i8 % 2;
        clearConnections.TargetApi(name, "");
        string.value(format, name);
        this.adapter = string;
        int i10 = sIndex;
        int i11 = i10 + 66;
        int i12 = (i11 & ~0) + (i11 | 0xffffffff);
        sStoredIndex = i12 % 128;
        if (i12 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Once initialize has set prepared, the item is put on innerStatistic's queue; before
     * preparation the item is ignored, and only the counters change.
     */
    public final void value(getDecoderCountersBufferCountString getdecodercountersbuffercountstring) {
        int i = sIndex;
        int i2 = (i ^ 0x4b | i & 0x4b) << 1;
        int i3 = -(~i & 0x4b | i & ~0x4b);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        sStoredIndex = i4 % 128;
        int i1 = i4 % 2;
        clearConnections.SuppressLint(getdecodercountersbuffercountstring, "");
        if (this.prepared) {
            int i5 = sStoredIndex;
            int i6 = ((i5 | 0x47) << 1) - (i5 ^ 0x47);
            sIndex = i6 % 128;
            int i7 = i6 % 2;
            if (this.innerStatistic == null) {
                int i9 = sStoredIndex;
                int i10 = (i9 & 0x1a) + (i9 | 0x1a);
                int i11 = ~i10 + ((i10 & ~0) << 1);
                sIndex = i11 % 128;
                int i8 = i11 % 2;
                clearConnections.ForegroundServiceStartNotAllowedException("");
                int i12 = sStoredIndex;
                int i13 = i12 ^ 0x63;
                int i14 = (i12 & 0x63 | i13) << 1;
                int i15 = -i13;
                int i16 = ((i14 | i15) << 1) - (i14 ^ i15);
                sIndex = i16 % 128;
                int i17 = i16 % 2;
            }
            this.innerStatistic.TargetApi().put(getdecodercountersbuffercountstring);
            int i18 = sIndex;
            int i19 = (i18 ^ 0x59) + ((i18 & 0x59) << 1);
            sStoredIndex = i19 % 128;
            int i20 = i19 % 2;
        }
        int i21 = sIndex;
        int i22 = i21 + 48 - 1;
        sStoredIndex = i22 % 128;
        int i23 = i22 % 2;
    }

    /**
     * Target of writeSample; when it is null, writeSample calls Diagnostics.throwUninitialized
     * before the write.
     */
    private SessionHandle sessionHandle;

    /**
     * Lower bound of writeSample's window, compared with the divided timestamp; a negative value
     * disables writing altogether.
     */
    private long startTime;

    private long stopTime;

    private boolean released;

    /**
     * writeSample writes only while this is true.
     */
    private boolean muxerStarted;

    private static int opCounter = 1;

    private static int lastOp = 0;

    /**
     * Converts the track timestamp, checks it against the startTime/stopTime window, and writes
     * the sample to sessionHandle when the muxer has started and the track index i is not -1.
     * Returns true only when the write call was made and false for every dropped sample.
     */
    @Override
    public final boolean writeSample(TrackRequest trackRequest, int i) {
        int i1 = opCounter;
        int i2 = (i1 & 0xb) + (i1 | 0xb);
        lastOp = i2 % 128;
        int i3 = i2 % 2;
        Diagnostics.checkNotNull(trackRequest, "");
        long timestamp;
        // The config's alternate time base selects convertAlternate over convert; either way the
        // converted value is the one stored back on the request before writing.
        if (!getConfig().isAlternateTimeBase()) {
            timestamp = inputReader.convert(trackRequest.getTimestamp());
            int i5 = lastOp;
            int i6 = i5 & 0x17;
            int i7 = i6 - ~-(-(i5 ^ 0x17 | i6)) - 1;
            opCounter = i7 % 128;
            int i9 = i7 % 2;
        } else {
            int i5 = lastOp;
            int i6 = (i5 ^ 0x73) + ((i5 & 0x73) << 1);
            opCounter = i6 % 128;
            timestamp = inputReader.convertAlternate(trackRequest.getTimestamp());
            if (i6 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i7 = opCounter;
            int i8 = i7 ^ 0x61;
            int i9 = -(-((i7 & 0x61) << 1));
            int i10 = (i8 & i9) + (i9 | i8);
            lastOp = i10 % 128;
            int i11 = i10 % 2;
        }
        long startTime = this.startTime;
        int i5 = opCounter;
        int i6 = ((i5 | 0x37) << 1) - (i5 ^ 0x37);
        lastOp = i6 % 128;
        int i7 = i6 % 2;
        boolean written = false;
        // A negative startTime skips the whole window check, so nothing is written and the method
        // returns false.
        if (startTime >= 0L) {
            int i9 = opCounter;
            int i10 = i9 & 0x2f;
            int i11 = ((i9 | 0x2f) & ~i10) + (i10 << 1);
            lastOp = i11 % 128;
            long stopTime = this.stopTime;
            long sampleTime;
            if (i11 % 2 != 0) {
                sampleTime = 0x3e8L | timestamp;
            } else {
                // For example, a converted timestamp of 5,250,000 becomes 5250, and that is the
                // value compared with startTime and stopTime.
                sampleTime = timestamp / 1000L;
            }
            // The sample is only written when its time lies within [startTime, stopTime].
            boolean inRange = false;
            // With startTime 1000 and stopTime 2000, sample times 1000 and 2000 pass, while 999
            // and 2001 reach the else branch below.
            if (startTime <= sampleTime) {
                int i13 = lastOp + 112;
                int i14 = (i13 & ~0) + (i13 | 0xffffffff);
                opCounter = i14 % 128;
                int i15 = i14 % 2;
                if (sampleTime <= stopTime) {
                    int i18 = opCounter;
                    int i19 = i18 & 0x7b;
                    int i20 = (i18 ^ 0x7b | i19) << 1;
                    int i21 = -((i18 | 0x7b) & ~i19);
                    int i16 = ((i20 | i21) << 1) - (i21 ^ i20);
                    lastOp = i16 % 128;
                    int i17 = i16 % 2;
                    int i22 = lastOp;
                    int i23 = i22 & 0x75;
                    int i24 = -(-(i22 ^ 0x75 | i23));
                    int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
                    opCounter = i25 % 128;
                    int i26 = i25 % 2;
                    inRange = true;
                }
            }
            if (!inRange) {
                int i13 = opCounter;
                int i14 = (i13 & 5) + (i13 | 5);
                lastOp = i14 % 128;
                int i16 = i14 % 2;
            }
            if (inRange) {
                boolean skipSample = false;
                // shouldSkipSample is consulted only outside the RECORDING state; while recording,
                // skipSample stays false and every in-range sample goes on to the muxer checks.
                if (value() != BaseRecorder.State.RECORDING) {
                    int i15 = opCounter;
                    int i16 = i15 & 0x7b;
                    int i17 = i16 - ~(i15 ^ 0x7b | i16) - 1;
                    lastOp = i17 % 128;
                    if (i17 % 2 != 0) {
                        boolean skip = shouldSkipSample();
                        int length = ((Object[]) null).length;
                        skipSample = skip;
                    } else {
                        skipSample = shouldSkipSample();
                    }
                    if (skipSample) {
                        int i18 = lastOp;
                        int i19 = i18 & 0x4f;
                        int i20 = (i18 | 0x4f) & ~i19;
                        int i21 = i19 << 1;
                        int i22 = (i20 ^ i21) + ((i20 & i21) << 1);
                        opCounter = i22 % 128;
                        int i23 = i22 % 2;
                    }
                }
                if (!skipSample && muxerStarted) {
                    int i15 = opCounter;
                    int i16 = i15 & 0x6d;
                    int i17 = i16 - ~-(-(i15 ^ 0x6d | i16)) - 1;
                    lastOp = i17 % 128;
                    int i18 = i17 % 2;
                    // A track index of -1 means no track, so the sample is dropped without
                    // trackRequest being touched.
                    if (i != -1) {
                        int i19 = lastOp;
                        int i20 = ((i19 | 0x39) << 1) - (i19 ^ 0x39);
                        opCounter = i20 % 128;
                        int i21 = i20 % 2;
                        // The converted timestamp replaces the request's own value before the
                        // write, so the session sees the converted time and so does the caller's
                        // object afterwards.
                        trackRequest.setTimestamp(timestamp);
                        SessionHandle sessionHandle = this.sessionHandle;
                        if (sessionHandle == null) {
                            int i22 = opCounter;
                            int i23 = i22 & 0x31;
                            int i24 = i23 + (i22 ^ 0x31 | i23);
                            lastOp = i24 % 128;
                            if (i24 % 2 != 0) {
                                Diagnostics.throwUninitialized("");
                                ((Object) null).hashCode();
                            } else {
                                Diagnostics.throwUninitialized("");
                            }
                            int i25 = lastOp;
                            int i26 = i25 & 0x35;
                            int i27 = (i25 | 0x35) & ~i26;
                            int i28 = -(-(i26 << 1));
                            int i29 = ((i27 | i28) << 1) - (i27 ^ i28);
                            opCounter = i29 % 128;
                            int i30 = i29 % 2;
                        }
                        sessionHandle.writeSampleData(i, trackRequest);
                        int i22 = opCounter;
                        int i23 = (i22 ^ 5) + ((i22 & 5) << 1);
                        lastOp = i23 % 128;
                        int i24 = i23 % 2;
                        // written becomes true only after writeSampleData returns; an exception
                        // from it propagates out of writeSample.
                        written = true;
                    }
                }
            } else {
                int i13 = opCounter + 52 - 0 - 1;
                lastOp = i13 % 128;
                int i14 = i13 % 2;
                int i15 = opCounter + 85 - 1;
                int i16 = ~i15 + ((i15 & ~0) << 1);
                lastOp = i16 % 128;
                int i17 = i16 % 2;
            }
        }
        int i8 = opCounter + 44 - 1;
        lastOp = i8 % 128;
        int i9 = i8 % 2;
        return written;
    }

    // Counters that steer the control flow; some parities lead into deliberate traps.
    private static int valueMirror = 0;

    private static int value = 1;

    private long lastPresentationTimeUs;

    /**
     * SampleWriter that processBuffer writes audio samples to once it reports started.
     */
    private SampleWriter outputConsumer;

    /**
     * Presentation time of the last sample processBuffer accepted; it is advanced before the
     * lastTimestampUs positivity check.
     */
    private long startTimeUs;

    private FormatRecord pendingFormat;

    /**
     * Becomes true once FIRST_AUDIO_FRAME_RECEIVED has been sent; while it stays true the event is
     * not sent again.
     */
    private boolean outputSent;

    /**
     * processBuffer requires each sample to be later than this value, writes only while it is
     * positive, and sends it as the payload of the first-frame event.
     */
    private long lastTimestampUs;

    private boolean formatRequested;

    /**
     * Writes one encoded audio sample to outputConsumer when the state is RECORDING and the writer
     * has started, provided the sample is later than both startTimeUs and lastTimestampUs. The
     * first written sample is preceded by the FIRST_AUDIO_FRAME_RECEIVED event.
     */
    private final void processBuffer(EncodedSample sample) {
        try {
            valueMirror = (value + 23) % 128;
            // Each break recording jumps past this if-block to the final counter update and drops
            // the sample without raising an error.
            recording:
            if (getComponentType() == CombinedParallelSampleBandwidthEstimator$Builder.ServiceStartNotAllowedException.RECORDING) {
                int counter = value + 41;
                valueMirror = counter % 128;
                SampleWriter writer = this.outputConsumer;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                }
                if (writer == null) {
                    value = (valueMirror + 41) % 128;
                    RuntimeChecks.reportUninitialized("");
                    valueMirror = (value + 5) % 128;
                }
                if (!writer.isStarted()) {
                    break recording;
                }
                valueMirror = (value + 41) % 128;
                try {
                    // Only samples newer than the last one seen are written.
                    if (this.startTimeUs >= sample.getInfo().presentationTimeUs) {
                        break recording;
                    }
                    counter = value + 9;
                    valueMirror = counter % 128;
                    if (counter % 2 != 0) {
                        long lastTimestamp = this.lastTimestampUs;
                        long presentationTimeUs = sample.getInfo().presentationTimeUs;
                        int trap = 96 / 0;
                    }
                    // For example, with lastTimestampUs at 2,000,000, samples at or before
                    // 2,000,000 µs are dropped here even when they are newer than startTimeUs.
                    if (this.lastTimestampUs >= sample.getInfo().presentationTimeUs) {
                        break recording;
                    }
                    // startTimeUs advances before the lastTimestampUs > 0 check, so a sample
                    // dropped by that check still raises the bar for later samples.
                    this.startTimeUs = sample.getInfo().presentationTimeUs;
                    valueMirror = (value + 67) % 128;
                    if (this.lastTimestampUs <= 0L) {
                        break recording;
                    }
                    counter = value + 115;
                    valueMirror = counter % 128;
                    if (counter % 2 != 0) {
                        boolean sent = this.outputSent;
                        ((Object) null).hashCode();
                    }
                    // The first audio frame is reported only once.
                    if (!this.outputSent) {
                        // When a tracker is present it is marked before the event, and its value()
                        // is called after each successful write.
                        ProgressTracker tracker = TypeReference();
                        if (tracker != null) {
                            counter = value + 23;
                            valueMirror = counter % 128;
                            tracker.mark();
                            if (counter % 2 != 0) {
                                int trap = 66 / 0;
                            }
                        }
                        // The event carries lastTimestampUs, not the sample's own presentation
                        // time.
                        CombinedParallelSampleBandwidthEstimator$Builder.TargetApi api = TargetApi();
                        CombinedParallelSampleBandwidthEstimator$Builder.SuppressLint event = CombinedParallelSampleBandwidthEstimator$Builder.SuppressLint.FIRST_AUDIO_FRAME_RECEIVED;
                        long timestampUs = this.lastTimestampUs;
                        value = (valueMirror + 3) % 128;
                        api.ServiceStartNotAllowedException(this, event, Long.valueOf(timestampUs));
                        this.outputSent = true;
                        value = (valueMirror + 25) % 128;
                    }
                    SampleWriter sampleWriter = this.outputConsumer;
                    if (sampleWriter == null) {
                        counter = value + 9;
                        valueMirror = counter % 128;
                        RuntimeChecks.reportUninitialized("");
                        if (counter % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        value = (valueMirror + 117) % 128;
                    }
                    // The sample's data and BufferInfo reach the writer unchanged; startTimeUs
                    // already holds its presentation time.
                    sampleWriter.writeSample(sample.getData(), sample.getInfo());
                    counter = valueMirror + 59;
                    value = counter % 128;
                    ProgressTracker tracker = TypeReference();
                    if (counter % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (tracker == null) {
                        break recording;
                    }
                    tracker.value();
                    valueMirror = (value + 117) % 128;
                    // Returning here skips the final counter update that the break paths run.
                    return;
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from the tracker or the writer is printed and
                    // the sample is dropped; startTimeUs keeps its new value and the method
                    // continues to the counter update.
                    e.printStackTrace();
                }
            }
            valueMirror = (value + 99) % 128;
        } catch (Throwable thrown) {
            // Any other throwable is passed to sneakyThrow and thrown from there.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a FormatRecord with a format listener and clears formatRequested. It then reads the
     * codec's output MediaFormat and codec name and passes a "VideoFormat: " message to
     * SntpClient.value. The record receives the format and name before it is stored in
     * pendingFormat.
     */
    private final void reportVideoFormat() {
        try {
            FormatRecord record = new FormatRecord((DebugTextViewHelper$Updater.ForegroundServiceStartNotAllowedException) new ExponentialWeightedAverageStatistic$FormatListener(this));
            int counter = valueMirror + 29;
            value = counter % 128;
            // formatRequested is cleared before the format is read, so it stays false even if
            // reading throws.
            this.formatRequested = false;
            MediaFormat format = FormatReader.outputFormat(ServiceStartNotAllowedException().getCodecWrapper());
            String message = RuntimeChecks.concat("VideoFormat: ", format);
            SntpClient.value(message);
            CodecSession session = ServiceStartNotAllowedException();
            counter = value + 75;
            valueMirror = counter % 128;
            String name = session.getCodecWrapper().getCodec().getName();
            RuntimeChecks.checkNotNull(name, "");
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            counter = value + 35;
            valueMirror = counter % 128;
            record.value(format, name);
            // pendingFormat is replaced only after record.value returns; a throw leaves the
            // previous record in place.
            this.pendingFormat = record;
            if (counter % 2 != 0) {
                int trap = 80 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int cycleCounter = 1;

    private static int cycleIndex;

    /**
     * Asked for a key frame when a time-lapse capture is due but the current frame is not a key
     * frame.
     */
    private KeyFrameRequester keyFrameRequester;

    private boolean finished;

    private boolean firstKeyFrameNotified;

    /**
     * Gap between captures in time-lapse mode: after a captured key frame, the next capture is due
     * this many microseconds later.
     */
    private long keyFrameIntervalUs;

    /**
     * Amount outputTimeUs advances per captured frame, which sets the spacing of frames in the
     * output.
     */
    private long frameStepUs;

    private MuxerWrapper muxer;

    /**
     * -1 means no key frame has been seen; handleEncodedBuffer records the first key frame's time
     * here and writes nothing until it is positive.
     */
    private long firstKeyFrameTimeUs = -1L;

    private long outputTimeUs;

    private long adjustedTimeUs;

    /**
     * Fixed increment added to adjustedTimeUs for each frame when the speed differs from 1.0.
     */
    private long timeStepUs;

    /**
     * Earliest presentation time at which the next time-lapse frame is taken.
     */
    private long nextCaptureTimeUs;

    /**
     * Final; getSpeed() is compared against exactly 1.0F.
     */
    private final SpeedProvider speedProvider;

    /**
     * Writes one encoded video buffer to the muxer while recording. It drops buffers that do not
     * move time forward and any that arrive before the first key frame, and rewrites timestamps
     * for non-normal speed or time-lapse. Afterwards it reports the latest presentation time and
     * the muxer's byte count through onSampleWritten.
     */
    private final void handleEncodedBuffer(EncodedBuffer buffer) {
        try {
            if (getState() != BaseEncoder.State.RECORDING) {
                return;
            }
            MuxerWrapper muxer = this.muxer;
            if (muxer == null) {
                Checks.throwUninitialized("");
                muxer = null;
            }
            // Nothing, lastPresentationTimeUs included, changes when the state is not RECORDING or
            // the muxer has not started.
            if (!muxer.isStarted()) {
                return;
            }
            try {
                // Buffers that do not move time forward are dropped
                if (this.lastPresentationTimeUs >= buffer.getBufferInfo().presentationTimeUs) {
                    return;
                }
                // lastPresentationTimeUs keeps the encoder's time even when the paths below
                // rewrite the buffer's timestamp, so the ordering check compares original times.
                this.lastPresentationTimeUs = buffer.getBufferInfo().presentationTimeUs;
                // flags == 1 marks a key frame
                if (this.firstKeyFrameTimeUs < 0L && buffer.getBufferInfo().flags == 1) {
                    this.firstKeyFrameTimeUs = buffer.getBufferInfo().presentationTimeUs;
                    // The callback and event fire only while firstKeyFrameNotified is false, and
                    // the flag is set right afterwards, so later key frames do not repeat them.
                    if (!this.firstKeyFrameNotified) {
                        FirstFrameCallback firstFrameCallback = getFirstFrameCallback();
                        if (firstFrameCallback != null) {
                            firstFrameCallback.onFirstFrame();
                        }
                        getCallback().onEvent(this, BaseEncoder.Event.FIRST_KEY_VIDEO_FRAME_RECEIVED,
                                Long.valueOf(this.firstKeyFrameTimeUs));
                    }
                    this.firstKeyFrameNotified = true;
                }
                MuxerWrapper currentMuxer = this.muxer;
                if (currentMuxer == null) {
                    Checks.throwUninitialized("");
                    currentMuxer = null;
                }
                // Frames dropped here have already raised lastPresentationTimeUs, so a later
                // buffer must still be newer than them.
                if (!currentMuxer.isStarted() || this.firstKeyFrameTimeUs <= 0L) {
                    return;
                }
                // At a speed other than normal the timestamps are rewritten at a fixed step
                if (!getSettings().isTimeLapse() && this.speedProvider.getSpeed() != 1.0F) {
                    this.adjustedTimeUs += this.timeStepUs;
                    buffer.getBufferInfo().presentationTimeUs = this.adjustedTimeUs;
                }
                // Time-lapse settings that exist but are not enabled fall to the else branch,
                // which writes each frame with its encoder timestamp.
                if (getSettings().isTimeLapse() && getSettings().getTimeLapse().isEnabled()) {
                    long presentationTimeUs = buffer.getBufferInfo().presentationTimeUs;
                    // Frames before the due capture time are dropped without a key-frame request.
                    if (presentationTimeUs < this.nextCaptureTimeUs) {
                        return;
                    }
                    // Only key frames are captured; ask for one and drop this frame
                    if (buffer.getBufferInfo().flags != 1) {
                        KeyFrameRequester requester = this.keyFrameRequester;
                        if (requester == null) {
                            Checks.throwUninitialized("");
                            requester = null;
                        }
                        requester.requestKeyFrame();
                        return;
                    }
                    // For example, a key frame at 2,000,000 µs with keyFrameIntervalUs 1,000,000
                    // sets the next capture to 3,000,000. It is written at the current
                    // outputTimeUs, say 0, and outputTimeUs moves to 0 + frameStepUs, such as
                    // 33,333.
                    this.nextCaptureTimeUs = buffer.getBufferInfo().presentationTimeUs + keyFrameIntervalUs;
                    buffer.getBufferInfo().presentationTimeUs = this.outputTimeUs;
                    long outputTimeUs = this.outputTimeUs;
                    this.outputTimeUs = outputTimeUs + frameStepUs;
                    MuxerWrapper timeLapseMuxer = this.muxer;
                    if (timeLapseMuxer == null) {
                        Checks.throwUninitialized("");
                        timeLapseMuxer = null;
                    }
                    timeLapseMuxer.writeSampleData(buffer.getData(), buffer.getBufferInfo());
                } else {
                    MuxerWrapper sampleMuxer = this.muxer;
                    if (sampleMuxer == null) {
                        Checks.throwUninitialized("");
                        sampleMuxer = null;
                    }
                    sampleMuxer.writeSampleData(buffer.getData(), buffer.getBufferInfo());
                }
            } catch (IllegalArgumentException e) {
                // A write that rejects the buffer releases the encoder and reports CODEC_FAILED
                // with the exception; onSampleWritten is then skipped.
                release();
                getCallback().onError(this, BaseEncoder.Error.CODEC_FAILED, e);
                return;
            }
            // Reached only after a successful muxer write; each early return for a dropped frame
            // skips this notification.
            long lastPresentationTimeUs = this.lastPresentationTimeUs;
            MuxerWrapper writtenMuxer = this.muxer;
            if (writtenMuxer == null) {
                Checks.throwUninitialized("");
                writtenMuxer = null;
            }
            onSampleWritten(lastPresentationTimeUs, writtenMuxer.getBytesWritten());
        } catch (Throwable undeclared$) {
            // Any other throwable is passed to rethrow$ and thrown from there.
            throw rethrow$(undeclared$);
        }
    }

    // Branch-state counters, updated along every path of the methods below.
    private static int flowIndex = 1;

    private static int flowToken;

    /**
     * releaseIfIdle calls its getRawType(), printing and ignoring any RuntimeException.
     */
    private getStateString startPending;

    /**
     * releaseIfIdle calls its getRawType() right after clearing active.
     */
    private getDiscontinuityReasonString discontinuityUpdater;

    /**
     * releaseIfIdle calls ServiceStartNotAllowedException() on it while the instance is active.
     */
    private SlidingWeightedAverageBandwidthStatistic statisticPending;

    private boolean suppress;

    private long delayMs;

    /**
     * Guards both teardown steps in releaseIfIdle and is cleared by that method.
     */
    private boolean active;

    private long statisticId;

    /**
     * prepareOrFail calls MediaBrowserCompat$CustomActionResultReceiver() on it, and releaseIfIdle
     * calls IconCompatParcelizer() on it.
     */
    private getTrackStatusString registry;

    private long startTimeMs;

    private long elapsedMs;

    private long bitrate;

    /**
     * Final; its getComponentType() is the last call in releaseIfIdle.
     */
    private final read32 stateHolder;

    /**
     * Calls the registry's MediaBrowserCompat$CustomActionResultReceiver(); an IOException is
     * printed and reported to the callback as PREPARE_FAILED. Unlike startSession, the state is
     * not moved to ERROR.
     */
    private static final void prepareOrFail(ExponentialWeightedAverageStatistic statistic) {
        int token = flowToken;
        // The mix reduces to flowToken + 41 (twice the OR minus the XOR); with flowToken 0 it
        // gives 41, odd, stored in flowIndex.
        int next = ((token ^ 0x29 | token & 0x29) << 1) - ~-(~token & 0x29 | token & ~0x29) - 1;
        flowIndex = next % 128;
        try {
            clearConnections.SuppressLint(statistic, "");
            getTrackStatusString registry = statistic.registry;
            if (next % 2 == 0) {
                int unreachable = 29 / 0;
            }
            int index = flowIndex;
            int flipped = index & ~0x29 | ~index & 0x29;
            int carry = -(-((0x29 & index) << 1));
            int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
            flowToken = mixed % 128;
            if (registry == null) {
                int current = flowIndex;
                int shifted = ((current | 0x14) << 1) - (current ^ 0x14);
                int decremented = ((shifted | 0xffffffff) << 1) - ~shifted;
                flowToken = decremented % 128;
                clearConnections.ForegroundServiceStartNotAllowedException("");
                registry = null;
                int latest = flowIndex;
                int sum = (latest ^ 0x69) + ((latest & 0x69) << 1);
                flowToken = sum % 128;
            }
            registry.MediaBrowserCompat$CustomActionResultReceiver();
            int after = flowIndex;
            int common = after & 0x2f;
            int either = after ^ 0x2f | common;
            int total = (common ^ either) + ((either & common) << 1);
            flowToken = total % 128;
            if (total % 2 != 0) {
                int unreachable = 44 / 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            statistic.TargetApi()
                    .SuppressLint((CombinedParallelSampleBandwidthEstimator$Builder) statistic,
                    CombinedParallelSampleBandwidthEstimator$Builder.value.PREPARE_FAILED, (Throwable) e);
        }
    }

    /**
     * Posts a new ExponentialWeightedAverageTimeToFirstByteEstimator for this instance; it runs
     * later on the handler's thread, not within this call.
     */
    @Override
    public void OutcomeReceiver() {
        int index = flowIndex;
        // next equals flowIndex + 85; with flowIndex 1 it is 86, even, stored in flowToken.
        int next = (index ^ 0x55) - ~((index & 0x55) << 1) - 1;
        flowToken = next % 128;
        postEstimator();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int token = flowToken;
        int flipped = token & ~0x71 | ~token & 0x71;
        int carry = -(-((token & 0x71) << 1));
        int sum = (flipped ^ carry) + ((carry & flipped) << 1);
        flowIndex = sum % 128;
    }

    /**
     * The handler comes from ForegroundServiceStartNotAllowedException(), and a fresh estimator is
     * created for each post.
     */
    private void postEstimator() {
        Handler handler = ForegroundServiceStartNotAllowedException();
        ExponentialWeightedAverageTimeToFirstByteEstimator estimator = new ExponentialWeightedAverageTimeToFirstByteEstimator(this);
        int token = flowToken;
        int next = (token & 0x19) + (token | 0x19);
        flowIndex = next % 128;
        handler.post(estimator);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Tears down in order. It notifies statisticPending while active, then runs startPending's
     * getRawType with runtime failures printed and ignored. Next it clears active and runs
     * discontinuityUpdater's getRawType, then calls the registry's IconCompatParcelizer(), and
     * last stateHolder.getComponentType().
     */
    private static final void releaseIfIdle(ExponentialWeightedAverageStatistic statistic) {
        // next is flowToken + 109; with flowToken 0 it is 109, odd.
        int next = flowToken + 110 - 1;
        flowIndex = next % 128;
        clearConnections.SuppressLint(statistic, "");
        boolean active = statistic.active;
        if (next % 2 == 0) {
            int unreachable = 67 / 0;
        }
        // The first step still sees active as true because it is cleared only in the third step;
        // both active steps are skipped when the session's
        // TypeReference$SpecializedTypeReference() returns true, which leaves active set.
        if (active) {
            if (!statistic.ServiceStartNotAllowedException().TypeReference$SpecializedTypeReference()) {
                int index = flowIndex;
                int sum = (index ^ 0x56) + ((index & 0x56) << 1) - 1;
                flowToken = sum % 128;
                getColorInfoString pending = statistic.statisticPending;
                if (pending == null) {
                    int current = flowIndex;
                    int shifted = (current ^ 0x7c) + ((current & 0x7c) << 1) - 0 - 1;
                    flowToken = shifted % 128;
                    clearConnections.ForegroundServiceStartNotAllowedException("");
                    if (shifted % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    int latest = flowIndex;
                    int incremented = latest + 53 - 1;
                    int decremented = ((incremented | 0xffffffff) << 1) - ~incremented;
                    flowToken = decremented % 128;
                    pending = null;
                }
                pending.ServiceStartNotAllowedException();
                int token = flowToken;
                int added = (token & 0x52) + (token | 0x52);
                int decremented = ((added | 0xffffffff) << 1) - ~added;
                flowIndex = decremented % 128;
            }
        }

        DebugTextViewHelper$Updater updater = statistic.startPending;
        if (updater != null) {
            int token = flowToken;
            int common = token & 0x23;
            int sum = common + (token ^ 0x23 | common);
            flowIndex = sum % 128;
            if (sum % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Only a RuntimeException from getRawType is caught; it is printed and the remaining
            // steps still run, whereas a failure in any other step ends the method early.
            try {
                if (updater == null) {
                    clearConnections.ForegroundServiceStartNotAllowedException("");
                    int current = flowToken;
                    int shifted = ((current | 0x41) << 1) - (current ^ 0x41);
                    flowIndex = shifted % 128;
                    updater = null;
                }
                updater.getRawType();
                int latest = flowToken;
                int both = latest & 0x6f;
                int doubled = (latest ^ 0x6f | both) << 1;
                int negated = -((latest | 0x6f) & ~both);
                int result = (doubled ^ negated) + ((negated & doubled) << 1);
                flowIndex = result % 128;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        if (statistic.active) {
            int index = flowIndex;
            int sum = (index ^ 0x3f) + ((index & 0x3f) << 1);
            flowToken = sum % 128;
            if (!statistic.ServiceStartNotAllowedException().TypeReference$SpecializedTypeReference()) {
                int next2 = flowIndex + 29;
                flowToken = next2 % 128;
                // active is cleared before discontinuityUpdater runs, so a throw there still
                // leaves it false.
                statistic.active = false;
                DebugTextViewHelper$Updater discontinuity = statistic.discontinuityUpdater;
                if (discontinuity == null) {
                    int current = flowToken;
                    int shifted = (current & 0x3c) + (current | 0x3c) - 1;
                    flowIndex = shifted % 128;
                    clearConnections.ForegroundServiceStartNotAllowedException("");
                    if (shifted % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    int latest = flowIndex;
                    int added = ((latest | 0x2c) << 1) - (latest ^ 0x2c);
                    int decremented = ((added | 0xffffffff) << 1) - ~added;
                    flowToken = decremented % 128;
                    discontinuity = null;
                }
                discontinuity.getRawType();
                int token = flowToken;
                int result = (token & 0x3c) + (token | 0x3c) - 0 - 1;
                flowIndex = result % 128;
            }
        }

        // The registry step runs whenever registry is non-null, whatever the value of active.
        getTrackStatusString registry = statistic.registry;
        if (registry != null) {
            int index = flowIndex;
            int sum = ((index | 0x6a) << 1) - (index ^ 0x6a) - 0 - 1;
            flowToken = sum % 128;
            if (sum % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (registry == null) {
                int current = flowIndex;
                int added = (current & 0x30) + (current | 0x30);
                int shifted = ~added + ((added & ~0) << 1);
                flowToken = shifted % 128;
                clearConnections.ForegroundServiceStartNotAllowedException("");
                if (shifted % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            registry.IconCompatParcelizer();
            int next3 = flowToken + 45;
            flowIndex = next3 % 128;
        }

        // Reached only if every earlier step returned or had its failure caught.
        statistic.stateHolder.getComponentType();
        int token = flowToken;
        int both = token & 7;
        int doubled = (token ^ 7 | both) << 1;
        int negated = -((token | 7) & ~both);
        int result = (doubled & negated) + (negated | doubled);
        flowIndex = result % 128;
    }

    private static int sequence = 1;

    private boolean hasTargetApi;

    private static int nextSequence;

    /**
     * read() sends MAX_FILE_SIZE_REACHED only while this is false.
     */
    private boolean pendingFlag;

    private long specializedTypeRefCount;

    private long hashValue;

    private long componentTypeCount;

    private long rawTypeCount;

    private boolean hasTypeVariable;

    /**
     * Calls the static getComponentType(statistic) on both parities; the mix is sequence + 85,
     * which is 86 for the initial sequence of 1, so the else-free even path runs the plain call.
     */
    public static void ensureComponentType(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int n;
        int n2;
        n2 = sequence;
        n = (n2 ^ 85) + ((n2 & 85) << 1);
        nextSequence = n % 128;
        if (n % 2 == 0) {
            o.ExponentialWeightedAverageStatistic.getComponentType(exponentialWeightedAverageStatistic);
        } else {
            o.ExponentialWeightedAverageStatistic.getComponentType(exponentialWeightedAverageStatistic);
            // throws NullPointerException on this path
            ((Object) null).hashCode();
        }
    }

    /**
     * Calls containsTypeVariable(statistic); the two mixes are sequence + 15 and sequence + 49,
     * which are 16 and 50 for sequence 1, both even.
     */
    public static void ensureContainsTypeVariable(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int n;
        int n2;
        int n3;
        n3 = sequence;
        n2 = ((n3 | 15) << 1) - (n3 ^ 15);
        nextSequence = n2 % 128;
        if (n2 % 2 == 0) {
            o.ExponentialWeightedAverageStatistic.containsTypeVariable(exponentialWeightedAverageStatistic);
        } else {
            o.ExponentialWeightedAverageStatistic.containsTypeVariable(exponentialWeightedAverageStatistic);
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        n3 = sequence;
        n = ((n3 | 49) << 1) - (n3 ^ 49);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            // throws ArithmeticException on this path
            int n4 = 67 / 0;
        }
    }

    /**
     * Calls getRawType(statistic); the mix is sequence + 109, which is 110 for sequence 1, so the
     * else branch runs.
     */
    public static void ensureRawType(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int n;
        int n2;
        n2 = sequence;
        n = ((n2 | 109) << 1) - (n2 ^ 109);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            o.ExponentialWeightedAverageStatistic.getRawType(exponentialWeightedAverageStatistic);
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        } else {
            o.ExponentialWeightedAverageStatistic.getRawType(exponentialWeightedAverageStatistic);
        }
    }

    /**
     * Calls createSpecializedTypeReference(statistic); sequence + 25 gives 26 for sequence 1,
     * even, so the else branch runs.
     */
    public static void ensureSpecializedTypeReference(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int n;
        int n2;
        n2 = sequence;
        n = (n2 ^ 25) + ((n2 & 25) << 1);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            o.ExponentialWeightedAverageStatistic.createSpecializedTypeReference(exponentialWeightedAverageStatistic);
            // throws NullPointerException on this path
            ((Object) null).hashCode();
        } else {
            o.ExponentialWeightedAverageStatistic.createSpecializedTypeReference(exponentialWeightedAverageStatistic);
        }
    }

    /**
     * Reports MAX_FILE_SIZE_REACHED with the output target's file unless pendingFlag is set. read
     * writes sequence, so the parities in the static helpers above depend on earlier calls; the
     * opening mix is sequence + 7, which is 8 for sequence 1.
     */
    @Override
    public final void read() {
        int n;
        int n2;
        int n3;
        n3 = sequence;
        n = (n3 & 7) + (n3 | 7);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            // throws ArithmeticException on this path
            int n4 = 65 / 0;
        }
        if (!this.pendingFlag) {
            n2 = sequence;
            // The mix equals sequence + 11. Tracing sequence 1: nextSequence 12, then sequence
            // becomes 12 + 73 = 85, nextSequence becomes 100, and the closing mix 85 + 63 = 148
            // leaves nextSequence at 20.
            n3 = ((n2 | 12) << 1) - (n2 ^ 12) - 1;
            nextSequence = n3 % 128;
            CombinedParallelSampleBandwidthEstimator$Builder.Listener listener = getListener();
            n2 = nextSequence;
            n3 = (n2 & 73) + (n2 | 73);
            sequence = n3 % 128;
            // The file is taken from getOutputTarget() at the moment of the event, after the
            // counter update and before the listener call.
            File file = getOutputTarget().getFile();
            listener.onInfo(this, CombinedParallelSampleBandwidthEstimator$Builder.InfoReason.MAX_FILE_SIZE_REACHED, file);
            if (n3 % 2 == 0) {
                // throws NullPointerException on this path
                int length = ((Object[]) null).length;
            }
            n2 = sequence + 15;
            nextSequence = n2 % 128;
        }
        n2 = sequence;
        n = ((n2 | 63) << 1) - (n2 ^ 63);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            // throws ArithmeticException on this path
            int n4 = 76 / 0;
        }
    }

    /**
     * Tells the listener MAX_DURATION_REACHED with a null payload. The counters end with sequence
     * = nextSequence + 105 (the earlier + 87 value is overwritten) and nextSequence = sequence +
     * 65.
     */
    @Override
    public final void onMaxDurationReached() {
        int n;
        int n2;
        n2 = nextSequence;
        n = ((n2 | 87) << 1) - (n2 ^ 87);
        sequence = n % 128;
        CombinedParallelSampleBandwidthEstimator$Builder.Listener listener = getListener();
        n2 = nextSequence;
        n = (n2 & 105) + (n2 | 105);
        sequence = n % 128;
        listener.onInfo(this, CombinedParallelSampleBandwidthEstimator$Builder.InfoReason.MAX_DURATION_REACHED, null);
        n2 = sequence;
        n = (n2 ^ 65) + ((n2 & 65) << 1);
        nextSequence = n % 128;
    }

    /**
     * Reports RENAME_FILE_FAILED with a new RuntimeException as the cause; the exception goes to
     * the listener and is not thrown here. Because ~x + 2x equals x − 1, nextSequence ends as
     * sequence + 35.
     */
    @Override
    public final void onRenameFileFailed() {
        int n;
        int n2;
        CombinedParallelSampleBandwidthEstimator$Builder.Listener listener = getListener();
        RuntimeException runtimeException = new RuntimeException("Renaming file failed!");
        n2 = sequence;
        n = (n2 ^ 31) + ((n2 & 31) << 1);
        nextSequence = n % 128;
        listener.onError(this, CombinedParallelSampleBandwidthEstimator$Builder.ErrorReason.RENAME_FILE_FAILED, runtimeException);
        n2 = sequence + 36;
        n = ~n2 + (n2 << 1);
        nextSequence = n % 128;
    }
}
