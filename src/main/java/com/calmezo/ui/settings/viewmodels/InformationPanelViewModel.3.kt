package com.calmezo.ui.settings.viewmodels

import o.ActionStream
import o.BaseViewModel
import o.InformationPanelData
import o.MutableValue
import o.ObservableValue
import o.Subscription
import o.SubscriptionService
import o.ViewAction

/**
 * This view model provides the information panel's data.
 */
class InformationPanelViewModel(
    private val ramen: SubscriptionService,
    val viewAction: ActionStream<ViewAction>,
    val isCalmezoLabsShown: Boolean,
    val shouldShowYearlySwitch: ObservableValue<Boolean>
) : BaseViewModel(), InformationPanelData {

    private var isLabsEnabled by MutableValue(false)

    /**
     * Always empty; unlike the URLs below it cannot be reassigned.
     */
    override val versionInfo: String = ""

    /**
     * Starts empty until a caller assigns it.
     */
    override var termsOfServiceUrl = ""

    override var privacyNoticeUrl = ""

    /**
     * Provides the selling price of the yearly subscription.
     */
    val yearlySubscriptionItemPrice: MutableValue<String> = MutableValue("")

    /**
     * When this is `true`, an operation is in progress.
     */
    val isLoading: MutableValue<Boolean> = MutableValue(false)

    /**
     * The active subscription, looked up through an indirect call on [ramen].
     */
    val activeSubscription: Subscription
        get() {
            // Each read dispatches again and nothing is cached. The cast throws if the result is
            // null or not a Subscription.
            return SubscriptionService.dispatch(arrayOf<Any?>(ramen), -1629747062, 1629747079, System.identityHashCode(ramen)) as Subscription
        }
}
