/*
 * Shows a Compose screen for one custom item. The item id comes from the fragment arguments and is
 * looked up in the shared repository, and only a Page item is shown. The screen's close action
 * finishes the host activity. The back and content callbacks call value() on the controller that
 * findController gets from the nav host fragment.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calmezo.remote.R

class CustomItemFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val repository = CustomItemRepository.getInstance()
        // A missing customItemId argument throws IllegalStateException, so the fragment must be
        // created with that key.
        val moduleInstallClient = repository.getItem(
            arguments?.getString("customItemId")
                ?: throw IllegalStateException("Custom item id is null")
        )

        // Any item that is not a Page becomes null through this safe cast.
        val customItem = (moduleInstallClient as? CustomItem.Page)

        return composeView {
            // Nothing is shown when the id does not resolve to a page item
            customItem?.run {
                CustomItemScreen(
                    message = ScreenMessage("$title $description", true),
                    onClose = remember(this@CustomItemFragment) { { requireActivity().finish() } },
                    onBack = remember(this@CustomItemFragment) { { findController().value() } }
                ) {
                    content(remember(this@CustomItemFragment) { { _ -> findController().value() } })
                }
            }
        }
    }

    companion object {
        // Navigation controller of the activity's nav host fragment
        @JvmStatic
        fun CustomItemFragment.findController(): NavController =
            (requireActivity().supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment)!! as NavHostFragment).navController
    }
}
