package o

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.calmezo.features.Screen

/** The screen as the activity's window shows it: its size, rotation and density. */
@Composable
fun rememberScreenInfo(activity: Activity): Screen.State = remember(activity) {
    val bounds = activity.windowManager.currentWindowMetrics.bounds
    Screen.State(bounds.width(), bounds.height(), activity.display?.rotation ?: 0, activity.resources.displayMetrics.density)
}

/**
 * The camera screen's overlay over the preview. In landscape on a screen wider than 16:9 it keeps
 * clear of the margin right of the 16:9 picture.
 */
@Composable
fun CameraScreen(screenInfo: Screen.State) {
    val margin = if (screenInfo.isLandscape()) {
        (screenInfo.width - screenInfo.height * 16 / 9).coerceAtLeast(0) / 2
    } else {
        0
    }
    val end = with(LocalDensity.current) { margin.toDp() }
    Box(Modifier.fillMaxSize().padding(end = end))
}
