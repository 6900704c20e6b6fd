/*
 * Observer for a clip list: each non-null list gets a fresh pager adapter, which is installed on
 * the fragment's view pager. If a clip's path matches the fragment's selected clip path, a jump to
 * that clip's index is queued first, then the adapter is set.
 */
package o

import com.calmezo.ui.player.PlayerPagerViewModel

class ModelObserver(
    private val fragment: PlayerPagerFragment,
    private val model: PlayerPagerViewModel
) : connectToServices(1),
    Function1<List<Clip>, Unit> {

    companion object {
        private fun setCurrentItem(
            viewPager: `DefaultAnalyticsCollector$$ExternalSyntheticLambda22`,
            i: Int
        ) {
            viewPager.setCurrentItem(i, false)
        }

        @JvmStatic
        fun selectPage(
            viewPager: `DefaultAnalyticsCollector$$ExternalSyntheticLambda22`,
            i: Int
        ) {
            setCurrentItem(viewPager, i)
        }
    }

    fun onListChanged(list: List<Clip>?) {
        // Null lists are ignored, leaving the current adapter in place.
        list ?: return
        val viewPager = PlayerPagerFragment.getBinding(fragment).viewPager
        val adapter = PlayerPagerFragment.ClipPagerAdapter(
            fragment,
            list,
            model.initialClipPath,
            PlayerPagerFragment.getPageListener(fragment)
        )

        // Only the first matching clip is used, since the loop returns right after it.
        for ((index, item) in list.withIndex()) {
            if (item.path == PlayerPagerFragment.getSelectedClipPath(fragment)) {
                // Queue a jump to the page of the selected clip
                PlayerPagerFragment.setPendingSelection(fragment) { selectPage(viewPager, index) }
                viewPager.setAdapter(adapter)
                return
            }
        }
        // No clip matched, so the adapter is set without queuing a page jump.
        viewPager.setAdapter(adapter)
    }

    override fun invoke(p1: List<Clip>) {
        onListChanged(p1)
    }
}
