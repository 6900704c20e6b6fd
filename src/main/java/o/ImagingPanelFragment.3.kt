package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Description: A fragment that hosts the imaging panel's Compose content.
 *
 **/
class ImagingPanelFragment : BaseFragment() {
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    // The ViewModel comes from the panel fragment found by its tag in the parent fragment manager.
    private lateinit var viewModel: ImagingPanelViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (parentFragmentManager
            .findFragmentByTag(PanelTags.PANEL.getTag())).let {
            // Throws if the parent manager has no fragment under the panel tag. The view model
            // must be set here, before the content or any handler calls requireViewModel.
            viewModel = ViewModelLoader(it!!)[ImagingPanelViewModel::class.java]
        }

        return ComposeHostView(requireContext()).apply {
            val content: (Session, Int) -> Unit = { composer, changed ->
                // Nothing to recompose: skip to the end of the group
                if ((changed and 0b1011) == 0b0010 && composer.ignoreChildren) {
                    composer.release()
                } else {
                    // When the body does run, the theme wraps a block built from
                    // ColorSettingHandler, and isLutProFeature is read from this fragment's view
                    // model.
                    ApplicationTheme(
                        false,
                        viewModel.proTagType,
                        ComposableBlocks.create(
                            composer,
                            -1126281668,
                            true,
                            ColorSettingHandler(this@ImagingPanelFragment)
                        ),
                        composer,
                        384,
                        1
                    )
                }
            }
            // The content lambda is stored on the block before the block is passed to setContent.
            setContent(ComposableBlock(1615500883, true).also { it.update(content) })
        }
    }

    companion object {
        // Lets the content handlers read the fragment's view model.
        @JvmStatic
        fun requireViewModel(fragment: ImagingPanelFragment): ImagingPanelViewModel = fragment.viewModel
    }

}
