/*
 * Shows the legal-terms acceptance screen as a Compose view, using first-acceptance or update
 * wording taken from the shared view model, and tells the parent when the user accepts by setting
 * a fragment result. Every text helper rereads isFirstAcceptance, so all the strings follow the
 * same first-launch and accepted state. Accepting runs the view model's accept call and an
 * analytics event in the lifecycle scope, then sets the result. Attach and detach write to the
 * Crashlytics log and register fragment tags with ScreenLogger.
 */
package app

import android.content.Context
import android.icu.text.DateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import core.AnalyticsEvent as AppEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.launch
import o.FragmentTagRegistry as ScreenLogger

class LegalFragment : Fragment() {
    // Set once the accept action has been started, so it only runs once
    private var acceptRequested: Boolean = false

    /**
     * Resolved from the host activity on each access; requireActivity throws when the fragment is
     * detached, and the cast throws if the activity is not an AppViewModelOwner.
     */
    private val viewModel: AppViewModel
        get() {
            val hostActivity = requireActivity()
            return (hostActivity as AppViewModelOwner).getAppViewModel()
        }

    /**
     * True only on first launch before any acceptance; in every other case the update wording is
     * used.
     */
    private val isFirstAcceptance: Boolean
        get() = viewModel.isFirstLaunch() && !viewModel.hasAcceptedLegal()

    private fun getBodyText(): String {
        if (isFirstAcceptance) {
            return getString(R.string.legal_first_acceptance, getTermsText(), getPrivacyText())
        }

        val update = viewModel.getLegalUpdate()
        val date = update?.effectiveDateUtc?.format(DateTimeFormatter.ISO_LOCAL_DATE)
        // The message is a format template that may contain {tos} markers
        val text = update?.updateMessage
            ?.let { String.format(it, date) }
            ?.replace("{tos}", "")
            ?.replace("{/tos}", "")

        // Falls back to the bundled update string when there is no update or the update has no
        // message.
        return text ?: getString(R.string.legal_update, getTermsText(), getPrivacyText(), getEffectiveDateText())
    }

    private fun getPrivacyText(): String {
        val id = if (isFirstAcceptance) R.string.legal_terms_3 else R.string.legal_terms_4
        return getString(id)
    }

    private fun getButtonText(): String {
        val id = if (isFirstAcceptance) R.string.legal_terms_1 else R.string.legal_terms_2
        return getString(id)
    }

    private fun getTermsText(): String {
        val id = if (isFirstAcceptance) R.string.legal_terms_5 else R.string.legal_terms_6
        return getString(id)
    }

    private fun onAcceptClicked() {
        // The flag is never cleared, so repeated taps start at most one accept.
        if (!acceptRequested) {
            acceptRequested = true

            lifecycleScope.launch {
                viewModel.acceptLegal()
                viewModel.onEvent(AppEvent.LegalAccepted)
                // The parent listens on this key; the empty Bundle carries no data and only
                // signals acceptance.
                parentFragmentManager.setFragmentResult("legal-fragment-result-request-key", Bundle(0))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent {
            LegalScreen(
                getBodyText(),
                getButtonText(),
                viewModel.getTitleText(),
                viewModel.getSubtitleText(),
                getTermsText(),
                getPrivacyText(),
            ) { onAcceptClicked() }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val statistic = viewModel
        statistic.onEvent(AppEvent.LegalShown)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.log("Fragment attached LegalFragment")

        ScreenLogger.register("LegalFragment")
    }

    override fun onDetach() {
        super.onDetach()
        FirebaseCrashlytics.getInstance().log("Fragment Detached LegalFragment")

        val fragments = requireActivity().supportFragmentManager.fragments

        // Each fragment still held by the activity is registered again by its tag, which is null
        // for untagged fragments.
        for (i in fragments.indices) {
            val fragment = fragments[i]
            ScreenLogger.register(fragment.tag)
        }
    }

    companion object {
        fun newInstance(): LegalFragment = LegalFragment()

        private fun getEffectiveDateText(): String {
            val dateFormat = DateFormat.getDateInstance()
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based. Only the date fields are set, so the current time of
            // day is kept, but the date-only format does not show it.
            calendar.set(2022, 7, 31)
            return dateFormat.format(calendar.time)
        }
    }
}
