/*
 * Computes a string once, at construction, by passing
 * changed.TypeReference().createSpecializedTypeReference() to track.containsTypeVariable;
 * getComponentType then returns that stored string on every call.
 */
package com.dormevan.ramen

import o.`RemoteMessageOuterClass$RemoteMessage$OrientationChanged`
import o.hasAudioTrack
import o.setModeValue

class RamenImplTypeReferenceGetType internal constructor(
    track: hasAudioTrack,
    changed: `RemoteMessageOuterClass$RemoteMessage$OrientationChanged`
): setModeValue {
    private val value = track.containsTypeVariable(
        changed.TypeReference().createSpecializedTypeReference()
    )

    override fun getComponentType(): String = value

}
