package o

import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the host's medallion histogram flow through [RemoteModeCoroutine]
 * and collects it into [FlowSink].
 */
internal class MedallionCollector(
   private val host: MedallionHost
) : suspend (CoroutineScope) -> Unit {

   /**
    * The view model is read on every call, so each run collects the host's current flow.
    */
   override suspend fun invoke(scope: CoroutineScope) {
      val model: MedallionViewModel = host.viewModel
      val histogramFlow = model.medallionHistogramRunningFlow
      // Each run builds its own action.
      val action = RemoteModeCoroutine(host, null)
      FlowStages.wrap(FlowHooks.withAction(histogramFlow, action)).collect(FlowSink)
   }
}
