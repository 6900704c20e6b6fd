package o

/** Takes the presets panel's requests (TrackOverrideRequestFunction, TrackOverrideResetter, TrackOverrideSaver). */
fun interface OverrideHandler<T> {
    fun handle(request: T)
}

/** The same kind of receiver under the name that TrackOverrideAdder and TrackOverrideClearer give it. */
typealias OverrideSink<T> = ValueConsumer<T>
