/*
 * Runs LutViewModel.updateBanners as a two-argument callback. invoke casts its arguments to a
 * Boolean and a getOnboardingEnabled completion, then gets a new instance from create and calls
 * invokeSuspend on it. invokeSuspend throws the carried exception when the result is a
 * getMustShowImportError.containsTypeVariable, and otherwise refreshes the banners.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.onEmailIsMissing
import o.onPresetQrCodeClicked

/**
 * Updates the banners.
 */
internal class LutViewModelBannerCoroutine(
    private val model: LutViewModel,
    completion: getOnboardingEnabled<*>?
) : onEmailIsMissing(2, completion as getOnboardingEnabled<Any?>?), PermissionsScreenKtMandatoryPermissionsDeniedDialog5<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> =
        LutViewModelBannerCoroutine(model, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as Boolean, p2 as getOnboardingEnabled<in onPresetQrCodeClicked>)

    /**
     * Each call builds its own instance bound to the given completion. The Boolean reaches create
     * as value, which drops it, so it never changes what is done.
     */
    private fun invoke(z: Boolean, completion: getOnboardingEnabled<in onPresetQrCodeClicked>): Any? =
        (create(z, completion) as LutViewModelBannerCoroutine).invokeSuspend(onPresetQrCodeClicked)

    override fun invokeSuspend(result: Any?): Any? {
        if (result is getMustShowImportError.containsTypeVariable) throw result.createSpecializedTypeReference
        model.updateBanners()

        return onPresetQrCodeClicked
    }
}
