/*
 * Builds the SDK's components, connects them and runs their settings setup. The companion factory
 * creates each collaborator only after the ones it needs, so the concierge, oracle, theirs,
 * monopoly, customer support and pico come in a fixed order. It also launches startup tasks on its
 * own scope and hands a shared pico holder to parts built before pico exists. Constructing the
 * instance blocks while dependencies start. It may then launch StartupCheck followed by setup, and
 * it requests a security provider update. setup downloads settings and publishes progress and
 * results through a StateFlow, and concurrent callers share one pending result.
 */
package com.dormevan.ramen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dormevan.base.lifecycle.AppLifecycleObserver
import com.dormevan.oracle.OracleImpl
import com.dormevan.oracle.api.ErrorResponse
import com.dormevan.oracle.api.OracleService
import com.dormevan.oracle.api.OracleService.ForceUpdater.containsTypeVariable as ForceUpdateAction
import com.dormevan.pico.domain.entities.additionalInfo.pico.PicoAdditionalInfoProvider
import com.dormevan.ramen.`RamenImpl$TypeReference$2` as PicoConfigListener
import com.dormevan.ramen.`RamenImpl$TypeReference$5` as CustomerSupportMonopolySource
import com.dormevan.ramen.`RamenImpl$TypeReference$TypeReference` as SettingsFlow
import com.dormevan.ramen.`RamenImpl$TypeReference$containsTypeVariable` as ConciergeStartupTask
import com.dormevan.ramen.`RamenImpl$TypeReference$createSpecializedTypeReference` as PicoStartupTask
import com.dormevan.ramen.`RamenImpl$TypeReference$getArrayClass` as GimmeFiveConfigSource
import com.dormevan.ramen.`RamenImpl$TypeReference$getComponentType` as SegmentPicoSource
import com.dormevan.ramen.`RamenImpl$TypeReference$getType` as OracleSettingsSource
import com.dormevan.ramen.`RamenImpl$TypeReference$hashCode` as TheirsConfigSource
import com.dormevan.ramen.`RamenImpl$TypeReference$toString` as OracleConfigSource
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import o.`CommunicationMessageOuterClass$CommunicationMessage$MessageType$1` as SetupResult
import o.`CommunicationMessageOuterClass$CommunicationMessage$MessageType$1`.TypeReference as SetupFailure
import o.`CommunicationMessageOuterClass$CommunicationMessage$MessageType$1`.containsTypeVariable as SetupSuccess
import o.FPEventOuterClass as CurrentActivityProvider
import o.`FPEventOuterClass$FPEvent` as NetworkResult
import o.`FPEventOuterClass$FPEvent`.TypeReference as NetworkSuccess
import o.`FPEventOuterClass$FPEvent`.containsTypeVariable as NetworkFailure
import o.`FPEventOuterClass$FPEvent$EventType$1` as Concierge
import o.`PanelSingleCommandOuterClass$PanelSingleCommand` as CustomerSupport
import o.PlaybackStateCompat as RamenHelpers
import o.`RemoteMessageOuterClass$RemoteMessage$DataCase` as Ramen
import o.`RemoteMessageOuterClass$RemoteMessage$DataCase`.containsTypeVariable as SetupOutcome
import o.`RemoteMessageOuterClass$RemoteMessage$DataCase`.getArrayClass as SetupStatus
import o.`RemoteMessageOuterClass$RemoteMessage$DataCase`.getArrayClass.TypeReference as SetupInitializing
import o.`RemoteMessageOuterClass$RemoteMessage$DataCase`.getArrayClass.createSpecializedTypeReference as SetupCompleted
import o.`RemoteMessageOuterClass$RemoteMessage$DataCase`.getArrayClass.getArrayClass as SetupAttemptFailed
import o.`RemoteMessageOuterClass$RemoteMessage$DataCase`.getArrayClass.getComponentType as SetupError
import o.`RemoteMessageOuterClass$RemoteMessage$OrientationChanged` as RamenConfig
import o.clearAudioSingleCmd as ExperimentsSegmentReceivedManager
import o.`clearAudioSingleCmd$createSpecializedTypeReference` as SegmentCollection
import o.clearCinekitStatus as CustomerSupportImpl
import o.clearCmsSingleCmd as SegmentStorage
import o.clearDeviceSingleCmd as Legal
import o.clearExposurePreset2 as TheirsImpl
import o.clearExposureState as Theirs
import o.clearFiltersSingleCmd as GimmeFive
import o.clearHardwareSingleCmd as GimmeFiveImpl
import o.clearMessage as MetadataBuilder
import o.findValueByNumber as CurrentActivityProviderImpl
import o.getAntibandingModes as CheckReporter
import o.getAudioSingleCmd as Pico
import o.getPreviewOnly as PicoPriority
import o.`getToneMapSingleCmd$TypeReference` as PicoConfigSource
import o.`getToneMapSingleCmd$containsTypeVariable` as PicoAppInfoSource
import o.`getToneMapSingleCmd$createSpecializedTypeReference` as PicoOracleInfoSource
import o.`getToneMapSingleCmd$equals` as PicoSettingsSource
import o.`getToneMapSingleCmd$getArrayClass` as PicoDeviceInfoSource
import o.`getToneMapSingleCmd$getComponentType` as PicoMonopolyInfoSource
import o.`getToneMapSingleCmd$getRawType` as PicoConciergeInfoSource
import o.`getToneMapSingleCmd$hashCode` as PicoSettingsInfoSource
import o.hasAudioTrack as SharedStorage
import o.hasDeviceInfo as DefaultDispatcherProvider
import o.hasDialogMessage as DispatcherProvider
import o.hasLiveAnalytics as DebugTracker
import o.hasMedallionSingleCmd as DebugLogger
import o.hasPanelSingleCommand as DebugCommand
import o.hasPanelSingleCommand.getComponentType as DebugLevel
import o.hasProgressDialogMessage as DebugLoggers
import o.hasWbScalar as CheckClassSource
import o.mergeColorBehaviorSingleCmd as Monopoly
import o.mergeResolutionSingleCmd as MonopolyStorage
import o.setCallToAction as ReportClassSource
import o.setCinekitStatusValue as Oracle
import o.setHeight as LegalFactory
import o.setMode as CachedValue
import o.showAd as CheckReport

/**
 * Holds the wired components and exposes them through Ramen. Construction has side effects,
 * because the init block blocks on dependency startup and may start setup. The companion factory
 * is the place that builds every argument, including the shared pico holder.
 */
internal class RamenImpl(
    context: Application,
    config: RamenConfig,
    dispatcherProvider: DispatcherProvider,
    debugLogger: DebugLogger,
    override val concierge: Concierge,
    oracle: Oracle,
    legal: Legal,
    theirs: Theirs,
    currentActivityProvider: CurrentActivityProvider,
    gimmeFive: GimmeFive,
    monopoly: Monopoly?,
    customerSupport: CustomerSupport,
    pico: Pico,
    experimentsSegmentReceivedManager: ExperimentsSegmentReceivedManager
) : Ramen {

    companion object {
        private const val CONCIERGE_REPETITIVE_WARMUP_DELAY = 500L
        private const val CONCIERGE_SECOND_WARMUP_DELAY = 5000L
        private const val CONCIERGE_WARMUP_TENTATIVES = 60
        /**
         * Metadata keys under which a failed setup records its error type and description in the
         * debug tracker's error report.
         */
        private const val ERROR_DESCRIPTION_KEY = "errorDescription"
        private const val ERROR_TYPE_KEY = "errorType"
        private const val RETRIES_KEY = "retries"
        private const val WARMUP_ERRORS_KEY = "warmupErrors"

        /**
         * Creates collaborators so that each one's inputs already exist. The concierge comes
         * first, then the oracle (which reads the concierge and cached settings), legal, theirs,
         * the activity provider, gimmeFive, monopoly, customer support, the additional-info
         * provider and finally pico. The returned RamenImpl's constructor then runs the blocking
         * dependency start.
         */
        fun getComponentType(
            application: Application,
            config: RamenConfig,
            debugLogger: DebugLogger
        ): RamenImpl {
            val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
            // The logger tagged "ramen" goes to legal, monopoly, customer support, pico and the
            // returned instance. The caller's debugLogger is only used to derive it.
            val ramenLogger = DebugLoggers.createSpecializedTypeReference(debugLogger, "ramen")
            // This scope is separate from the instance's own scope, so the startup tasks launched
            // on it are not tied to the returned object.
            val appScope = CoroutineScope(dispatcherProvider.containsTypeVariable())
            val storage = SharedStorage.TypeReference.getComponentType()
            val context: Context = application

            val concierge = Concierge.getArrayClass.containsTypeVariable(context)
            // The concierge gets config.getComponentType before its startup task is launched on
            // the next line, so the task starts from a configured concierge.
            concierge.getComponentType(config.getComponentType)
            appScope.launch(block = ConciergeStartupTask(concierge, null) as suspend CoroutineScope.() -> Unit)

            // The oracle receives a CachedValue wrapping a source built from storage and config,
            // rather than the source itself.
            val oracleSettings = CachedValue(OracleSettingsSource(storage, config))
            val oracleImpl = OracleImpl(context, OracleConfigSource(config, concierge, oracleSettings))
            // The concrete OracleImpl is kept alongside the Oracle view because its installManager
            // and safeSetup are read later in this factory.
            val oracle: Oracle = oracleImpl

            val legal = LegalFactory.containsTypeVariable(context, oracle, ramenLogger)

            // The holder starts empty and is handed to TheirsConfigSource, SegmentPicoSource and
            // PicoStartupTask before pico is created. This is because pico's info sources need
            // monopoly, which needs theirs. Anything that reads the holder before pico is assigned
            // below sees null.
            val picoRef = Ref.ObjectRef<Pico>()
            val theirs = TheirsImpl(context, TheirsConfigSource(config, storage, concierge, picoRef))
            val currentActivityProvider = CurrentActivityProviderImpl(application)
            val gimmeFive = GimmeFiveImpl(context, GimmeFiveConfigSource(), currentActivityProvider)

            val monopoly = Monopoly.getArrayClass.containsTypeVariable(
                context,
                oracle,
                theirs.createSpecializedTypeReference,
                MonopolyStorage.getComponentType.getArrayClass(context),
                ramenLogger
            )

            val customerSupport = CustomerSupportImpl(
                context,
                concierge,
                oracle,
                null,
                config.getArrayClass(),
                CustomerSupportMonopolySource(monopoly),
                ramenLogger,
                8,
                null
            )

            // Collects app, device, oracle, monopoly, settings and concierge info sources into one
            // provider, which pico's config source receives.
            val additionalInfoProvider = PicoAdditionalInfoProvider.create(
                PicoAppInfoSource(config, application, null),
                PicoDeviceInfoSource(application, null),
                PicoOracleInfoSource(oracle, null),
                PicoMonopolyInfoSource(monopoly, oracle, null),
                PicoSettingsInfoSource(oracle, null),
                PicoConciergeInfoSource(concierge, ramenLogger, null)
            )
            val picoSettings = CachedValue(PicoSettingsSource(config))
            // Takes config.equals().getType() when it is non-null and otherwise falls back to
            // config.getType().
            val isDebug = config.equals().getType() ?: config.getType()
            // Filling the holder here makes pico visible to every object created earlier that
            // holds picoRef. The listener built from config is attached right after.
            picoRef.element = Pico.createSpecializedTypeReference.TypeReference(
                context,
                PicoConfigSource(config, additionalInfoProvider, concierge, isDebug, picoSettings),
                ramenLogger
            )
            (picoRef.element ?: throw UninitializedPropertyAccessException(""))
                .getComponentType(PicoConfigListener(config))

            // An install event is reported to pico only when the install manager returns one. It
            // is sent after pico exists, and its six fields are copied under fixed keys.
            val installEvent = oracleImpl.installManager.getArrayClass()
            if (installEvent != null) {
                RamenHelpers.createSpecializedTypeReference(
                    picoRef.element ?: throw UninitializedPropertyAccessException(""),
                    "Install",
                    mapOf(
                        "installed_before_pico" to installEvent.containsTypeVariable,
                        "backup_persistent_id_status" to installEvent.TypeReference,
                        "non_backup_persistent_id_status" to installEvent.createSpecializedTypeReference,
                        "new_app_version" to installEvent.getComponentType,
                        "old_app_version" to installEvent.toString,
                        "old_bundle_version" to installEvent.equals
                    )
                )
            }

            val segmentStorage = SegmentStorage(context)
            // Drops nulls from the oracle's safeSetup, so the segment manager only sees settings
            // once a setup response has been exposed.
            val settings = SettingsFlow(oracleImpl.safeSetup.filterNotNull())
            val experimentsSegmentReceivedManager = ExperimentsSegmentReceivedManager(
                segmentStorage,
                settings,
                DefaultDispatcherProvider,
                SegmentPicoSource(picoRef, null)
            )

            // Launched last, when the pico holder is already filled, so this task reads a set
            // value.
            appScope.launch(
                block = PicoStartupTask(ramenLogger, concierge, picoRef, null) as suspend CoroutineScope.() -> Unit
            )

            // Returning here triggers the constructor's init block, which blocks the calling
            // thread until initDependencies finishes.
            return RamenImpl(
                context = application,
                config = config,
                dispatcherProvider = dispatcherProvider,
                debugLogger = ramenLogger,
                concierge = concierge,
                oracle = oracle,
                legal = legal,
                theirs = theirs,
                currentActivityProvider = currentActivityProvider,
                gimmeFive = gimmeFive,
                monopoly = monopoly,
                customerSupport = customerSupport,
                pico = picoRef.element ?: throw UninitializedPropertyAccessException(""),
                experimentsSegmentReceivedManager = experimentsSegmentReceivedManager
            )
        }
    }

    @Volatile
    private var ramenSetupResultDeferred: CompletableDeferred<SetupResult<SetupError, SetupCompleted>>? = null
    private val debugLogger = debugLogger
    override val oracle: Oracle = oracle
    override val legal: Legal = legal
    val theirs: Theirs = theirs
    private val currentActivityProvider = currentActivityProvider
    val gimmeFive: GimmeFive = gimmeFive
    override val customerSupport: CustomerSupport = customerSupport
    override val pico: Pico = pico
    private val experimentsSegmentReceivedManager = experimentsSegmentReceivedManager
    /**
     * May be null. The monopoly getter throws when it is, and initDependencies skips its start
     * call.
     */
    private val _monopoly = monopoly

    /**
     * The instance's own scope, used to run StartupCheck and setup from init.
     */
    private val scope = CoroutineScope(dispatcherProvider.containsTypeVariable())
    val appLifecycleObserver: AppLifecycleObserver = config.TypeReference
    private val setupOptions = config.createSpecializedTypeReference
    /**
     * Starts at progress 0.0. setup moves it to 0.1, then through attempt failures, to 1.0, and
     * ends at SetupError or SetupCompleted.
     */
    private val _setupStatus = MutableStateFlow<SetupStatus>(SetupInitializing(0.0))

    override val setupStatus: StateFlow<SetupStatus>
        get() = _setupStatus

    /**
     * Throws instead of returning null, so a caller must only read monopoly when the configuration
     * built one.
     */
    override val monopoly: Monopoly
        get() = _monopoly ?: throw IllegalStateException("Trying to retrieve monopoly even though it is disabled. Double check your Ramen configuration!")

    /**
     * Logs instantiation, blocks until dependencies start, launches setup when the option is set,
     * then asks for a security provider update.
     */
    init {
        RamenHelpers.TypeReference(
            debugLogger,
            listOf("instantiated"),
            null,
            "Sent when Ramen is instantiated.",
            null,
            null,
            26
        )

        // runBlocking holds the constructing thread until oracle.setup, theirs, the monopoly start
        // and oracle.start have all returned.
        runBlocking { initDependencies() }

        // When this option is false, nothing here starts setup, and setupStatus stays at its
        // initial value until a caller runs setup.
        if (setupOptions.TypeReference) {
            scope.launch {
                // Runs in the same coroutine before setup. If the check throws, setup is never
                // reached from here.
                StartupCheck.run(this)
                setup()
            }
        }

        updateSecurityProviderAsync(context)
    }

    /**
     * Starts the collaborators in order: the lifecycle observer, then oracle.setup, theirs,
     * segment collection, monopoly, and oracle.start last.
     */
    private suspend fun initDependencies() {
        appLifecycleObserver.containsTypeVariable()

        oracle.setup()
        theirs.TypeReference()
        // launch returns at once, so segment collection keeps running on the manager's own scope
        // and is not awaited.
        experimentsSegmentReceivedManager.getArrayClass.launch(
            block = SegmentCollection(experimentsSegmentReceivedManager, null) as suspend CoroutineScope.() -> Unit
        )
        _monopoly?.getRawType()
        oracle.start()
    }

    /**
     * Opens a tracked debug command, then asks Play services to install or update the security
     * provider without waiting. Each listener callback closes the command and reports to pico.
     */
    private fun updateSecurityProviderAsync(context: Context) {
        val command = DebugCommand(listOf("updateSecurityProvider"))
        (debugLogger.getComponentType.createSpecializedTypeReference() as DebugTracker).TypeReference(command, null)

        ProviderInstaller.installIfNeededAsync(
            context,
            object : ProviderInstaller.ProviderInstallListener {
                // Closes the open command as a success and sends a debug-level success event to
                // pico.
                override fun onProviderInstalled() {
                    (debugLogger.getComponentType.createSpecializedTypeReference() as DebugTracker)
                        .createSpecializedTypeReference(command, null)

                    RamenHelpers.getComponentType(
                        pico,
                        PicoPriority.DEBUG,
                        "security_provider_installer_success",
                        "ramen_setup",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        1016
                    )
                }

                // Reports the failure to pico with whether Play services considers the error
                // user-resolvable. It then ends the command as an error carrying the same flag in
                // its metadata.
                override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                    val isUserResolvable = GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)

                    RamenHelpers.getComponentType(
                        pico,
                        PicoPriority.DEBUG,
                        "security_provider_installer_failure",
                        "ramen_setup",
                        null,
                        null,
                        null,
                        null,
                        null,
                        mapOf("isUserResolvable" to isUserResolvable),
                        504
                    )

                    val metadata = MetadataBuilder()
                    metadata.createSpecializedTypeReference.put("isUserResolvable", isUserResolvable)
                    (debugLogger.getComponentType.createSpecializedTypeReference() as DebugTracker).getArrayClass(
                        DebugCommand.containsTypeVariable(command, null, null, null, null, metadata, 15),
                        null
                    )
                }
            }
        )
    }

    /**
     * Returns the current completed status at once, or joins a setup already running, or downloads
     * settings itself. In that last case it maps the response to SetupCompleted or SetupError,
     * updates setupStatus, and hands the result to any waiting callers.
     */
    override suspend fun setup(): SetupResult<SetupError, SetupCompleted> {

        // After one successful setup, every later call returns success from the stored status
        // without touching the network.
        val currentStatus = setupStatus.value
        if (currentStatus is SetupCompleted) {
            return SetupSuccess(currentStatus)
        }

        // The deferred is non-null only while a setup call is running. It is cleared once that
        // call ends, so a failed setup can be retried by calling again. It is read, and created
        // when there is none, under one lock, so two calls on different threads cannot both start
        // a download; a caller arriving from here on waits on it.
        val pendingDeferred = synchronized(this) {
            ramenSetupResultDeferred.also { if (it == null) ramenSetupResultDeferred = CompletableDeferred() }
        }
        // Only a caller that found an existing deferred awaits here. If the running call completes
        // it, that result is returned unchanged. If it completes exceptionally, await rethrows.
        // For example, thread A finds null, creates the deferred and continues, while thread B
        // finds A's deferred and returns A's result.
        pendingDeferred?.await()?.let { pendingResult ->
            RamenHelpers.TypeReference(
                debugLogger,
                listOf("setup", "concurrent-init"),
                null,
                "Ramen setup was called more than once concurrently.",
                null,
                null,
                26
            )

            return pendingResult
        }

        // This start command is the parent for the error or success event that ends this setup.
        val startCommand = DebugCommand(listOf("setup"), null, "Ramen setup started.", null, null, 26, null)
        (debugLogger.getComponentType.createSpecializedTypeReference() as DebugTracker).TypeReference(startCommand, null)

        try {
            _setupStatus.value = SetupInitializing(0.1)

            // Begins with whatever response the oracle already exposes, which may be null.
            var oracleResponse = oracle.safeSetup.value
            // Uses the cache only when a response exists and the option allows it. Otherwise a
            // failed download leaves nothing.
            val useCachedResponse = oracleResponse != null && setupOptions.getComponentType

            // Each failed attempt moves setupStatus to SetupAttemptFailed with its description,
            // while successful attempts change nothing here.
            val onAttemptFailed: (NetworkResult<OracleService.OracleResponse, ErrorResponse>) -> Unit = { event ->
                if (event is NetworkFailure) {
                    _setupStatus.value = SetupAttemptFailed(RamenHelpers.getArrayClass(event.containsTypeVariable))
                }
            }

            // A timed out download yields null, leaving the cached response in place when it is used.
            val response = if (!useCachedResponse) {
                // Without a usable cache, a null timeout waits for the download with no limit. A
                // value of 15 waits up to 15000 ms.
                val timeoutSeconds = setupOptions.getArrayClass
                if (timeoutSeconds == null) {
                    oracle.downloadSettings(setupOptions.createSpecializedTypeReference, onAttemptFailed)
                } else {
                    withTimeoutOrNull(timeoutSeconds.toInt() * 1000L) {
                        oracle.downloadSettings(setupOptions.createSpecializedTypeReference, onAttemptFailed)
                    }
                }
            } else {
                // With a cache, the download is always bounded by this many seconds, and a timeout
                // falls back to the cached response.
                withTimeoutOrNull(setupOptions.containsTypeVariable * 1000L) {
                    oracle.downloadSettings(setupOptions.createSpecializedTypeReference, onAttemptFailed)
                }
            }

            // Progress reaches 1.0 whether the download succeeded, failed or timed out.
            _setupStatus.value = SetupInitializing(1.0)

            // A success replaces the response. Without a cache, a failure or timeout clears it.
            // With a cache, the earlier response is kept.
            if (response is NetworkSuccess) {
                oracleResponse = response.getArrayClass
            } else if (!useCachedResponse) {
                oracleResponse = null
            }

            val result: SetupResult<SetupError, SetupCompleted>
            if (oracleResponse == null) {
                // Only a NetworkFailure supplies its own type and description. Any other outcome
                // that leaves no response, including null from a timeout, is reported with the
                // fixed pair below.
                val (errorType, eventErrorDescription) = if (response is NetworkFailure) {
                    Pair(
                        RamenHelpers.createSpecializedTypeReference(response.containsTypeVariable),
                        RamenHelpers.getArrayClass(response.containsTypeVariable)
                    )
                } else {
                    Pair("successWithNullSetupModel", "Response is success, but setupModel is null")
                }

                val metadata = MetadataBuilder()
                metadata.createSpecializedTypeReference.put(ERROR_TYPE_KEY, errorType)
                metadata.createSpecializedTypeReference.put(ERROR_DESCRIPTION_KEY, eventErrorDescription)

                (debugLogger.getComponentType.createSpecializedTypeReference() as DebugTracker).getArrayClass(
                    DebugCommand.containsTypeVariable(
                        startCommand,
                        null,
                        DebugLevel.ERROR,
                        "Ramen setup returned an error.",
                        null,
                        metadata,
                        9
                    ),
                    null
                )

                // Publishing the error lets setupStatus observers see the failure, and the same
                // error is wrapped as the returned result.
                val error = SetupError(eventErrorDescription)
                _setupStatus.value = error
                result = SetupFailure(error)
            } else {
                // Maps the response's force-update action to an outcome. Every action listed here
                // gives a result, so the when needs no else branch.
                val outcome = when (oracleResponse.containsTypeVariable.getArrayClass) {
                    ForceUpdateAction.DO_NOTHING -> SetupOutcome.SUCCESS
                    ForceUpdateAction.SUGGEST_UPDATE -> SetupOutcome.UPDATE_SUGGESTED
                    ForceUpdateAction.FORCE_UPDATE -> SetupOutcome.UPDATE_REQUIRED
                }

                // Waits until the safe setup exposes the response that was just obtained.
                val setupResponse = oracleResponse
                // Suspends until safeSetup emits a value equal to this response, so status
                // observers never see completion before the oracle exposes it. If no equal value
                // arrives, setup stays suspended here.
                oracle.safeSetup.filter { it == setupResponse }.take(1).collect()

                val completed = SetupCompleted(outcome)
                // Completion is published only after safeSetup exposes the response, so a later
                // call takes the fast path at the top.
                _setupStatus.value = completed

                (debugLogger.getComponentType.createSpecializedTypeReference() as DebugTracker).createSpecializedTypeReference(
                    DebugCommand.containsTypeVariable(
                        startCommand,
                        null,
                        null,
                        "Ramen setup completed with success.",
                        null,
                        null,
                        27
                    ),
                    null
                )

                result = SetupSuccess(completed)
            }

            // Hands the result to callers waiting on the deferred. Clearing it afterwards lets a
            // call after a failure start a new download.
            ramenSetupResultDeferred?.complete(result)
            ramenSetupResultDeferred = null

            return result
        } catch (e: Throwable) {
            // A setup that throws or is cancelled ends the callers waiting on it with the same
            // failure, and clearing the deferred lets a later call retry.
            ramenSetupResultDeferred?.completeExceptionally(e)
            ramenSetupResultDeferred = null
            throw e
        }
    }

    /**
     * Checks two integers read from a handle that is created reflectively from names built out of
     * the byte tables. The handle and a timestamp are stored, so a run within the reuse window
     * skips creating a new one. A mismatch is reported and then thrown.
     */
    private object StartupCheck {
        private val SHORT_TABLE = byteArrayOf(
            69, 73, -101, -78, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6
        )
        const val FIRST_MARKER = 238
        private val STRING_TABLE = byteArrayOf(
            84, 22, 31, -49, 47, 6, 9, -44, 6, 56, -41, 51, -44, 8, 7, 53, -36,
            49, -36, -2, 56, -38, 51, -38, 48, 7, 7, -40, 7, 4, 51, 10, 6, 2, 9, 7, 3, -37, 47, -39,
            51, -37, 2, 56, 6, -42, 11, 5, 4, 49, -41, 9, 54, -38, 0, 7, 8, 0, 60, 1, -36, 53, 2,
            -42, 8, 10, 0, 48, -42, 54, -43, 6, 55, 4, 11, -44, 8, 50, 8, -39, 49, -44, 8, 4, 12, 0,
            59, -43, 8, 53, -41, 51, 4, 11, -40, -2, 12, 8, 0, 56, -39, 1, 13, 2, 6, 9, 49, -38, 6,
            6, 8, 6, 0, 11, -2, 60, 6, -44, 56, -43, 6, 50, -38, 7, 52, -45, 10, 4, 57, 5, 19, -4,
            20, 3, 0, 1, -48, 57, 21, 6, -60, 25, 40, 23, -5, 19, -7, 17, 11, -31, 26, 16, -7, 2, 9,
            24, 3, 6, -7, 15, 12, -45, 53, 6, 2, 3, 0, 4, 25, -5, 12, 5, 4, -37, 2, 8, 7, 4, 9, 3,
            51, -42, 7, 57, -40, 4, 2, 56, -37, -2, 15, -3, 11, 2, 14, 1, 53, 9, -40, 49, -44, 11,
            54, -43, 7, 9, 46, 11, -46, 58, -39, -1, 55, 9, 2, -44, 15, 5, 48, -40, 51, -38, 9, 49,
            5, 9, -43, 53, -42, 4, 57, 8, -44, 54, -43
        )
        const val SECOND_MARKER = 142

        /**
         * owner is passed only to the reflective helper that computes the token. init passes the
         * launching coroutine scope here.
         */
        fun run(owner: Any) {
            val lastCheck = (CheckClassSource.TypeReference(
                3 - (KeyEvent.getMaxKeyCode() shr 16),
                1109 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (18615 - KeyEvent.keyCodeFromString("")).toChar()
            ) as Class<*>).getField("TypeReference").getLong(null)
            val flags: Int = 1
            var handle: Any?
            if (lastCheck != -1L && lastCheck + 1921L >= SystemClock.elapsedRealtime()) {
                handle = (CheckClassSource.TypeReference(
                    3 - Color.green(0),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1109,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 18615).toChar()
                ) as Class<*>).getField("getComponentType").get(null)
            } else {
                // The class name is built by decodeEntry from table values, so changing
                // STRING_TABLE changes which class is loaded.
                val holderClass = Class.forName(
                    decodeEntry(STRING_TABLE[130].toInt(), STRING_TABLE[36].toInt(), 126)
                )
                val accessorName = decodeEntry(
                    STRING_TABLE[143].toInt(),
                    STRING_TABLE[59].toInt(),
                    STRING_TABLE[59].toInt() or 0x96
                )
                // When the accessor returns no context, the check returns here without storing
                // anything or comparing values.
                val context = (holderClass.getMethod(accessorName).invoke(null) as Context?)
                    ?.applicationContext ?: return

                // The token comes from a reflective helper called with owner. It is passed
                // unchanged to every handle creation below.
                val token: Int = unwrap {
                    val classSeed = (SHORT_TABLE[5] - 1).toByte().toInt()
                    val helperClass = Class.forName(decodeShortEntry(classSeed, classSeed, classSeed))
                    val methodSeed = (SHORT_TABLE[5] - 1).toByte().toInt()
                    val helperMethod = decodeShortEntry(methodSeed, SHORT_TABLE[5].toInt(), SHORT_TABLE[5].toInt())
                    helperClass.getMethod(helperMethod, Any::class.java).invoke(null, owner) as Int
                }

                val firstName = decodeEntry(
                    STRING_TABLE[54].toInt(),
                    (-STRING_TABLE[7]).toByte().toInt(),
                    STRING_TABLE[54].toInt()
                )
                // Creates the first handle from the context, the first name, the token and flags.
                handle = unwrap {
                    val length = PointF.length(0.0f, 0.0f)
                    (CheckClassSource.TypeReference(
                        TextUtils.indexOf("", '0') + 4,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1109,
                        (signOf(length) + 18615).toChar()
                    ) as Class<*>)
                        .getMethod("getArrayClass", Context::class.java, String::class.java, Int::class.java, Int::class.java)
                        .invoke(null, context, firstName, token, flags)
                }
                // The two integers read here decide whether a second handle is tried. A second and
                // third name are used only while the pair differs.
                val firstCheck: Int = unwrap {
                    (CheckClassSource.TypeReference(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 26,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 1679,
                        KeyEvent.getDeadChar(0, 0).toChar()
                    ) as Class<*>).getMethod("containsTypeVariable").invoke(handle) as Int
                }
                val secondCheck: Int = unwrap {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    (CheckClassSource.TypeReference(
                        26 - TextUtils.indexOf("", ""),
                        TextUtils.indexOf("", "", 0) + 1679,
                        (-1 - signOf(packedPosition)).toChar()
                    ) as Class<*>).getMethod("getComponentType").invoke(handle) as Int
                }
                // A second handle replaces the first only when its two reads disagree.
                if (secondCheck != firstCheck) {
                    val secondSeed = (-STRING_TABLE[70]).toByte().toInt()
                    val secondName = decodeEntry(STRING_TABLE[54].toInt(), secondSeed, secondSeed or 0x14)
                    handle = unwrap {
                        (CheckClassSource.TypeReference(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                            1109 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (18614 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>)
                            .getMethod("getArrayClass", Context::class.java, String::class.java, Int::class.java, Int::class.java)
                            .invoke(null, context, secondName, token, flags)
                    }
                    val thirdCheck: Int = unwrap {
                        val complexValue = TypedValue.complexToFloat(0)
                        (CheckClassSource.TypeReference(
                            signOf(complexValue) + 26,
                            1679 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            Color.red(0).toChar()
                        ) as Class<*>).getMethod("containsTypeVariable").invoke(handle) as Int
                    }
                    val fourthCheck: Int = unwrap {
                        val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        (CheckClassSource.TypeReference(
                            26 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1679,
                            signOf(complexFraction).toChar()
                        ) as Class<*>).getMethod("getComponentType").invoke(handle) as Int
                    }
                    // A third handle is created only when the second also disagrees. It is kept
                    // whatever its own reads return.
                    if (fourthCheck != thirdCheck) {
                        val thirdSeed = STRING_TABLE[54].toInt()
                        val thirdName = decodeEntry(thirdSeed, thirdSeed, thirdSeed or 0xa8)
                        handle = unwrap {
                            val uptime = SystemClock.uptimeMillis()
                            val uptimeAgain = SystemClock.uptimeMillis()
                            (CheckClassSource.TypeReference(
                                signOf(uptime) + 2,
                                1110 - signOf(uptimeAgain),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 18615).toChar()
                            ) as Class<*>)
                                .getMethod("getArrayClass", Context::class.java, String::class.java, Int::class.java, Int::class.java)
                                .invoke(null, context, thirdName, token, flags)
                        }
                        unwrap {
                            (CheckClassSource.TypeReference(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 26,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1679,
                                (MotionEvent.axisFromString("") + 1).toChar()
                            ) as Class<*>).getMethod("containsTypeVariable").invoke(handle) as Int
                        }
                        unwrap {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            (CheckClassSource.TypeReference(
                                TextUtils.getTrimmedLength("") + 26,
                                signOf(degrees) + 1679,
                                View.MeasureSpec.getSize(0).toChar()
                            ) as Class<*>).getMethod("getComponentType").invoke(handle) as Int
                        }
                    }
                }
                // Stores the chosen handle and the current elapsedRealtime, which the next run
                // compares against the 1921 ms window.
                val length = PointF.length(0.0f, 0.0f)
                val minVolume = AudioTrack.getMinVolume()
                (CheckClassSource.TypeReference(
                    TextUtils.getOffsetAfter("", 0) + 3,
                    signOf(length) + 1109,
                    (signOf(minVolume) + 18615).toChar()
                ) as Class<*>).getField("getComponentType").set(null, handle)
                (CheckClassSource.TypeReference(
                    (ViewConfiguration.getTapTimeout() shr 16) + 3,
                    TextUtils.indexOf("", "", 0) + 1109,
                    (18615 - View.MeasureSpec.getSize(0)).toChar()
                ) as Class<*>).getField("TypeReference").set(null, SystemClock.elapsedRealtime())
            }

            // Both paths end here with a handle, either reused or freshly stored, and two integers
            // are read from it for the final comparison.
            val currentCheck: Int = unwrap {
                val length = PointF.length(0.0f, 0.0f)
                (CheckClassSource.TypeReference(
                    26 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    1679 - signOf(length),
                    ExpandableListView.getPackedPositionType(0L).toChar()
                ) as Class<*>).getMethod("containsTypeVariable").invoke(handle) as Int
            }
            val expectedCheck: Int = unwrap {
                val elapsed = SystemClock.elapsedRealtime()
                (CheckClassSource.TypeReference(
                    27 - signOf(elapsed),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1679,
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                ) as Class<*>).getMethod("getComponentType").invoke(handle) as Int
            }
            // On a mismatch, the check builds a report, sends it through CheckReporter, calls a
            // reflectively found reporter, then throws with the expected value as the message.
            // Thrown from init's coroutine, this stops setup from running.
            if (expectedCheck != currentCheck) {
                val report = CheckReport(expectedCheck, currentCheck, 64)
                CheckReporter.createSpecializedTypeReference(report)
                // Shifting right 32 and masking keeps the report value's high word as the low 32
                // bits. The or then sets bit 35, for example a high word of 5 gives 0x800000005.
                val reportFlags = ((report.`MediaBrowserCompat$CustomActionResultReceiver`() shr 32) and 0xffffffffL) or 0x800000000L
                val reporter = unwrap {
                    (ReportClassSource.createSpecializedTypeReference(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31,
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        11 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>).getMethod("getComponentType").invoke(null)
                }
                val details = report.getComponentType
                unwrap {
                    (ReportClassSource.createSpecializedTypeReference(
                        TextUtils.indexOf("", '0', 0) + 21,
                        (View.combineMeasuredStates(0, 0) + 10713).toChar(),
                        11 - View.MeasureSpec.getMode(0)
                    ) as Class<*>)
                        .getMethod("getArrayClass", Int::class.java, Long::class.java, List::class.java, String::class.java)
                        .invoke(reporter, -288299954, reportFlags, details, null)
                }
                throw RuntimeException(expectedCheck.toString())
            }
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrap(block: () -> T): T =
            try {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the original exception is surfaced through its
                // cause.
                block()
            } catch (e: Throwable) {
                // An exception without a cause, such as one from the lookup itself, is rethrown
                // unchanged.
                throw e.cause ?: e
            }

        /**
         * Returns -1, 0 or 1. A NaN is neither above nor equal to zero, so it yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same mapping for doubles, where NaN also yields -1.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * Builds a string of 64 - 2*first bytes. The first byte is 100 - second, and each next
         * byte adds STRING_TABLE[index] - 6, with index starting at offset + 4. For example, first
         * = 20 gives 24 bytes.
         */
        private fun decodeEntry(first: Int, second: Int, offset: Int): String {
            val table = STRING_TABLE
            var index = offset + 4
            val length = 64 - first * 2
            var value = 100 - second
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = index++ + length - 6
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The String(bytes, 0) constructor sets each char to the byte's unsigned value
                    // with a zero high byte.
                    return java.lang.String(bytes, 0).toString()
                }
                // Reading past the table's end throws ArrayIndexOutOfBoundsException, so offset +
                // 4 + length - 1 must stay within STRING_TABLE.
                val step = table[index]
                index++
                position = next
                value = value + step - 6
            }
        }

        /**
         * Builds a string of first*4 + 16 bytes. The first byte is 106 - third, and each next byte
         * is the previous one minus SHORT_TABLE[index] plus 2.
         */
        private fun decodeShortEntry(first: Int, second: Int, third: Int): String {
            val table = SHORT_TABLE
            val length = first * 4 + 16
            var value = 106 - third
            // index starts at 18 - 15*second and is incremented before each read. A second value
            // above 1 gives a negative start and an out-of-bounds read.
            var index = 18 - second * 15
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = index - value + 2
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return java.lang.String(bytes, 0).toString()
                }
                val step = table[index]
                position = next
                // Subtracts the step here, whereas decodeEntry adds its step and subtracts 6.
                value = value - step + 2
            }
        }
    }
}
