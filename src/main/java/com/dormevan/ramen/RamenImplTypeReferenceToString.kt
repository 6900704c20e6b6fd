/*
 * Exposes values read from remoteMessage's nested TypeReference() object through the
 * setCinekitStatus getters. The five derived fields are computed once at construction and returned
 * unchanged. privacyManager is returned as passed in, deviceClient is cast each time equals()
 * runs, and TypeReference() always returns null.
 */
package com.dormevan.ramen

import o.`CommunicationMessageOuterClass$CommunicationMessageOrBuilder`
import o.`FPEventOuterClass$FPEvent$EventType$1`
import o.`LiveAnalyticsMessageOuterClass$1`
import o.`RemoteMessageOuterClass$RemoteMessage$OrientationChanged`
import o.getByteArray
import o.getWidth
import o.mergeToneMapSingleCmd
import o.setCheckoutOptions
import o.setCinekitStatus
import o.setCinekitStatusValue
import o.setMode
import o.zzatp

public class `RamenImpl$TypeReference$toString` internal constructor(
    remoteMessage: `RemoteMessageOuterClass$RemoteMessage$OrientationChanged`,
    private val privacyManager: `FPEventOuterClass$FPEvent$EventType$1`,
    private val deviceClient: setMode
) : setCinekitStatus {
    private val identifier: String = remoteMessage.TypeReference().TypeReference()

    /**
     * A null nested value falls back to getWidth(remoteMessage.TypeReference).
     */
    private val playerConfig: mergeToneMapSingleCmd =
        remoteMessage.TypeReference().getArrayClass() ?: getWidth(remoteMessage.TypeReference)

    /**
     * A null flag falls back to remoteMessage.getType(); true gives DEVELOPMENT and false gives
     * PRODUCTION.
     */
    private val environment: setCinekitStatusValue.getArrayClass =
        if (remoteMessage.TypeReference().containsTypeVariable() ?: remoteMessage.getType()) {
            setCinekitStatusValue.getArrayClass.DEVELOPMENT
        } else {
            setCinekitStatusValue.getArrayClass.PRODUCTION
        }

    private val enabled: Boolean = remoteMessage.TypeReference().getComponentType()

    private val endpoints: getByteArray<String> = remoteMessage.getArrayClass()

    /**
     * The cast is checked at call time, so a deviceClient of another type throws
     * ClassCastException here rather than in the constructor.
     */
    override fun equals(): `LiveAnalyticsMessageOuterClass$1` {
        return deviceClient as `LiveAnalyticsMessageOuterClass$1`
    }

    override fun getComponentType(): String {
        return identifier
    }

    override fun containsTypeVariable(): mergeToneMapSingleCmd {
        return playerConfig
    }

    override fun getArrayClass(): `FPEventOuterClass$FPEvent$EventType$1` {
        return privacyManager
    }

    override fun getRawType(): setCinekitStatusValue.getArrayClass {
        return environment
    }

    override fun TypeReference(): zzatp? {
        return null
    }

    override fun `TypeReference$SpecializedTypeReference`(): Boolean {
        return enabled
    }

    override fun createSpecializedTypeReference(): getByteArray<String> {
        return endpoints
    }

    /**
     * Calls the static factory on every request, and the result is not stored in this object.
     */
    override fun getType(): setCheckoutOptions {
        return `CommunicationMessageOuterClass$CommunicationMessageOrBuilder`.createSpecializedTypeReference()
    }
}
