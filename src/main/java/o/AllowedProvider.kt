/*
 * Exposes a TrackSelectorAction's provider value as a nullable Boolean through invoke.
 */
package o

internal class AllowedProvider(action: TrackSelectorAction): connectToServices(0), Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return isAllowed()
    }

    fun isAllowed(): Boolean? {
        val value = action.createProvider()
        // Null passes through; non-Boolean values throw ClassCastException.
        return value.get() as Boolean?
    }

    private var action: TrackSelectorAction

    init {
        this.action = action
    }
}
