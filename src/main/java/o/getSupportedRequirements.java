package o;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class getSupportedRequirements {
    private static int SuppressLint = 1;
    private static int value;

    /**
     * Each override steps the shared counters. Two of them throw when the final stepped value is
     * odd, so whether a call returns depends on how many calls came before it.
     */
    static final class ForegroundServiceStartNotAllowedException extends onStopJob.SuppressLint {
        // Scrambled counters, stepped on each call.
        private static int SuppressLint = 1;
        /**
         * TargetApi starts at 0. Both counters are static and updated by plain reads and writes,
         * so calls on any instance, from any thread, interleave their steps.
         */
        private static int TargetApi;
        /**
         * Holds another instance of this class; only the purge-returning method passes it on.
         */
        private final ForegroundServiceStartNotAllowedException value;
        private final createSpecializedTypeReference ServiceStartNotAllowedException;
        private final ServiceStartNotAllowedException ForegroundServiceStartNotAllowedException;

        /**
         * Builds the set from 98 getter results: six passed directly and 92 through the varargs
         * array. It returns the set only when the last counter step is even.
         */
        @Override
        public final Set<String> ServiceStartNotAllowedException() {
            int step1 = SuppressLint;
            int step2 = step1 ^ 0x63;
            int step3 = (step1 & 0x63) << 1;
            // The xor term plus the shifted shared bits add back up, so step4 = SuppressLint + 99.
            // Starting from 1, that gives 100, and TargetApi becomes 100.
            int step4 = (step2 ^ step3) + ((step3 & step2) << 1);
            // Every added constant is positive and the counters start at 0 and 1. So every stored
            // counter stays in 0..127, and % 2 yields only 0 or 1.
            TargetApi = step4 % 128;
            // Empty branch: both parities continue the same way, and only the stored counter
            // carries forward.
            if (step4 % 2 != 0) {
            }
            // Every getter runs before the final parity check, so their effects happen even on a
            // call that ends in the throw.
            String name1 = VideoFrameReleaseHelper.value();
            String name2 = sendInstallReferrer.ForegroundServiceStartNotAllowedException();
            String name3 = AdjustEventFailure.ServiceStartNotAllowedException();
            String name4 = setTimestampAdjuster.ForegroundServiceStartNotAllowedException();
            String name5 = trackAdRevenue.ServiceStartNotAllowedException();
            String name6 = getBitrateEstimate.ForegroundServiceStartNotAllowedException();
            String name7 = RemoteWorkerService.ServiceStartNotAllowedException();
            String name8 = addActiveRunnable.ServiceStartNotAllowedException();
            String name9 = trackMeasurementConsent.value();
            String name10 = DefaultTrackSelector$$ExternalSyntheticLambda0.value();
            String name11 = SceneRenderer$$ExternalSyntheticLambda0.SuppressLint();
            String name12 = AdjustFactory.SuppressLint();
            String name13 = onAdPlaybackStateUpdateRequested.TargetApi();
            String name14 = resetThirdPartySharingCoppaActivityStateI.ServiceStartNotAllowedException();
            String name15 = getGdprUrl.ServiceStartNotAllowedException();
            String name16 = createForAd.SuppressLint();
            String name17 = ActivityHandler$InternalState.SuppressLint();
            String name18 = isSetParametersSupported.SuppressLint();
            String name19 = AdjustInstance.TargetApi();
            String name20 = OutputConsumerAdapterV30$SeekMapAdapter.ServiceStartNotAllowedException();
            String name21 = isFirstLaunch.ForegroundServiceStartNotAllowedException();
            String name22 = ServerSideAdInsertionMediaSource$SampleStreamImpl.ForegroundServiceStartNotAllowedException();
            String name23 = sendFirstPackagesI.ForegroundServiceStartNotAllowedException();
            String name24 = isWaitingForRequirements.TargetApi();
            String name25 = ExoplayerCuesDecoder.SuppressLint();
            String name26 = isInForeground.ServiceStartNotAllowedException();
            String name27 = getInstallSessionBackoffStrategy.SuppressLint();
            String name28 = dequeueOutputBuffer.ServiceStartNotAllowedException();
            String name29 = isNotInDelayedStart.SuppressLint();
            String name30 = setAllowAudioMixedDecoderSupportAdaptiveness.ServiceStartNotAllowedException();
            int step6 = TargetApi;
            // The first group is step6 ^ 55, and the rest adds twice the shared bits, so step7 =
            // TargetApi + 55. From 100 that is 155, stored as 27.
            int step7 = (step6 & ~0x37 | ~step6 & 0x37) - ~-(-((step6 & 0x37) << 1)) - 1;
            SuppressLint = step7 % 128;
            if (step7 % 2 != 0) {
            }
            String name31 = checkSdkClickResponseI.TargetApi();
            String name32 = InternalFrame$1.TargetApi();
            String name33 = generateSendingParametersI.TargetApi();
            String name34 = getMaxDelayStart.value();
            String name35 = checkAttributionResponse.TargetApi();
            String name36 = sendPreinstallReferrerI.ServiceStartNotAllowedException();
            String name37 = addVideoSurfaceListener.ForegroundServiceStartNotAllowedException();
            String name38 = getPackageHandlerBackoffStrategy.ServiceStartNotAllowedException();
            String name39 = DefaultTrackSelector$$ExternalSyntheticLambda1.ForegroundServiceStartNotAllowedException();
            String name40 = TouchTracker$Listener.ServiceStartNotAllowedException();
            String name41 = setPackageHandler.SuppressLint();
            String name42 = ExoplayerCuesDecoder$1.ServiceStartNotAllowedException();
            String name43 = ActivityHandler$Label.SuppressLint();
            String name44 = setPositionUs.TargetApi();
            String name45 = ActivityHandler$Key.value();
            String name46 = addSessionPartnerParameterI.ServiceStartNotAllowedException();
            String name47 = SubtitleDecoderFactory.value();
            String name48 = ActivityHandler$Tag.SuppressLint();
            String name49 = findMatchingStreamIndex.SuppressLint();
            String name50 = getCues.SuppressLint();
            String name51 = onInstallReferrerRead.SuppressLint();
            String name52 = setPushTokenI.TargetApi();
            String name53 = launchEventResponseTasks.ForegroundServiceStartNotAllowedException();
            String name54 = ChunkSampleStream.value();
            String name55 = onFormatChanged.TargetApi();
            String name56 = resetSessionCallbackParameters.ServiceStartNotAllowedException();
            String name57 = getCurrentEventTimeUs.SuppressLint();
            String name58 = ActivityHandler$Token.value();
            String name59 = ActivityHandler$Entry.ServiceStartNotAllowedException();
            int step9 = TargetApi;
            // (a & c) + (a | c) equals a + c, so this is TargetApi + 59.
            int step10 = (step9 & 0x3b) + (step9 | 0x3b);
            SuppressLint = step10 % 128;
            if (step10 % 2 != 0) {
            }
            String name60 = getClickTimeServerInSeconds.TargetApi();
            String name61 = DefaultTrackSelector$$ExternalSyntheticLambda3.TargetApi();
            String name62 = onScroll.TargetApi();
            String name63 = setTimerStart.ForegroundServiceStartNotAllowedException();
            String name64 = setInputFormat.SuppressLint();
            String name65 = clearOutput.TargetApi();
            String name66 = ActivityHandler$Item.ForegroundServiceStartNotAllowedException();
            String name67 = DownloadManager$1.SuppressLint();
            String name68 = onDisplayChanged.ForegroundServiceStartNotAllowedException();
            String name69 = onDisplayAdded.TargetApi();
            String name70 = getNextEventTime.TargetApi();
            String name71 = maybeBuildNewInstance.ServiceStartNotAllowedException();
            String name72 = createChoreographerInstanceInternal.SuppressLint();
            String name73 = doFrame.value();
            String name74 = getRetries.SuppressLint();
            String name75 = removeObserver.ForegroundServiceStartNotAllowedException();
            String name76 = lambda$decoderInitialized$1$androidx_media3_exoplayer_video_VideoRendererEventListener$EventDispatcher.ServiceStartNotAllowedException();
            String name77 = DefaultTrackSelector$$ExternalSyntheticLambda8.TargetApi();
            String name78 = handleDecoderError.ServiceStartNotAllowedException();
            String name79 = lambda$reportVideoFrameProcessingOffset$4$androidx_media3_exoplayer_video_VideoRendererEventListener$EventDispatcher.TargetApi();
            String name80 = ActivityHandler$Code.TargetApi();
            String name81 = videoSizeChanged.ForegroundServiceStartNotAllowedException();
            String name82 = skipOutputBuffer.SuppressLint();
            String name83 = getSingletonInstance.SuppressLint();
            String name84 = getAllocatedBandwidth.SuppressLint();
            String name85 = SpliceScheduleCommand$1.ServiceStartNotAllowedException();
            String name86 = VorbisComment$1.ServiceStartNotAllowedException();
            String name87 = checkActivityHandler.SuppressLint();
            String name88 = replaceDecoder.ForegroundServiceStartNotAllowedException();
            int step12 = SuppressLint;
            // Same identity, so this is SuppressLint + 97. With 31 it reaches 128, stored as 0.
            int step13 = (step12 & 0x61) + (step12 | 0x61);
            TargetApi = step13 % 128;
            if (step13 % 2 != 0) {
            }
            String name89 = ActivityHandler$Term.TargetApi();
            String name90 = ServerSideAdInsertionMediaSource$SharedMediaPeriod.ForegroundServiceStartNotAllowedException();
            String name91 = startFirstSessionI.ForegroundServiceStartNotAllowedException();
            String name92 = canReuseMediaPeriod.ForegroundServiceStartNotAllowedException();
            String name93 = teardownAllSessionParametersS.TargetApi();
            String name94 = setFinalStreamEndPositionUs.value();
            String name95 = ActivityHandler$Word.ForegroundServiceStartNotAllowedException();
            String name96 = stopBackgroundTimerI.SuppressLint();
            String name97 = determineIdealSelectedIndex.SuppressLint();
            String name98 = ActivityHandler$Text.ServiceStartNotAllowedException();
            // Holds name7 through name98, exactly 92 slots. Adding or removing a getter means
            // resizing this array and shifting the indexes below.
            String[] allNames = new String[92];
            allNames[0] = name7;
            allNames[1] = name8;
            allNames[2] = name9;
            allNames[3] = name10;
            allNames[4] = name11;
            allNames[5] = name12;
            allNames[6] = name13;
            allNames[7] = name14;
            allNames[8] = name15;
            allNames[9] = name16;
            allNames[10] = name17;
            allNames[11] = name18;
            allNames[12] = name19;
            int step14 = SuppressLint;
            // Same identity, so this is SuppressLint + 103.
            int step15 = (step14 & 0x67) + (step14 | 0x67);
            TargetApi = step15 % 128;
            if (step15 % 2 != 0) {
            }
            allNames[13] = name20;
            allNames[14] = name21;
            allNames[15] = name22;
            allNames[16] = name23;
            allNames[17] = name24;
            allNames[18] = name25;
            allNames[19] = name26;
            allNames[20] = name27;
            allNames[21] = name28;
            allNames[22] = name29;
            allNames[23] = name30;
            allNames[24] = name31;
            allNames[25] = name32;
            allNames[26] = name33;
            allNames[27] = name34;
            allNames[28] = name35;
            allNames[29] = name36;
            allNames[30] = name37;
            allNames[31] = name38;
            allNames[32] = name39;
            int step17 = SuppressLint + 63;
            TargetApi = step17 % 128;
            // The test is inverted relative to the others, but the branch is empty, so behaviour
            // does not change.
            if (step17 % 2 == 0) {
            }
            allNames[33] = name40;
            allNames[34] = name41;
            allNames[35] = name42;
            allNames[36] = name43;
            allNames[37] = name44;
            allNames[38] = name45;
            allNames[39] = name46;
            allNames[40] = name47;
            allNames[41] = name48;
            allNames[42] = name49;
            allNames[43] = name50;
            allNames[44] = name51;
            allNames[45] = name52;
            allNames[46] = name53;
            allNames[47] = name54;
            allNames[48] = name55;
            allNames[49] = name56;
            allNames[50] = name57;
            allNames[51] = name58;
            allNames[52] = name59;
            allNames[53] = name60;
            int step18 = SuppressLint + 84 - 1;
            TargetApi = step18 % 128;
            int step19 = step18 % 2;
            allNames[54] = name61;
            allNames[55] = name62;
            allNames[56] = name63;
            allNames[57] = name64;
            allNames[58] = name65;
            allNames[59] = name66;
            allNames[60] = name67;
            allNames[61] = name68;
            allNames[62] = name69;
            allNames[63] = name70;
            allNames[64] = name71;
            allNames[65] = name72;
            allNames[66] = name73;
            allNames[67] = name74;
            allNames[68] = name75;
            allNames[69] = name76;
            allNames[70] = name77;
            allNames[71] = name78;
            allNames[72] = name79;
            allNames[73] = name80;
            allNames[74] = name81;
            int step20 = TargetApi;
            // The xor plus shifted carry equals TargetApi + 5.
            int step21 = (step20 ^ 5) + ((5 & step20) << 1);
            SuppressLint = step21 % 128;
            if (step21 % 2 != 0) {
            }
            allNames[75] = name82;
            allNames[76] = name83;
            allNames[77] = name84;
            allNames[78] = name85;
            allNames[79] = name86;
            allNames[80] = name87;
            allNames[81] = name88;
            allNames[82] = name89;
            allNames[83] = name90;
            allNames[84] = name91;
            allNames[85] = name92;
            allNames[86] = name93;
            allNames[87] = name94;
            allNames[88] = name95;
            allNames[89] = name96;
            allNames[90] = name97;
            allNames[91] = name98;
            // Guava's six-plus-varargs overload merges all 98 strings into one set. Repeated
            // strings collapse to one entry, a null from any getter throws NullPointerException,
            // and iteration follows first appearance.
            ImmutableSet result = ImmutableSet.of(name1, name2, name3, name4, name5, name6, allNames);
            int step22 = SuppressLint;
            int step23 = step22 & 0xd;
            int step24 = (step22 ^ 0xd | step23) << 1;
            int step25 = -((0xd | step22) & ~step23);
            // step24 is 2*(x|13) and step25 is -(x^13), so step26 = SuppressLint + 13. Starting
            // from the initial counters (1 and 0), a first call reaches SuppressLint 119 here,
            // giving 132, which is even, so the call returns.
            int step26 = (step24 & step25) + (step25 | step24);
            TargetApi = step26 % 128;
            // An odd counter ends the call with a NullPointerException.
            if (step26 % 2 != 0) {
                throw null;
            }
            return result;
        }

        @Override
        public final getOSArch SuppressLint() {
            containsTypeVariable variable = new containsTypeVariable(ServiceStartNotAllowedException, ForegroundServiceStartNotAllowedException, (byte) 0);
            int step1 = SuppressLint;
            // This evaluates to SuppressLint + 1. The object above is built before the counter
            // moves.
            int step2 = ((step1 | 1) << 1) - (step1 ^ 1);
            TargetApi = step2 % 128;
            if (step2 % 2 != 0) {
            }
            return variable;
        }

        @Override
        public final purge ForegroundServiceStartNotAllowedException() {
            // The object is built before the parity check, so on the throwing path it is
            // discarded.
            getComponentType type = new getComponentType(ServiceStartNotAllowedException, ForegroundServiceStartNotAllowedException, value, (byte) 0);
            int step1 = SuppressLint;
            int step2 = step1 & 0x4b;
            // step3 = SuppressLint + 75, so an even SuppressLint here gives an odd step3 and the
            // throw below.
            int step3 = ((step1 ^ 0x4b | step2) << 1) - ((step1 | 0x4b) & ~step2);
            TargetApi = step3 % 128;
            // An odd counter ends the call with a division by zero.
            if (step3 % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return type;
        }

    }

}
