/*
 * Renders the experiment list once the repository has loaded it. A tap launches setSegments in the
 * page's coroutine scope, and the outcome replaces the status line, so the list and the status are
 * the page's only state.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The debug menu's "Set experiments" page: lists the oracle's experiments, each with a button per
 * segment that forces that segment.
 */
class SetExperimentsContent(private val experiments: ExperimentsRepository) : (getColor, Int) -> Any? {

    override fun invoke(composer: getColor, changed: Int): Any? = ComposeBridge.compose(composer) { Page() }

    @Composable
    private fun Page() {
        // The list is null until loading ends, and it stays null if the repository returns null.
        var list by remember { mutableStateOf<Map<String, List<String>>?>(null) }
        var status by remember { mutableStateOf("Loading…") }
        val scope = rememberCoroutineScope()
        // The effect is keyed on Unit, so the list loads once each time the page enters
        // composition.
        LaunchedEffect(Unit) {
            list = experiments.experiments()
            status = if (list == null) "Error: the experiments could not be loaded" else ""
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (status.isNotEmpty()) Text(status)
            list?.forEach { (name, segments) ->
                Text(name)
                // The button's position is sent as the segment number. For example, the second
                // button sends name to 1, and only that experiment is set.
                segments.forEachIndexed { index, segment ->
                    Button(onClick = {
                        scope.launch { status = if (experiments.setSegments(mapOf(name to index))) "$name: $segment" else "Error: $name not set" }
                    }) { Text(segment) }
                }
            }
        }
    }
}
