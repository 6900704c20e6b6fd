/*
 * A three-argument callback that returns at once when the composer allows skipping. Otherwise it
 * builds a ValueProviderHolder from the controller and gets a remembered StateReadProvider for the
 * held state. It then passes both, with the callback, to TrackSelectionHelpers.renderContent.
 */
package o

internal class TrackSelectionFunction3(
    private val controller: FlagController,
    private val value: isRound<Boolean>,
    private val callback: Function0<Unit>
) : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    fun value(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        // A new holder is made on every non-skipped call; only the state provider goes through the
        // composer's cache.
        val valueProviderHolder = ValueProviderHolder(this.controller)
        val state = this.value
        // Remembered provider, created again when the state changes or nothing is stored yet
        composer.SuppressLint(1157296644)
        val stateChanged = composer.SuppressLint(state)
        var provider = composer.RemoteActionCompatParcelizer()
        // Either condition replaces the cached value, so a changed state never reuses a provider
        // built for the old one.
        if (stateChanged || provider === getColor.value.SuppressLint) {
            provider = StateReadProvider(state)
            composer.ServiceStartNotAllowedException(provider)
        }
        // Ends the group started before the cache lookup; these calls must stay paired.
        composer.createSpecializedTypeReference()
        // The cached slot comes back untyped, so the provider is cast to a Boolean-returning
        // function.
        TrackSelectionHelpers.renderContent(this.controller, valueProviderHolder, provider as Function0<Boolean>, this.callback, composer, 8, 0)
    }

    override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int): Unit {
        value(scope, composer, changed)
        return Unit
    }
}
