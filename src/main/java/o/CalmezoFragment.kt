package o

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.features.Screen
import com.calmezo.firebase.FirebaseLogger
import com.calmezo.viewmodel.GraphicProcessorViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base (abstract) class for the app's Fragments.
 */
abstract class CalmezoFragment :
        SystemForegroundService() {

    // region DATA

    lateinit var calmezoActivity: CalmezoActivity
        /**
         * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        private set

    lateinit var calmezoActivityViewModel: CalmezoActivityViewModel
        private set


    lateinit var graphicProcessorViewModel: GraphicProcessorViewModel
        private set

    var isBound: Boolean = false
        protected set

    @Injected
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Injected
    lateinit var mainDispatcher: CoroutineDispatcher

    // endregion DATA

    // region INITIALIZATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment is not attached, or if the host is not a CalmezoActivity; the view
        // models below depend on this reference.
        calmezoActivity = activity!! as CalmezoActivity
        calmezoActivityViewModel = calmezoActivity.getCalmezoActivityViewModel()
        val viewModelFactory = isLoading(calmezoActivity)
        graphicProcessorViewModel = viewModelFactory.get(GraphicProcessorViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed and
        // a recreated view does not add a second one.
        Screen.stateLiveData.observe(viewLifecycleOwner, FeedAdapter(this))

        // Nothing is sent when the override returns null.
        getAccessibilityViewToFocus()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onStart() {
        super.onStart()
        FirebaseLogger.logCurrentFragment("CalmezoFragment")
    }

    protected open fun getAccessibilityViewToFocus(): View? {
        return view
    }

    // Looks up the view with the given id in the hosting activity.
    fun <T : View> findViewById(id: Int): T? {
        return calmezoActivity.findViewById<T>(id)
    }

    /**
     * Logs the attachment and registers this Fragment's tag.
     *
     * @param context the context being attached to
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        FirebaseCrashlytics.getInstance().log("Fragment attached $calmezoTag")
        FragmentTagRegistry.register(calmezoTag)
    }

    /**
     * Logs the detachment; if this Fragment's tag does not pass the registry check, registers the tags of all
     * Fragments still held by the activity.
     */
    override fun onDetach() {
        super.onDetach()

        FirebaseCrashlytics.getInstance().log("Fragment Detached $calmezoTag")

        // When this tag fails the check, every fragment still held by the activity is registered
        // again, including this one if it is still listed.
        if (!FragmentTagRegistry.check(calmezoTag)) {
            val fragments = calmezoActivity.supportFragmentManager.fragments
            for (i in 0 until fragments.size)
                FragmentTagRegistry.register(fragments[i].tag)
        }
    }
    // endregion

    /**
     * Forwards a back press to the hosting CalmezoActivity
     */
    open fun onBackPressed() {
        calmezoActivity.onBackPressed()
    }

    /**
     * Tag used for logging and tag registration; empty by default.
     */
    protected open val calmezoTag: String
        get() = ""

    open fun refreshUI(display: Screen.State) {
        // child classes may implement this
    }

    fun postDelayedOnUIThread(runnable: Runnable, delayInMs: Long) {
        // Launched in lifecycleScope, so if the lifecycle is destroyed during the delay the
        // runnable never runs.
        lifecycleScope.launch(defaultDispatcher) {
            delay(delayInMs)
            // The wait happens on defaultDispatcher; only the runnable itself runs on
            // mainDispatcher.
            withContext(mainDispatcher) {
                runnable.run()
            }
        }
    }

    // region INNER CLASSES

    companion object

    /**
     * Receives the state updates of the Screen singleton
     */
    private inner class FeedAdapter(private val fragment: CalmezoFragment) : Observer<Screen.State?> {
        /**
         * Called whenever the observed state changes; refreshes the UI when the new state is active
         *
         * @param value   the new state.
         */
        override fun onChanged(value: Screen.State?) {
            // Null values and inactive states are ignored, so refreshUI only ever receives active
            // states.
            value?.let { candidate ->
                if (candidate.isActive()) {
                    fragment.refreshUI(candidate)
                }
            }
        }
    }
    // endregion INNER CLASSES


}
