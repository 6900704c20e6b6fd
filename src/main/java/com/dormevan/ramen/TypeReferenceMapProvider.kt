/*
 * Implements hasCinekitStatus by returning the rawType map of the object that equals() yields on
 * the wrapped OrientationChanged.
 */
package com.dormevan.ramen

import o.`RemoteMessageOuterClass$RemoteMessage$OrientationChanged` as OrientationChanged
import o.hasCinekitStatus

internal class TypeReferenceMapProvider(
    private val changed: OrientationChanged
): hasCinekitStatus {
    override suspend fun TypeReference(): Map<String, Any> =
        changed.equals().rawType
}
