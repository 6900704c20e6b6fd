/*
 * One-argument callback that takes a chosen index, reads the item at that index from
 * builder.TargetApi(), and passes it to the model's selection handler.
 */
package o

import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel
import kotlin.jvm.internal.Lambda

internal class ExposureModeSelectListener(
    private val exposurePriorityModeQamModel: ExposurePriorityModeQamModel,
    private val builder: `DefaultTrackSelector$Parameters$Builder`
) :
    Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(p1: Int): Unit {
        val configure: ExposurePriorityModeQamModel =
            exposurePriorityModeQamModel
        configure.onExposurePriorityModeValueSelected(
            builder.TargetApi()[
                p1
            ]
        )
        // Runs after the selection is handed over, so the model's dialog field is set to null only
        // once the value has been delivered.
        exposurePriorityModeQamModel.setExposurePriorityModeDialog(null)
        return
    }

}
