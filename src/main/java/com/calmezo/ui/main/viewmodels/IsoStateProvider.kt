/*
 * Reacts to session state changes. When the state is SESSION_READY and ExposureFeature is enabled,
 * the model refreshes its ISO preset values, and any other state is ignored. Invoked as a
 * function, it supplies a SessionStateListener bound to the model.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.features.ExposureFeature
import o.SessionState
import common.SessionStateListener
import o.getCurrentAdIndexInAdGroup

class IsoStateProvider internal constructor(
	private val model: IsoQamViewModel
) : () -> getCurrentAdIndexInAdGroup<SessionState> {

	companion object {

		@JvmStatic
		fun applyTasks(model: IsoQamViewModel, tasks: SessionState)  {
			if (tasks == SessionState.SESSION_READY) {
				if (!ExposureFeature.isEnabled())  {
					return
				}
				model.updateIsoPresetValues()
			}
		}

	}

	override fun invoke(): getCurrentAdIndexInAdGroup<SessionState> = provide()

	fun provide(): getCurrentAdIndexInAdGroup<SessionState> = SessionStateListener(model)

}
