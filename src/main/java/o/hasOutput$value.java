/*
 * Reads the current width and height from value, builds the resolution message from them, wraps it
 * in a getAdapter and passes it with output to hasOutput.SuppressLint. invoke casts its two
 * arguments and calls invokeInScope, which uses create to build a fresh instance holding the same
 * value and output, then runs invokeSuspend on that copy with Unit. The static counters are shared
 * by every instance and every thread and are rewritten on each call.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.VideoManagerMessagesOuterClass.VideoManagerMessages;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body of arity 2 (scope plus continuation). It sends value's width and height as a
 * RESOLUTION video-manager message wrapped in a CommunicationMessage. It then completes with
 * Unit.INSTANCE.
 */
final class hasOutput$value extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
   // Control-flow counters; their parity picks the branch taken on each call.
   private static int branchSeed;
   private static int branchKey = 1;
   private int label;
   /**
    * The object the width and height are read from; each dimension is fetched by its own call to
    * ForegroundServiceStartNotAllowedException().
    */
   private InitializationProvider value;
   /**
    * Passed as the first argument to hasOutput.SuppressLint, together with the adapter that is
    * built.
    */
   private hasOutput output;

   /**
    * Runs in one pass with no suspension point: it either rethrows a failed result or sends the
    * message and returns Unit.INSTANCE.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int seed = branchSeed;
      int common = seed & 0x71;
      int merged = -(-(seed ^ 0x71 | common));
      // (a & b) + (a | b) equals a + b, so next is seed + 113; with seed 0, branchKey becomes 113,
      // and since that is odd the else branch is taken.
      int next = (common & merged) + (merged | common);
      branchKey = next % 128;
      boolean failed;
      if (next % 2 == 0) {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A result wrapped in getIterator.TargetApi marks the preceding step as failed.
         failed = result instanceof getIterator.TargetApi;
         int trap = 38 / 0;
      } else {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         failed = result instanceof getIterator.TargetApi;
      }

      if (failed) {
         // A failed result carries the exception that has to be rethrown.
         int current = branchSeed;
         int xor = current ^ 0x4d;
         int carry = -(-((current & 0x4d) << 1));
         // Twice the OR minus the XOR equals the plain sum, so sum is current + 77.
         int sum = ((xor | carry) << 1) - (carry ^ xor);
         branchKey = sum % 128;
         Throwable cause = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
         if (sum % 2 == 0) {
            int length = ((Object[]) null).length;
         }
         // The cause leaves the method unchanged even if it is a checked exception; the returned
         // value is never used.
         throw sneakyThrow(cause);
      }

      VideoManagerMessages.Resolution.Builder resolutionBuilder = VideoManagerMessages.Resolution.newBuilder()
            .setResolutionWidth(value.ForegroundServiceStartNotAllowedException().getWidth());
      int step = branchKey + 30;
      // ~step + 2*step equals step - 1, so this stores branchKey + 29; for example, 113 gives 142
      // % 128 = 14.
      int stepped = ~step + ((step & ~0) << 1);
      branchSeed = stepped % 128;
      VideoManagerMessages.Resolution resolution = resolutionBuilder
            .setResolutionHeight(value.ForegroundServiceStartNotAllowedException().getHeight())
            .build();
      if (stepped % 2 != 0) {
         int trap = 17 / 0;
      }

      VideoManagerMessages.Builder messagesBuilder = VideoManagerMessages.newBuilder()
            .setType(VideoManagerMessages.Type.RESOLUTION)
            .setResolution(resolution);
      int shift = branchKey + 111 - 1;
      // Adding (shift | -1), which is -1, gives branchKey + 109.
      int shifted = (shift & ~0) + (shift | 0xffffffff);
      branchSeed = shifted % 128;
      VideoManagerMessages messages = messagesBuilder.build();
      CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_VIDEO_MANAGER);
      if (shifted % 2 != 0) {
         ((Object) null).hashCode();
      }

      CommunicationMessage message = messageBuilder.setVideoManagerMessages(messages).build();
      getAdapter adapter = new getAdapter(message);
      int mix = branchSeed;
      // This is mix + 3.
      int mixed = ((mix | 3) << 1) - (mix ^ 3);
      branchKey = mixed % 128;
      // The message is delivered here; if this call throws, Unit is never returned.
      hasOutput.SuppressLint(output, adapter);
      Unit unit = Unit.INSTANCE;
      int last = branchSeed + 6 - 1;
      branchKey = last % 128;
      if (last % 2 == 0) {
         ((Object) null).hashCode();
      }
      return unit;
   }

   hasOutput$value(InitializationProvider provider, hasOutput output,
         checkDeviceLocationSettings<? super hasOutput$value> settings) {
      // The 2 is the lambda's arity; settings is the completion continuation.
      super(2, (checkDeviceLocationSettings) settings);
      value = provider;
      this.output = output;
   }

   /**
    * Always runs a fresh copy from create, never this instance, so each invocation starts with its
    * own label.
    */
   private Object invokeInScope(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> settings) {
      int key = branchKey;
      int common = key & 0x59;
      int merged = -(-(key | 0x59));
      // This equals key + 89.
      int next = (common & merged) + (merged | common);
      branchSeed = next % 128;
      hasOutput$value continuation = (hasOutput$value) (Object) create(scope, settings);
      Object result = continuation.invokeSuspend(Unit.INSTANCE);
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      int step = branchKey + 14 - 1;
      branchSeed = step % 128;
      return result;
   }

   /**
    * receiver is ignored; only value, output and the new completion are carried into the copy.
    */
   @Override
   public final checkDeviceLocationSettings<Unit> create(Object receiver, checkDeviceLocationSettings<?> settings) {
      hasOutput$value copy = new hasOutput$value(value, output, (checkDeviceLocationSettings) settings);
      int key = branchKey;
      // This is key + 9.
      int sum = (key & 9) + (key | 9);
      branchSeed = sum % 128;
      checkDeviceLocationSettings continuation = (checkDeviceLocationSettings) copy;
      if (sum % 2 != 0) {
         ((Object) null).hashCode();
      }
      int step = branchKey + 29;
      branchSeed = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
      }
      return continuation;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      int seed = branchSeed;
      int common = seed & 0x61;
      int rest = (seed | 0x61) & ~common;
      int doubled = -(-(common << 1));
      // rest is seed ^ 0x61 and doubled is the carry, so sum is seed + 97.
      int sum = ((rest | doubled) << 1) - (rest ^ doubled);
      branchKey = sum % 128;
      CoroutineScope scope = (CoroutineScope) receiver;
      checkDeviceLocationSettings settings = (checkDeviceLocationSettings) completion;
      Object result = invokeInScope(scope, settings);
      int key = branchKey;
      int shared = key & 0x19;
      int either = key ^ 0x19 | shared;
      // Because shared is a subset of either, total is key + 25.
      int total = ((shared | either) << 1) - (either ^ shared);
      branchSeed = total % 128;
      if (total % 2 != 0) {
         ((Object) null).hashCode();
      }
      return result;
   }

   /**
    * The cast to T is erased, so the original Throwable is thrown as it is, checked or not.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
