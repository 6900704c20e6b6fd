/*
 * Builds the library's whole view in code on each onCreateView, with no layout file. Every button
 * calls into the activity-scoped LibraryViewModel. The rows of filter options and clips are
 * rebuilt from the model's LiveData each time they emit. The companion gives Java callers the host
 * activity, the fallback for an unhandled delete, and a way to show the screen once per activity.
 */
package o

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calmezo.ui.library.LibraryViewModel

/**
 * The clip library over the camera screen (tag "LibraryFragment"): a row per clip with its name and
 * length, the select, delete, filter, queue and close buttons, and the filter menu, bound to the
 * library's handlers.
 */
class LibraryScreen : trackEventI() {
    /**
     * Set only in onCreateView, so onDeleteNotHandled throws if it runs before the view is
     * created.
     */
    private lateinit var model: LibraryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The model is scoped to the activity, so it outlives this fragment's view and other
        // fragments of the same activity can share it.
        model = ViewModelProvider(requireActivity())[LibraryViewModel::class.java]
        val context = inflater.context
        val buttons = LinearLayout(context)
        buttons.addView(button("Select") { model.onSelectButtonClicked() }.apply {
            // Returning true consumes the long press, so the short click does not also fire.
            setOnLongClickListener { LibrarySelectAction(model).invoke(); true }
        })
        // Inside this lambda, this is the screen, not the button.
        buttons.addView(button("Delete") { DeleteItemAction(model, this).invoke() })
        buttons.addView(button("Filter") { LibraryFilterAction(model).invoke() })
        buttons.addView(button("Queue") { AddToFrameIoQueueRef(model).invoke() })
        buttons.addView(button("Close") { ConnectionRelease(this).invoke() })
        val filters = LinearLayout(context)
        filters.addView(button("Resolution") { model.onFilterByResolutionClicked() })
        filters.addView(button("FPS") { model.onFilterByFpsClicked() })
        filters.addView(button("Favoured") { model.onFilterByFavoredChanged(true) })
        filters.addView(button("Reset") { model.onResetFiltersClicked() })
        // GONE hides the filter row and takes away its space, and viewLifecycleOwner stops updates
        // once the view is destroyed.
        model.isFilterMenuShown.observe(viewLifecycleOwner) { filters.visibility = if (it) View.VISIBLE else View.GONE }
        val options = LinearLayout(context)
        model.filterOptions.observe(viewLifecycleOwner) { choices ->
            options.removeAllViews()
            choices.forEachIndexed { index, choice -> options.addView(button(choice) { model.onSelectedFilterIndexChanged(index) }) }
        }
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        model.clips.observe(viewLifecycleOwner) { clips ->
            rows.removeAllViews()
            // One handler serves every row of this emission.
            val click = ClipClickHandler(model, this)
            clips.forEachIndexed { index, clip ->
                val seconds = clip.durationMillis / 1000
                rows.addView(TextView(context).apply {
                    text = String.format("%s%s  %d:%02d", if (clip.selected) "\u2713 " else "", clip.name, seconds / 60, seconds % 60)
                    setOnClickListener { click.invoke(index, clip) }
                })
            }
        }
        // The rows fill when model.clips emits, not when this call returns.
        model.loadClips(requireActivity())
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // An opaque, clickable root keeps taps from reaching the views underneath.
            setBackgroundColor(0xFF000000.toInt())
            isClickable = true
            addView(buttons)
            addView(filters)
            addView(options)
            // Only the clip rows scroll; the button and filter rows stay fixed above them.
            addView(ScrollView(context).apply { addView(rows) })
        }
    }

    private fun button(label: String, onClick: () -> Unit) = Button(requireContext()).apply {
        text = label
        setOnClickListener { onClick() }
    }

    companion object {
        const val TAG = "LibraryFragment"

        @JvmStatic
        fun getActivity(screen: LibraryScreen): Activity = screen.requireActivity()

        @JvmStatic
        fun getHostActivity(screen: LibraryScreen): Activity = screen.requireActivity()

        /** Nothing was selected to delete: selecting starts, so that clips can be picked. */
        @JvmStatic
        fun onDeleteNotHandled(screen: LibraryScreen) {
            // A null value counts as not selecting, the same as false.
            if (screen.model.isSelecting.value != true) screen.model.onSelectButtonClicked()
        }

        /** Opens the library over the activity's screen, once. */
        @JvmStatic
        fun show(activity: androidx.fragment.app.FragmentActivity) {
            val manager = activity.supportFragmentManager
            // A fragment that already has the tag makes this return early, so repeated calls add
            // no second copy.
            if (manager.findFragmentByTag(TAG) != null) return
            // Unlike commit, commitAllowingStateLoss does not throw when called after the
            // activity's state is saved.
            manager.beginTransaction().add(com.prirevex.alpha.R.id.main_layout, LibraryScreen(), TAG).commitAllowingStateLoss()
        }
    }
}
