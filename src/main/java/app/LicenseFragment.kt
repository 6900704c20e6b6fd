/*
 * Hosts a Compose license screen whose view model is built from shared singletons,
 * application-context helpers and an optional "menuItemId" argument. Close, back and link taps
 * become NavigationEvent values pushed into the view model's mutableEvents stream. A collector
 * bound to the view lifecycle reads viewModel.events and carries out the matching action:
 * finishing the activity, popping the back stack, navigating or resetting the app. The title and
 * body are redrawn from the view model's uiState.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LicenseFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The factory lambda runs only when viewModel is first read on the next line, so
        // requireContext and arguments are read while the fragment is attached. A missing
        // menuItemId argument is passed to the factory as null.
        val viewModel by viewModels<LicenseViewModel> {
            LicenseViewModel.factory(
                StatusMonitor.getInstance()!!.status,
                AppRepository.getInstance(),
                AndroidResourceProvider(requireContext().applicationContext),
                AndroidDeviceStorage(requireContext().applicationContext),
                arguments?.getString("menuItemId")
            )
        }
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner

        // Handle navigation events only while the view is at least started.
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and starts again when
            // it returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        NavigationEvent.Close -> requireActivity().finish()

                        // The back stack is popped on the controller looked up by navController(),
                        // not on this fragment's own controller.
                        NavigationEvent.Back -> navController().popBackStack()

                        is NavigationEvent.OpenCustomItem -> navController().navigate(
                            2131427810,
                            bundleOf("customItemId" to event.customItemId)
                        )

                        is NavigationEvent.OpenMenuItem -> navController().navigate(
                            2131427811,
                            bundleOf("menuItemId" to event.menuItemId)
                        )

                        // The reset gets the application's context, so it does not depend on this
                        // activity's lifetime.
                        NavigationEvent.Reset -> AppResetter.reset(
                            requireActivity().application.applicationContext
                        )
                    }
                }
            }
        }

        return content {
            // collectAsState recomposes this content each time uiState emits, so the title and
            // body follow the view model.
            val uiState = viewModel.uiState.collectAsState()
            LicenseScreen(
                title = uiState.value.title,
                onClose = { viewModel.mutableEvents.tryEmit(NavigationEvent.Close) },
                onBack = { viewModel.mutableEvents.tryEmit(NavigationEvent.Back) }
            ) {
                LinkedText(uiState.value.body) { link ->
                    // Route the tapped link by what it resolves to; an unresolved link closes the screen.
                    when (val target = viewModel.linkResolver.resolve(link)) {
                        is LinkTarget.External -> GlobalScope.launch(Dispatchers.IO) {
                            // This runs on the IO dispatcher in GlobalScope, so it is not
                            // cancelled when this view or fragment goes away.
                            viewModel.openExternal(target)
                        }

                        is LinkTarget.MenuItem -> viewModel.mutableEvents.tryEmit(NavigationEvent.OpenMenuItem(link))

                        is LinkTarget.CustomItem -> viewModel.mutableEvents.tryEmit(NavigationEvent.OpenCustomItem(target.id))

                        is LinkTarget.None -> {}

                        // A link that resolves to null closes the screen. LinkTarget.None does
                        // nothing.
                        null -> viewModel.mutableEvents.tryEmit(NavigationEvent.Close)
                    }
                }
            }
        }
    }

    /**
     * The cast throws if the id is missing or belongs to a fragment that is not a NavHostFragment.
     */
    private fun navController(): NavController =
        (requireActivity().supportFragmentManager.findFragmentById(2131427799)!! as NavHostFragment).navController

    companion object
}
