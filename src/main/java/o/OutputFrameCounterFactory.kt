/*
 * Builds a new OutputFrameCounterImpl on every invocation, passing the stored context, playback
 * parameters, denial handler and service factory straight to its constructor.
 */
package o

import android.content.Context

public class OutputFrameCounterFactory public constructor(
    private val context: Context,
    private val parameters: PlaybackParameters,
    private val policy: ServerDenialHandler,
    private val factory: ServiceFactory
) : () -> OutputFrameCounter {

    public override fun invoke(): OutputFrameCounter {
        return OutputFrameCounterImpl(
            this.context,
            this.parameters,
            this.policy,
            this.factory
        )
    }
}
