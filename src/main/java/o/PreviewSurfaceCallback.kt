/*
 * Reacts to creation of the preview surface: while the connect condition holds, it prepares the
 * fragment and starts a remote connection through the fragment's view model; otherwise it stops
 * the preview if the view model recorded that the fragment was destroyed.
 */
package o

import android.view.SurfaceHolder
import com.calmezo.remote.RemoteData

class PreviewSurfaceCallback internal constructor(private val fragment: PreviewFragment) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Connect only while no remote is connected and the fragment flag is not set
        if (!RemoteData.isConnected() && !fragment.canConnect) {
            fragment.prepare()
            fragment.viewModel.connectRemote(fragment.requireContext())
        } else {
            if (fragment.viewModel.previewFragmentDestroyed) {
                fragment.stopPreview()
                // Clearing the flag limits the stop to one run for each recorded destruction;
                // later surface creations skip it until the flag is set again.
                fragment.viewModel.previewFragmentDestroyed = false
            }
        }
    }

    /**
     * Size and format changes and surface destruction are ignored.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
