/*
 * Holds the typography constants of fifteen text styles, five values each: display, headline,
 * title, body and label, each in large, medium and small. Fonts and weights come from FontTokens.
 * Every line height, size and tracking is built in place as a TextSize from a packed Long, and all
 * of them use the same high word. All values are computed once, in declaration order, when the
 * object is first touched, so FontTokens must be usable by then. Each getter is static for Java
 * callers and is published under the name in its @get:JvmName rather than under the Kotlin
 * property name.
 */
package app

/**
 * Font, line height, size, tracking and weight of each text style.
 * Sizes pack the float bits into the low 32 bits and the unit type into the high bits.
 */
object TextScaleTokens {
    @JvmStatic
    @get:JvmName("ServiceStartNotAllowedException")
    val bodyLargeFont = FontTokens.textFont

    /**
     * Worked packing: 24f has the bits 0x41C00000. Masking keeps them as the low word, and the OR
     * sets the high word, giving 0x1_41C0_0000.
     */
    @JvmStatic
    @get:JvmName("SuppressLint")
    val bodyLargeLineHeight = TextSize(24f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * 16f has the bits 0x41800000 and packs to 0x1_4180_0000. The line height above is 8 more than
     * this size.
     */
    @JvmStatic
    @get:JvmName("TargetApi")
    val bodyLargeSize = TextSize(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * Tracking is a fraction here, yet it is packed with the same high word as the sizes. The bits
     * of 0.5f are 0x3F000000, giving 0x1_3F00_0000.
     */
    @JvmStatic
    @get:JvmName("ForegroundServiceStartNotAllowedException")
    val bodyLargeTracking = TextSize(.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * All body, display and headline styles, and titleLarge, use regularWeight.
     */
    @JvmStatic
    @get:JvmName("value")
    val bodyLargeWeight = FontTokens.regularWeight

    /**
     * Medium body is 2 smaller in size than large (16 to 14) and 4 smaller in line height (24 to
     * 20).
     */
    @JvmStatic
    @get:JvmName("TypeReference")
    val bodyMediumFont = FontTokens.textFont

    @JvmStatic
    @get:JvmName("createSpecializedTypeReference")
    val bodyMediumLineHeight = TextSize(20f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("getComponentType")
    val bodyMediumSize = TextSize(14f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("getArrayClass")
    val bodyMediumTracking = TextSize(.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("containsTypeVariable")
    val bodyMediumWeight = FontTokens.regularWeight

    /**
     * Small body keeps textFont and regularWeight, and only its sizes and tracking shrink.
     */
    @JvmStatic
    @get:JvmName("getRawType")
    val bodySmallFont = FontTokens.textFont

    @JvmStatic
    @get:JvmName("getType")
    val bodySmallLineHeight = TextSize(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("equals")
    val bodySmallSize = TextSize(12f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("AudioTrack\$StreamEventCallback")
    val bodySmallTracking = TextSize(.4f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("TypeReference\$SpecializedTypeReference")
    val bodySmallWeight = FontTokens.regularWeight

    /**
     * Display, headline and titleLarge take displayFont, and every other style takes textFont.
     */
    @JvmStatic
    @get:JvmName("TypeReference\$SpecializedBaseTypeReference")
    val displayLargeFont = FontTokens.displayFont

    @JvmStatic
    @get:JvmName("MediaParser\$InputReader")
    val displayLargeLineHeight = TextSize(64f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * At 57, this is the largest size in the object, with a line height of 64.
     */
    @JvmStatic
    @get:JvmName("TypeReference-IA")
    val displayLargeSize = TextSize(57f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    // Negated size; the unit type must be set before negating
    @JvmStatic
    @get:JvmName("MediaParser\$SeekableInputReader")
    val displayLargeTracking = run {
        // The value is built positive first, so that the negation below can read both the amount
        // and the unit type back from one TextSize.
        val tracking = TextSize(.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)
        // A zero unit type is treated as the Unspecified form, which has no sign to flip. require
        // throws IllegalArgumentException, and because this runs during object initialization,
        // reading any property of the object would then fail.
        require(tracking.unitType != 0L) { "Cannot perform operation for Unspecified type." }
        // The mask matters here. -0.2f has its sign bit set, so toLong() would sign-extend ones
        // into the high word and the OR could no longer keep the unit type apart. Masking with
        // 0xffffffff clears those bits before tracking's unit type is ORed back in.
        TextSize((-tracking.amount).toBits().toLong() and 0xffffffffL or tracking.unitType)
    }

    @JvmStatic
    @get:JvmName("RemoteActionCompatParcelizer")
    val displayLargeWeight = FontTokens.regularWeight

    @JvmStatic
    @get:JvmName("MediaParser\$OutputConsumer")
    val displayMediumFont = FontTokens.displayFont

    @JvmStatic
    @get:JvmName("Spatializer\$OnSpatializerStateChangedListener")
    val displayMediumLineHeight = TextSize(52f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("OutcomeReceiver")
    val displayMediumSize = TextSize(45f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * A zero tracking still carries the high word. The bits of 0f are all zero, so the packed
     * value is exactly 0x100000000 and not 0, which keeps it apart from the Unspecified form
     * checked above.
     */
    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$ItemReceiver")
    val displayMediumTracking = TextSize(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("read")
    val displayMediumWeight = FontTokens.regularWeight

    @JvmStatic
    @get:JvmName("write")
    val displaySmallFont = FontTokens.displayFont

    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$CustomActionResultReceiver")
    val displaySmallLineHeight = TextSize(44f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("IconCompatParcelizer")
    val displaySmallSize = TextSize(36f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaDescriptionCompat$1")
    val displaySmallTracking = TextSize(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$SearchResultReceiver")
    val displaySmallWeight = FontTokens.regularWeight

    /**
     * Headline sizes step down by 4 (32, 28, 24), and each line height is 8 more than its size.
     */
    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$MediaItem")
    val headlineLargeFont = FontTokens.displayFont

    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$MediaItem$1")
    val headlineLargeLineHeight = TextSize(40f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaDescriptionCompat")
    val headlineLargeSize = TextSize(32f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaMetadataCompat$1")
    val headlineLargeTracking = TextSize(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("RatingCompat$1")
    val headlineLargeWeight = FontTokens.regularWeight

    @JvmStatic
    @get:JvmName("RatingCompat")
    val headlineMediumFont = FontTokens.displayFont

    @JvmStatic
    @get:JvmName("MediaControllerCompat\$MediaControllerImplApi21\$ExtraBinderRequestResultReceiver")
    val headlineMediumLineHeight = TextSize(36f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaMetadataCompat")
    val headlineMediumSize = TextSize(28f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaSessionCompat\$QueueItem$1")
    val headlineMediumTracking = TextSize(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaSessionCompat\$ResultReceiverWrapper$1")
    val headlineMediumWeight = FontTokens.regularWeight

    @JvmStatic
    @get:JvmName("MediaSessionCompat\$ResultReceiverWrapper")
    val headlineSmallFont = FontTokens.displayFont

    @JvmStatic
    @get:JvmName("MediaSessionCompat\$Token")
    val headlineSmallLineHeight = TextSize(32f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaSessionCompat\$QueueItem")
    val headlineSmallSize = TextSize(24f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("MediaSessionCompat\$Token$1")
    val headlineSmallTracking = TextSize(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("ParcelableVolumeInfo")
    val headlineSmallWeight = FontTokens.regularWeight

    /**
     * Label styles use textFont with mediumWeight, and they are the only group in which all three
     * sizes take that weight.
     */
    @JvmStatic
    @get:JvmName("ParcelableVolumeInfo$1")
    val labelLargeFont = FontTokens.textFont

    @JvmStatic
    @get:JvmName("PlaybackStateCompat$1")
    val labelLargeLineHeight = TextSize(20f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("PlaybackStateCompat")
    val labelLargeSize = TextSize(14f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * 0.1 has no exact float form, so the stored low word holds the bits of the nearest float, not
     * of a decimal 0.1.
     */
    @JvmStatic
    @get:JvmName("TelephonyCallback\$DisplayInfoListener")
    val labelLargeTracking = TextSize(.1f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * Every label style, plus titleMedium and titleSmall, uses mediumWeight. Every other style
     * uses regularWeight.
     */
    @JvmStatic
    @get:JvmName("ResultReceiver$1")
    val labelLargeWeight = FontTokens.mediumWeight

    @JvmStatic
    @get:JvmName("TelephonyCallback")
    val labelMediumFont = FontTokens.textFont

    @JvmStatic
    @get:JvmName("PlaybackStateCompat\$CustomAction$1")
    val labelMediumLineHeight = TextSize(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("PlaybackStateCompat\$CustomAction")
    val labelMediumSize = TextSize(12f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("access$001")
    val labelMediumTracking = TextSize(.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("createFullyDrawnExecutor")
    val labelMediumWeight = FontTokens.mediumWeight

    @JvmStatic
    @get:JvmName("WindowInsetsAnimation\$Callback")
    val labelSmallFont = FontTokens.textFont

    @JvmStatic
    @get:JvmName("WindowInsetsAnimationControlListener")
    val labelSmallLineHeight = TextSize(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * At 11, this is the smallest size here, and its line height of 16 matches that of
     * labelMedium.
     */
    @JvmStatic
    @get:JvmName("OnReceiveContentListener")
    val labelSmallSize = TextSize(11f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("addMenuProvider")
    val labelSmallTracking = TextSize(.5f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("addContentView")
    val labelSmallWeight = FontTokens.mediumWeight

    /**
     * titleLarge is the only title that uses displayFont and regularWeight, matching the headline
     * styles rather than the other titles.
     */
    @JvmStatic
    @get:JvmName("addOnContextAvailableListener")
    val titleLargeFont = FontTokens.displayFont

    @JvmStatic
    @get:JvmName("addOnConfigurationChangedListener")
    val titleLargeLineHeight = TextSize(28f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("initViewTreeOwners")
    val titleLargeSize = TextSize(22f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("addOnMultiWindowModeChangedListener")
    val titleLargeTracking = TextSize(0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("addOnNewIntentListener")
    val titleLargeWeight = FontTokens.regularWeight

    /**
     * titleMedium's size and line height equal bodyLarge's (16 and 24), but its tracking (0.2) and
     * weight (medium) differ.
     */
    @JvmStatic
    @get:JvmName("ensureViewModelStore")
    val titleMediumFont = FontTokens.textFont

    @JvmStatic
    @get:JvmName("addOnTrimMemoryListener")
    val titleMediumLineHeight = TextSize(24f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("addOnPictureInPictureModeChangedListener")
    val titleMediumSize = TextSize(16f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("getActivityResultRegistry")
    val titleMediumTracking = TextSize(.2f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("getDefaultViewModelCreationExtras")
    val titleMediumWeight = FontTokens.mediumWeight

    @JvmStatic
    @get:JvmName("getFullyDrawnReporter")
    val titleSmallFont = FontTokens.textFont

    @JvmStatic
    @get:JvmName("getLastCustomNonConfigurationInstance")
    val titleSmallLineHeight = TextSize(20f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("getDefaultViewModelProviderFactory")
    val titleSmallSize = TextSize(14f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    @JvmStatic
    @get:JvmName("invalidateMenu")
    val titleSmallTracking = TextSize(.1f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * This is the last value to be initialized. Any first read of the object runs every
     * initializer above, including the require check for displayLargeTracking.
     */
    @JvmStatic
    @get:JvmName("getOnBackPressedDispatcher")
    val titleSmallWeight = FontTokens.mediumWeight
}
