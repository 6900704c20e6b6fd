package com.calmezo.remote

import java.util.function.Consumer

/**
 * Forwards each boolean result to the wrapped consumer.
 */
internal class InputReaderCallback(private val consumer: Consumer<Boolean>) :
    (Boolean) -> Unit {

    /**
     * Adapts a Java Consumer to a Kotlin function; values pass through unchanged.
     */
    override fun invoke(input: Boolean) {
        consumer.accept(input)
    }
}
