/*
 * Base fragment for screens hosted by HostActivity. onCreate stores the host, and onViewCreated
 * then takes the host's view model and an activity-scoped GraphicProcessorViewModel, and forwards
 * non-null Screen display changes to refreshUI. Attach and detach write fragment tags to
 * Crashlytics and FragmentLog.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calmezo.features.Screen
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class RemoteFragment : BaseFragment() {

    lateinit var remoteActivity: HostActivity
        private set
    lateinit var remoteActivityViewModel: HostViewModel
        private set
    lateinit var graphicProcessorViewModel: GraphicProcessorViewModel
        private set
    var isBound: Boolean = false
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity!!.let {
            // The cast throws if another activity hosts this fragment, and onViewCreated and
            // onDetach rely on remoteActivity being set here.
            remoteActivity = it as HostActivity
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteActivityViewModel = remoteActivity.getHostViewModel()

        requireActivity().also {
            // Scoped to the activity, so fragments in the same host share one instance.
            graphicProcessorViewModel = ViewModelProvider(it).get(GraphicProcessorViewModel::class.java)
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        Screen.currentDisplay.observe(viewLifecycleOwner, { value ->
            refreshUI(value ?: return@observe)
        })

    }

    /** Called when the current [Screen] display changes. */
    protected open fun refreshUI(display: Screen.Display) {}

    fun onBackPressed() {
        remoteActivity.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebaseCrashlytics.getInstance().log("Fragment attached $calmezoTag")
        FragmentLog.log(calmezoTag)

    }

    override fun onDetach() {
        super.onDetach()
        // Logs the tag of each fragment still in the host's manager, not just this one.
        val fragments = remoteActivity.supportFragmentManager.fragments
        for (i in 0 until fragments.size) {
            FragmentLog.log(fragments[i].tag)
        }
    }

    protected open val calmezoTag: String
        get() = ""

    companion object
}
