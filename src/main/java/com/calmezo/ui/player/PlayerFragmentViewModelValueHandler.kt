/*
 * Binds a view model, an activity and clip metadata into a one-argument callback. The callback
 * forwards each checkRequirements value it receives to onEditClipFinished, along with the bound
 * activity and clip.
 */
package com.calmezo.ui.player

import com.calmezo.activity.CalmezoActivity

import common.EditResult as checkRequirements
import o.connectToServices
import o.ClipMetadata as createTrackSelectionsForDefinitions

class PlayerFragmentViewModelValueHandler(private val editClipViewModel: PlayerFragmentViewModel, private val completeUpdateDefinition: CalmezoActivity, private val video: createTrackSelectionsForDefinitions) :
    connectToServices(1), Function1<checkRequirements, Unit> {
    override fun invoke(p1: checkRequirements) {
        editClipViewModel.onEditClipFinished(completeUpdateDefinition,video,p1)
    }

}
