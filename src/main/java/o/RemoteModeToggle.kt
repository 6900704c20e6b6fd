/*
 * Reacts to a nullable remote-mode flag. Null does nothing. Any non-null value logs the
 * remote-control mode event. True also adds the analyzer observer once, using the shared
 * ToggleState, then refreshes the host, sets the Compose content and starts two collectors.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmezo.utils.analytics.ImageAnalyzer
import com.calmezo.features.RemoteFeature
import com.calmezo.firebase.FirebaseLogger
import com.calmezo.remote.RemoteData
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

internal class RemoteModeToggle(
	private val state: ToggleState,
	private val host: RemoteHost,
	private val data: RemoteData
) : Lambda<Unit>(1), (Boolean?) -> Unit {
	/**
	 * Holds the view lifecycle owner whose scope last started the collectors.
	 */
	private var collectorOwner: LifecycleOwner? = null

	override fun invoke(enabled: Boolean?) {
		toggle(enabled)
	}

	fun toggle(enabled: Boolean?) {
		if (enabled != null) {
			val st = state
			val us = host
			if (enabled) {
				// The analyzer is attached to the host's lifecycle only once
				if (!st.active) {
					st.active = true
					val lifecycle = us.lifecycle
					lifecycle.addObserver(ImageAnalyzer as LifecycleObserver)
				}
				us.refresh()
				val composeView = RemoteHost.bindingOf(us).content
				val contentLambda = ColorApplyLambda(us)
				val composable = composableLambdaInstance(1500466379, true, contentLambda)
				composeView.setContent(composable)
				val owner = us.viewLifecycleOwner
				// Collectors start only when the owner differs from last time, so repeated true
				// calls on one view don't start duplicate collectors.
				if (owner !== collectorOwner) {
					collectorOwner = owner
					val scope = owner.lifecycleScope as CoroutineScope
					val source = us.stateSource() as StateSource
					val stateBlock = RemoteModeStateCollector(us, null)
					scope.collectIn(source, action = stateBlock)
					val owner1 = us.viewLifecycleOwner
					val scope1 = owner1.lifecycleScope as CoroutineScope
					val source1 = us.stateSource() as StateSource
					val dataBlock = RemoteModeDataCollector(us, null)
					scope1.collectIn(source1, action = dataBlock)
				}
				RemoteData.activate()
			}
			// This runs for false as well as true.
			FirebaseLogger.logRemoteControlMode(RemoteFeature.ControlMode.REMOTE_CONTROL)
		}
	}
}
