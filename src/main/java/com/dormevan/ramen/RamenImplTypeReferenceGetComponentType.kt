/*
 * Suspending callback that reads the current value from the held reference and records an
 * "ExperimentSegmentReceived" event with no properties; when that value is null,
 * Size.getArrayClass runs first.
 */
package com.dormevan.ramen

import o.AccountType
import o.PlaybackStateCompat
import o.Size
import o.getAudioSingleCmd

internal class RamenImplTypeReferenceGetComponentType(
    private val reference: AccountType.TypeReference<getAudioSingleCmd>
) : suspend () -> Unit {
    override suspend fun invoke() {

        val ramenEvent: getAudioSingleCmd? = this.reference.getComponentType

        if (ramenEvent == null) {
            Size.getArrayClass("")
        }
        PlaybackStateCompat.createSpecializedTypeReference(ramenEvent, "ExperimentSegmentReceived", emptyMap())
    }
}
