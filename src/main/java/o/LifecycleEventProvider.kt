package o

/** Hands out the app's lifecycle as a stream of resume and pause events. */
interface LifecycleEventProvider {
    enum class Event { ON_RESUME, ON_PAUSE }
}
