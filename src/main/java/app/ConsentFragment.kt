/*
 * Shows a consent dialog built with Compose inside a fragment, with subclasses supplying the
 * consent data, privacy info, navigation and close actions. On first composition, a
 * ConsentController is built from the two data getters and passed to showConsentDialog with the
 * style and callbacks. The four click hooks do nothing and are not open, so they behave the same
 * for every subclass.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

public abstract class ConsentFragment : Fragment() {

    /**
     * Built once on first access during composition, so getConsentData and getPrivacyInfo are
     * called then rather than at construction.
     */
    private val consentProvider by lazy {
        ConsentController(
            getConsentData(),
            getPrivacyInfo()
        )
    }

    protected abstract fun getConsentData(): ConsentData
    protected abstract fun getPrivacyInfo(): PrivacyInfo

    protected abstract fun navigateToPrivacySettings()
    protected abstract fun close()
    protected fun onPrivacyPolicyLinkClicked() {
        // No-op
    }
    protected fun onCustomizeClicked() {
        // No-op
    }
    protected fun onCloseClicked() {
        // No-op
    }
    protected fun onAcceptAllClicked() {
        // No-op
    }

    /**
     * Subclasses may override this to change the style, and it runs each time showConsent
     * composes.
     */
    @Composable
    protected open fun createDecoder(): ConsentStyle = ConsentStyle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            showConsent()
        }
    }

    @Composable
    protected fun showConsent(
        modifier: Modifier = Modifier
    ) {
        // Arguments are positional, so their order must match showConsentDialog's parameter list.
        showConsentDialog(
            consentProvider,
            createDecoder(),
            modifier,
            ::navigateToPrivacySettings,
            ::close,
            // Links are opened with the fragment's own context
            { url, _ ->
                ServiceStartNotAllowedException(url, requireContext())
            },
            ::onAcceptAllClicked,
            ::onCustomizeClicked,
            ::onCloseClicked,
            ::onPrivacyPolicyLinkClicked
        )
    }
}
