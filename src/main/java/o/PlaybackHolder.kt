/*
 * Holds a large fixed set of playback-related values passed in at construction and gives two of
 * them back unchanged. Each constructor parameter is kept as a private val, so none is ever
 * reassigned after construction. Only the source identity and the provider of single-period ad
 * timelines can be reached from outside, through the two accessor methods. Neither accessor
 * changes state, so they can be called in any order and any number of times.
 */
package o

/**
 * The holder itself reads only sourceId and periods. Because tracks is a MutableList, its contents
 * can still change through any other reference to that same list, even though the field is never
 * reassigned.
 */
class PlaybackHolder(
    private val sourceId: SourceIdentity,
    private val periods: Provider<List<SinglePeriodAdTimeline>>,
    private val enabled: Provider<Boolean>,
    private val first: Reference<Item>,
    private val second: Reference<Item>,
    private val third: Reference<Item>,
    private val fourth: Reference<Item>,
    private val fifth: Reference<Item>,
    private val timeline: Reference<Timeline>,
    private val sharedMetadata: Reference<SharedSampleMetadata>,
    private val outputMetadata: Reference<SharedSampleMetadata>,
    private val contextMetadata: Reference<SharedSampleMetadata>,
    private val flagB: Reference<Boolean>,
    private val sixth: Reference<Item>,
    private val seventh: Reference<Item>,
    private val eighth: Reference<Item>,
    private val sourceBinding: Reference<SampleSourceBinding?>,
    private val ninth: Reference<Item?>,
    private val tenth: Reference<Item?>,
    private val eleventh: Reference<Item?>,
    private val adaptiveness: Adaptiveness,
    private val silenceFactory: SilenceMediaSourceFactory,
    private val flagC: Reference<Boolean>,
    private val volume: Reference<Float>,
    private val queueA: Reference<Item?>,
    private val queueB: Reference<Item?>,
    private val floatTransform: Transform<Float, Item>,
    private val name: Reference<String?>,
    private val flags: Flags,
    private val flagD: Reference<Boolean>,
    private val twelfth: Reference<Item>,
    private val intA: Reference<Int>,
    private val flagE: Reference<Boolean>,
    private val intB: Reference<Int>,
    private val flagF: Reference<Boolean>,
    private val intC: Reference<Int>,
    private val flagG: Reference<Boolean>,
    private val stringA: Reference<String>,
    private val stringB: Reference<String>,
    private val stringC: Reference<String>,
    private val longValue: Reference<Long>,
    private val intTransform: Transform<Int, Item>,
    private val singlePeriod: Reference<SinglePeriodTimeline?>,
    private val floatA: Reference<Float>,
    private val floatB: Reference<Float>,
    private val trackLambda: Reference<TrackLambda>,
    private val callback: Reference<Callback?>,
    private val invokerA: Invoker<TextFieldState, Owner, Int, Item>,
    private val invokerB: Invoker<TextFieldState, Owner, Int, Item>,
    private val thirteenth: Reference<Item?>,
    private val updaterA: Updater,
    private val updaterB: Updater,
    private val tracks: MutableList<Track>,
    private val flagH: Reference<Boolean>,
    private val flagI: Reference<Boolean>
) {
    // Returns the identity given at construction, so repeated calls yield the same object.
    fun sourceId(): SourceIdentity {
        return sourceId
    }

    // Returns the provider itself rather than a list read from it, so each caller decides when to
    // ask it for the period timelines.
    fun periods(): Provider<List<SinglePeriodAdTimeline>> {
        return periods
    }
}
