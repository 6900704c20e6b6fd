package com.dormevan.base.livedata

/**
 * Used as a wrapper for data that is exposed via a
 * LiveData that represents an event.
 */
public open class Event<out T>(private val content: T) {
    public var hasBeenHandled: Boolean = false
        private set

    /**
     * Hands out the content only on the first call; every later call returns null.
     */
    public fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Does not mark the event as handled.
     */
    public fun peekContent(): T = content
}
