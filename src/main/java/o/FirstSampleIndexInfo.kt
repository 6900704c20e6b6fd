/*
 * Holds a long list of values supplied at construction and renders them as a single debug string.
 * The values are read only by toString, which first steps two integer counters kept in a private
 * companion object, then joins every value under its label, then derives a check number from the
 * counters that decides whether to throw or return the text. The counters are the only mutable
 * state. Because they live in the companion, they are shared by every instance, so each toString
 * call on any object moves the sequence that later calls start from.
 */
package o

import java.util.List

/**
 * A plain class rather than a data class, so equals and hashCode keep the default identity
 * behaviour. Only toString is overridden, and none of the constructor values is exposed or changed
 * after construction.
 */
class FirstSampleIndexInfo(
    private val losUrls: SourceId,
    private val poolState: Source<List<PoolEntry>>,
    private val HLSMaster: Source<Boolean>,
    private val TwoStage: Slot<Key>,
    private val videoIndex: Slot<Key>,
    private val ConfigureServiceScope: Slot<Key>,
    private val Stage2Initiator: Slot<Key>,
    private val lifecycleScope: Slot<Key>,
    private val windowSlot: Slot<Window>,
    private val sampleMetadata: Slot<SharedSampleMetadata>,
    private val allBitrates: Slot<SharedSampleMetadata>,
    private val Stage1Initiator: Slot<SharedSampleMetadata>,
    private val mediaType: Slot<Boolean>,
    private val Stage1GrouperInitiator: Slot<Key>,
    private val queryStringParametersByType: Slot<Key>,
    private val TwoStageResult: Slot<Key>,
    private val OnePlusNStageResult: Slot<NavigationMode>,
    private val OnePlusNStageManager: Slot<Key>,
    private val queryStringParameters: Slot<Key>,
    private val extraKey: Slot<Key>,
    private val MediaItemData: Adaptiveness,
    private val SelfInitializedLifecycleScope: Factory,
    private val viewConfig: Slot<Boolean>,
    private val ApiTestStage: Slot<Float>,
    private val Stage1UniquePool: Slot<Key>,
    private val Stage2Event: Slot<Key>,
    private val tvDetectedEvent: BiSlot<Float, Key>,
    private val Stage1Result: Slot<String>,
    private val crashManager: ValueHolder,
    private val receiverEnabled: Slot<Boolean>,
    private val configuration: Slot<Key>,
    private val S2VasType: Slot<Int>,
    private val TwoStageConfiguration: Slot<Boolean>,
    private val countSlot: Slot<Int>,
    private val OnePlusNStage1UniquePool: Slot<Boolean>,
    private val outputFileStream: Slot<Int>,
    private val MediaItemPlacements: Slot<Boolean>,
    private val logger: Slot<String>,
    private val handler: Slot<String>,
    private val label: Slot<String>,
    private val OnePlusNStageCompletionInfo: Slot<Long>,
    private val apiTestStage: BiSlot<Int, Key>,
    private val totalDataTransferred: Slot<DataTransfer>,
    private val deviceBitrates: Slot<Float>,
    private val TargetingProvider: Slot<Float>,
    private val ApiTestStageManager: Slot<TrackGroupRef>,
    private val Stage2ResultCompletionInfo: Slot<ErrorHandler>,
    private val TwoStageCompletionInfo: QuadSlot<TextFieldState, Tint, Int, Key>,
    private val MediaCall: QuadSlot<TextFieldState, Tint, Int, Key>,
    private val result: Slot<Key>,
    private val FirstSampleIndexInfo: SourceInfo,
    private val SampleQueue: SourceInfo,
    private val hasContent: List<StreamPosition>,
    private val QueuePriorityProvider: Slot<Boolean>,
    private val LastSampleIndexInfo: Slot<Boolean>
) {
    // Builds its result as one concatenated string in the fixed order of the labels below, so
    // reordering the constructor does not change the output. The counter arithmetic before and
    // after the string decides whether the call returns.
    override fun toString(): String {
        // Steps the shared counters; the call fails when the final check value is even.
        trackGroupCount = (flag + 103) % 128
        // Every step takes the other counter, adds a constant and reduces modulo 128, which keeps
        // both counters in 0..127. Starting from flag 0, trackGroupCount is first set to 103, then
        // flag becomes 124.
        flag = (trackGroupCount + 21) % 128
        trackGroupCount = (flag + 117) % 128
        trackGroupCount = (flag + 39) % 128
        flag = (trackGroupCount + 105) % 128
        trackGroupCount = (flag + 55) % 128
        // On the first call this leaves trackGroupCount at 115 just before the check step replaces
        // it.
        trackGroupCount = (flag + 103) % 128
        // Lists every field under its debug label.
        val text = "getFirstSampleIndex(TelephonyCallback=$losUrls, " +
            "createSpecializedTypeReference=$poolState, " +
            "MediaParser\$InputReader=$HLSMaster, " +
            "MediaDescriptionCompat=$TwoStage, " +
            "MediaMetadataCompat=$videoIndex, " +
            "MediaBrowserCompat\$SearchResultReceiver=$ConfigureServiceScope, " +
            "MediaSessionCompat\$ResultReceiverWrapper\$1=$Stage2Initiator, " +
            "MediaDescriptionCompat\$1=$lifecycleScope, " +
            "ParcelableVolumeInfo=$windowSlot, " +
            "MediaBrowserCompat\$CustomActionResultReceiver=$sampleMetadata, " +
            "MediaParser\$OutputConsumer=$allBitrates, " +
            "ParcelableVolumeInfo\$1=$Stage1Initiator, " +
            "AudioTrack\$StreamEventCallback=$mediaType, " +
            "MediaBrowserCompat\$MediaItem\$1=$Stage1GrouperInitiator, " +
            "MediaBrowserCompat\$MediaItem=$queryStringParametersByType, " +
            "write=$TwoStageResult, " +
            "PlaybackStateCompat\$1=$OnePlusNStageResult, " +
            "RatingCompat\$1=$OnePlusNStageManager, " +
            "RatingCompat=$queryStringParameters, " +
            "MediaMetadataCompat\$1=$extraKey, " +
            "read=$MediaItemData, " +
            "getRawType=$SelfInitializedLifecycleScope, " +
            "Spatializer\$OnSpatializerStateChangedListener=$viewConfig, " +
            "PlaybackStateCompat\$CustomAction\$1=$ApiTestStage, " +
            "MediaSessionCompat\$QueueItem\$1=$Stage1UniquePool, " +
            "MediaSessionCompat\$ResultReceiverWrapper=$Stage2Event, " +
            "MediaSessionCompat\$Token=$tvDetectedEvent, " +
            "TargetApi=$Stage1Result, " +
            "value=$crashManager, " +
            "hashCode=$receiverEnabled, " +
            "MediaBrowserCompat\$ItemReceiver=$configuration, " +
            "OutcomeReceiver=$S2VasType, " +
            "TypeReference\$SpecializedTypeReference=$TwoStageConfiguration, " +
            "getComponentType=$countSlot, " +
            "TypeReference-IA=$OnePlusNStage1UniquePool, " +
            "containsTypeVariable=$outputFileStream, " +
            "MediaParser\$SeekableInputReader=$MediaItemPlacements, " +
            "getArrayClass=$logger, " +
            "ForegroundServiceStartNotAllowedException=$handler, " +
            "SuppressLint=$label, " +
            "MediaSessionCompat\$Token\$1=$OnePlusNStageCompletionInfo, " +
            "IconCompatParcelizer=$apiTestStage, " +
            "RemoteActionCompatParcelizer=$totalDataTransferred, " +
            "ServiceStartNotAllowedException=$deviceBitrates, " +
            "TelephonyCallback\$DisplayInfoListener=$TargetingProvider, " +
            "PlaybackStateCompat\$CustomAction=$ApiTestStageManager, " +
            "ResultReceiver\$1=$Stage2ResultCompletionInfo, " +
            "MediaSessionCompat\$QueueItem=$TwoStageCompletionInfo, " +
            "PlaybackStateCompat=$MediaCall, " +
            "MediaControllerCompat\$MediaControllerImplApi21\$ExtraBinderRequestResultReceiver=$result, " +
            "TypeReference=$FirstSampleIndexInfo, " +
            "toString=$SampleQueue, " +
            "getType=$hasContent, " +
            "TypeReference\$SpecializedBaseTypeReference=$QueuePriorityProvider, " +
            "equals=$LastSampleIndexInfo)"
        // The check value comes from flag alone. On the first call it is 12 + 121 = 133.
        val check = flag + 121
        // With a check value of 133, trackGroupCount becomes 5, so the next call starts from flag
        // 12 and trackGroupCount 5. On that next call, flag ends at 24 and the check value is 145.
        trackGroupCount = check % 128
        // Only the parity of the unreduced sum matters here. A check value of 133 is odd, so the
        // first call skips the throw.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        // The returned text is built before the check, so the counters have already moved even on
        // a call that throws.
        return text
    }

    // A single pair of counters serves all instances and all threads, so the sequence a given call
    // sees depends on every earlier call made anywhere.
    private companion object {
        private var flag: Int = 0

        private var trackGroupCount: Int = 1
    }

}
