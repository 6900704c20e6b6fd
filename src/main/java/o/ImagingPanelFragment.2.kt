/*
 * Builds the imaging panel as a Compose view whose content reads a view model owned by the host
 * fragment, which is found by tag in the parent fragment manager. If no fragment has that tag, the
 * non-null assertion throws before any view is created.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel

import kotlinx.coroutines.CoroutineDispatcher

class ImagingPanelFragment : BaseFragment() {
    @Injected
    lateinit var dispatcher: CoroutineDispatcher
    private lateinit var viewModel: ImagingPanelViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model is shared with the fragment that hosts this panel.
        val hostFragment = parentFragmentManager.findFragmentByTag(ImagingPanelHostFragment.fragmentTag())!!
        // Scoping the provider to the host makes every panel created under that host get the same
        // instance.
        viewModel = ViewModelProvider(hostFragment).get(ImagingPanelViewModel::class.java)
        return ComposeView(requireContext()).apply {
            setContent {
                ProTagPanel(proTagType = viewModel.proTagType) {
                    ImagingPanelContent(viewModel)
                }
            }
        }
    }

}
