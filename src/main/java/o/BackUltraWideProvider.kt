/*
 * Singleton zero-argument function supplying a LensConfig built for CameraLens.BACK_ULTRA_WIDE.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BackUltraWideProvider : Lambda<LensConfig>(0), Function0<LensConfig> {
    public fun create(): LensConfig {
        return LensConfig(CameraLens.BACK_ULTRA_WIDE)
    }

    /**
     * Each invocation constructs a new LensConfig through create.
     */
    override fun invoke(): LensConfig = create()
}
