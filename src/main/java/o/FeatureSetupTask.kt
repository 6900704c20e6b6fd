/*
 * Builds and shows a feature compatibility dialog from graphic processor state reached through an
 * alignment mapper. Each run reads the header text and the enabled features, and it reads the
 * disabled features only when the configuration is unsupported. It then resolves four theme-bound
 * strings and hands everything to the dialog. One callback it passes is a SupplierTask, which
 * disables the features, refreshes the controller and checks the configuration again.
 */
package o

import java.util.Collections
import kotlin.jvm.internal.Lambda

// Shows the compatibility dialog with the enabled and disabled graphic processor features.
internal class FeatureSetupTask(private val alignmentMapper: AlignmentMapper) : Lambda<Unit>(3), (ContentScope, Theme, Int) -> Unit {
    override fun invoke(scope: ContentScope, info: Theme, usesMedia: Int) {
        play(scope, info, usesMedia)
    }

    fun play(scope: ContentScope, info: Theme, usesMedia: Int) {
        val featuresService = AlignmentMapper.getGraphicProcessorViewModel(alignmentMapper)
        val topLevel = featuresService.getIncompatibleHeader(AlignmentMapper.getActivity(alignmentMapper))
        // When the configuration is supported, the disabled list is a fixed single-element list
        // instead of a query.
        val someExceptions = if (AlignmentMapper.getGraphicProcessorViewModel(alignmentMapper).isConfigurationSupported()) {
            Collections.singletonList("")
        } else {
            AlignmentMapper.getGraphicProcessorViewModel(alignmentMapper).getDisabledFeatures(AlignmentMapper.getActivity(alignmentMapper))
        }
        val giantRoots = AlignmentMapper.getGraphicProcessorViewModel(alignmentMapper).getEnabledFeatures(AlignmentMapper.getActivity(alignmentMapper))
        val limitedApps = ResourceStrings.getString(2132017623, info)
        val mediaStyling = ResourceStrings.getString(2132017568, info)
        val mediaButton =  ResourceStrings.getString(2132017269, info)
        val restore =  ResourceStrings.getString(2132018435, info)
        // Both callbacks capture the same mapper that supplied the dialog's data.
        val open = ActivityLauncher(alignmentMapper)
        val setupTask = SupplierTask(alignmentMapper)
        FeatureCompatibilityDialog.show(topLevel, limitedApps, mediaStyling, giantRoots, someExceptions, mediaButton, restore, open, setupTask, info, (36 shl 10))
    }
}
