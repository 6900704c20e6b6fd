/*
 * Singleton zero-argument function supplying a LensConfig built for CameraLens.BACK_TELE.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object BackTeleProvider : Lambda<LensConfig>(0), Function0<LensConfig> {
    public fun create(): LensConfig {
        return LensConfig(CameraLens.BACK_TELE)
    }

    /**
     * Each invocation constructs a new LensConfig through create.
     */
    override fun invoke(): LensConfig = create()
}
