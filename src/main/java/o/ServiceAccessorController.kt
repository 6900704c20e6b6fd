package o

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * VideoFrameProcessorAccessor 관리하는 클래스
 * @param scope Coroutine scope to use for internal invocations
 * @param providerId VideoFrameProcessorAccessor 제공자 ID
 * @param onVideoFrameProcessorAccessorChangedListener holds the currently selected VideoFrameProcessorAccessor
 */
class ServiceAccessorController(
    private val scope: CoroutineScope,
    private val providerId: String,
    private val onVideoFrameProcessorAccessorChangedListener: AccessorCallback<VideoFrameProcessorAccessor>,
    private val globalListeners: MutableList<AdPrepareListener>,
    private val appListenerSet: ListenerSet<AdPrepareListener>
) {
    private var videoFrameProcessorAccessor: VideoFrameProcessorAccessor? = null

    private var started: Boolean = false

    private var videoFrameProcessorContext: Context? = null

    fun launchClear() {
        // The reset runs later on scope, so started can still read true right after this returns.
        scope.launch {
            // Reset the started state and the shared accessor status.
            started = false
            AccessorStatus.reset()
        }
    }


    /**
     * 이름으로 VideoFrameProcessorAccessor를 선택하고 해당 리스너를 등록함.
     * @param id VideoFrameProcessorAccessor 이름
     */
    fun clearContext(id: String) {
        // Read before the new accessor is set, so the identity check below compares against the
        // previous value.
        val existingVideoFrameProcessorAccessor = onVideoFrameProcessorAccessorChangedListener.value
        val videoFrameProcessorAccessorType = VideoFrameProcessorAccessor.valueOf(id)

        // 새로운 VideoFrameProcessorAccessor 설정
        onVideoFrameProcessorAccessorChangedListener.TargetApi(videoFrameProcessorAccessorType)
        appListenerSet.add(findListener(videoFrameProcessorAccessorType))

        // 현재 VideoFrameProcessorAccessor가 이전 값과 같은 경우
        if (getSource() === existingVideoFrameProcessorAccessor) {
            // Reached only when getSource() returns the very same instance as the earlier value;
            // equal but distinct objects skip this.
            setAccessorFlag(0)
        }
    }
}
