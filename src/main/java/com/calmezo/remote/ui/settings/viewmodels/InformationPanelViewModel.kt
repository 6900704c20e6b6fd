/*
 * Backs the settings information panel. At construction it builds a version string from
 * SettingsData. It opens clicked web links through LinkOpener and launches coroutines for the
 * contact, version and privacy-settings actions. The contact-us work runs on a private
 * Dispatchers.Default scope that onCleared cancels, while the version and privacy-settings
 * coroutines run on viewModelScope. Each coroutine is a hand-written state machine whose label
 * field records whether its single suspending call has already been started. The Calmezo Labs
 * members return singletons whose invoke always returns false.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.settings.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.calmezo.R
import com.calmezo.remote.SettingsData
import kotlinx.coroutines.CoroutineScope
import common.InformationPanelContract as DefaultBandwidthMeter1
import androidx.lifecycle.AndroidViewModel as ExoPlayerImplComponentListenerExternalSyntheticLambda7
import o.LinkOpener
import o.MediaCodecVideoRendererVideoFrameProcessorManager1
import o.NoArgFunction as PermissionsScreenKtContinueButton3
import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.connectToServices as PermissionsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import o.UnaryFunction as getMandatoryPermissionsList
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.hasTintRange
import o.onEmailIsMissing
import o.onPresetQrCodeClicked
import o.onSurfaceCreated
import o.onZoomFactorSelected
import o.setDrmHttpDataSourceFactory
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InformationPanelViewModel @onZoomFactorSelected constructor(
    val app: Application,
    private val ramen: onSurfaceCreated
) : ExoPlayerImplComponentListenerExternalSyntheticLambda7(app), DefaultBandwidthMeter1 {
    /**
     * Kept apart from viewModelScope so the contact-us work runs on a background dispatcher; since
     * nothing else ties it to the lifecycle, onCleared must cancel it.
     */
    private val defaultScope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * The casts throw if SettingsData holds no version name or code yet; the number is truncated to Int.
     */
    private var versionName = SettingsData.versionNameLiveData.value as String
    private var versionCode = (SettingsData.versionCodeLiveData.value as Number).toInt()
    /**
     * Built once while the object is constructed, so versionName and versionCode must be declared
     * above it or it would read them uninitialised; later SettingsData changes are not reflected.
     * For example, name 2.1 and code 57 give the resource text followed by " 2.1 (Build 57)".
     */
    override val versionInfo: String = retrieveVersionInfo()
    /**
     * The 1 passed here, like the 1 for CalmezoLabsCheckedChangedHandler and the 0 for
     * CalmezoLabsEnabledProvider, matches the number of parameters its invoke takes.
     */
    override val onWebClicked: getMandatoryPermissionsList<String, onPresetQrCodeClicked> =
        object : PermissionsViewModel(1), getMandatoryPermissionsList<String, onPresetQrCodeClicked> {
            override fun invoke(url: String): onPresetQrCodeClicked {
                // Hands the clicked URL and the application context to the shared handler
                LinkOpener.openLink(app, url)
                // Returns the shared onPresetQrCodeClicked object, the same value the coroutines
                // below return when they finish.
                return onPresetQrCodeClicked
            }
        }
    override var privacyNoticeUrl: String = ""
    override var termsOfServiceUrl: String = ""

    override val isCalmezoLabsEnabledProvider: PermissionsScreenKtContinueButton3<Boolean> = CalmezoLabsEnabledProvider

    /**
     * A getter rather than a stored field, but every read yields the same singleton, which
     * discards the checked value and returns false.
     */
    override val onCalmezoLabsCheckedChanged: getMandatoryPermissionsList<Boolean, Boolean>
        get() = CalmezoLabsCheckedChangedHandler

    /**
     * Both items are hidden unconditionally by these constant getters.
     */
    override val isDownloadLegacyAppItemShown: Boolean
        get() = false
    override val isSwitchToYearlySubscriptionItemShown: Boolean
        get() = false

    override fun onDownloadLegacyAppClicked() {
    }

    var isCalmezoLabsShown = false
        private set

    private fun retrieveVersionInfo(): String {
        return "${app.getString(R.string.information_version)} $versionName (Build $versionCode)"
    }

    /**
     * Defines a local coroutine class that captures context and ramen, then launches it on
     * defaultScope; the click returns before any e-mail work runs.
     */
    override fun onContactUsClicked(context: Context) {
        // Coroutine body that composes the customer support e-mail
        class ContactUsCoroutine(
            completion: getOnboardingEnabled<Any?>?
        ) : onEmailIsMissing(2, completion), PermissionsScreenKtMandatoryPermissionsDeniedDialog5<Any?, Any?, Any?> {
            private var label = 0

            /**
             * Label 0 is the first entry and label 1 a resumption after the send call suspended;
             * any other value means resume arrived before invoke.
             */
            override fun invokeSuspend(result: Any?): Any? {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // A failure result on first entry is rethrown before any work starts.
                        if (result is getMustShowImportError.containsTypeVariable) {
                            throw result.createSpecializedTypeReference
                        }
                        // Called with ramen and a one-element array; its return value is
                        // discarded.
                        onSurfaceCreated.containsTypeVariable(
                            arrayOf<Any?>(
                                ramen,
                                arrayOf<MediaCodecVideoRendererVideoFrameProcessorManager1>(
                                    MediaCodecVideoRendererVideoFrameProcessorManager1.equals.INSTANCE
                                )
                            ),
                            1437067128,
                            -1437067118,
                            System.identityHashCode(ramen)
                        )
                        // Fetches the e-mail sender from ramen through the same entry point; a
                        // result of another type throws ClassCastException here.
                        val emailSender = onSurfaceCreated.containsTypeVariable(
                            arrayOf<Any?>(ramen),
                            -538783588,
                            538783595,
                            System.identityHashCode(ramen)
                        ) as setDrmHttpDataSourceFactory
                        val recipients = listOf("support@company.example")
                        val body = getCustomerSupportEmailTemplate(context)
                        // Set before the call so that, if it suspends, resumption enters the
                        // second branch instead of sending again.
                        label = 1
                        // This coroutine is passed as the continuation; a COROUTINE_SUSPENDED
                        // return means the send completes later and resumes invokeSuspend.
                        if (setDrmHttpDataSourceFactory.getComponentType.getArrayClass(
                                emailSender,
                                context,
                                recipients,
                                null,
                                body,
                                null,
                                emptyMap<Any?, Any?>(),
                                this,
                                20
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }
                    // After resumption the only work left is the failure check, then the method
                    // falls through to finish.
                    1 -> {
                        if (result is getMustShowImportError.containsTypeVariable) {
                            throw result.createSpecializedTypeReference
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return onPresetQrCodeClicked
            }

            /**
             * Each launch gets a fresh instance from create, so its state machine starts at label
             * 0; p1 is ignored.
             */
            override fun invoke(p1: Any?, p2: Any?): Any? {
                return (create(p1, p2 as getOnboardingEnabled<*>) as ContactUsCoroutine)
                    .invokeSuspend(onPresetQrCodeClicked)
            }

            /**
             * The value argument is unused; only the completion is kept.
             */
            @Suppress("UNCHECKED_CAST")
            override fun create(value: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> {
                return ContactUsCoroutine(completion as getOnboardingEnabled<Any?>)
            }
        }

        hasTintRange.containsTypeVariable(defaultScope, null, null, ContactUsCoroutine(null), 3)
    }

    /**
     * An Activity is required because starting an activity from the Application context without
     * FLAG_ACTIVITY_NEW_TASK fails.
     */
    fun onTutorialsClicked(activity: Activity) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/playlist?list=PLACEHOLDER_PLAYLIST_ID")
            )
        )
    }

    /**
     * Runs InformationPanelViewModelVersionCoroutine on viewModelScope, so the framework cancels
     * it when the view model is cleared.
     */
    override fun onVersionClicked() {
        hasTintRange.containsTypeVariable(
            viewModelScope,
            null,
            null,
            InformationPanelViewModelVersionCoroutine(null),
            3
        )
    }

    /**
     * Runs InformationPanelViewModelPrivacySettingsCoroutine on viewModelScope, like
     * onVersionClicked.
     */
    fun onPrivacySettingsItemClicked() {
        hasTintRange.containsTypeVariable(
            viewModelScope,
            null,
            null,
            InformationPanelViewModelPrivacySettingsCoroutine(null),
            3
        )
    }

    /**
     * Cancels defaultScope before the superclass clears; without this a pending contact-us
     * coroutine could outlive the view model.
     */
    override fun onCleared() {
        defaultScope.cancel()
        super.onCleared()
    }

    /**
     * Produces the header string, two empty lines, two separator lines of dashes, then the body
     * string.
     */
    private fun getCustomerSupportEmailTemplate(context: Context): String {
        return context.getString(R.string.header_0158)
            .plus(
                "\n\n\n" +
                        "--------------------------------\n" +
                        "--------------------------------\n" +
                        context.getString(R.string.body_0157)
            )
    }
}
