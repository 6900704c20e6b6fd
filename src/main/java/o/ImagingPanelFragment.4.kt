/*
 * Builds a Compose view that shows a white balance panel inside a pro tag wrapper. Both view
 * models are fetched in onCreateView before setContent, because the content lambda reads them. The
 * imaging panel model comes from the fragment found by tag, while the white balance model is
 * scoped to this fragment.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel
import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel

class ImagingPanelFragment : BaseFragment() {
    private lateinit var imagingPanelViewModel: ImagingPanelViewModel
    private lateinit var whiteBalanceViewModel: WhiteBalanceViewModel

    @field:V8ValueWeakSet
    lateinit var injectedDependency: InjectedDependency

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The imaging panel view model is shared with the fragment registered under this tag
        val findFragmentByTag: Fragment? = parentFragmentManager.findFragmentByTag(PreLaunchActions.TAG.value())
        // The `!!` throws if no fragment with that tag is in the parent manager, so that fragment
        // must already be added.
        this.imagingPanelViewModel = ViewModelProvider(findFragmentByTag!!).get(ImagingPanelViewModel::class.java)
        this.whiteBalanceViewModel = ViewModelProvider(this).get(WhiteBalanceViewModel::class.java)
        val requireContext: Context = requireContext()
        val composeView2 = ComposeView(requireContext)
        composeView2.setContent {
            ProTagWrapper(proTagType = imagingPanelViewModel.proTagType) {
                // A getter object is passed instead of a value, so the panel reads the positions
                // whenever it calls it.
                WhiteBalancePanel(positions = ModelPositionsGetter(whiteBalanceViewModel))
            }
        }
        return composeView2
    }
}
