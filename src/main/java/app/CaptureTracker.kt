/*
 * Counts calls to track and keeps a late-initialized TrackerState that scheduler() hands back;
 * accept, process and track take camera2 capture inputs such as a request builder and a
 * TotalCaptureResult.
 */
package app

import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import java.util.ArrayList
import java.util.TreeMap

@JvmSuppressWildcards
internal class CaptureTracker
{
    private var trackedCount = 0;
    private var maps: List<TreeMap<String, Any>>? = null;
    private val readers: List<ImageReader>? = null;
    private val integers: List<Int>? = null;
    private lateinit var value: TrackerState;

    // Throws UninitializedPropertyAccessException while the value is unset.
    fun scheduler(): TrackerState
    {
        return value;
    }

    fun accept(
            builder: android.hardware.camera2.CaptureRequest.Builder,
            captureRequests: List<Any>,
            integer: Int?
    )
    {
        // The !! operator throws NullPointerException when integer is null.
        integer!!.toInt();
        throw NullPointerException();
    }

    fun process(currentThread: String, result: TotalCaptureResult)
    {
        val maps = ArrayList<TreeMap<String, Any>>();
        throw NullPointerException();
    }

    fun track(string: String)
    {
        // The counter goes up before anything else in track runs, so each call that enters track
        // is counted.
        trackedCount++;
        val maps = ArrayList<TreeMap<String, Any>>();
        throw NullPointerException();
    }
}
