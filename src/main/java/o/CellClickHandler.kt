/*
 * Handles a tap on a settings cell by its index. It can be handed over as a plain (Int) -> Unit
 * callback, and it updates the fragment's view-model panel state. It then launches an overlay
 * coroutine on the supplied scope. An unsupported stabilization cell stops early, so it never
 * reaches onCellClicked.
 */
package o

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CellClickHandler(
    private val `fragment`: SettingFragment,
    private val `cells`: CellList<Cell>,
    private val `scope`: CoroutineScope,
    private val `timelines`: Timelines
) : (Int) -> Unit {

    /**
     * Forwarding here lets the handler be passed anywhere an (Int) -> Unit is expected.
     */
    override fun invoke(index: Int) {
        onCellSelected(index)
    }

    // Opens the selected cell's panel, or returns to the main panel when stabilization is unsupported.
    fun onCellSelected(index: Int) {
        // Cleared on every selection, so only a "video" cell leaves the flag set.
        `fragment`.viewModel.setWasVideoPanel(false)
        val cell = `cells`[index]
        when (cell.type) {
            "interface" -> {}
            "stabilization" -> {
                if (!`fragment`.viewModel.isStabilizationSupported()) {
                    Toast.makeText(
                        `fragment`.requireContext(),
                        2132018667,
                        Toast.LENGTH_SHORT,
                    )
                        .show()
                    `fragment`.viewModel.setMainPanel()
                    // Returning here skips both onCellClicked and the overlay launch.
                    return
                }
            }
            else -> {
                if (`cells`[index].type == "video") {
                    `fragment`.viewModel.setWasVideoPanel(true)
                }
            }
        }
        `fragment`.viewModel.onCellClicked(index)
        // Launched last, only after the view model has been told of the click.
        `scope`.launch(block = OverlayCoroutine(`timelines`, `cells`, index, null))
    }
}
