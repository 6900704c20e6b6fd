/*
 * Singleton zero-argument function supplying a LensConfig built for CameraLens.FRONT_WIDE.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object FrontWideProvider : Lambda<LensConfig>(0), Function0<LensConfig> {
    public fun create(): LensConfig {
        return LensConfig(CameraLens.FRONT_WIDE)
    }

    /**
     * Each invocation constructs a new LensConfig through create.
     */
    override fun invoke(): LensConfig = create()
}
