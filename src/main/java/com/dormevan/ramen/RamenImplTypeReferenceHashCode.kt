/*
 * Builds configuration objects from fixed dependencies, making a new instance on every call and
 * passing it only the constructor values it takes. getArrayClass passes all four,
 * createSpecializedTypeReference passes remoteMessage and privacyManager, and containsTypeVariable
 * passes remoteMessage alone. Nothing here is mutated, so the calls may come in any order or
 * repeat.
 */
package com.dormevan.ramen

import o.AccountType
import o.`FPEventOuterClass$FPEvent$EventType$1`
import o.`RemoteMessageOuterClass$RemoteMessage$OrientationChanged`
import o.clearFocusCurrentPosition
import o.clearIso
import o.clearLeftArcTransitionSpeed
import o.getAudioSingleCmd
import o.hasAudioTrack

public class `RamenImpl$TypeReference$hashCode` internal constructor(
    private val remoteMessage: `RemoteMessageOuterClass$RemoteMessage$OrientationChanged`,
    private val signatureHasher: hasAudioTrack,
    private val privacyManager: `FPEventOuterClass$FPEvent$EventType$1`,
    private val storage: AccountType.TypeReference<getAudioSingleCmd>
) : clearFocusCurrentPosition {
    /**
     * A new instance reruns its init, so a malformed value in remoteMessage throws
     * IllegalArgumentException on every call.
     */
    override fun getArrayClass(): clearIso {
        return `RamenImpl$TypeReference$hashCode$getArrayClass`(
            remoteMessage,
            signatureHasher,
            privacyManager,
            storage
        )
    }

    override fun createSpecializedTypeReference(): clearLeftArcTransitionSpeed {
        return `RamenImpl$TypeReference$hashCode$TypeReference`(
            remoteMessage,
            privacyManager
        )
    }

    override fun containsTypeVariable(): `RemoteMessageOuterClass$RemoteMessage$OrientationChanged`.getComponentType {
        return `RamenImpl$TypeReference$hashCode$createSpecializedTypeReference`(remoteMessage)
    }
}
