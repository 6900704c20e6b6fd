package com.calmezo.remote

import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass
import common.PresetPublisher
import common.PresetSelection
import kotlinx.coroutines.CoroutineScope

class RemoteConnection {

    /**
     * ListenerNotifier reads this when invoked, so a listener assigned after the notifier is built
     * is still notified.
     */
    var listener: Listener? = null

    interface Listener {
        fun onPresetRequested()
    }

    internal class SelectPreset(
        private val cmd: WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Any presetTag other than exactly "presetA", including an empty or differently cased tag,
         * selects PRESET_B.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            // 选择预设：映射 PresetSelection
            val selection = if (cmd.presetTag == "presetA") PresetSelection.PRESET_A else PresetSelection.PRESET_B

            // 发布预设选择
            PresetPublisher.publish(selection)
        }
    }

    internal class ListenerNotifier(
        private val connection: RemoteConnection
    ) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            // 仅在已设置监听器时通知
            connection.listener?.onPresetRequested()
        }
    }
}
