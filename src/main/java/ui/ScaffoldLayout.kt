package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The state lambda becomes the Box content, so callers can use BoxScope alignment inside the
 * padded area.
 */
@Composable
fun ScaffoldLayout(
    microphoneInput: @Composable () -> Unit,
    playButton: @Composable () -> Unit,
    state: @Composable BoxScope.() -> Unit
) {
    Scaffold(
        topBar = { TopBar(microphoneInput = microphoneInput, playButton = playButton) },
        backgroundColor = ScreenBackground
    ) { padding ->
        // The screen content is laid out inside the area left free by the top bar.
        Box(Modifier.padding(padding), content = state)
    }
}
