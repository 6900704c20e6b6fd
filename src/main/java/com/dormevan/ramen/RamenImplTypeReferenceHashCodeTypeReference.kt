/*
 * Adapts changed and idProvider to clearLeftArcTransitionSpeed. The boolean flag is captured once,
 * at construction, and idProvider is handed back unchanged. The two suspend methods call
 * changed.getComponentType() again on each call and forward to its TypeReference or
 * containsTypeVariable respectively.
 */
package com.dormevan.ramen

import o.`FPEventOuterClass$FPEvent$EventType$1`
import o.`RemoteMessageOuterClass$RemoteMessage$OrientationChanged`
import o.clearLeftArcTransitionSpeed

class RamenImplTypeReferenceHashCodeTypeReference internal constructor(
    private val changed: `RemoteMessageOuterClass$RemoteMessage$OrientationChanged`,
    private val idProvider: `FPEventOuterClass$FPEvent$EventType$1`
): clearLeftArcTransitionSpeed {
    private val flag = changed.getComponentType().getComponentType()

    override fun getArrayClass(): Boolean = flag

    override fun createSpecializedTypeReference(): `FPEventOuterClass$FPEvent$EventType$1` = idProvider

    override suspend fun getComponentType() {
        changed.getComponentType().TypeReference()
    }

    override suspend fun TypeReference() {
        changed.getComponentType().containsTypeVariable()
    }
}
