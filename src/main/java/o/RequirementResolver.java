/*
 * Fills dependency slots on several event objects and hands each one back. Each resolve method
 * looks up a provider on typeRef through a static accessor, calls get(), casts the result and
 * passes it with the event to a static inject method, then returns the same event it received. The
 * two static counters are shared by all instances: each update stores another counter plus a
 * constant, mod 128, so values stay in 0..127. Both sides of each parity branch fetch and inject
 * the same value. resolveTrack fills four slots in a fixed order: default dispatcher, second
 * dispatcher, bandwidth statistic, skipped-frame count.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequirementResolver {
   private static int sequence = 1;

   private static int spare;

   static final class ResolverTask extends onStopJob.value {
      // Counters whose parity picks between the code paths below
      private static int taskSequence;

      private static int taskNextSequence = 1;

      /**
       * Every provider lookup in these methods goes through this reference, so it must be set
       * before any resolve method runs.
       */
      private final SpecializedTypeReference typeRef;

      private final ServiceStartNotAllowedException secondary;

      private final ResolverTask owner;
      private final ForegroundServiceStartNotAllowedException tertiary;

      /**
       * Injects one coroutine dispatcher into the launch event and returns that same event.
       */
      private launchSessionResponseTasksI resolveLaunch(launchSessionResponseTasksI velocityPbEvent) {
         CoroutineDispatcher coroutineDispatcher;
         int i = taskSequence;
         // The bit expression equals i + 15, because (a|b)*2 - (a^b) = a + b; with taskSequence 0
         // this stores 15, which is odd, so the first branch runs.
         int i2 = (((i | 15) << 1) - (i ^ 15));
         taskNextSequence = i2 % 128;
         if (i2 % 2 != 0) {
            allSettled settled = SpecializedTypeReference.dispatcherProvider(this.typeRef);
            coroutineDispatcher = (CoroutineDispatcher) settled.get();
         } else {
            allSettled settled2 = SpecializedTypeReference.dispatcherProvider(this.typeRef);
            coroutineDispatcher = (CoroutineDispatcher) settled2.get();
            Object[] objArr = null;
            int length = objArr.length;
         }
         int i3 = taskSequence;
         // Equals i3 + 49, since XOR adds without carries and the shifted AND adds the carries
         // back.
         int i4 = (i3 ^ 49) + ((i3 & 49) << 1);
         taskNextSequence = i4 % 128;
         int i8 = i4 % 2;
         launchSdkClickResponseTasksI.injectDispatcher(velocityPbEvent, coroutineDispatcher);
         int i5 = taskNextSequence;
         // Equals i5 + 23; this write goes to taskSequence, so the two counters take turns feeding
         // each other.
         int i6 = (i5 ^ 23) + ((i5 & 23) << 1);
         taskSequence = i6 % 128;
         int i7 = i6 % 2;
         return velocityPbEvent;
      }

      /**
       * Same dispatcher fetch as resolveLaunch, but the inject call goes to readAttributionI.
       */
      private readConfigFile resolveConfig(readConfigFile batteryPbEvent) {
         CoroutineDispatcher coroutineDispatcher;
         int i = taskSequence;
         int i2 = i & 119;
         int i10 = (i | 119) & ~i2;
         int i11 = i2 << 1;
         // i10 is i^119 and i11 is the carry term, so the result is i + 119; taskSequence 0 gives
         // 119, which is odd.
         int i3 = ((i10 | i11) << 1) - (i10 ^ i11);
         taskNextSequence = i3 % 128;
         if (i3 % 2 != 0) {
            allSettled settled = SpecializedTypeReference.dispatcherProvider(this.typeRef);
            coroutineDispatcher = (CoroutineDispatcher) settled.get();
         } else {
            allSettled settled2 = SpecializedTypeReference.dispatcherProvider(this.typeRef);
            coroutineDispatcher = (CoroutineDispatcher) settled2.get();
            int i12 = 45 / 0;
         }
         readAttributionI.injectDispatcher(batteryPbEvent, coroutineDispatcher);
         int i4 = taskNextSequence;
         int i5 = i4 & 97;
         // Rewrites to (i4 & 97) + (i4 | 97), which is i4 + 97.
         int i8 = i5 - ~(i4 ^ 97 | i5) - 1;
         taskSequence = i8 % 128;
         int i9 = i8 % 2;
         return batteryPbEvent;
      }

      /**
       * Here the dispatcher is fetched before the parity test, and the branch chooses only around
       * the inject call.
       */
      private processCoppaComplianceI resolveCoppa(processCoppaComplianceI processCoppaComplianceI2) {
         CoroutineDispatcher coroutineDispatcher;
         int i2 = taskSequence;
         int i3 = (i2 ^ 77) + ((i2 & 77) << 1);
         taskNextSequence = i3 % 128;
         int i = i3 % 2;
         allSettled settled = SpecializedTypeReference.dispatcherProvider(this.typeRef);
         coroutineDispatcher = (CoroutineDispatcher) settled.get();
         int i4 = taskSequence;
         int i10 = i4 & ~101 | ~i4 & 101;
         int i11 = (i4 & 101) << 1;
         // (a & b) + (a | b) = a + b, so this is i4 + 101; i4 = 27 gives 128, stored as 0, which
         // is even and takes the else branch.
         int i5 = (i10 & i11) + (i11 | i10);
         taskNextSequence = i5 % 128;
         if (i5 % 2 != 0) {
            readInstallReferrerXiaomi.value(processCoppaComplianceI2, coroutineDispatcher);
         } else {
            readInstallReferrerXiaomi.value(processCoppaComplianceI2, coroutineDispatcher);
            Object[] objArr2 = null;
            int length2 = objArr2.length;
         }
         int i7 = taskNextSequence;
         int i12 = i7 & 19;
         int i13 = (i7 | 19) & ~i12;
         int i14 = i12 << 1;
         // Equals i7 + 19 by the same carry identity used in resolveConfig.
         int i8 = ((i13 | i14) << 1) - (i13 ^ i14);
         taskSequence = i8 % 128;
         int i9 = i8 % 2;
         return processCoppaComplianceI2;
      }

      /**
       * Unlike the dispatcher methods, this reads a selection override, and its first update
       * writes taskSequence from taskNextSequence.
       */
      private readInstallReferrerVivo resolveVivo(readInstallReferrerVivo vivoPbEvent) {
         setSelectionOverride setselectionoverride;
         allSettled settled;
         int i = taskNextSequence;
         int i2 = i & ~9 | ~i & 9;
         int i11 = (i & 9) << 1;
         // i2 is i^9 and i11 is the carry, so i3 = i + 9; taskNextSequence 0 gives 9, which is
         // odd, so the else branch runs.
         int i3 = (i2 ^ i11) + ((i11 & i2) << 1);
         taskSequence = i3 % 128;
         if (i3 % 2 == 0) {
            settled = SpecializedTypeReference.selectionOverrideProvider(this.typeRef);
            setselectionoverride = (setSelectionOverride) settled.get();
         } else {
            settled = SpecializedTypeReference.selectionOverrideProvider(this.typeRef);
            setselectionoverride = (setSelectionOverride) settled.get();
            Object obj = null;
            int hashCode = obj.hashCode();
         }
         int i5 = taskSequence;
         // Adds 30 then subtracts 1, a net + 29.
         int i6 = i5 + 30;
         int i7 = i6 - 1;
         taskNextSequence = i7 % 128;
         int i8 = i7 % 2;
         readInstallReferrerSamsung.injectSelectionOverride(vivoPbEvent, setselectionoverride);
         int i9 = taskNextSequence;
         // (i9 & 125) | (i9 | 125) is just i9 | 125, so the expression is i9 + 125.
         int i10 = (((i9 & 125) | (i9 | 125)) * 2) - (i9 ^ 125);
         taskSequence = i10 % 128;
         if (i10 % 2 == 0) {
            return vivoPbEvent;
         }
         Object[] objArr = null;
         int length = objArr.length;
         return vivoPbEvent;
      }

      /**
       * Performs four fetch-and-inject steps on the same event; each inject follows the fetch that
       * feeds it.
       */
      private trackEventI resolveTrack(trackEventI trackevent) {
         CoroutineDispatcher coroutineDispatcher;
         allSettled settled;
         // Net + 45 from adding 46 and subtracting 1.
         int i = taskSequence + 46;
         int i2 = i - 1;
         taskNextSequence = i2 % 128;
         int i11 = i2 % 2;
         settled = SpecializedTypeReference.dispatcherProvider(this.typeRef);
         coroutineDispatcher = (CoroutineDispatcher) settled.get();
         int i3 = taskNextSequence;
         int i4 = i3 ^ 115;
         int i5 = ((i3 & 115) | i4) << 1;
         int i6 = -i4;
         // i5 is (i3 | 115) * 2 and i6 is -(i3 ^ 115), so the sum is i3 + 115.
         int i12 = (i5 & i6) + (i5 | i6);
         taskSequence = i12 % 128;
         Object secondDispatcher;
         if (i12 % 2 != 0) {
            CalmezoFragmentInjector.injectDefaultDispatcher(trackevent, coroutineDispatcher);
            // The second dispatcher comes from a separate provider, so it can differ from the
            // default one injected just above.
            settled = SpecializedTypeReference.secondaryDispatcherProvider(this.typeRef);
            secondDispatcher = settled.get();
            Object[] objArr = null;
            int length = objArr.length;
         } else {
            CalmezoFragmentInjector.injectDefaultDispatcher(trackevent, coroutineDispatcher);
            settled = SpecializedTypeReference.secondaryDispatcherProvider(this.typeRef);
            secondDispatcher = settled.get();
         }
         int i7 = taskSequence;
         int i8 = ((i7 ^ 49) + ((49 & i7) << 1));
         taskNextSequence = i8 % 128;
         Object statistic;
         // The ternary yields 12 ('\f') for even and 78 ('N') for odd, so the first branch runs
         // when i8 is odd.
         if ((i8 % 2 == 0 ? '\f' : 'N') != 12) {
            CalmezoFragmentInjector.injectSecondDispatcher(trackevent, (CoroutineDispatcher) secondDispatcher);
            settled = SpecializedTypeReference.bandwidthStatisticProvider(this.typeRef);
            statistic = settled.get();
         } else {
            CalmezoFragmentInjector.injectSecondDispatcher(trackevent, (CoroutineDispatcher) secondDispatcher);
            settled = SpecializedTypeReference.bandwidthStatisticProvider(this.typeRef);
            statistic = settled.get();
            int i13 = 33 / 0;
         }
         // The cast occurs after either branch, so both paths feed the same typed value to
         // injectBandwidthStatistic.
         BandwidthStatistic bandwidthstatistic = (BandwidthStatistic) statistic;
         updateStatusI.injectBandwidthStatistic(trackevent, bandwidthstatistic);
         allSettled settled3 = SpecializedTypeReference.skippedFrameCountProvider(this.typeRef);
         Object skippedFrameCount = settled3.get();
         // Net + 33; the parity test below only picks between two identical inject calls.
         int i9 = taskNextSequence + 34;
         int i10 = i9 - 1;
         taskSequence = i10 % 128;
         if (!(i10 % 2 != 0)) {
            updateStatusI.injectSkippedFrameCount(trackevent, (getSkippedOutputFrameCount) skippedFrameCount);
         } else {
            updateStatusI.injectSkippedFrameCount(trackevent, (getSkippedOutputFrameCount) skippedFrameCount);
            int i14 = 90 / 0;
         }
         return trackevent;
      }
   }
}
