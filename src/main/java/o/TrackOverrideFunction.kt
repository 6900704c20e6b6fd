/*
 * Runs on a ContainerBox and passes it an Action that carries a TrackOverrideApplier built from
 * the captured track lists, index and state providers, and callbacks. Each invoke builds a fresh
 * applier and Action from the same captured values, then calls ContainerBox.applyContent with a
 * mode chosen only by whether itemContent is null.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TrackOverrideFunction(private val itemContent: Function3<Host, RenderScope, Int, kotlin.Unit>?, private val onSelectionChanged: Function1<Int, kotlin.Unit>?, private val textTracks: kotlin.collections.List<TextTrack>, private val onTextTrackSelected: Function1<Int, kotlin.Unit>?, private val enabledState: Function0<kotlin.Boolean>, private val primaryIndex: Int, private val onEnabledChange: Function1<kotlin.Boolean, kotlin.Unit>?, private val secondaryIndex: Int, private val scaleState: Function0<kotlin.Float>, private val onScaleChange: Function1<kotlin.Float, kotlin.Unit>?, private val labels: kotlin.collections.List<kotlin.String>, private val labelIndexState: Function0<kotlin.Int>, private val optionsState: Function0<kotlin.collections.List<kotlin.String>>, private val optionIndexState: Function0<kotlin.Int>, private val onOptionSelected: Function1<kotlin.Int, kotlin.Unit>?, private val onLabelSelected: Function1<kotlin.Int, kotlin.Unit>?, private val entries: kotlin.collections.List<kotlin.String>, private val entryIndexState: Function0<Int>, private val onEntrySelected: Function1<kotlin.Int, kotlin.Unit>?, private val alternateTextTracks: kotlin.collections.List<TextTrack>) : Lambda<kotlin.Unit>(1),
 Function1<ContainerBox, kotlin.Unit> {
  override fun invoke(containerBox: ContainerBox): Unit {
    // 4 when no item content is given, 5 otherwise
    val mode: kotlin.Int
    if (itemContent == null) {
      mode = 4
    } else {
      mode = 5
    }
    // The applier receives every captured value, with itemContent moved from first to last
    // position, so changing either parameter list means keeping the two orders in step.
    val applier = TrackOverrideApplier(onSelectionChanged, textTracks, onTextTrackSelected, enabledState, primaryIndex, onEnabledChange, secondaryIndex, scaleState, onScaleChange, labels, labelIndexState, optionsState, optionIndexState, onOptionSelected, onLabelSelected, entries, entryIndexState, onEntrySelected, alternateTextTracks, itemContent)
    val action = Action(1013386133, true)
    // The applier is attached before applyContent runs, so the Action passed on already carries
    // it.
    action.update(applier)
    ContainerBox.applyContent(containerBox, mode, action)
  }

}
