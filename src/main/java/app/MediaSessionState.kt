/*
 * Gathers references, lookups, info objects and a segment list passed in at construction and
 * exposes some of them through read-only properties. Each getter returns the very object it was
 * given, so this class shares state with its caller rather than owning a copy.
 */
package app

/**
 * Every dependency is fixed at construction, and no property can be reassigned afterwards.
 */
class MediaSessionState(
    private val metadataRef: Ref<Item>,
    private val tokenRef: Ref<Item>,
    private val sharedMetadataRef: Ref<SharedMetadata>,
    private val itemRef: Ref<Item>,
    private val sourceFactory: SourceFactory,
    private val scaleRef: Ref<Float>,
    private val queueItemRef: Ref<Item>,
    private val indexRef: Ref<Int>,
    private val ratioRef: Ref<Float>,
    private val listenerRef: Ref<Listener>,
    private val prepareErrorRef: Ref<PrepareError>,
    private val lookupARef: Lookup<TextFieldState, Key, Int, Item>,
    private val lookupBRef: Lookup<TextFieldState, Key, Int, Item>,
    private val ratingRef: Ref<Item>,
    private val specInfoRef: Info,
    private val equalsInfoRef: Info,
    private val segmentsRef: List<Segment>,
    private val flagARef: Ref<Boolean>,
    private val flagBRef: Ref<Boolean>
) {
    /**
     * The getter returns the constructor's object itself, not a copy, so callers and this class
     * see the same instance.
     */
    val ratio: Ref<Float>
        get() = ratioRef

    val listener: Ref<Listener>
        get() = listenerRef

    val prepareError: Ref<PrepareError>
        get() = prepareErrorRef

    val lookupA: Lookup<TextFieldState, Key, Int, Item>
        get() = lookupARef

    val lookupB: Lookup<TextFieldState, Key, Int, Item>
        get() = lookupBRef

    val rating: Ref<Item>
        get() = ratingRef

    val specInfo: Info
        get() = specInfoRef

    val equalsInfo: Info
        get() = equalsInfoRef

    /**
     * The list is handed out as given, so if the caller passed a mutable list, later changes to it
     * show up here.
     */
    val segments: List<Segment>
        get() = segmentsRef

    val flagA: Ref<Boolean>
        get() = flagARef

    val flagB: Ref<Boolean>
        get() = flagBRef
}
