/*
 * Keeps the Oracle setup response from a local store and exposes it through observable holders,
 * and runs setting downloads through services built by oracleRetrofit. The init block seeds
 * safeSetupMutable from any cached string. setup() then sends the cached string, and every later
 * store value, through handleStoreValues, which creates or updates the _setup and settingsString
 * holders under setup_lock. start() turns each emission of a trigger flow from config into a
 * downloadSettings call, and concurrent calls share one in-flight deferred. Typed app settings are
 * derived from settingsString and cached per class.
 */
package com.dormevan.oracle

import android.content.Context
import com.dormevan.oracle.api.ErrorResponse
import com.dormevan.oracle.api.OracleService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.CommunicationMessageOuterClass
import o.FPEventOuterClass.FPEvent
import o.PlaybackStateCompat
import o.Promotion
import o.getBoolean
import o.getGravityForPopups
import o.hasDeviceInfo
import o.hasDialogMessage
import o.internalGetVerifier
import o.onImageLoaded
import o.setCinekitStatus
import o.setCinekitStatusValue
import o.setCmsSingleCmd
import o.setColorBehaviorSingleCmd
import o.setDeviceSingleCmd
import o.setHardwareSingleCmd
import o.setPanel
import o.setPanelValue
import o.zzajj
import o.zzajl
import o.zzajw
import o.zzaop
import o.zzapd
import o.zzape
import o.zzasf
import o.zzasg

public class OracleImpl(
    context: Context,
    private val config: setCinekitStatus,
    override val installManager: setPanelValue = setHardwareSingleCmd(context, config),
    private val oracleRetrofit: setPanel = setPanel(context, config, installManager),
    private val store: setDeviceSingleCmd = setDeviceSingleCmd(context),
    override val repository: setCmsSingleCmd = run {
        /**
         * The repository combines the store with four services from the same oracleRetrofit
         * factory that customServiceApi uses.
         */
        setColorBehaviorSingleCmd(
            store,
            oracleRetrofit.getComponentType_3.getArrayClass(OracleService.Users::class.java),
            oracleRetrofit.getComponentType_3.getArrayClass(OracleService.BrimeDex::class.java),
            oracleRetrofit.getComponentType_3.getArrayClass(OracleService.Purchases::class.java),
            oracleRetrofit.getComponentType_3.getArrayClass(OracleService.Calmezo::class.java)
        )
    },
    dispatcherProvider: hasDialogMessage = hasDeviceInfo
) : setCinekitStatusValue {

    // Two store values handled at once cannot both take the first-time branch in
    // handleStoreValues, because that check runs under this lock.
    private val setup_lock = Any()

    // Read-only views of the setup state
    override val isSetup: Boolean get() = setupDone
    // _setup is lateinit, so reading setup, currentSettings or currentUser before the first
    // handleStoreValues call throws UninitializedPropertyAccessException. isSetup and safeSetup
    // can be read at any time.
    override val setup: zzapd<OracleService.OracleResponse> get() = _setup
    override val currentSettings: OracleService.Settings? get() = setup.containsTypeVariable().equals
    override val currentUser: OracleService.User get() = setup.containsTypeVariable().TypeReference

    public override val safeSetup: zzapd<OracleService.OracleResponse> get() = safeSetupMutable

    // Mutable state
    private var setupDone: Boolean = false
    // Shared by concurrent downloadSettings calls. It is non-null only while a download runs, and
    // it is cleared on both success and failure.
    private var oracleSetupResponseDeferred: zzajj<FPEvent<OracleService.OracleResponse, ErrorResponse>>? = null
    private lateinit var _setup: zzaop<OracleService.OracleResponse>
    private lateinit var settingsString: zzaop<String>
    // Unlike _setup, this holder is assigned in init, so safeSetup can be read before setup()
    // runs.
    private val safeSetupMutable: zzaop<OracleService.OracleResponse?>

    // Asynchronous and concurrency helpers
    private val scope: zzajw = PlaybackStateCompat.TypeReference(dispatcherProvider.containsTypeVariable())
    private val mutex: zzasf = zzasg.TypeReference()

    init {
        // Restore previous setup from cache if existing
        val cachedSetupString = store.containsTypeVariable()
        // Null when the store has no string, so the holder then starts out empty.
        val cachedSetup = cachedSetupString?.let { string ->
            config.getType()
                .getComponentType(
                    OracleService.OracleResponse::class.java,
                    Promotion.createSpecializedTypeReference, null
                )
                .fromJson(string)
        }

        safeSetupMutable = zzape.getComponentType(cachedSetup)
    }

    override suspend fun setup() {
        val cachedSetupString = store.containsTypeVariable()

        // In case there is a cached setup it gets handled in the same function as updates
        cachedSetupString?.let {
            handleStoreValues(cachedSetupString)
        }

        // The callback is registered after the cached value is handled. The cached value is
        // applied first, and every later store value takes the update branch.
        store.getArrayClass = ::handleStoreValues
    }

    private fun handleStoreValues(rawSetupValue: String) {
        // Recompute new setup value
        val setupValue = config.getType()
            .getComponentType(OracleService.OracleResponse::class.java, Promotion.createSpecializedTypeReference, null)
            .fromJson(rawSetupValue)!!
        val jsonAdapter = config.getType()
            .getComponentType(Any::class.java, Promotion.createSpecializedTypeReference, null)
        // The raw JSON is parsed a second time as a generic map so that "settings" can be
        // re-serialized as its own string. getValue throws NoSuchElementException if the key is
        // absent, and !! throws if the JSON is the literal null.
        val settingsValues = (jsonAdapter.fromJson(rawSetupValue)!! as Map<String, Any?>).getValue("settings")
        val settingsString = jsonAdapter.toJson(settingsValues)
        synchronized(setup_lock) {
            // The first value creates the holders and sets setupDone. Later values only push new
            // contents into the existing holders, so collectors of setup and settingsString keep
            // their subscriptions.
            if (!isSetup) {
                this.settingsString = zzape.getComponentType(settingsString)
                _setup = zzape.getComponentType(setupValue)
                safeSetupMutable.TypeReference(setupValue)
                setupDone = true
            } else {
                // Update existing flows
                this.settingsString.TypeReference(settingsString)
                _setup.TypeReference(setupValue)
                safeSetupMutable.TypeReference(setupValue)
            }
        }
    }

    override fun start() {
        val triggerFlow = PlaybackStateCompat.createSpecializedTypeReference(config.containsTypeVariable().getComponentType(), -1, null)
        triggerFlow
            .onEach {
                // Each emission gets its own launch, so collecting the trigger flow is not
                // suspended while a download runs. The no-op hook ignores intermediate failures.
                scope.launch {
                    downloadSettings(NUM_DOWNLOAD_RETRIES) { _ -> Unit }
                }
            }
            .launchIn(scope)
    }

    /**
     * This method downloads the settings.
     * @param retries The number of retries in case of failure.
     * @param onIntermediateFailure Callback for intermediate failures
     * @return [FPEvent<OracleResponse, ErrorResponse>]
     */
    override suspend fun downloadSettings(
        retries: Int,
        onIntermediateFailure: getBoolean<FPEvent<OracleService.OracleResponse, ErrorResponse>, Unit>
    ): FPEvent<OracleService.OracleResponse, ErrorResponse> {

        // In case the initialization process has already started we reuse the deferred object
        mutex.TypeReference(null)
        // The field is read and, if empty, replaced between the two mutex calls. The local keeps
        // the earlier value, so the caller that creates the deferred sees null here and goes on to
        // download.
        val setupObject = oracleSetupResponseDeferred
        if (setupObject == null) {
            oracleSetupResponseDeferred = zzajl(null)
        }
        mutex.containsTypeVariable(null)

        // A caller that found an existing deferred returns its value when getComponentType gives
        // non-null. Otherwise it falls through and runs a download of its own.
        setupObject?.getComponentType()?.let {
            return it
        }

        val result = try {
            FPEvent.EventType.EventTypeVerifier.TypeReference(
                retries = retries,
                logicToExecute = { repository.getComponentType() },
                statusCheck = SetupFailureCheck,
                hook = onIntermediateFailure,
            )
        } catch (e: Throwable) {
            // A download that throws or is cancelled ends the callers waiting on it with the same
            // failure, and clearing the deferred lets the next call start a fresh download.
            oracleSetupResponseDeferred?.completeExceptionally(e)
            oracleSetupResponseDeferred = null
            throw e
        }

        // The result is handed to the shared deferred before the field is cleared, so callers
        // relying on it receive it and the next call starts a fresh download.
        oracleSetupResponseDeferred?.getArrayClass(result)

        oracleSetupResponseDeferred = null

        return result
    }

    /**
     * This function builds a service for [apiClass] using the Oracle retrofit instance
     * */
    public fun <T : Any> customServiceApi(apiClass: getGravityForPopups<T>): T {
        return oracleRetrofit.getComponentType_3.getArrayClass(apiClass.java)
    }

    /**
     * This function is a helper to provide JSON settings converted to specific [T] objects.
     */
    public inline fun <reified T : Any> appSettings(): zzapd<T> {
        return appSettings(T::class)
    }

    public fun <T : Any> safeAppSettings(kClass: getGravityForPopups<T>): T? {
        // appSettings reads the lateinit settingsString, which would throw before setup, so this
        // returns null instead.
        if (!isSetup) {
            return null
        }

        return appSettings(kClass).containsTypeVariable()
    }

    // Holds one derived holder per class, so repeated calls for the same class share one object.
    private val appSettingsCache = mutableMapOf<getGravityForPopups<*>, zzapd<*>>()

    override fun <T : Any> appSettings(kClass: getGravityForPopups<T>): zzapd<T> {
        // The cast is unchecked, but each entry is created for its own key class, so it matches T.
        return appSettingsCache.getOrPut(kClass) {
            // Each update parses the current settings string into [T]
            internalGetVerifier(settingsString) { _: String ->
                CommunicationMessageOuterClass.CommunicationMessageOrBuilder.getComponentType(
                    config.getType(), kClass, settingsString.containsTypeVariable()
                )!!
            }
        } as zzapd<T>
    }

    // Used as the statusCheck for the retry helper. It returns true only for FPEvent.TypeReference
    // results.
    private object SetupFailureCheck : onImageLoaded<Boolean>(1), getBoolean<FPEvent<OracleService.OracleResponse, ErrorResponse>, Boolean> {

        override fun invoke(result: FPEvent<OracleService.OracleResponse, ErrorResponse>): Boolean {
            return result is FPEvent.TypeReference
        }
    }

    public companion object {
        /**
         * start uses this count for every triggered download.
         */
        public const val NUM_DOWNLOAD_RETRIES = 1
    }
}
