package o

import kotlin.jvm.internal.Lambda

// Turns the graphic processor features off, refreshes the controller and checks the configuration again.
internal class SupplierTask(private val alignmentMapper: AlignmentMapper) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        value()
    }

    fun value() {
        val featuresService = AlignmentMapper.getGraphicProcessorViewModel(alignmentMapper)
        featuresService.disableGraphicProcessorFeatures()
        alignmentMapper.getController().refresh()
        // Runs after the refresh so the configuration check sees the controller state with the
        // features already disabled.
        featuresService.checkConfiguration()
    }
}
