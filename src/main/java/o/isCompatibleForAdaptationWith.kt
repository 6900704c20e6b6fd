package o

/**
 * The app's colour palette (its Color.kt) under an obfuscated name: each member is one colour,
 * packed as Compose packs an sRGB colour. The greys are the ones ChangelogColors names; text is
 * white on them, the accent orange, and the save, error and link colours green, red and blue.
 */
object isCompatibleForAdaptationWith {
    private fun argb(color: Long) = color shl 32

    @JvmStatic fun write() = argb(0xFFFFFFFF)
    @JvmStatic fun IconCompatParcelizer() = argb(0xFF9E9E9E)
    @JvmStatic fun addMenuProvider() = argb(0xFFB3B3B3)
    @JvmStatic fun addContentView() = argb(0xFFE0E0E0)
    @JvmStatic fun `MediaBrowserCompat$ItemReceiver`() = argb(0xFFFF9800)
    @JvmStatic fun OutcomeReceiver() = argb(0xFFFFB74D)
    @JvmStatic fun `TelephonyCallback$DisplayInfoListener`() = argb(0xFF5A5A5A)
    @JvmStatic fun `MediaParser$OutputConsumer`() = argb(0xFF4CAF50)
    @JvmStatic fun OnReceiveContentListener() = argb(0xFFE53935)
    @JvmStatic fun addOnContextAvailableListener() = argb(0xFF2196F3)
    @JvmStatic fun `PlaybackStateCompat$1`() = argb(0xFF0F0F0F)
    @JvmStatic fun PlaybackStateCompat() = argb(0xFF1F1F1F)
    @JvmStatic fun getType() = argb(0xFF2B2B2B)
    @JvmStatic fun MediaMetadataCompat() = argb(0xFF3A3A3A)
    @JvmStatic fun `MediaSessionCompat$ResultReceiverWrapper$1`() = argb(0xFF636262)
    @JvmStatic fun RemoteActionCompatParcelizer() = argb(0xFF424242)
    @JvmStatic fun addOnTrimMemoryListener() = argb(0xFF757575)
    @JvmStatic fun containsTypeVariable() = argb(0xFF000000)
}
