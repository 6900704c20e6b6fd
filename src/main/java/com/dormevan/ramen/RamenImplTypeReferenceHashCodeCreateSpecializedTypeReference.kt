/*
 * Reads a boolean once, at construction, from
 * changed.createSpecializedTypeReference().getArrayClass(); getArrayClass returns that stored
 * value, so later changes in changed are not seen.
 */
package com.dormevan.ramen

import o.`RemoteMessageOuterClass$RemoteMessage$OrientationChanged`

class RamenImplTypeReferenceHashCodeCreateSpecializedTypeReference internal constructor(
    changed: `RemoteMessageOuterClass$RemoteMessage$OrientationChanged`
) : `RemoteMessageOuterClass$RemoteMessage$OrientationChanged`.getComponentType {
    private val flag = changed.createSpecializedTypeReference().getArrayClass()

    override fun getArrayClass(): Boolean = flag
}
