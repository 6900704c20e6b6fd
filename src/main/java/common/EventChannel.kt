package common

/** Where events of one kind are sent to those that observe them. */
object EventChannel {
    /** Sends its values to its observers; TargetApi(value) posts one from any thread. */
    open class Emitter<T> : o.getContentPosition<T>()
}
