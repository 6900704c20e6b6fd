/*
 * Holds an immutable group of session values, many of them optional slots, holders, mappings,
 * tables and providers, and gives the group value equality. Two instances are equal exactly when
 * every constructor property compares equal with ==, and hashCode hashes those same properties in
 * the same order. Because of this, instances can serve as map keys or in sets, or be compared to
 * tell whether anything changed. Any property added to the constructor must also be added to both
 * equals and hashCode, or equal instances could hash differently or differing ones could compare
 * equal.
 */
package o

/**
 * The constructor is private, so only code inside this class can create an instance. Every
 * property is a read-only val, so an instance's equality and hash stay fixed as long as the
 * objects it refers to do not change. Nullable slots make an absent value a distinct state: two
 * snapshots that both hold null for a slot compare equal on it.
 */
class SessionSnapshot private constructor(
    private val sourceId: SourceId,
    private val adTimelines: Holder<List<SinglePeriodAdTimeline>>,
    private val baseFlag: Holder<Boolean>,
    private val descriptionEntry: Slot<Entry>?,
    private val metadataEntry: Slot<Entry>?,
    private val searchEntry: Slot<Entry>?,
    private val tokenEntry: Slot<Entry>?,
    private val mediaItemEntry: Slot<Entry>?,
    private val violation: Slot<Violation>?,
    private val iconMetadata: Slot<SharedMetadata>?,
    private val outputMetadata: Slot<SharedMetadata>?,
    private val volumeMetadata: Slot<SharedMetadata>?,
    private val specializedFlag: Slot<Boolean>?,
    private val secondaryDescription: Slot<Entry>?,
    private val mediaItemCallback: Slot<Entry>?,
    private val itemReceiver: Slot<Entry>?,
    private val tokenBinding: Slot<SampleSourceBinding>?,
    private val metadataExtra: Slot<Entry>?,
    private val rating: Slot<Entry>?,
    private val extraBinderEntry: Slot<Entry>?,
    private val customActionAdapter: Adapter?,
    private val rawFactory: Factory?,
    private val remoteFlag: Slot<Boolean>?,
    private val customFloat: Slot<Float>?,
    private val queueEntry: Slot<Entry>?,
    private val queueEntryExtra: Slot<Entry>?,
    private val resultMapping: Mapping<Float, Entry>,
    private val foregroundText: Slot<String>?,
    private val flags: Flags,
    private val hashFlag: Slot<Boolean>?,
    private val readEntry: Slot<Entry>?,
    private val spatialInt: Slot<Int>?,
    private val streamFlag: Slot<Boolean>?,
    private val typeInt: Slot<Int>?,
    private val inputFlag: Slot<Boolean>?,
    private val variableIndex: Slot<Int>?,
    private val seekableFlag: Slot<Boolean>?,
    private val componentName: Slot<String>?,
    private val suppressedName: Slot<String>?,
    private val serviceName: Slot<String>?,
    private val durationUs: Slot<Long>?,
    private val writeMapping: Mapping<Int, Entry>?,
    private val outcomeTimeline: Slot<SinglePeriodTimeline>?,
    private val targetScale: Slot<Float>?,
    private val telephonyScale: Slot<Float>?,
    private val displayGroup: Slot<Grouping>?,
    private val failure: Slot<Failure>?,
    private val resultTable: Table<TextFieldState, Color, Int, Entry>,
    private val playbackTable: Table<TextFieldState, Color, Int, Entry>,
    private val styler: Slot<Entry>?,
    private val specializedProvider: Provider,
    private val equalsProvider: Provider,
    private val contents: List<Content>,
    private val ia2Flag: Slot<Boolean>?,
    private val typeFlag: Slot<Boolean>?,
) {

    // Because && binds tighter than ||, this reads as identity OR (type check AND all property
    // checks). For a non-snapshot or null argument the is-check fails and the result is false
    // without touching any property. A successful is-check smart-casts other, and Kotlin lets the
    // class read another instance's private properties. Each == on a nullable property is true for
    // two nulls, false for null against non-null, and otherwise calls that type's equals. Checks
    // stop at the first mismatch, so moving cheap or often-differing properties earlier only
    // changes speed, not the result.
    override fun equals(other: Any?) = this === other || other is SessionSnapshot
            && sourceId == other.sourceId
            && adTimelines == other.adTimelines
            && baseFlag == other.baseFlag
            && descriptionEntry == other.descriptionEntry
            && metadataEntry == other.metadataEntry
            && searchEntry == other.searchEntry
            && tokenEntry == other.tokenEntry
            && mediaItemEntry == other.mediaItemEntry
            && violation == other.violation
            && iconMetadata == other.iconMetadata
            && outputMetadata == other.outputMetadata
            && volumeMetadata == other.volumeMetadata
            && specializedFlag == other.specializedFlag
            && secondaryDescription == other.secondaryDescription
            && mediaItemCallback == other.mediaItemCallback
            && itemReceiver == other.itemReceiver
            && tokenBinding == other.tokenBinding
            && metadataExtra == other.metadataExtra
            && rating == other.rating
            && extraBinderEntry == other.extraBinderEntry
            && customActionAdapter == other.customActionAdapter
            && rawFactory == other.rawFactory
            && remoteFlag == other.remoteFlag
            && customFloat == other.customFloat
            && queueEntry == other.queueEntry
            && queueEntryExtra == other.queueEntryExtra
            && resultMapping == other.resultMapping
            && foregroundText == other.foregroundText
            && flags == other.flags
            && hashFlag == other.hashFlag
            && readEntry == other.readEntry
            && spatialInt == other.spatialInt
            && streamFlag == other.streamFlag
            && typeInt == other.typeInt
            && inputFlag == other.inputFlag
            && variableIndex == other.variableIndex
            && seekableFlag == other.seekableFlag
            && componentName == other.componentName
            && suppressedName == other.suppressedName
            && serviceName == other.serviceName
            && durationUs == other.durationUs
            && writeMapping == other.writeMapping
            && outcomeTimeline == other.outcomeTimeline
            && targetScale == other.targetScale
            && telephonyScale == other.telephonyScale
            && displayGroup == other.displayGroup
            && failure == other.failure
            && resultTable == other.resultTable
            && playbackTable == other.playbackTable
            && styler == other.styler
            && specializedProvider == other.specializedProvider
            && equalsProvider == other.equalsProvider
            && contents == other.contents
            && ia2Flag == other.ia2Flag
            && typeFlag == other.typeFlag

    // This wraps the properties in a list and returns the list's hash, which folds element hashes
    // in order as 31 * running + elementHash, starting from 1. A null element adds 0. For example,
    // two elements with hashes 1 and 2 give 31 * (31 * 1 + 1) + 2 = 994. Since order matters, the
    // list should keep the same properties as equals; equal snapshots then always produce equal
    // hashes.
    override fun hashCode() = listOf(
        sourceId, adTimelines, baseFlag, descriptionEntry, metadataEntry, searchEntry, tokenEntry,
        mediaItemEntry, violation, iconMetadata, outputMetadata, volumeMetadata, specializedFlag,
        secondaryDescription, mediaItemCallback, itemReceiver, tokenBinding, metadataExtra, rating,
        extraBinderEntry, customActionAdapter, rawFactory, remoteFlag, customFloat, queueEntry,
        queueEntryExtra, resultMapping, foregroundText, flags, hashFlag, readEntry, spatialInt,
        streamFlag, typeInt, inputFlag, variableIndex, seekableFlag, componentName, suppressedName,
        serviceName, durationUs, writeMapping, outcomeTimeline, targetScale, telephonyScale,
        displayGroup, failure, resultTable, playbackTable, styler, specializedProvider,
        equalsProvider, contents, ia2Flag, typeFlag,
    ).hashCode()
}
