package o

class WrappingMediaSource {
    companion object {
        @JvmStatic
        fun ForegroundServiceStartNotAllowedException(
            initialKeys: List<String>,
            pageSize: Int,
            dataSourceFactory: onCameraSurfacesReleased<in Int, keyFor>,
            coroutineScope: performOptionsMenuClosed,
            notificationContent: getColor,
            distanceFromEdgeDp: Int,
            maxSize: Int
        ) {
            val overlayComposition = notificationContent.ServiceStartNotAllowedException(592222722)
            // Bit 8 of the mask selects the default instance
            val scope = if ((maxSize and 8) != 0) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 else coroutineScope
            // When changed masked by 0x51 equals exactly 16 and the composer check passes,
            // ServiceStartNotAllowedException is skipped. For example, distanceFromEdgeDp 0x1FFF
            // passes on 0x1FF8.
            val pageLoader: (`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int) -> keyFor = { _, composer, changed ->
                if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                } else {
                    // Passes on the relevant changed bits of the outer call, with a fixed mask for the rest
                    ServiceStartNotAllowedException(
                        initialKeys, pageSize, dataSourceFactory, scope, false, 0L, 0L, null, composer,
                        (distanceFromEdgeDp and 0x70) or 8 or (distanceFromEdgeDp and 0x380) or (distanceFromEdgeDp and 0x1c00),
                        240
                    )
                }
                keyFor
            }
            // The cast throws ClassCastException if the result is not a recoverTempDocFiles.
            val wrappingPanel = getReenterTransition.TargetApi(overlayComposition, 2035938386, true, pageLoader) as recoverTempDocFiles<Any?, Any?, Any?, Any?>
            getEndValue.value(null, null, 0.0f, 0.0f, 0f, wrappingPanel, overlayComposition, 196608, 31)
            // When getArrayClass() returns null, no callback is registered and the function only
            // runs once here. The callback calls this function again with the already resolved
            // scope and the same maxSize. For example, 0x20 becomes 0x11 and 0x30 becomes 0x31:
            // the low bit is always set, and a lone upper bit of a pair moves down one place.
            overlayComposition.getArrayClass()?.let { targetHolder ->
                val valueHolder: (getColor, Int) -> keyFor = { composer, _ ->
                    // Calls itself again with the low bit set and each bit pair of the changed flags normalized
                    val changed = distanceFromEdgeDp or 1
                    val lowBits = changed and 0x12492492
                    val highBits = changed and 0x24924924
                    ForegroundServiceStartNotAllowedException(
                        initialKeys, pageSize, dataSourceFactory, scope, composer,
                        (changed and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits),
                        maxSize
                    )
                    keyFor
                }
                targetHolder.ForegroundServiceStartNotAllowedException(valueHolder as onRecordingToFileDescriptorStopped)
            }
        }
    }
}
