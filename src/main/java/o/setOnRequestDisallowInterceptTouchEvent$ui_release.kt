/*
 * Reads the current MaterialTheme's colour scheme, typography or shapes in a composition and wraps
 * each in a holder whose @JvmField names lowered callers read. Colors exposes seven scheme colours
 * as states. Styles and Outlines copy their values once, when they are built.
 */
package o

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.material3.MaterialTheme under an obfuscated name: value gives the colour scheme,
 * SuppressLint the typography and ServiceStartNotAllowedException the shapes of the composition,
 * under the field names the lowered code reads. Colours are states holding boxed colours.
 */
object `setOnRequestDisallowInterceptTouchEvent$ui_release` {
    /**
     * Gives callers an INSTANCE accessor for the object.
     */
    val INSTANCE get() = this

    class Colors(scheme: ColorScheme) {
        /**
         * The state has no storage of its own. Each read of value calls the lambda again and boxes
         * the colour's packed value in SetTargetFragmentUsageViolation.
         */
        private fun state(color: () -> Color): dismissInternal<SetTargetFragmentUsageViolation> = object : dismissInternal<SetTargetFragmentUsageViolation> {
            override val value get() = SetTargetFragmentUsageViolation(color().value)
        }

        /**
         * Field names do not follow the colour roles. For example, TypeReference is primary and
         * getComponentType is background, so check the mapping before changing a reader.
         */
        @JvmField val ForegroundServiceStartNotAllowedException = state { scheme.surface }
        @JvmField val toString = state { scheme.onSurface }
        @JvmField val TypeReference = state { scheme.primary }
        @JvmField val containsTypeVariable = state { scheme.onSurfaceVariant }
        @JvmField val getComponentType = state { scheme.background }
        @JvmField val getArrayClass = state { scheme.onBackground }
        @JvmField val createSpecializedTypeReference = state { scheme.secondary }
    }

    class Styles(typography: Typography) {
        /**
         * Also named by role-unrelated fields: for example, SuppressLint is titleLarge and
         * toString is bodyMedium.
         */
        @JvmField val ServiceStartNotAllowedException_3 = typography.bodyLarge
        @JvmField val toString = typography.bodyMedium
        @JvmField val createSpecializedTypeReference = typography.titleMedium
        @JvmField val containsTypeVariable = typography.labelLarge
        @JvmField val getComponentType = typography.bodySmall
        @JvmField val SuppressLint = typography.titleLarge
    }

    class Outlines(shapes: Shapes) {
        /**
         * Only the small shape is exposed.
         */
        @JvmField val ServiceStartNotAllowedException = shapes.small
    }

    /**
     * Each call builds a new holder from a fresh theme read, and nothing is cached between calls.
     */
    @JvmStatic fun value(composer: getColor) = Colors(ComposeBridge.compose(composer) { MaterialTheme.colorScheme })
    @JvmStatic fun SuppressLint(composer: getColor) = Styles(ComposeBridge.compose(composer) { MaterialTheme.typography })
    @JvmStatic fun ServiceStartNotAllowedException(composer: getColor) = Outlines(ComposeBridge.compose(composer) { MaterialTheme.shapes })
}
