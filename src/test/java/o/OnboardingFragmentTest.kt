/*
 * Hosts OnboardingFragment in a Robolectric activity wired into Hilt and reads its Compose UI
 * through the semantics tree. Helpers collect all nodes, their texts and the node labelled Next; a
 * click invokes that node's OnClick action directly, then the main looper is advanced two seconds
 * so delayed work settles. The new-user test walks the five pages and expects one fragment result
 * at the end, while the old-user test creates the metadata database file first to get the other
 * page set.
 */
package o

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import core.RamenWrapper
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new user's onboarding, stepped through page by page to its end. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {

    /** An activity as Hilt makes an injected one: its component comes from the app's graph. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Delegates to Hilt's ActivityComponentManager, so injected fragments find a component in
         * this plain test activity.
         */
        private val components = ActivityComponentManager(this)
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * idleFor advances the paused clock by 2 seconds and runs every task falling due in that time,
     * delayed ones included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * getAllSemanticsNodes(true) walks the merged tree, so a button's label is found on the same
     * node that carries OnClick.
     */
    private fun nodes(fragment: OnboardingFragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: OnboardingFragment) =
        nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * singleOrNull gives null when no node reads Next, as on the last page, and also when more
     * than one does.
     */
    private fun next(fragment: OnboardingFragment) = nodes(fragment).singleOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Next" }
    }

    private fun open(activity: Host): OnboardingFragment {
        val fragment = OnboardingFragment.newInstance(false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    @Test
    fun newUserStepsThroughThePagesToTheEnd() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        var finished = 0
        // Counts results under the fragment's request key; it must stay 0 until the last Next.
        activity.supportFragmentManager.setFragmentResultListener("onboarding-fragment-result-request-key", activity) { _, _ -> finished++ }
        val fragment = open(activity)
        assertTrue(fragment.statistic is RamenWrapper)

        val titles = OnboardingPage.newUserPages().map { activity.getString(it.titleRes) }
        assertEquals(listOf("Welcome", "Shoot manually", "See what you shoot", "Grade as you go", "Ready"), titles)
        // For each page but the last: its title shows, the next title does not yet, and no result
        // has been sent before Next is pressed.
        for ((index, title) in titles.dropLast(1).withIndex()) {
            assertTrue(texts(fragment).contains(title))
            assertFalse(texts(fragment).contains(titles[index + 1]))
            assertEquals(0, finished)
            next(fragment)!!.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
        assertTrue(texts(fragment).contains("Ready"))
        // The last page has no Next, and exactly one result was sent.
        assertEquals(null, next(fragment))
        assertEquals(1, finished)
    }

    /** A user whose metadata database was there at the first run gets the other tour, and keeps it. */
    @Test
    fun oldUserGetsTheOldUserPages() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The file only has to exist, empty, before the fragment opens.
        val database = activity.getDatabasePath("metadata-db")
        database.parentFile!!.mkdirs()
        database.createNewFile()
        val fragment = open(activity)
        next(fragment)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(texts(fragment).contains("Manual control"))

        // Deleted afterwards, isOldUser still answers true, so the first-run choice is kept rather
        // than checked against the file again.
        database.delete()
        assertTrue(fragment.statistic.isOldUser())
    }
}
