/*
 * Places SettingsPanelFragment on a host activity that supplies its own view model factory, then
 * checks three things. Calling show twice leaves one fragment tagged SettingsPanel. The
 * resolution's learn-more action starts an ACTION_VIEW intent for its help article. onBackClicked
 * on the panel's view model removes the fragment again.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import com.prirevex.alpha.R
import common.SettingsHandler
import core.CrisperManager
import core.RamenWrapper
import kotlinx.coroutines.Dispatchers
import o.ResolutionLearnMore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings open over the camera screen under "SettingsPanel", the resolution's
 * "learn more" opens its help article, and back on the main list closes the settings.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPanelTest {

    /** The camera screen's activity, with the settings' view models as the graph builds them (view model 86). */
    class Host : FragmentActivity() {
        /**
         * The content view is a FrameLayout with the main_layout id, so lookups of that id in this
         * activity find a container.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.main_layout })
        }

        /**
         * Every view model this activity or its fragments get through the default factory is
         * created here. SettingFragmentViewModel gets a SettingsHandler with no overrides, plus
         * new collaborators and the Default and IO dispatchers. Any other class gets a
         * GraphicProcessorViewModel.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                SettingFragmentViewModel::class.java -> SettingFragmentViewModel(
                    object : SettingsHandler {}, RamenWrapper(), CrisperManager(), Dispatchers.Default, Dispatchers.IO,
                )
                else -> GraphicProcessorViewModel(application)
            } as T
        }
    }

    @Test
    fun settingsOpenOnceShowTheResolutionArticleAndCloseOnBack() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        SettingsPanelFragment.show(activity)
        // show is called twice before the looper is drained. Counting the fragments afterwards
        // checks that the repeat call adds no second panel.
        SettingsPanelFragment.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.findFragmentByTag("SettingsPanel") as SettingsPanelFragment
        // fragments.size counts every fragment in this manager, so the panel must be the only one.
        assertEquals(1, activity.supportFragmentManager.fragments.size)

        // ResolutionLearnMore is built on the panel and invoked directly, in place of a tap on the
        // learn-more link.
        ResolutionLearnMore(settings).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the latest intent this activity started, which Robolectric
        // records instead of launching.
        val article = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, article.action)
        assertEquals("https://helpdocs.example/article/75-resolution", article.dataString)

        settings.viewModel.onBackClicked(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Back on the main list removes the panel, so looking up its tag now finds nothing.
        assertNull(activity.supportFragmentManager.findFragmentByTag("SettingsPanel"))
    }
}
