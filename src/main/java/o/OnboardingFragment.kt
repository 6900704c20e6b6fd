/*
 * Shows an onboarding flow in Compose and reports its progress to analytics. The creation argument
 * picks the page set: disclaimer pages when the flag is set, otherwise old-user or new-user pages
 * by the tracker's verdict. The screen reports each shown page back, which sends a first-page
 * event and, on the last page, a finished event plus an empty fragment result to the parent
 * manager. Attach and detach log to Crashlytics and update the screen registry.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.BaseFragment as HiltFragmentBase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import core.AnalyticsEvent
import o.FragmentTagRegistry as ScreenRegistry

class OnboardingFragment : HiltFragmentBase() {

    /**
     * Each list is built only on first access, so only the chosen set is created.
     */
    private val oldUserPages: List<OnboardingPage> by lazy { OnboardingPage.oldUserPages() }
    private val newUserPages: List<OnboardingPage> by lazy { OnboardingPage.newUserPages() }
    private val disclaimerPages: List<OnboardingPage> by lazy { OnboardingPage.disclaimerPages() }

    @Injected
    lateinit var statistic: AnalyticsTracker

    companion object {
        fun newInstance(showDisclaimer: Boolean): OnboardingFragment {
            return OnboardingFragment().apply {
                // Read back in onCreateView; a missing argument counts as false, giving the full
                // onboarding.
                arguments = bundleOf("only-disclaimer" to showDisclaimer)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentOrPage: List<OnboardingPage>
        if (!requireArguments().getBoolean("only-disclaimer", false)) {
            fragmentOrPage = if (statistic.isOldUser()) {
                oldUserPages
            } else {
                newUserPages
            }
        } else {
            fragmentOrPage = disclaimerPages
        }
        return ComposeView(requireContext()).apply {
            setContent {
                OnboardingScreen(
                    pages = fragmentOrPage,
                    onPageShown = { completedCount, totalCount ->
                        notifyStatistic(completedCount, totalCount)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed from the tracker alone, so disclaimer-only runs also report OLD_USER or
        // NEW_USER.
        val estimate = if (statistic.isOldUser()) {
            UserType.OLD_USER
        } else {
            UserType.NEW_USER
        }
        statistic.submit(AnalyticsEvent.OnboardingShown(estimate))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebaseCrashlytics.getInstance()
            .log("Fragment attached OnboardingFragment")
        ScreenRegistry.register("OnboardingFragment")
    }

    override fun onDetach() {
        super.onDetach()
        FirebaseCrashlytics.getInstance()
            .log("Fragment Detached OnboardingFragment")
        // Registers the tag of each fragment the activity's manager holds at detach time.
        val fragments =
            requireActivity().supportFragmentManager.fragments
        for (fragment in fragments) {
            ScreenRegistry.register(fragment.tag)
        }
    }

    // Called with the index of the shown page and the number of pages.
    private fun notifyStatistic(completedCount: Int, totalCount: Int) {
        // With three pages, index 0 sends FirstPageShown and index 2 finishes; a single page does
        // both in one call.
        if (completedCount == 0) {
            statistic.submit(AnalyticsEvent.FirstPageShown)
        }
        // The last page finishes the onboarding.
        if (completedCount == totalCount - 1) {
            notifyResult()
        }
    }

    private fun notifyResult() {
        statistic.submit(AnalyticsEvent.OnboardingFinished)
        // The result bundle is empty; only the request key signals completion to the parent's
        // listener.
        parentFragmentManager.setFragmentResult(
            "onboarding-fragment-result-request-key",
            bundleOf()
        )
    }
}
