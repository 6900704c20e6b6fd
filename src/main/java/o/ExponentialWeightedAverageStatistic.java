package o;

import android.os.Handler;

/**
 * Recorder that also receives callbacks from a sliding bandwidth statistic and a status source,
 * through the two listener interfaces.
 */
public class ExponentialWeightedAverageStatistic extends BaseRecorder implements SlidingWeightedAverageBandwidthStatistic.Listener, StatusSource.Listener {
   // Branch counters: the parity of their mixed values selects between equivalent code paths.
   private static int branchKey = 1;
   private static int branchCounter;
   private DiscontinuityReason discontinuityReason;
   private long durationUs;
   private long endUs;
   private long lastAdjustUs;
   private long startUs;
   private long bufferedUs;
   private long positionUs;
   private boolean enabled;
   private boolean flushPending;
   private PlayerState playerState;
   private final InputReader inputReader;
   private boolean prepared;
   private long frameIntervalUs;
   private StatusSource statusSource;
   private long timeoutUs;
   private boolean paused;
   private long createdAt;
   private SlidingWeightedAverageBandwidthStatistic bandwidthStatistic;

   /**
    * Static entry that forwards a state update to the instance's dispatchStateUpdate.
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
    * Static entry that forwards a state update to the instance's applyStateUpdate.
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
    * Sets flushPending to true on either parity path; nothing here clears it.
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
    * The superclass receives options and callback before either is null-checked.
    */
   public ExponentialWeightedAverageStatistic(RecorderOptions options, BaseRecorder.Callback callback) {
      super(options, callback);
      NullChecks.checkNotNull(options, "");
      NullChecks.checkNotNull(callback, "");
      // Created once per instance and never replaced, since the field is final.
      this.inputReader = new InputReader();
   }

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
    * Throws RuntimeException while recording or in ERROR. Otherwise it derives the timing fields
    * from the current settings.
    */
   public final void configure() {
      int counter = branchCounter;
      int doubled = (counter | 39) << 1;
      int negated = -(~counter & 39 | counter & ~39);
      int sum = (doubled ^ negated) + ((negated & doubled) << 1);
      branchKey = sum % 128;
      boolean recording;
      if (sum % 2 == 0) {
         BaseRecorder.State state = this.getState();
         int zero = 89 / 0;
         recording = state == BaseRecorder.State.RECORDING;
      } else {
         recording = this.getState() == BaseRecorder.State.RECORDING;
      }

      // Both state checks run before any settings are read, so a rejected call leaves the timing
      // fields untouched.
      if (recording) {
         throw new RuntimeException("configure() cannot be called while recording.");
      }

      // ERROR is not cleared here; the message requires release() before configuring again.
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

      // The duration and position fields change only when the settings report a duration.
      // Otherwise they keep whatever an earlier configure() left, or zero.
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
         // Seconds become microseconds through float math and truncation, so 2.5 s gives
         // 2,500,000. Above 2^24 µs (about 16.8 s) a float can no longer hold every microsecond,
         // and the result is rounded.
         this.durationUs = (long) (durationSeconds * 1E06F);
         RecorderOptions currentOptions = this.getOptions();
         int mixKey = branchKey;
         int mixXor = mixKey ^ 59;
         int mixDoubled = (mixKey & 59 | mixXor) << 1;
         int mixNegated = -mixXor;
         int mixed = (mixDoubled ^ mixNegated) + ((mixDoubled & mixNegated) << 1);
         branchCounter = mixed % 128;
         float position;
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

      // One frame in microseconds, truncated: 30 fps gives 33,333. A frame rate of zero makes the
      // float division infinite, and the cast then yields Long.MAX_VALUE.
      this.frameIntervalUs = (long) (1.0F / this.getOptions().getSettings().getFrameRate() * 1E06F);
      Handler handler = this.getHandler();
      ConfiguredRunnable runnable = new ConfiguredRunnable(this);
      int postKey = branchCounter;
      int postAnd = postKey & 3;
      int postOr = postKey | 3;
      int postSum = (postAnd & postOr) + (postOr | postAnd);
      branchKey = postSum % 128;
      int postParity = postSum % 2;
      // The runnable is queued on the handler's looper, not run inline. Its work therefore lands
      // after configure() returns.
      handler.post(runnable);
      int endKey = branchCounter;
      int endXor = endKey & ~11 | ~endKey & 11;
      int endCarry = (endKey & 11) << 1;
      int endSum = (endXor ^ endCarry) + ((endCarry & endXor) << 1);
      branchKey = endSum % 128;
      int endParity = endSum % 2;
   }
}
