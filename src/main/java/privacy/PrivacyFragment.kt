/*
 * Hosts the privacy screen inside a Fragment by returning a ComposeView whose content is
 * PrivacyScreen. A PrivacyStateHolder, created lazily from the subclass's copy and denied-state
 * config, is shared by the composable and by acceptAll and declineAll. Closing goes to the
 * subclass's close, and link URLs open through an ACTION_VIEW intent.
 */
package privacy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * Base fragment that shows the privacy screen. Subclasses supply the copy and the config and handle closing.
 */
abstract class PrivacyFragment : Fragment() {

    /**
     * The three display flags are fixed at true and are handed to PrivacyScreen in this order.
     */
    private val showAcceptAllButton: Boolean = true
    private val showDeclineAllButton: Boolean = true
    private val showPrivacyCopy: Boolean = true
    protected abstract fun close(shouldDismissBanner: Boolean)
    protected abstract fun getDeniedState(): PrivacyConfig
    protected abstract fun getPrivacyCopy(): PrivacyCopy

    /**
     * Callbacks passed to PrivacyScreen as function references; each does nothing here.
     */
    protected fun onCategoryToggled(category: TrackingCategory, toggle: Boolean) = Unit
    protected fun onTrackerToggled(tracker: TrackerListItem, toggle: Boolean) = Unit

    protected fun onAcceptAllClicked() = Unit
    protected fun onDeclineAllClicked() = Unit
    protected fun onPrivacyPolicyLinkClicked() = Unit
    protected fun onThirdPartyPPLinkClicked(pp: String) = Unit

    // Built on first use from the subclass's copy and config.
    private val stateHolder by lazy {
        // Being lazy also keeps the abstract getters from running during base-class construction,
        // before subclass properties are set.
        PrivacyStateHolder(getPrivacyCopy(), getDeniedState())
    }

    @Composable
    protected open fun provideStyle(): PrivacyStyle {
        return PrivacyStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val requireContext = requireContext()
        val composeView = ComposeView(requireContext)
        composeView.setContent {
            Content()
        }
        return composeView
    }

    @Composable
    fun Content(modifier: Modifier = Modifier) {
        // Arguments are positional, so their order must match PrivacyScreen's parameter list.
        PrivacyScreen(
            stateHolder,
            provideStyle(),
            modifier,
            showAcceptAllButton,
            showDeclineAllButton,
            showPrivacyCopy,
            ::close,
            { url: String, _: Context ->
                // Links open in an external viewer.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            },
            ::onCategoryToggled,
            ::onTrackerToggled,
            ::onAcceptAllClicked,
            ::onDeclineAllClicked,
            ::onPrivacyPolicyLinkClicked,
            ::onThirdPartyPPLinkClicked
        )
    }

    fun acceptAll() {
        // Goes through the shared holder, so the first call creates it if the screen has not yet
        // composed.
        stateHolder.acceptAll()
    }

    fun declineAll() {
        stateHolder.declineAll()
    }
}
