/*
 * Groups three nested components that hand out stored objects and build a fixed set of strings.
 * The first keeps three constructor arguments and, on request, either collects ninety-eight
 * strings from static calls into one immutable set or wraps its stored references in new objects.
 * The second keeps a parent reference, a module object and fourteen holder fields, with static
 * accessors that each return one holder of an instance passed in. The third fills ninety-eight
 * holder fields with new instances that differ only by an integer index. Methods in all three step
 * static int counters kept modulo 128, and in several of them the parity of the new value decides
 * whether the call returns or throws, so a call's outcome depends on the calls made before it.
 */
package o;
import com.google.common.collect.ImmutableSet;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import com.calmezo.activity.BaseActivityViewModel;
import com.calmezo.changelog.model.ChangelogModel;
import com.calmezo.layout.dialog.DialogModel;
import com.calmezo.layout.imaging.model.ColorModel;
import com.calmezo.layout.imaging.model.FilmLooksModel;
import com.calmezo.layout.main.model.MainModel;
import com.calmezo.layout.qam.model.AudioQamModel;
import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel;
import com.calmezo.layout.qam.model.FocusQamModel;
import com.calmezo.layout.qam.model.GammaCurveQamModel;
import com.calmezo.layout.qam.model.IsoQamModel;
import com.calmezo.layout.qam.model.LensQamModel;
import com.calmezo.layout.qam.model.LiveAnalyticsQamModel;
import com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel;
import com.calmezo.layout.settings.model.CmsModel;
import com.calmezo.layout.viewmodels.GestureDetectorModel;
import com.calmezo.remote.RemoteViewModel;
import com.calmezo.remote.ui.PreviewFragmentViewModel;
import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel;
import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;
import com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel;
import com.calmezo.ui.camera.CameraFragmentViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.LutViewModel;
import com.calmezo.ui.library.LibraryViewModel;
import com.calmezo.ui.main.MainFragmentViewModel;
import com.calmezo.ui.main.viewmodels.AudioMeterViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.ChangelogViewModel;
import com.calmezo.ui.main.viewmodels.GammaCurveQamViewModel;
import com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel;
import com.calmezo.ui.main.viewmodels.LutQamViewModel;
import com.calmezo.ui.main.viewmodels.ModeQamViewModel;
import com.calmezo.ui.player.PlayerFragmentViewModel;
import com.calmezo.ui.player.PlayerPagerViewModel;
import com.calmezo.ui.settings.viewmodels.CmsViewModel;
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel;
import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel;
import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel;
import com.calmezo.viewmodel.GimbalViewModel;
import com.calmezo.viewmodel.GraphicProcessorViewModel;
import com.calmezo.viewmodel.HudViewModel;

/**
 * Outer holder for the nested components; its own two static ints are separate from the counters
 * each nested class keeps.
 */
public final class getSupportedRequirements {
    private static int SuppressLint = 1;
    private static int value;

    /**
     * Keeps a createSpecializedTypeReference, a ServiceStartNotAllowedException and another
     * instance of this same class, all fixed at construction, and exposes them through three
     * overrides of onStopJob.SuppressLint: one builds a string set, the other two wrap the stored
     * references in new objects.
     */
    static final class ForegroundServiceStartNotAllowedException extends onStopJob.SuppressLint {
        // Scrambled counters, stepped on each call.
        private static int SuppressLint = 1;
        /**
         * Starts at 0 and, like SuppressLint above, is only ever assigned a result taken modulo
         * 128 of a non-negative sum, so both stay within 0 to 127 and their parity is what the
         * checks below test.
         */
        private static int TargetApi;
        /**
         * Another instance of this class, given as the third constructor argument; of the two
         * factory methods below, only the one building getComponentType receives it.
         */
        private final ForegroundServiceStartNotAllowedException value;
        /**
         * First constructor argument; both factory methods pass it on as their first argument.
         */
        private final createSpecializedTypeReference ServiceStartNotAllowedException;
        /**
         * Second constructor argument; both factory methods pass it on as their second argument.
         */
        private final ServiceStartNotAllowedException ForegroundServiceStartNotAllowedException;

        /**
         * Stores the three references as given with no null check, so whatever is passed here
         * reaches the objects the factory methods build unchanged.
         */
        ForegroundServiceStartNotAllowedException(createSpecializedTypeReference reference, ServiceStartNotAllowedException parent, ForegroundServiceStartNotAllowedException other) {
            this.ServiceStartNotAllowedException = reference;
            this.ForegroundServiceStartNotAllowedException = parent;
            this.value = other;
        }

        /**
         * Reads ninety-eight strings from static no-argument methods and returns them as one Guava
         * ImmutableSet. The calls run in a fixed order, name1 through name98, on every call, and
         * four counter steps are interleaved with the reads and with filling the array.
         */
        @Override
        public final Set<String> ServiceStartNotAllowedException() {
            // The masked steps add 0x63: the XOR gives the bits without carry, the AND shifted
            // left gives the carries, and their sum is step1 + 99. From the start value
            // SuppressLint = 1 this yields 100, so TargetApi becomes 100.
            int step1 = SuppressLint;
            int step2 = step1 ^ 0x63;
            int step3 = (step1 & 0x63) << 1;
            int step4 = (step2 ^ step3) + ((step3 & step2) << 1);
            TargetApi = step4 % 128;
            // The parity branch has an empty body, so this step changes only the counter and never
            // the result.
            if (step4 % 2 != 0) {
            }
            // The first six names stay in separate locals because ImmutableSet.of takes six
            // leading elements before its varargs array; names 7 through 98 go into that array
            // further down.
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
            // Reduces to TargetApi + 55: the first term is TargetApi XOR 0x37, and subtracting
            // ~-(-x) then 1 adds back x, the doubled carry bits. Continuing the trace, 100 + 55 =
            // 155 leaves SuppressLint = 27.
            int step6 = TargetApi;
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
            // The identity (a & b) + (a | b) = a + b makes this TargetApi + 59. TargetApi was not
            // changed by the previous step, so it is still 100, and 159 wraps to SuppressLint =
            // 31.
            int step9 = TargetApi;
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
            // Same identity with 0x61, which is 97: SuppressLint 31 plus 97 is 128, which wraps to
            // TargetApi = 0, and the empty branch below does nothing.
            int step12 = SuppressLint;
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
            // Holds exactly names 7 to 98, ninety-two entries, each at index name number minus
            // seven. Every slot must be filled, since Guava's ImmutableSet.of throws
            // NullPointerException on a null element, including one left empty in this array.
            String[] allNames = new String[92];
            // Slot 0 takes name7, and the mapping continues one to one with no gaps up to slot 91
            // for name98; the counter steps in between do not touch the array.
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
            // SuppressLint is still 31 here, so 31 + 0x67, which is 103, gives 134 and wraps to
            // TargetApi = 6.
            int step14 = SuppressLint;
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
            // Plain addition this time: 31 + 63 = 94 sets TargetApi to 94. This check tests for
            // even rather than odd, but its body is empty as well.
            int step17 = SuppressLint + 63;
            TargetApi = step17 % 128;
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
            // Adding 84 and taking 1 adds 83: 31 + 83 = 114 sets TargetApi to 114.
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
            // Adds 5 to TargetApi through the XOR-plus-carry identity: 114 + 5 = 119, so
            // SuppressLint becomes 119, the value the final check below starts from.
            int step20 = TargetApi;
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
            // Guava keeps the first occurrence of each string in the order given and drops later
            // equal ones, so the set may hold fewer than ninety-eight elements. The raw
            // ImmutableSet is returned as Set<String>, so the element type is not checked here,
            // and the set is built before the final counter check, so that work is done even when
            // the check throws.
            ImmutableSet result = ImmutableSet.of(name1, name2, name3, name4, name5, name6, allNames);
            // step24 is twice (SuppressLint | 0xd), step25 is minus (SuppressLint ^ 0xd), and
            // their sum equals SuppressLint + 13. With SuppressLint = 119 the sum is 132,
            // TargetApi becomes 4, the value is even and the set is returned.
            int step22 = SuppressLint;
            int step23 = step22 & 0xd;
            int step24 = (step22 ^ 0xd | step23) << 1;
            int step25 = -((0xd | step22) & ~step23);
            int step26 = (step24 & step25) + (step25 | step24);
            TargetApi = step26 % 128;
            // An odd counter ends the call with a NullPointerException.
            if (step26 % 2 != 0) {
                throw null;
            }
            // Reached only on an even step26; the counters keep their new values on both paths, so
            // the next call starts from them.
            return result;
        }

        /**
         * Wraps the stored createSpecializedTypeReference and ServiceStartNotAllowedException, but
         * not the third reference, in a new containsTypeVariable with a byte 0 as third argument,
         * and returns it as a getOSArch. A new object is made on every call; nothing is cached.
         */
        @Override
        public final getOSArch SuppressLint() {
            containsTypeVariable variable = new containsTypeVariable(ServiceStartNotAllowedException, ForegroundServiceStartNotAllowedException, (byte) 0);
            // Twice (s | 1) minus (s ^ 1) equals s + 1, so this just bumps the counter by one;
            // from SuppressLint = 1 TargetApi becomes 2. The branch below is empty, so the counter
            // has no effect on what this method returns.
            int step1 = SuppressLint;
            int step2 = ((step1 | 1) << 1) - (step1 ^ 1);
            TargetApi = step2 % 128;
            if (step2 % 2 != 0) {
            }
            return variable;
        }

        /**
         * Builds a getComponentType from all three stored references plus a byte 0 and returns it
         * as a purge. The object is created before the counter check, so when that check throws,
         * the new instance is simply dropped.
         */
        @Override
        public final purge ForegroundServiceStartNotAllowedException() {
            getComponentType type = new getComponentType(ServiceStartNotAllowedException, ForegroundServiceStartNotAllowedException, value, (byte) 0);
            // step3 reduces to SuppressLint + 75, which is 0x4b. From SuppressLint = 1 that is 76,
            // even, so TargetApi becomes 76 and the object is returned; SuppressLint = 2, for
            // example, gives 77 and the throw below.
            int step1 = SuppressLint;
            int step2 = step1 & 0x4b;
            int step3 = ((step1 ^ 0x4b | step2) << 1) - ((step1 | 0x4b) & ~step2);
            TargetApi = step3 % 128;
            // An odd counter ends the call with a division by zero.
            if (step3 % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            // TargetApi keeps its new value whichever way the check went.
            return type;
        }

    }

  /**
   * Holds a parent of its own type and a getSpaceUsedSize module, both fixed at construction, plus
   * fourteen holder fields typed allSettled. Callers read a holder through the static accessor for
   * it, passing the instance explicitly; accessor names do not match field names, for example
   * equals returns getRawType and getRawType returns equals.
   */
  static final class createSpecializedTypeReference
    extends onStopJob.TargetApi
  {
    // Two counters that every accessor below steps forward; their parity decides
    // whether the accessor runs into a deliberate fault.
    private static int IconCompatParcelizer;
    /**
     * MediaDescriptionCompat starts at 1 and IconCompatParcelizer at 0; both are only set to
     * non-negative sums taken modulo 128, so they stay within 0 to 127, and each accessor below
     * reads one and writes the other.
     */
    private static int MediaDescriptionCompat = 1;
    /**
     * The holder fields are not final and are left at their default null by the constructor; an
     * accessor returns whatever its field holds at the time of the call, null included.
     */
    private allSettled<CoroutineScope> ForegroundServiceStartNotAllowedException;
    private allSettled<CoroutineDispatcher> MediaBrowserCompat$ItemReceiver;
    private allSettled<InAppReviewManager> SuppressLint;
    private allSettled<getSkippedOutputFrameCount> TargetApi;
    private allSettled<processOutputBuffer> TypeReference;
    private allSettled<DrmSession> TypeReference$SpecializedTypeReference;
    private allSettled<isChargingRequired> containsTypeVariable;
    private allSettled<adjustResponseData> equals;
    private allSettled<MediaCodecAudioRenderer$1> getArrayClass;
    private allSettled<setSelectionOverride> getComponentType;
    private allSettled<OkHttpClient> getRawType;
    private allSettled<DefaultDrmSessionManager$1> getType;
    private allSettled<setTunnelingEnabled> hashCode;
    private allSettled<DefaultTrackSelector$SelectionOverride> toString;
    /**
     * Another instance of this class, given as the first constructor argument and kept alongside
     * the module.
     */
    private final createSpecializedTypeReference write;
    /**
     * Module object given as the second constructor argument and kept for the life of the
     * instance.
     */
    private final getSpaceUsedSize value;
    
    /**
     * Stores both arguments as given, with no null check.
     */
    createSpecializedTypeReference(createSpecializedTypeReference reference, getSpaceUsedSize module)
    {
      this.write = reference;
      this.value = module;
    }
    
    /**
     * Returns the TypeReference$SpecializedTypeReference holder of reference. A null reference
     * throws NullPointerException at the field read, after the counter has already moved.
     */
    static allSettled getDrmSession(createSpecializedTypeReference reference)
    {
      // The masked arithmetic reduces to MediaDescriptionCompat + 107, which is 0x6b: shifted is
      // twice (current | 0x6b), negated is minus (current ^ 0x6b), and the last line adds them.
      // From the start value 1 this is 108, so IconCompatParcelizer becomes 108, the sum is even
      // and the holder is returned.
      int current = MediaDescriptionCompat;
      int both = current & 0x6b;
      int shifted = (current ^ 0x6b | both) << 1;
      int negated = -((current | 0x6b) & ~both);
      int next = ((shifted | negated) << 1) - (negated ^ shifted);
      IconCompatParcelizer = next % 128;
      allSettled<DrmSession> settled = reference.TypeReference$SpecializedTypeReference;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
      }
      // The holder is read before the parity check, so the counter advances and the field is read
      // even on the path that throws.
      return settled;
    }
    
    /**
     * Returns the TypeReference holder after two counter steps: MediaDescriptionCompat becomes
     * (IconCompatParcelizer + 79) % 128, then IconCompatParcelizer becomes that plus 5. From
     * IconCompatParcelizer = 0 this gives 79, then 84, which is even, so the null-array branch
     * does not run.
     */
    static allSettled containsTypeVariable(createSpecializedTypeReference reference)
    {
      int next = IconCompatParcelizer + 79;
      MediaDescriptionCompat = next % 128;
      int parity = next % 2;
      allSettled<processOutputBuffer> settled = reference.TypeReference;
      int current = MediaDescriptionCompat;
      int following = (current & 5) + (current | 5);
      IconCompatParcelizer = following % 128;
      if (following % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return settled;
    }
    
    /**
     * Returns the containsTypeVariable holder, the field rather than the accessor of that name.
     * Neither parity computed here is acted on, so this accessor returns for any counter values
     * and only moves both counters.
     */
    static allSettled createSpecializedTypeReference(createSpecializedTypeReference reference)
    {
      // Reduces to MediaDescriptionCompat + 83, which is 0x53, written into IconCompatParcelizer,
      // then IconCompatParcelizer + 55, which is 0x37, written back into MediaDescriptionCompat.
      // From 1 this gives 84, then 139 % 128 = 11.
      int current = MediaDescriptionCompat;
      int difference = current ^ 0x53;
      int shifted = (current & 0x53 | difference) << 1;
      int negated = -difference;
      int next = (shifted & negated) + (shifted | negated);
      IconCompatParcelizer = next % 128;
      int parity = next % 2;
      allSettled<isChargingRequired> settled = reference.containsTypeVariable;
      int other = IconCompatParcelizer;
      int both = other & 0x37;
      int following = both + (other ^ 0x37 | both);
      MediaDescriptionCompat = following % 128;
      int followingParity = following % 2;
      return settled;
    }
    
    /**
     * Returns the getRawType holder, which is typed over OkHttpClient.
     */
    static allSettled equals(createSpecializedTypeReference reference)
    {
      // next is MediaDescriptionCompat + 77, which is 0x4d, since both | mixed equals current |
      // 0x4d and mixed ^ both equals current ^ 0x4d. From 1 that is 78, even, so no division
      // happens.
      int current = MediaDescriptionCompat;
      int both = current & 0x4d;
      int mixed = current ^ 0x4d | both;
      int next = ((both | mixed) << 1) - (mixed ^ both);
      IconCompatParcelizer = next % 128;
      allSettled<OkHttpClient> settled = reference.getRawType;
      if (next % 2 != 0) {
        int fault = 5 / 0;
      }
      // Reads MediaDescriptionCompat again rather than the value just written, and overwrites
      // IconCompatParcelizer; from 1 that is 1 + 57 = 58.
      int other = MediaDescriptionCompat;
      int following = (other & 0x39) + (other | 0x39);
      IconCompatParcelizer = following % 128;
      int parity = following % 2;
      return settled;
    }
    
    /**
     * Returns the getArrayClass holder. next is MediaDescriptionCompat + 115, which is 0x73, with
     * exclusive as the XOR part and doubled as the carry part. From 1 that is 116, even, so the
     * holder is returned and only IconCompatParcelizer changes.
     */
    static allSettled getArrayClass(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      int both = current & 0x73;
      int exclusive = (current | 0x73) & ~both;
      int doubled = -(-(both << 1));
      int next = (exclusive & doubled) + (exclusive | doubled);
      IconCompatParcelizer = next % 128;
      allSettled<MediaCodecAudioRenderer$1> settled = reference.getArrayClass;
      if (next % 2 != 0) {
        int fault = 52 / 0;
      }
      return settled;
    }
    
    /**
     * Returns the setSelectionOverride holder, but unlike most accessors here this one divides by
     * zero on an even sum. From IconCompatParcelizer = 0 the sum is 15, odd, so the holder is
     * returned; IconCompatParcelizer = 1 would give 16 and the ArithmeticException.
     */
    static allSettled getComponentType(createSpecializedTypeReference reference)
    {
      int next = IconCompatParcelizer + 15;
      MediaDescriptionCompat = next % 128;
      allSettled<setSelectionOverride> settled = reference.getComponentType;
      if (next % 2 == 0) {
        int fault = 16 / 0;
      }
      return settled;
    }
    
    /**
     * Returns the equals holder, typed over adjustResponseData. next is MediaDescriptionCompat +
     * 51 and an odd value leads to the division. From 1 that is 52, so IconCompatParcelizer
     * becomes 52, and the second step sets MediaDescriptionCompat to 52 + 65, which is 0x41,
     * giving 117.
     */
    static allSettled getRawType(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      int next = current + 51;
      IconCompatParcelizer = next % 128;
      allSettled<adjustResponseData> settled = reference.equals;
      if (next % 2 != 0) {
        int fault = 49 / 0;
      }
      int other = IconCompatParcelizer;
      int following = (other ^ 0x41) + ((other & 0x41) << 1);
      MediaDescriptionCompat = following % 128;
      int parity = following % 2;
      return settled;
    }
    
    /**
     * Returns the toString holder. The first step is MediaDescriptionCompat + 59 into
     * IconCompatParcelizer, the second IconCompatParcelizer + 27 into MediaDescriptionCompat; here
     * it is an even second sum that reaches the null array. From 1: 60, then 87, odd, so the
     * holder is returned.
     */
    static allSettled getType(createSpecializedTypeReference reference)
    {
      int current = MediaDescriptionCompat;
      int next = (current & ~0x3b | ~current & 0x3b) - ~-(-((current & 0x3b) << 1)) - 1;
      IconCompatParcelizer = next % 128;
      int parity = next % 2;
      allSettled<DefaultTrackSelector$SelectionOverride> settled = reference.toString;
      int other = IconCompatParcelizer;
      int following = other + 28 - 1;
      MediaDescriptionCompat = following % 128;
      if (following % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return settled;
    }
    
    /**
     * Returns the getType holder. Both checks depend only on IconCompatParcelizer, which lies in 0
     * to 127: next is IconCompatParcelizer + 1 and following is IconCompatParcelizer + 49, so both
     * are odd exactly when IconCompatParcelizer is even. The accessor therefore returns only when
     * IconCompatParcelizer is even; from 0 it leaves MediaDescriptionCompat at 49.
     */
    static allSettled hashCode(createSpecializedTypeReference reference)
    {
      int current = IconCompatParcelizer;
      int next = (current & 1) + (current | 1);
      MediaDescriptionCompat = next % 128;
      allSettled<DefaultDrmSessionManager$1> settled = reference.getType;
      if (next % 2 == 0) {
        int fault = 27 / 0;
      }
      int other = IconCompatParcelizer;
      int exclusive = other & ~0x31 | ~other & 0x31;
      int doubled = -(-((other & 0x31) << 1));
      int following = ((exclusive | doubled) << 1) - (doubled ^ exclusive);
      MediaDescriptionCompat = following % 128;
      if (following % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return settled;
    }
    
    /**
     * Returns the hashCode holder. MediaDescriptionCompat becomes (IconCompatParcelizer + 3) % 128
     * and following adds 117; since 128 is even, following has the parity of IconCompatParcelizer
     * + 120, so the call returns only when IconCompatParcelizer is even. From 0: 3, then 120.
     */
    static allSettled toString(createSpecializedTypeReference reference)
    {
      int current = IconCompatParcelizer;
      int next = (current ^ 3) + ((current & 3) << 1);
      MediaDescriptionCompat = next % 128;
      int parity = next % 2;
      allSettled<setTunnelingEnabled> settled = reference.hashCode;
      int other = MediaDescriptionCompat;
      int following = (other ^ 0x75) + ((other & 0x75) << 1);
      IconCompatParcelizer = following % 128;
      if (following % 2 != 0) {
        int fault = 44 / 0;
      }
      return settled;
    }
    
    /**
     * Returns the CoroutineScope holder with no throwing branch. IconCompatParcelizer becomes
     * MediaDescriptionCompat + 97, and the second step reduces to that value plus 0x44 minus 1,
     * which is 67. From 1: 98, then 165 % 128 = 37.
     */
    static allSettled value(createSpecializedTypeReference reference)
    {
      int next = MediaDescriptionCompat + 98 - 1;
      IconCompatParcelizer = next % 128;
      int parity = next % 2;
      allSettled<CoroutineScope> settled = reference.ForegroundServiceStartNotAllowedException;
      int other = IconCompatParcelizer;
      int following = ((other | 0x44) << 1) - (other ^ 0x44) + 0 - 1;
      MediaDescriptionCompat = following % 128;
      int followingParity = following % 2;
      return settled;
    }
    
    /**
     * Returns the CoroutineDispatcher holder with no throwing branch. Both steps add 91, which is
     * 0x5b; the first simplifies because ~-x equals x - 1. From IconCompatParcelizer = 0,
     * MediaDescriptionCompat becomes 91 and IconCompatParcelizer 182 % 128 = 54.
     */
    static allSettled write(createSpecializedTypeReference reference)
    {
      int current = IconCompatParcelizer;
      int next = ((current | 0x5b) << 1) - ~-(~current & 0x5b | current & ~0x5b) - 1;
      MediaDescriptionCompat = next % 128;
      int parity = next % 2;
      allSettled<CoroutineDispatcher> settled = reference.MediaBrowserCompat$ItemReceiver;
      int other = MediaDescriptionCompat;
      int exclusive = other & ~0x5b | ~other & 0x5b;
      int doubled = (other & 0x5b) << 1;
      int following = (exclusive ^ doubled) + ((doubled & exclusive) << 1);
      IconCompatParcelizer = following % 128;
      int followingParity = following % 2;
      return settled;
    }
    
    /**
     * Pairs a createSpecializedTypeReference with an int index and declares itself an
     * allSettled<T>; the compiler does not tie the type argument to the index.
     */
    static final class value<T>
      implements allSettled<T>
    {
      /**
       * A counter pair of its own, separate from the two counters of the enclosing class.
       */
      private static int ServiceStartNotAllowedException = 1;
      private static int TargetApi;
      private final createSpecializedTypeReference SuppressLint;
      private final int value;
      
      /**
       * Stores the component and the index as given, with no range check on the index.
       */
      value(createSpecializedTypeReference reference, int index)
      {
        this.SuppressLint = reference;
        this.value = index;
      }
    }
  }

    private static int sequenceNumber = 1;

    /**
     * Holds forty-nine holder fields typed allSettled over view-model and model classes, and
     * containsTypeVariable assigns them together with further holders declared in the superclass.
     */
    static final class TypeReference extends onStopJob.ForegroundServiceStartNotAllowedException {
        private allSettled<GimbalViewModel> gimbalViewModel;
        private allSettled<LiveAnalyticsQamViewModel> liveAnalyticsQamViewModel;
        private allSettled<LutQamViewModel> lutQamViewModel;
        private allSettled<LibraryViewModel> libraryViewModel;
        private allSettled<ModeQamViewModel> modeQamViewModel;
        private allSettled<LutViewModel> lutViewModel;
        private allSettled<MedallionViewModel> medallionViewModel;
        private allSettled<PresetsViewModel> remotePresetsViewModel;
        private allSettled<MainFragmentViewModel> mainFragmentViewModel;
        private allSettled<resetSessionCallbackParametersI> sessionCallbackParameters;
        private allSettled<PlayerPagerViewModel> playerPagerViewModel;
        private allSettled<DefaultTrackSelector$$ExternalSyntheticLambda5> trackSelectorLambda;
        private allSettled<GammaCurveQamViewModel> gammaCurveQamViewModel;
        private allSettled<InterfaceViewModel> interfaceViewModel;
        private allSettled<InformationPanelViewModel> informationPanelViewModel;
        private allSettled<PreviewFragmentViewModel> previewFragmentViewModel;
        private allSettled<CameraFragmentViewModel> cameraFragmentViewModel;
        private allSettled<BaseActivityViewModel> baseActivityViewModel;
        private allSettled<AudioMeterViewModel> audioMeterViewModel;
        private allSettled<AudioQamModel> audioQamModel;
        private allSettled<ExperimentalInfoModel> experimentalInfoModel;
        private allSettled<IsoQamModel> isoQamModel;
        /**
         * Written out in full because the simple name InformationPanelViewModel is already
         * imported from com.calmezo.ui.settings.viewmodels.
         */
        private allSettled<com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel> remoteInformationPanelViewModel;
        private allSettled<ColorModel> colorModel;
        private allSettled<DialogModel> dialogModel;
        private allSettled<ChangelogModel> changelogModel;
        private allSettled<CmsModel> cmsModel;
        private allSettled<GestureDetectorModel> gestureDetectorModel;
        private allSettled<GammaCurveQamModel> gammaCurveQamModel;
        /**
         * Fully qualified because the imported PresetsViewModel comes from
         * com.calmezo.remote.ui.settings.viewmodels.
         */
        private allSettled<com.calmezo.ui.settings.viewmodels.PresetsViewModel> settingsPresetsViewModel;
        private allSettled<PlayerFragmentViewModel> playerFragmentViewModel;
        private allSettled<ImagingPanelViewModel> imagingPanelViewModel;
        private allSettled<FilmLooksModel> filmLooksModel;
        /**
         * Same simple name as audioMeterViewModel above, but from
         * com.calmezo.remote.ui.main.viewmodels, so the qualified name is needed next to the
         * imported one.
         */
        private allSettled<com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel> remoteAudioMeterViewModel;
        /**
         * Fully qualified because the imported InterfaceViewModel comes from
         * com.calmezo.remote.ui.settings.viewmodels.
         */
        private allSettled<com.calmezo.ui.settings.viewmodels.InterfaceViewModel> settingsInterfaceViewModel;
        private allSettled<ChangelogViewModel> changelogViewModel;
        private allSettled<AudioQamViewModel> audioQamViewModel;
        private allSettled<ExposurePriorityModeQamModel> exposurePriorityModeQamModel;
        private allSettled<FocusQamModel> focusQamModel;
        private allSettled<CmsViewModel> cmsViewModel;
        private allSettled<FrameIoViewModel> frameIoViewModel;
        private allSettled<GraphicProcessorViewModel> graphicProcessorViewModel;
        private allSettled<HardwarePanelViewModel> hardwarePanelViewModel;
        private allSettled<HudViewModel> hudViewModel;
        private allSettled<LensQamModel> lensQamModel;
        /**
         * Fully qualified because the imported GraphicProcessorViewModel comes from
         * com.calmezo.viewmodel.
         */
        private allSettled<com.calmezo.remote.viewmodel.GraphicProcessorViewModel> remoteGraphicProcessorViewModel;
        private allSettled<LiveAnalyticsQamModel> liveAnalyticsQamModel;
        private allSettled<MainModel> mainModel;
        private allSettled<RemoteViewModel> remoteViewModel;
        /**
         * Read once at the end of containsTypeVariable to derive configurationChangedCounter.
         */
        private static int contextAvailableCounter;
        private static int configurationChangedCounter;
        /**
         * Assigns ninety-eight holders, indices 0 through 97 in ascending order, each a new
         * four-argument ForegroundServiceStartNotAllowedException built from onPreparePanel,
         * ForegroundServiceStartNotAllowedException and onRetainCustomNonConfigurationInstance.
         * Those three fields are read on every assignment, so they must hold their final values
         * before this runs; instances made earlier keep the references they were given, and a
         * second call replaces every holder with new instances.
         */
        private void containsTypeVariable() {
            // The constructor is called without a type argument, so the compiler does not check
            // that an index suits the field's type argument. Swapping two indices, or two
            // look-alike fields, still compiles. Here index 0 goes to the
            // com.calmezo.remote.ui.main.viewmodels audio meter model, and index 1, on the next
            // line, to the one from com.calmezo.ui.main.viewmodels.
            this.remoteAudioMeterViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 0);
            this.audioMeterViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 1);
            // value, and the other assigned names not declared in this class such as
            // containsTypeVariable, getComponentType and write, are fields of the superclass,
            // since this. reaches only members of the class and its supertypes.
            this.value = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 2);
            this.audioQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 3);
            this.audioQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 4);
            this.baseActivityViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 5);
            this.cameraFragmentViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 6);
            this.changelogModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 7);
            this.changelogViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 8);
            this.cmsModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 9);
            this.containsTypeVariable = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 10);
            this.cmsViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 11);
            this.colorModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 12);
            this.getComponentType = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 13);
            this.createSpecializedTypeReference_2 = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 14);
            this.dialogModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 15);
            this.getArrayClass = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 16);
            this.experimentalInfoModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 17);
            this.hashCode = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 18);
            this.exposurePriorityModeQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 19);
            this.getRawType = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 20);
            this.filmLooksModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 21);
            this.getType = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 22);
            this.equals = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 23);
            this.focusQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 24);
            this.toString = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 25);
            this.frameIoViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 26);
            this.gammaCurveQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 27);
            this.gammaCurveQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 28);
            this.gestureDetectorModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 29);
            this.gimbalViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 30);
            // This slot and the next take the same simple class name, GraphicProcessorViewModel,
            // from two packages. 31 belongs to com.calmezo.remote.viewmodel and 32 to
            // com.calmezo.viewmodel.
            this.remoteGraphicProcessorViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 31);
            this.graphicProcessorViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 32);
            this.hardwarePanelViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 33);
            this.hudViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 34);
            this.imagingPanelViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 35);
            // 36 is the remote-package InformationPanelViewModel and 37 the one from
            // com.calmezo.ui.settings.viewmodels. The field names keep the two apart, since their
            // types would still accept either instance.
            this.remoteInformationPanelViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 36);
            this.informationPanelViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 37);
            this.createFullyDrawnExecutor = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 38);
            // 39 is the imported remote-package InterfaceViewModel and 40 the one from
            // com.calmezo.ui.settings.viewmodels, held in settingsInterfaceViewModel.
            this.interfaceViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 39);
            this.settingsInterfaceViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 40);
            this.isoQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 41);
            this.read = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 42);
            this.lensQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 43);
            this.write = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 44);
            this.libraryViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 45);
            // 46 takes the live analytics model and 47 its view model; the field names differ only
            // by View, and with the raw constructor a swap of the two indices still compiles.
            this.liveAnalyticsQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 46);
            this.liveAnalyticsQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 47);
            this.addOnContextAvailableListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 48);
            this.addOnConfigurationChangedListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 49);
            // 50 is the LUT quick-access view model and 51 the plain LutViewModel, again told
            // apart only by their field names.
            this.lutQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 50);
            this.lutViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 51);
            this.mainFragmentViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 52);
            this.mainModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 53);
            this.medallionViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 54);
            this.sessionCallbackParameters = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 55);
            this.initViewTreeOwners = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 56);
            this.modeQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 57);
            this.playerFragmentViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 58);
            this.playerPagerViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 59);
            this.trackSelectorLambda = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 60);
            // 61 is the imported remote PresetsViewModel and 62 the one from
            // com.calmezo.ui.settings.viewmodels, held in settingsPresetsViewModel.
            this.remotePresetsViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 61);
            this.settingsPresetsViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 62);
            this.previewFragmentViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 63);
            this.getViewModelStore = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 64);
            this.getLifecycle = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 65);
            this.getOnBackPressedDispatcher = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 66);
            this.getSavedStateRegistry = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 67);
            this.invalidateMenu = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 68);
            this.addOnMultiWindowModeChangedListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 69);
            this.onActivityResult = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 70);
            this.onBackPressed = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 71);
            this._lambda$new$2$androidx_activity_ComponentActivity = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 72);
            this._lambda$new$1$androidx_activity_ComponentActivity = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 73);
            this._lambda$new$0$androidx_activity_ComponentActivity = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 74);
            this.onCreate = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 75);
            this.addOnPictureInPictureModeChangedListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 76);
            this.addOnTrimMemoryListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 77);
            this.onMenuItemSelected = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 78);
            this.onMultiWindowModeChanged = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 79);
            this.onCreatePanelMenu = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 80);
            // 81 is RemoteViewModel, the only field declared in this class among the slots from 64
            // onward; every other slot from 64 to 97 is a superclass field.
            this.remoteViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 81);
            this.onConfigurationChanged = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 82);
            this.ensureViewModelStore = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 83);
            this.onPictureInPictureModeChanged = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 84);
            this.onRequestPermissionsResult = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 85);
            this.onNewIntent = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 86);
            this.getDefaultViewModelProviderFactory = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 87);
            this.onPanelClosed = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 88);
            this.getDefaultViewModelCreationExtras = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 89);
            this.peekAvailableContext = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 90);
            this.getActivityResultRegistry = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 91);
            this.onTrimMemory = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 92);
            this.getFullyDrawnReporter = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 93);
            this.onRetainNonConfigurationInstance = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 94);
            this.onSaveInstanceState = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 95);
            this.getLastCustomNonConfigurationInstance = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 96);
            this.removeOnMultiWindowModeChangedListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 97);
            // After all holders are set, configurationChangedCounter becomes
            // (contextAvailableCounter + 37) % 128; with contextAvailableCounter at its default 0
            // that is 37, and the parity in i2 drives no branch.
            int i1 = contextAvailableCounter + 37;
            configurationChangedCounter = i1 % 128;
            int i2 = i1 % 2;
        }
    }
}
