/*
 * Builds fifteen fixed values the first time Messages is used. Each one comes from
 * shouldDumpInternalState.SuppressLint(), whose result gets a second SuppressLint call with five
 * named arguments: maybeSetString, actionName, callback, spacing and localException. Every
 * argument is the result of a no-argument call on setStatusBarBackgroundColor. The object holds
 * only read-only properties. Their initializers run once, top to bottom, and every later read sees
 * the same references.
 */
package o

/**
 * Copies of the base message, each overriding five of its values.
 */
object Messages {
    @JvmStatic
    val message1 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.ServiceStartNotAllowedException(),
        actionName = setStatusBarBackgroundColor.TargetApi(),
        callback = setStatusBarBackgroundColor.value(),
        spacing = setStatusBarBackgroundColor.SuppressLint(),
        localException = setStatusBarBackgroundColor.ForegroundServiceStartNotAllowedException()
    )

    /**
     * This initializer runs only after message1's has finished. If any call here or in another
     * initializer throws, the whole object fails to initialize. The first access then throws
     * ExceptionInInitializerError and later accesses throw NoClassDefFoundError, so none of the
     * fifteen values can be read.
     */
    @JvmStatic
    val message2 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.TypeReference(),
        actionName = setStatusBarBackgroundColor.getComponentType(),
        callback = setStatusBarBackgroundColor.containsTypeVariable(),
        spacing = setStatusBarBackgroundColor.createSpecializedTypeReference(),
        localException = setStatusBarBackgroundColor.getArrayClass()
    )

    /**
     * Kotlin evaluates named arguments in the order they are written at the call site, so
     * getRawType runs before equals here. Moving lines inside a call keeps each value in its named
     * slot but changes the order in which the calls run.
     */
    @JvmStatic
    val message3 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.getRawType(),
        actionName = setStatusBarBackgroundColor.equals(),
        callback = setStatusBarBackgroundColor.`TypeReference$SpecializedTypeReference`(),
        spacing = setStatusBarBackgroundColor.getType(),
        localException = setStatusBarBackgroundColor.`AudioTrack$StreamEventCallback`()
    )

    @JvmStatic
    val message4 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.`TypeReference$SpecializedBaseTypeReference`(),
        actionName = setStatusBarBackgroundColor.TypeReference_IA_2(),
        callback = setStatusBarBackgroundColor.RemoteActionCompatParcelizer(),
        spacing = setStatusBarBackgroundColor.`MediaParser$InputReader`(),
        localException = setStatusBarBackgroundColor.`MediaParser$SeekableInputReader`()
    )

    /**
     * None of these properties declares a type, so each takes whatever type the second
     * SuppressLint call returns. Changing that return type changes the public type of every
     * property, including what the static getters return to Java.
     */
    @JvmStatic
    val message5 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.`MediaParser$OutputConsumer`(),
        actionName = setStatusBarBackgroundColor.OutcomeReceiver(),
        callback = setStatusBarBackgroundColor.read(),
        spacing = setStatusBarBackgroundColor.`Spatializer$OnSpatializerStateChangedListener`(),
        localException = setStatusBarBackgroundColor.`MediaBrowserCompat$ItemReceiver`()
    )

    @JvmStatic
    val message6 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.write(),
        actionName = setStatusBarBackgroundColor.IconCompatParcelizer(),
        callback = setStatusBarBackgroundColor.`MediaBrowserCompat$SearchResultReceiver`(),
        spacing = setStatusBarBackgroundColor.`MediaBrowserCompat$CustomActionResultReceiver`(),
        localException = setStatusBarBackgroundColor.`MediaDescriptionCompat$1`()
    )

    @JvmStatic
    val message7 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.`MediaBrowserCompat$MediaItem`(),
        actionName = setStatusBarBackgroundColor.MediaDescriptionCompat(),
        callback = setStatusBarBackgroundColor.`RatingCompat$1`(),
        spacing = setStatusBarBackgroundColor.`MediaBrowserCompat$MediaItem$1`(),
        localException = setStatusBarBackgroundColor.`MediaMetadataCompat$1`()
    )

    /**
     * Across the fifteen messages, no member of setStatusBarBackgroundColor is called twice. A new
     * message therefore needs its own five calls rather than reusing an argument from another.
     */
    @JvmStatic
    val message8 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.RatingCompat(),
        actionName = setStatusBarBackgroundColor.MediaMetadataCompat(),
        callback = setStatusBarBackgroundColor.`MediaSessionCompat$ResultReceiverWrapper$1`(),
        spacing = setStatusBarBackgroundColor.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(),
        localException = setStatusBarBackgroundColor.`MediaSessionCompat$QueueItem$1`()
    )

    @JvmStatic
    val message9 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.`MediaSessionCompat$ResultReceiverWrapper`(),
        actionName = setStatusBarBackgroundColor.`MediaSessionCompat$QueueItem`(),
        callback = setStatusBarBackgroundColor.ParcelableVolumeInfo(),
        spacing = setStatusBarBackgroundColor.`MediaSessionCompat$Token`(),
        localException = setStatusBarBackgroundColor.`MediaSessionCompat$Token$1`()
    )

    @JvmStatic
    val message10 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.`ParcelableVolumeInfo$1`(),
        actionName = setStatusBarBackgroundColor.PlaybackStateCompat(),
        callback = setStatusBarBackgroundColor.`ResultReceiver$1`(),
        spacing = setStatusBarBackgroundColor.`PlaybackStateCompat$1`(),
        localException = setStatusBarBackgroundColor.`TelephonyCallback$DisplayInfoListener`()
    )

    /**
     * The base is fetched by its own shouldDumpInternalState.SuppressLint() call in every
     * initializer, not read from a shared property.
     */
    @JvmStatic
    val message11 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.TelephonyCallback(),
        actionName = setStatusBarBackgroundColor.`PlaybackStateCompat$CustomAction`(),
        callback = setStatusBarBackgroundColor.createFullyDrawnExecutor(),
        spacing = setStatusBarBackgroundColor.`PlaybackStateCompat$CustomAction$1`(),
        localException = setStatusBarBackgroundColor.`_access$001`()
    )

    @JvmStatic
    val message12 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.`WindowInsetsAnimation$Callback`(),
        actionName = setStatusBarBackgroundColor.OnReceiveContentListener(),
        callback = setStatusBarBackgroundColor.addContentView(),
        spacing = setStatusBarBackgroundColor.WindowInsetsAnimationControlListener(),
        localException = setStatusBarBackgroundColor.addMenuProvider()
    )

    @JvmStatic
    val message13 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.addOnContextAvailableListener(),
        actionName = setStatusBarBackgroundColor.initViewTreeOwners(),
        callback = setStatusBarBackgroundColor.addOnNewIntentListener(),
        spacing = setStatusBarBackgroundColor.addOnConfigurationChangedListener(),
        localException = setStatusBarBackgroundColor.addOnMultiWindowModeChangedListener()
    )

    @JvmStatic
    val message14 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.ensureViewModelStore(),
        actionName = setStatusBarBackgroundColor.addOnPictureInPictureModeChangedListener(),
        callback = setStatusBarBackgroundColor.getDefaultViewModelCreationExtras(),
        spacing = setStatusBarBackgroundColor.addOnTrimMemoryListener(),
        localException = setStatusBarBackgroundColor.getActivityResultRegistry()
    )

    /**
     * This is the last initializer, so object initialization ends once this call returns. A new
     * property whose initializer reads any of these messages must be declared below the message it
     * reads.
     */
    @JvmStatic
    val message15 = shouldDumpInternalState.SuppressLint().SuppressLint(
        maybeSetString = setStatusBarBackgroundColor.getFullyDrawnReporter(),
        actionName = setStatusBarBackgroundColor.getDefaultViewModelProviderFactory(),
        callback = setStatusBarBackgroundColor.getOnBackPressedDispatcher(),
        spacing = setStatusBarBackgroundColor.getLastCustomNonConfigurationInstance(),
        localException = setStatusBarBackgroundColor.invalidateMenu()
    )
}
