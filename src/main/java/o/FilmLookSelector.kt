/*
 * Converts each value received through TargetApi to an Int and passes it to __select. __select
 * reads the entry at categoryIndex in the model's categoryList and compares its TargetApi() size
 * with the count stored in lastUsedKey.
 */
package o

import com.calmezo.layout.imaging.model.FilmLooksModel

internal class FilmLookSelector<T>(
    private val camera: FilmLooksModel,
    private val lastUsedKey: ColorTransforms.value
) : setMinRemoteProtobufVersion<T> {

    fun __select(
        option: Int,
        continuation: checkDeviceLocationSettings<in Unit>
    ): Any? {
        val filmLook =
            this.camera.categoryList[this.camera.categoryIndex] as releaseLastUsedMediaPeriod<*>
        val size = filmLook.TargetApi().size
        // Notify only when the look count of the current category differs from the stored one
        if (size != this.lastUsedKey.SuppressLint) {
            this.camera.onFilmLookChanged(option)
        }
        // The count is stored on every call, so successive sizes 3, 5, 5 give one notification, on
        // the second call.
        this.lastUsedKey.SuppressLint = size
        return Unit
    }

    override fun TargetApi(
        value: T,
        settings: checkDeviceLocationSettings<in Unit>
    ): Any? {
        return __select((value as Number).toInt(), settings)
    }
}
