/*
 * Coroutine body for the privacy-settings click. On its first run it makes one suspending call to
 * DefaultMediaSourceFactoryDelegateFactoryLoaderExternalSyntheticLambda2.getType with itself as
 * continuation. It then finishes with onPresetQrCodeClicked, either directly or after being
 * resumed. The label field moves from 0 to 1 before that call, so a resumption only checks the
 * result instead of repeating the call.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.settings.viewmodels

import o.DefaultMediaSourceFactoryDelegateFactoryLoaderExternalSyntheticLambda2
import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.onEmailIsMissing
import o.onPresetQrCodeClicked
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Coroutine body launched by onPrivacySettingsItemClicked
internal class InformationPanelViewModelPrivacySettingsCoroutine(
    completion: getOnboardingEnabled<Any?>?
) : onEmailIsMissing(2, completion), PermissionsScreenKtMandatoryPermissionsDeniedDialog5<Any?, Any?, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure result on first entry is rethrown before the call is made.
                if (result is getMustShowImportError.containsTypeVariable) {
                    throw result.createSpecializedTypeReference
                }
                // Set first so that resuming after suspension lands in the second branch.
                label = 1
                if (DefaultMediaSourceFactoryDelegateFactoryLoaderExternalSyntheticLambda2.getType(this) == suspended) {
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
        return onPresetQrCodeClicked
    }

    /**
     * Creates a fresh instance bound to the given completion and starts it at label 0; p1 is
     * ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as getOnboardingEnabled<*>) as InformationPanelViewModelPrivacySettingsCoroutine)
            .invokeSuspend(onPresetQrCodeClicked)
    }

    /**
     * Only the completion is kept; the value argument is unused.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> {
        return InformationPanelViewModelPrivacySettingsCoroutine(completion as getOnboardingEnabled<Any?>)
    }
}
