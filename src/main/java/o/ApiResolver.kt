/*
 * Turns a resolution option into a Resolution through the fragment's resolution view model.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ApiResolver(private val fragment: SettingFragment) :
    Lambda<ResolutionViewModel.Resolution>(1),
    (ResolutionOption) -> ResolutionViewModel.Resolution {
    override fun invoke(listOfApi: ResolutionOption): ResolutionViewModel.Resolution {
        // Nothing is cached, so each call asks the view model again.
        return fragment.viewModel.resolutionViewModel.resolve(
            fragment.requireActivity(),
            fragment.graphicProcessorViewModel,
            listOfApi
        )
    }
}
