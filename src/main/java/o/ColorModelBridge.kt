/*
 * Forwards each float to the color model's blue correction handler, then always returns true.
 */
package o

import com.calmezo.layout.imaging.model.ColorModel

internal class ColorModelBridge(private val colorModel: ColorModel) : (Float) -> Boolean {
    override fun invoke(value: Float): Boolean {
        colorModel.onBlueCorrectionChanged(value)
        return true
    }
}
