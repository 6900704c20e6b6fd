/*
 * Wraps an optional cmd as a zero-argument function that returns its string list.
 */
package com.dormevan.ramen

import o.mergeColorBehaviorSingleCmd

internal class TypeReferenceListProvider(
    private val cmd: mergeColorBehaviorSingleCmd?
): () -> List<String> {
    override fun invoke() = componentType()

    /**
     * Null cmd or a null result from it gives an empty list.
     */
    fun componentType(): List<String> =
        cmd?.createSpecializedTypeReference()
            ?: listOf()
}
