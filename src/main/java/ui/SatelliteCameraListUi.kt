/*
 * Exposes static entry points that each forward their arguments to a matching content function
 * while advancing two shared step counters kept modulo 128. Each entry point writes a counter
 * before the forwarded call, so every call's steps depend on the counters left by earlier calls.
 * Four of them then test a step's parity and throw NullPointerException.
 */
package ui

import com.calmezo.layout.remote.model.SatelliteCameraListModel

class SatelliteCameraListUi {
	companion object {
		// Rolling step counters kept modulo 128; some calls throw when a step lands on a given parity.
		private var primaryCounter = 1
		private var secondaryCounter = 0

		@JvmStatic
		fun satelliteCameraList(model: SatelliteCameraListModel, renderContext: RenderContext, changed: Int) {
			// With secondaryCounter at 0 and unchanged by the forwarded call, entryStep is 53 and
			// exitStep 71, which is odd, so no exception is thrown.
			val entryStep = secondaryCounter + 53
			primaryCounter = entryStep % 128
			satelliteCameraListContent(model, renderContext, changed)
			val exitStep = secondaryCounter + 71
			primaryCounter = exitStep % 128
			if (exitStep % 2 == 0) {
				throw NullPointerException()
			}
		}

		@JvmStatic
		fun satelliteCameraPanel(model: SatelliteCameraListModel, modifier: ViewModifier, renderContext: RenderContext, changed: Int, defaults: Int) {
			val entryStep = secondaryCounter + 77
			primaryCounter = entryStep % 128
			satelliteCameraPanelContent(model, modifier, renderContext, changed, defaults)
			// exitStep builds on the primaryCounter just written: starting from secondaryCounter
			// 0, that is 77, giving 84, even, so the call returns normally.
			val exitStep = primaryCounter + 7
			secondaryCounter = exitStep % 128
			if (exitStep % 2 != 0) {
				throw NullPointerException()
			}
		}

		@JvmStatic
		fun updateState(state: StateHolder<Boolean>) {
			val entryStep = primaryCounter + 13
			secondaryCounter = entryStep % 128
			// The flag passed on follows the parity of the step.
			applyState(state, entryStep % 2 != 0)
			primaryCounter = (secondaryCounter + 39) % 128
		}

		@JvmStatic
		fun satelliteCameraOverview(model: SatelliteCameraListModel, renderContext: RenderContext, changed: Int) {
			secondaryCounter = (primaryCounter + 13) % 128
			satelliteCameraOverviewContent(model, renderContext, changed)
			// This entry point has no parity check, so it cannot throw here.
			secondaryCounter = (primaryCounter + 35) % 128
		}

		@JvmStatic
		fun satelliteCameraSlider(model: SatelliteCameraListModel, modifier: ViewModifier, amount: Float, renderContext: RenderContext, changed: Int, defaults: Int) {
			val entryStep = secondaryCounter + 55
			primaryCounter = entryStep % 128
			satelliteCameraSliderContent(model, modifier, amount, renderContext, changed, defaults)
			// The parity test uses entryStep from before the forwarded call, so that call always
			// runs first; secondaryCounter 0 gives 55, odd, so it passes.
			if (entryStep % 2 == 0) {
				throw NullPointerException()
			}
			secondaryCounter = (primaryCounter + 75) % 128
		}

		@JvmStatic
		fun satelliteCameraItems(model: SatelliteCameraListModel, content: ListContent, modifier: ViewModifier, renderContext: RenderContext, changed: Int, defaults: Int) {
			val entryStep = primaryCounter + 107
			secondaryCounter = entryStep % 128
			satelliteCameraItemsContent(model, content, modifier, renderContext, changed, defaults)
			// With primaryCounter 1, entryStep is 108, even, so no exception is thrown.
			if (entryStep % 2 != 0) {
				throw NullPointerException()
			}
		}
	}
}
