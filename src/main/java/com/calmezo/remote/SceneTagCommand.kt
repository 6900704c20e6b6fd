package com.calmezo.remote

import adjust.ActivityStateTeardown
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd

private suspend fun applySceneTag(cmd: WhiteBalanceSingleCmd) {
    // Without a controller API the command is silently dropped and nothing is dispatched.
    val api = WhiteBalanceFeature.controller().api() ?: return

    val value = cmd.sceneTag
    val tag = WhiteBalanceFeature.SceneTags.lookup(value)
    val task = ActivityStateTeardown.teardown(tag, api.downloadRequest(), api.isReady())
    ActivityStateTeardown.dispatch(task)
}
