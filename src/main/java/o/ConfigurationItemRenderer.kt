/*
 * Draws one configuration's list item. invoke casts its three arguments and calls content. content
 * either skips, or emits the item through getDecoderInfos.ServiceStartNotAllowedException followed
 * by setInteractionEnabled.SuppressLint. The item gets the configuration, the shared flag
 * registry.TargetApi and a ConfigurationClickCallback that passes this configuration to released.
 */
package o

internal class ConfigurationItemRenderer(
    private val configuration: getMediaCodecConfiguration,
    private val registry: onOutputFormatChanged.ForegroundServiceStartNotAllowedException,
    private val released: Function1<in getMediaCodecConfiguration, Unit>
) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val next = state + 93
        counter = next % 128
        content(p1 as `prefixColor$material3_release`, p2 as getColor, (p3 as Number).toInt())
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val after = state + 103
        counter = after % 128
        return Unit
    }

    /**
     * The third argument must be numeric, since invoke reads it through Number. A changed value of
     * 16 satisfies the even-branch test, because 16 and 0x51 is 16.
     */
    fun content(scope: `prefixColor$material3_release`, composer: getColor, changed: Int) {
        val next = state + 63
        counter = next % 128
        val skippable = if (next % 2 == 0) {
            (changed and 0x51) == 16
        } else {
            (changed and 1) == 101
        }
        // When the composer check also returns true, OutcomeReceiver() is called and the item
        // emits nothing this run.
        if (skippable && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            val after = counter + 101
            state = after % 128
            return
        }
        // A new ConfigurationClickCallback is built on every run that is not skipped, each bound
        // to this renderer's own configuration.
        getDecoderInfos.ServiceStartNotAllowedException(
            null,
            configuration,
            registry.TargetApi,
            ConfigurationClickCallback(released, configuration) as Function0<Unit>,
            composer,
            64,
            1
        )
        setInteractionEnabled.SuppressLint(null, 0.0f, 0L, composer, 0, 7)
    }

    private companion object {
        var counter: Int = 0
        var state: Int = 1
    }
}
