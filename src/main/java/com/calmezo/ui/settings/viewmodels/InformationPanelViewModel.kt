/*
 * Backs the settings information panel: it sends one-shot view actions through a shared flow and
 * keeps Compose state for the labs toggle, the loading flag and the yearly price, plus a state
 * flow for the subscriptions panel. Construction reads the labs flag, starts watching purchase
 * state, fetches the yearly plan price and then follows labs changes. upgradeToYearly stores the
 * product id, sets loading and starts the purchase flow; the onPurchase* callbacks then clear
 * loading and report events tagged with that id. onStart takes a snapshot of the labs flag, so
 * onStop can reload the camera when the flag changed and revertChanges can put it back. A
 * companion object holds string-decoding helpers that resolve their steps by reflection.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.settings.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.R
import common.InformationPanelContract
import common.InformationViewActions
import common.LabsState
import com.dormevan.ramen.Ramen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CharCursor
import o.ClassResolver
import common.EmptyResult
import common.StateHolder
import common.ValueProvider
import common.ValueSource
import common.InformationViewActions as ViewAction
import o.MutableValue
import com.dormevan.monopoly.product.Product as Subscription
import com.dormevan.ramen.Ramen as SubscriptionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as CameraStateOuterClass
import o.PurchaseState as LocalMediaDrmCallback
import com.dormevan.ramen.PurchaseFlow as clearAllKeyRequestProperties
import o.getAudioEncoderOrBuilder
import o.hasReachedServerSideInsertedAdsTransition
import o.hasTintRange
import o.isIgnorableServerSideAdInsertionPeriodChange
import o.onSurfaceCreated
import common.PlanChange
import common.PurchaseOutcome
import common.RamenEvent
import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.onEmailIsMissing
import o.onPresetQrCodeClicked
import o.requireDialog
import com.dormevan.networking.NetworkError
import com.calmezo.ramen.oracle.LegacyGiftCodeResponse
import core.AnalyticsEvent
import core.NetworkErrorReport
import app.fetchLegacyGiftCode
import com.dormevan.oracle.models.ErrorResponse
import o.setDeviceInfo.ServiceStartNotAllowedException as launchTask
import adjust.ViewModelScopes.scopeOf as viewModelCoroutineScope
import android.net.Uri
import com.calmezo.camera.CameraManager
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.ktx.Firebase
import common.CallDispatcher
import kotlinx.coroutines.flow.update
import android.app.Activity
import o.MediaCodecVideoRendererVideoFrameProcessorManager1
import com.dormevan.ramen.PurchaseFlow.ReplacementMode as acquireSessionAndGetOfflineLicenseKeySetIdOnHandlerThread
import com.dormevan.ramen.PurchaseFlow as releaseManagerOnHandlerThread
import app.Outcome
import android.content.Context
import adjust.CoroutineLauncher as CoroutineLaunchers
import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModelPrivacySettingsCoroutine as PrivacySettingsClickedBlock
import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModelVersionCoroutine as VersionClickedBlock
import adjust.ViewModelScopes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InformationPanelViewModel @Inject constructor(
  private val app: Application,
  private val ramen: Ramen,
  private val defaultDispatcher: CoroutineDispatcher
) : ViewModel(), InformationPanelContract {

  /**
   * Holds no replay, so an action emitted while nobody collects is not kept for a later collector.
   */
  private val _viewAction = MutableSharedFlow<InformationViewActions>()
  /**
   * Exposes the same flow object typed as read-only, so only this class can emit.
   */
  val viewAction: SharedFlow<InformationViewActions> =
    _viewAction
  /**
   * Starting value for the labs toggle, taken at construction; onStart overwrites it and onStop
   * and revertChanges read it, so until onStart runs they see this construction-time value.
   */
  private var wasCalmezoLabsActive: Boolean =
    LabsState.dispatch(arrayOf(), 973720353, -973720344, System.currentTimeMillis().toInt()) as Boolean
    /**
     * This view model provides the information panel's data.
     */
  private val isLabsEnabledDelegate = mutableStateOf(wasCalmezoLabsActive)
  /**
   * Reads and writes go through Compose state, so a composable reading this recomposes when the
   * collector in init assigns a new value.
   */
  internal var isLabsEnabled by isLabsEnabledDelegate
    /**
     * Read once at construction from the app's package; unlike the URLs below it cannot be reassigned.
     */
  private val versionInfo: String = retrieveVersionInfo()
  /**
   * Starts empty and is not assigned anywhere in this class.
   */
  private var privacyNoticeUrl: String = ""
  private var termsOfServiceUrl: String = ""
  private val isCalmezoLabsShown = true
    /**
     * Provides the selling price of the yearly subscription.
     */
  private val yearlySubscriptionItemPrice: MutableState<String> = mutableStateOf("")
    /**
     * When this is `true`, an operation is in progress.
     */
  private val isLoading: MutableState<Boolean> = mutableStateOf(false)
  /**
   * Starts false, so the subscriptions panel is hidden until showSubscriptionsPanel is called.
   */
  private val _shouldShowSubscriptionsPanel = MutableStateFlow(false)
  val shouldShowYearlySwitch: StateFlow<Boolean> = _shouldShowSubscriptionsPanel

  /**
   * Runs after the properties above it and before those below it, so onWebClicked, the lambdas and
   * processingProductId are not yet initialized at this point; anything called directly from here
   * may only use members declared above.
   */
  init {
    observePurchaseState()
    // The price lookup runs first and the labs collection starts only after it returns, so a slow
    // product lookup also delays labs updates.
    viewModelScope.launch {
      updateYearlySubscriptionPrice()
      // this flow never completes, so the coroutine stays here until the scope is cancelled
      @Suppress("UNCHECKED_CAST")
      (LabsState.dispatch(arrayOf(), -916992973, 916992974, System.currentTimeMillis().toInt()) as SharedFlow<Boolean>)
        .collect { isLabsEnabled = it }
    }
  }

  /**
   * Emission happens on defaultDispatcher in its own coroutine, so the caller returns at once;
   * emit suspends until every current collector has taken the action.
   */
  private val onWebClicked: (String) -> Unit = { url ->
    viewModelScope.launch(defaultDispatcher) {
      _viewAction.emit(InformationViewActions.OpenExternalUrl(url))
    }
  }

  /**
   * Reads the delegated state on every call, so it always returns the current toggle value rather
   * than the one at construction.
   */
  private val isCalmezoLabsEnabledProvider: () -> Boolean =
    { isLabsEnabled }

  /**
   * Returns the requested state unchanged; it stores nothing and sends no action.
   */
  private val onCalmezoLabsCheckedChanged: (Boolean) -> Boolean = { shouldEnable ->
    shouldEnable
  }




    /**
     * Product being bought; set by UpgradeCoroutine before the purchase flow starts and read by
     * the success, pending and cancel callbacks to tag their events. Nothing here clears it, so
     * each callback uses the id from the latest upgrade, and while it is null the id-tagged events
     * are skipped.
     */
    private var processingProductId: String? = null






    companion object {
        private val emptyBytes = ByteArray(0)
        /**
         * With stateIndex 0 the init block below sets this to 25.
         */
        private var stateIndex: Int = 0
        private var stateSeed: Int = 0
        private var decodeKey: Long = 0x0L
        private val slotCount: Int = 20

        /**
         * Calls initDecodeKey before anything else can run decryptString, so decodeKey is never
         * read as its declared initial value.
         */
        init {
            stateIndex = 0
            stateSeed = 1
            initDecodeKey()
            var counter: Int = stateIndex
            // The xor plus doubled and-term equals counter + 25; for counter 0 that is 25 + 0 =
            // 25, and 25 % 128 leaves stateSeed at 25.
            counter = (counter xor 25) + ((counter and 25) shl 1)
            stateSeed = counter % 128
            val parity: Int = counter % 2
        }

        // Decodes an encoded string: every char after the 4-char header is replaced
        // through methods resolved by reflection at runtime.
        private fun decryptString(seed: Int, chars: CharArray, result: Array<Any?>) {
            // Positions 0 to 3 of the prepared array are a header: they are used as the xor mask
            // selected by position % 4 and are cut off the result.
            val cursor = CharCursor()
            val decoded: CharArray = CharCursor.prepare(decodeKey xor 0xfaea2169c0dca982UL.toLong(), chars, seed)
            cursor.position = 4
            // The loop body itself never changes cursor.position; only the reflected call at the
            // end of each pass moves it, so the loop ends only through that call.
            while (cursor.position < decoded.size) {
                cursor.keyPosition = cursor.position - 4
                val target = cursor.position
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.keyPosition.toLong()
                val key = decodeKey
                val charValue: Char
                try {
                    // Each resolved Method is cached in ClassResolver.methodCache under a fixed
                    // key, so class lookup and getMethod happen once per process and later
                    // characters reuse the cached Method.
                    var method: Any? = ClassResolver.methodCache.get(-1331542115)
                    if (method == null) {
                        val type = ClassResolver.resolveClass(
                            11 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            1700 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameResult = arrayOfNulls<Any>(1)
                        // With all three arguments zero, decodeString writes one byte and returns
                        // before reading its byte table.
                        decodeString(zero.toInt(), zero.toInt(), zero.toShort(), nameResult)
                        method = type.getMethod(
                            nameResult[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ClassResolver.methodCache.put(-1331542115, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in an
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, and the wrapper is thrown when there is none.
                    throw e.cause ?: e
                }
                // Overwrites the character in place, so later passes read the decoded value if
                // they index this position.
                decoded[target] = charValue
                try {
                    var advance: Any? = ClassResolver.methodCache.get(1367199958)
                    if (advance == null) {
                        advance = (ClassResolver.resolveClass(
                            TextUtils.indexOf("", '0') + 17,
                            1882 - (android.os.Process.myTid() shr 22),
                            View.MeasureSpec.getMode(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(1367199958, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header characters, so the result is four shorter than the prepared
            // array.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        private val encodedBytes: ByteArray = byteArrayOf()

        @JvmStatic
        internal fun initDecodeKey() {
            // Assigned from the companion init before any decoding, and also callable on its own
            // to reset the key.
            decodeKey = 3999146785990287901L
        }

        // Rebuilds a string from the encoded byte table, one running sum per character
        private fun decodeString(offset: Int, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            // Starting byte value and table index come from offset and shift; each later character
            // adds the next table byte to the running value.
            var value = 67 - offset * 3
            var index = 3 - shift * 3
            val scaledLength = lengthSeed * 3
            val data = encodedBytes
            // Output length is 1 - 3 * lengthSeed; for lengthSeed 0 that is one byte and last is
            // 0, so the loop stores one value and returns before adding any table byte.
            val result = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            val position: Int
            if (data == null) {
                value += index
                position = 0
            } else {
                position = 0
            }
            var current = position
            while (true) {
                result[current] = value.toByte()
                index++
                if (current == last) {
                    // Uses the String(byte[], hibyte) constructor, so each byte becomes one char
                    // whose high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                current++
                value += data[index]
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The unchecked cast lets any Throwable be thrown without wrapping; the
            // RuntimeException return type only lets callers write throw rethrow(e), because the
            // function never returns.
            throw thrown as T
        }
    
    }







    /**
     * The active subscription, looked up through an indirect call on [ramen].
     */
    val activeSubscription: Subscription
        get() {
            // Computed on every read through a dispatch on ramen; nothing is cached, so each
            // access repeats the lookup.
            return SubscriptionService.dispatch(arrayOf<Any?>(ramen), -1629747062, 1629747079, System.identityHashCode(ramen)) as Subscription
        }

    // Launches a coroutine in the view model's scope that keeps collecting the purchase state flow.
    private fun observePurchaseState(): CameraStateOuterClass {
        // Returns the Job, so the caller could cancel the observation; init ignores it, and the
        // coroutine lives as long as the scope.
        val scope: CoroutineScope = isIgnorableServerSideAdInsertionPeriodChange.containsTypeVariable(this)
        return hasTintRange.containsTypeVariable(scope, null, null, {
            val args = arrayOfNulls<Any>(1)
            args[0] = ramen
            // The flow is taken from the purchase manager obtained through ramen, and each emitted
            // state is handed to a collector built with this view model.
            val purchaseStates: getAudioEncoderOrBuilder<LocalMediaDrmCallback> =
                (onSurfaceCreated.containsTypeVariable(
                    args,
                    -758642696,
                    758642722,
                    System.identityHashCode(args[0])
                ) as clearAllKeyRequestProperties).TypeReference()
            purchaseStates.collect(PurchaseStateCollector(this@InformationPanelViewModel))
        }, 3)
    }


    /**
     * Runs its work in a coroutine, so it returns before loading is cleared or any event is
     * reported.
     */
    fun onPurchaseSuccessful() {
        val scope = isIgnorableServerSideAdInsertionPeriodChange.containsTypeVariable(this)

        // Waits for the Ramen call to finish, then hides the panel and reports the purchase.
        class PurchaseStateCollector(
            private val viewModel: InformationPanelViewModel,
            completion: getOnboardingEnabled<in PurchaseStateCollector>?,
        ) : onEmailIsMissing(2, completion as getOnboardingEnabled<Any?>?),
            PermissionsScreenKtMandatoryPermissionsDeniedDialog5<Any?, Any?, Any?> {

            private var label = 0

            // State machine for the coroutine: label 0 is the first entry, label 1 is the resume
            // after the Ramen call, and any other value means it was resumed without being
            // started.
            public override fun invokeSuspend(result: Any?): Any? {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // A failed resume value carries the exception to rethrow here, so a
                        // failure of the previous step ends the coroutine instead of running the
                        // steps below.
                        if (result is getMustShowImportError.containsTypeVariable) {
                            throw result.createSpecializedTypeReference
                        }
                        val ramen = viewModel.ramen
                        // Set before the call so that, when the call suspends and later resumes
                        // this coroutine, invokeSuspend enters branch 1 instead of starting over.
                        label = 1
                        // Suspending Ramen call; this coroutine resumes when it completes.
                        if (Ramen.dispatch(arrayOf<Any?>(ramen, this), 1226461393, -1226461365,
                                System.identityHashCode(ramen)) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        if (result is getMustShowImportError.containsTypeVariable) {
                            throw result.createSpecializedTypeReference
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached directly when the call returns without suspending, or through branch 1
                // after it resumes; both paths then run the same steps.
                viewModel.isLoading.value = false
                viewModel.hideSubscriptionsPanel()
                val productId = viewModel.processingProductId
                // Without a stored product id only PurchaseFinished is reported; with one,
                // PurchaseSucceeded and ProductPurchased are sent first, in one array.
                if (productId != null) {
                    val ramen = viewModel.ramen
                    val events = arrayOf<RamenEvent>(
                        RamenEvent.PurchaseSucceeded,
                        RamenEvent.ProductPurchased(productId, PlanChange.SWITCH_TO_YEARLY.key(), PlanChange.SWITCH_TO_YEARLY),
                    )
                    // Reports the events to Ramen.
                    Ramen.dispatch(arrayOf<Any?>(ramen, events), 1437067128, -1437067118, System.identityHashCode(ramen))
                }
                val ramen = viewModel.ramen
                Ramen.dispatch(
                    arrayOf<Any?>(ramen, arrayOf<RamenEvent>(RamenEvent.PurchaseFinished(PurchaseOutcome.SUCCESSFUL_PURCHASE))),
                    1437067128, -1437067118, System.identityHashCode(ramen),
                )
                // Returned as the coroutine's final result once all steps are done.
                return onPresetQrCodeClicked
            }

            // Builds a fresh instance through create for every call, so repeated launches do not
            // share label state.
            private fun invoke(scope: CoroutineScope, completion: getOnboardingEnabled<in onPresetQrCodeClicked>): Any? =
                (create(scope, completion) as PurchaseStateCollector).invokeSuspend(onPresetQrCodeClicked)

            override fun invoke(p1: Any?, p2: Any?): Any? =
                invoke(p1 as CoroutineScope, p2 as getOnboardingEnabled<in onPresetQrCodeClicked>)

            override fun create(value: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> =
                PurchaseStateCollector(viewModel, completion as getOnboardingEnabled<in PurchaseStateCollector>?)
                    as getOnboardingEnabled<onPresetQrCodeClicked>
        }

        // A new collector is built on each call, with a null completion, and launched in the
        // scope.
        hasTintRange.containsTypeVariable(scope, null, null, PurchaseStateCollector(this, null), 3)
    }

    fun onPurchasePending() {
        // Loading is cleared before reporting, so the spinner goes away even when no product id is
        // stored.
        isLoading.value = false
        processingProductId?.let { productId ->
            // Reports the event to Ramen.
            Ramen.dispatch(
                arrayOf<Any?>(ramen, arrayOf<RamenEvent>(RamenEvent.PurchasePending(productId))),
                1437067128, -1437067118, System.identityHashCode(ramen),
            )
        }
        // tryEmit is used because this is not a suspend function, so the call never waits.
        _viewAction.tryEmit(ViewAction.PurchasePending)
    }

    fun onPurchaseCanceled() {
        // Unlike onPurchasePending, no view action follows the report.
        isLoading.value = false
        processingProductId?.let { productId ->
            // Reports the event to Ramen.
            Ramen.dispatch(
                arrayOf<Any?>(ramen, arrayOf<RamenEvent>(RamenEvent.PurchaseCanceled(productId))),
                1437067128, -1437067118, System.identityHashCode(ramen),
            )
        }
    }

    /**
     * Like a canceled purchase: loading is cleared and no view action is emitted.
     */
    fun onPurchaseError() {
        isLoading.value = false
    }

    override fun onDownloadLegacyAppClicked() {
        // Logged before the fetch, so the click is recorded even when the gift code request fails.
        ramen.logEvents(arrayOf<AnalyticsEvent>(AnalyticsEvent.DownloadLegacyAppClicked))
        val scope = viewModelCoroutineScope(this)
        // Fetches the legacy gift code and opens Calmezo Legacy with it, or reports the network error.
        launchTask(scope) {
            val result: Outcome<NetworkError<ErrorResponse>, LegacyGiftCodeResponse> =
                fetchLegacyGiftCode(ramen.oracle, ramen.legacyGiftCodeFlag)
            when (result) {
                is Outcome.Success -> {
                    openCalmezoLegacy(result.value.code)
                }
                is Outcome.Error -> {
                    ramen.logError(NetworkErrorReport.from(result.error))
                }
            }
        }
    }


    private fun openCalmezoLegacy(code: String) {
        // The link is built on the device from these parameters, and the gift code travels as the
        // analytics campaign value.
        val auxiliaryLog = Firebase.dynamicLinks.dynamicLink {
            link = Uri.parse("https://www.app.example")
            domainUriPrefix = "https://links.app.example"
            // The empty block passes no package name, so the link targets the calling app's own
            // package.
            androidParameters {}
            googleAnalyticsParameters {
                campaign = code
            }
        }
        // Routed through onWebClicked, so opening happens when the view collects the
        // OpenExternalUrl action.
        onWebClicked(auxiliaryLog.uri.toString())
    }


    // Captures the current Calmezo Labs state so it can be compared or restored later.
    override fun onStart() {
        // Must run before onStop and revertChanges, which both read this snapshot.
        wasCalmezoLabsActive = CallDispatcher.decodeString(arrayOf(), 973720353,
            -973720344, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Compares the stored wasCalmezoLabsActive with its latest value and, when it changed,
     * reloads the camera and resets the preset.
     */
    fun onStop(settingFragmentViewModel: SettingFragmentViewModel) {
        if (wasCalmezoLabsActive != CallDispatcher.decodeString(
                arrayOf(),
                973720353,
                -973720344,
                System.currentTimeMillis().toInt()
            ) as Boolean) {
            // The camera wrapper is invalidated before the reload flag is set, so the reload does
            // not reuse the old wrapper.
            CameraManager.invalidateWrapper()
            // we should reload camera
            settingFragmentViewModel.setReloadCamera(true)
            settingFragmentViewModel.resetPreset()
        }
    }

    fun revertChanges() {
        // restores the Calmezo Labs state captured in onStart
        CallDispatcher.decodeString(arrayOf(wasCalmezoLabsActive), 601752244, -601752231,
            System.currentTimeMillis().toInt())
    }

    fun showSubscriptionsPanel() {
        // The state flow ignores a value equal to its current one, so repeated calls cause no new
        // emission.
        _shouldShowSubscriptionsPanel.update { true }
    }

    fun hideSubscriptionsPanel() {
        _shouldShowSubscriptionsPanel.update { false }
    }

    /**
     * Loading is set only inside the launched coroutine, so a missing product id leaves the panel
     * state unchanged.
     */
    fun upgradeToYearly(activity: Activity) {
        // Product id of the plan to upgrade to; nothing is done without one
        val productId = onSurfaceCreated.containsTypeVariable(arrayOf<Any?>(ramen), 704929468, -704929444, System.identityHashCode(ramen)) as String?
        productId ?: return

        val scope = isIgnorableServerSideAdInsertionPeriodChange.containsTypeVariable(this)

        // Each call launches its own coroutine; two quick calls start two purchase flows.
        hasTintRange.containsTypeVariable(scope, null, null, UpgradeCoroutine(this, productId, activity, null), 3,
            )
    }
    /**
     * Starts the upgrade purchase; loading stays true after it finishes, because only the
     * onPurchase* callbacks clear it.
     */
    private class UpgradeCoroutine(
        val model: InformationPanelViewModel,
        val productId: String,
        val activity: Activity,
        completion: getOnboardingEnabled<*>?,
    ) : onEmailIsMissing(2, completion as getOnboardingEnabled<Any?>?),
        PermissionsScreenKtMandatoryPermissionsDeniedDialog5<CoroutineScope, getOnboardingEnabled<in onPresetQrCodeClicked>, Any?> {

        var label: Int = 0

        override fun invokeSuspend(result: Any?): Any? {

            val coroutineSuspendedState = COROUTINE_SUSPENDED

            when (this.label) {
                0 -> {
                    if (result is getMustShowImportError.containsTypeVariable) {
                        throw result.createSpecializedTypeReference
                    }


                    // Stored before the purchase starts, so the later callbacks can tag their
                    // events with this id.
                    model.processingProductId = productId
                    onSurfaceCreated.containsTypeVariable(
                        arrayOf<Any?>(
                            model.ramen,
                            arrayOf<MediaCodecVideoRendererVideoFrameProcessorManager1>(
                                MediaCodecVideoRendererVideoFrameProcessorManager1.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(productId)
                            )
                        ),
                        1437067128, -1437067118, System.identityHashCode(model.ramen)
                    )
                    model.isLoading.value = true

                    val manager = onSurfaceCreated.containsTypeVariable(arrayOf<Any?>(model.ramen), -758642696, 758642722, System.identityHashCode(model.ramen)) as releaseManagerOnHandlerThread
                    val activity = activity
                    val productId = productId
                    // The new plan replaces the current one without proration.
                    val updateType = acquireSessionAndGetOfflineLicenseKeySetIdOnHandlerThread.WITHOUT_PRORATION

                    // Set before the call so that, after launchPurchaseFlow resumes this
                    // coroutine, invokeSuspend takes branch 1.
                    this.label = 1
                    val result = releaseManagerOnHandlerThread.containsTypeVariable.launchPurchaseFlow(manager, activity, productId, updateType, null, this, 16)

                    if (result == coroutineSuspendedState) return coroutineSuspendedState
                }
                1 -> {
                    if (result is getMustShowImportError.containsTypeVariable) {
                        throw result.createSpecializedTypeReference
                    }
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Nothing runs after the purchase flow here; its result reaches the view model through
            // the onPurchase* callbacks.
            return onPresetQrCodeClicked
        }

        override fun invoke(scope: CoroutineScope, completion: getOnboardingEnabled<in onPresetQrCodeClicked>): Any? {
            return (create(scope, completion) as UpgradeCoroutine).invokeSuspend(onPresetQrCodeClicked)
        }

        /**
         * Copies the captured model, product id and activity into a new instance with its own
         * label.
         */
        override fun create(value: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> {
            return UpgradeCoroutine(model, productId, activity, completion) as getOnboardingEnabled<onPresetQrCodeClicked>
        }

    }


    suspend fun updateYearlySubscriptionPrice() {
        // Returns without touching the price when no yearly id is set, so the state keeps its
        // previous value, empty at first.
        val productId = ramen.yearlySubscriptionId ?: return

        val productResult = ramen.productRepository.getProduct(productId)
        // Keep only the first plan of the product, failures pass through unchanged
        val planResult = when (productResult) {
            is Outcome.Error -> productResult
            is Outcome.Success -> Outcome.Success(productResult.value.getArrayClass_3.firstOrNull())
        }
        // Any Error collapses to null here, so a failed lookup leaves the displayed price as it
        // was.
        val plan = if (planResult is Outcome.Success) planResult.value else null
        if (plan == null) return
        // assign to state variable
        yearlySubscriptionItemPrice.value = plan.getArrayClass
    }

    override fun onVersionClicked() {
        val scope: CoroutineScope = ViewModelScopes.scopeOf(this)
        // The block is created with a null completion and gets its continuation when launched.
        val block = VersionClickedBlock(null)
        // Mask 3: context and start keep their defaults
        CoroutineLaunchers.launch(scope, null, null, block, 3)
    }

    fun onPrivacySettingsItemClicked() {
        val scope: CoroutineScope = ViewModelScopes.scopeOf(this)
        val block = PrivacySettingsClickedBlock(null)
        // Mask 3: context and start keep their defaults
        CoroutineLaunchers.launch(scope, null, null, block, 3)
    }

    private fun retrieveVersionInfo(): String {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // With versionName 1.2.3 and version code 45 this yields the version label followed by
        // 1.2.3 (Build 45); a null versionName is printed as null.
        return "${app.getString(R.string.information_version)} ${info.versionName} (Build ${info.longVersionCode})"
    }

    private fun getCustomerSupportEmailTemplate(context: Context): String {
        val header = context.getString(R.string.header_0158)
        val body = context.getString(R.string.body_0157)
        // The empty append adds nothing, so the body follows the header directly with no
        // separator.
        return StringBuilder().append(header).append("").append(body).toString()
    }

}
