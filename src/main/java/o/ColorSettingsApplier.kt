/*
 * Turns a three-argument callback into a typed call that renders one of two settings views for the
 * stored model, picked by colorIndex, inside a group on the ColorSource. Any other index gets an
 * empty group.
 */
package o

import com.calmezo.layout.settings.model.CmsModel

internal class ColorSettingsApplier(
    private val model: CmsModel,
    private val closed: ColorMode,
    private val level: Int
) : BaseLambda(3), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(colorIndex: Any?, color: Any?, flags: Any?): Any? {
        // A null or wrongly typed argument makes these casts throw before apply runs.
        this.apply((colorIndex as Number).toInt(), color as ColorSource, (flags as Number).toInt())
        return NoResult.INSTANCE
    }

    fun apply(colorIndex: Int, color1: ColorSource, flags: Int) {
        var flags = flags
        // Record whether colorIndex changed unless the caller already supplied that state
        if ((flags and 14) == 0) {
            flags = flags or if (color1.hasChanged(colorIndex)) 4 else 2
        }
        // When the masked flags equal 18 and the source reports skipping, the body is jumped over,
        // so no view renders.
        if ((flags and 91) == 18 && color1.isSkipping()) {
            color1.skipToGroupEnd()
            return
        }
        if (colorIndex == 0) {
            color1.startGroup(-1091318618)
            // Both branches pass level shifted right by 3 and masked with 14, e.g. level 40 gives
            // 5 and 14 = 4.
            SettingsViews.renderDefault(
                model,
                closed,
                color1,
                level shr 3 and 14
            )
            color1.endGroup()
        } else if (colorIndex == 1) {
            color1.startGroup(-1091318560)
            SettingsViews.renderAlternate(
                model,
                closed,
                color1,
                level shr 3 and 14,
                0
            )
            color1.endGroup()
        } else {
            color1.startGroup(-1091318507)
            color1.endGroup()
        }
    }
}
