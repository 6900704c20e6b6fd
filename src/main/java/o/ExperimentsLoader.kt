/*
 * Loads experiments from the remote service and converts each one into the app's Experiment model,
 * including its states and segments. It also attaches the segment index that the session's
 * settings record for that experiment. getExperiments first waits for a value from the session's
 * response flow, then fetches or refreshes the list, and returns a failure unchanged. setSegments
 * posts a map from experiment name to segment index through the same listener.
 */
package o

import com.dormevan.experiments.network.OracleExperiment
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse

class ExperimentsLoader(
    private val session: OracleSession,
    private val listener: ExperimentsService,
) : ExperimentsSource {
    override suspend fun getExperiments(
        refresh: Boolean,
    ): Outcome<NetworkError<ErrorResponse>, List<Experiment>> {
        // Segment index assigned to each experiment, keyed by experiment name
        val segmentIndexes = FlowAwait.awaitValue(ResponseFlow(session.responses())).settings.value
        // When refresh is true the refreshing call is used; otherwise the plain fetch runs, and
        // both go through the same listener.
        val result = if (refresh) {
            ExperimentsCalls.refreshExperiments(listener)
        } else {
            ExperimentsCalls.fetchExperiments(listener)
        }
        return when (result) {
            is Outcome.Failure -> result
            is Outcome.Success -> Outcome.Success(
                result.value.map { experiment ->
                    val segmentIndex = segmentIndexes[experiment.name]
                    // A missing index becomes -1, so getOrNull returns null. An index past the end
                    // also gives null: index 3 with two segments still yields Segment(3, null).
                    val segment = experiment.segments.getOrNull(segmentIndex ?: -1)
                    Experiment(
                        experiment.name,
                        if (segmentIndex != null) Experiment.Segment(segmentIndex, segment?.name) else null,
                        when (experiment.state) {
                            // A null remote state stays null, and each remote state maps to the
                            // local state of the same name.
                            null -> null
                            OracleExperiment.State.DRAFT -> Experiment.State.DRAFT
                            OracleExperiment.State.RUNNING -> Experiment.State.RUNNING
                            OracleExperiment.State.OBSERVING -> Experiment.State.OBSERVING
                            OracleExperiment.State.COMPLETED -> Experiment.State.COMPLETED
                        },
                        experiment.value,
                        experiment.segments.mapIndexed { index, item -> Experiment.Segment(index, item.name) },
                    )
                },
            )
        }
    }

    override suspend fun setSegments(
        segments: Map<String, Int>,
    ): Outcome<NetworkError<ErrorResponse>, OracleResponse> {
        return SegmentsCalls.postSegments(listener, segments)
    }
}
