/*
 * TargetApi converts any Number to an Int page index and passes it to model.onPageChanged,
 * ignoring settings.
 */
package o

import com.calmezo.layout.imaging.model.ToneColorModel

internal class ToneColorAdapter<T>(private val model: ToneColorModel?) : setMinRemoteProtobufVersion<T> {

    override fun TargetApi(value: T, settings: checkDeviceLocationSettings<in Unit>?): Any? {
        // toInt truncates, so 2.9 becomes page 2.
        return onPageChanged((value as Number).toInt(), settings)
    }

    fun onPageChanged(i: Int, settings: checkDeviceLocationSettings<in Unit>?): Any? {
        // Throws NullPointerException if the adapter was built with a null model.
        model!!.onPageChanged(i)
        return Unit
    }
}
