/*
 * A no-argument callback that, when invoked, navigates the held controller to the "resolution"
 * route.
 */
package o

import androidx.navigation.NavController as Navigator
import kotlin.jvm.internal.Lambda

internal class ResolutionFallbackA(private val navigator: Navigator) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navigator.navigate("resolution")
    }
}
