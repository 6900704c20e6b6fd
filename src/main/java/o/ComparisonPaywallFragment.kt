/*
 * Shows a paywall that compares two subscription options on a Compose screen, and reports the
 * outcome to the caller through a fragment result. show() finds the fragment by tag or builds a
 * new one, adds it to the back stack and registers the caller's listener. onViewCreated turns the
 * arguments into a view model factory, then starts collecting the view model's events and state.
 * Each state update is copied into two Compose-observed holders that the screen reads. A Close
 * event reaches closeWithResult, which posts the result bundle and pops the back stack.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ComparisonPaywallFragment : BaseViewModelFragment<ComparisonPaywallEvent, ComparisonPaywallState>() {

    @Inject
    override lateinit var subscriptionManager: SubscriptionManager

    protected lateinit var viewModel: ComparisonPaywallViewModel
        private set

    /**
     * Both holders start from the view model's initial state, so the screen has values to draw
     * before the first state emission arrives.
     */
    private val primaryOptionState: MutableState<SubscriptionOption> =
        mutableStateOf(ComparisonPaywallViewModel.initialState().primaryOption)
    private val secondaryOptionState: MutableState<SubscriptionOption> =
        mutableStateOf(ComparisonPaywallViewModel.initialState().secondaryOption)

    override fun provideViewModel(): BaseViewModel<ComparisonPaywallEvent, ComparisonPaywallState> = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val manager = subscriptionManager
        // Returning null here means no view is created, so onViewCreated does not run and
        // viewModel is never assigned on this path.
        if (!manager.isReady()) {
            // Nothing can be offered: report back and close right away.
            closeWithResult(false)
            return null
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // The key is the constant true, so showContent is started once when this effect
                // enters composition and is not restarted on recomposition.
                LaunchedEffect(true) {
                    viewModel.showContent()
                }
                // Both transitions use a 400 ms tween and a lambda that returns fullHeight
                // unchanged.
                AnimatedVisibility(
                    visible = viewModel.isContentVisible,
                    enter = getInternalPopup.ServiceStartNotAllowedException(tween(400)) { fullHeight -> fullHeight },
                    exit = getInternalPopup.value(tween(400)) { fullHeight -> fullHeight }
                ) {
                    // The screen reads the two holder values, so each assignment in observeState
                    // recomposes it with the new options.
                    ComparisonPaywallScreen(primaryOptionState.value, secondaryOptionState.value)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val manager = subscriptionManager
        // The position and both primary ids are required: a missing key makes !! throw. The
        // discounted ids may be null and are passed on as they are.
        val position = args.getString("position")!!
        val primarySubscriptionId = args.getString("primary_subscription_id")!!
        val secondarySubscriptionId = args.getString("secondary_subscription_id")!!
        val discountedPrimarySubscriptionId = args.getString("discounted_primary_subscription_id")
        val discountedSecondarySubscriptionId = args.getString("discounted_secondary_subscription_id")

        val currencyFormat = NumberFormat.getCurrencyInstance()
        val factory = ComparisonPaywallViewModelFactory(
            manager,
            position,
            primarySubscriptionId,
            secondarySubscriptionId,
            discountedPrimarySubscriptionId,
            discountedSecondarySubscriptionId,
            PriceFormatter(currencyFormat)
        )
        // With this fragment as the owner, an existing view model is returned again, and the
        // factory is only used to create the first one.
        viewModel = ViewModelProvider(this, factory).get(ComparisonPaywallViewModel::class.java)
        observeEvents()
        observeState()
    }

    private fun observeEvents(): Job = lifecycleScope.launch {
        // Collection runs in the fragment's lifecycleScope. Each event is handed to handleEvent as
        // it is emitted.
        clearRemoteLibraryVersion.value(viewModel.events.onEach { event -> handleEvent(event) }).collect()
    }

    private fun observeState(): Job = lifecycleScope.launch {
        clearRemoteLibraryVersion.value(viewModel.state.onEach { state ->
            primaryOptionState.value = state.primaryOption
            secondaryOptionState.value = state.secondaryOption
        }).collect()
    }

    // The view model's close hands on its outcome.
    override fun handleEvent(event: ComparisonPaywallEvent) {
        // Events other than Close are ignored here.
        if (event is ComparisonPaywallEvent.Close) {
            // This is called before closeWithResult, which writes isRestoreSuccessful() into the
            // result bundle.
            if (event.isRestored) onRestoreSuccessful()
            closeWithResult(event.isNowPremium)
        }
    }

    // Hands the outcome to the caller's result listener and closes the paywall.
    fun closeWithResult(isNowPremium: Boolean) {
        // The request key must equal the one registered in show(), or the caller's onResult is
        // never called.
        parentFragmentManager.setFragmentResult(
            "comparison-paywall-fragment-result-request-key",
            bundleOf(
                "comparison-paywall-fragment-restore-success-key" to isRestoreSuccessful(),
                "comparison-paywall-fragment-is-now-premium" to isNowPremium
            )
        )
        // This pops the top entry of the parent's back stack, which is the transaction that show()
        // added.
        parentFragmentManager.popBackStack()
    }

    /**
     * This is the same string that show() uses as the transaction tag and looks up with
     * findFragmentByTag.
     */
    override fun getCalmezoTag(): String = "ComparisonPaywallFragment"

    companion object {

        private fun newInstance(
            position: String,
            primarySubscriptionId: String,
            secondarySubscriptionId: String,
            discountedPrimarySubscriptionId: String?,
            discountedSecondarySubscriptionId: String?,
            paywallImage: String?,
            titleId: Int
        ): ComparisonPaywallFragment {
            val fragment = ComparisonPaywallFragment()
            fragment.arguments = bundleOf(
                "position" to position,
                "primary_subscription_id" to primarySubscriptionId,
                "secondary_subscription_id" to secondarySubscriptionId,
                "discounted_primary_subscription_id" to discountedPrimarySubscriptionId,
                "discounted_secondary_subscription_id" to discountedSecondarySubscriptionId,
                "paywall_image" to paywallImage,
                "title_id" to titleId
            )
            return fragment
        }

        fun show(
            position: String,
            primarySubscriptionId: String,
            secondarySubscriptionId: String,
            discountedPrimarySubscriptionId: String?,
            discountedSecondarySubscriptionId: String?,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            paywallImage: String?,
            onResult: (String, Bundle) -> Unit,
            titleId: Int
        ) {
            // An existing fragment is reused under this tag. In that case the arguments passed to
            // this call are not applied to it.
            val fragment = fragmentManager.findFragmentByTag("ComparisonPaywallFragment")
                ?: newInstance(
                    position,
                    primarySubscriptionId,
                    secondarySubscriptionId,
                    discountedPrimarySubscriptionId,
                    discountedSecondarySubscriptionId,
                    paywallImage,
                    titleId
                )
            // A new fragment is added and put on the back stack only when it is not already added.
            // Repeated calls therefore do not stack a second paywall.
            if (!fragment.isAdded) {
                fragmentManager.beginTransaction()
                    .add(R.id.ComparisonPaywallFragment, fragment, "ComparisonPaywallFragment")
                    .addToBackStack(null)
                    .commit()
            }
            // The listener is registered on every call and replaces any earlier one for this key.
            // It receives results only while lifecycleOwner is at least STARTED.
            fragmentManager.setFragmentResultListener(
                "comparison-paywall-fragment-result-request-key",
                lifecycleOwner
            ) { requestKey, bundle ->
                onResult(requestKey, bundle)
            }
        }
    }
}
