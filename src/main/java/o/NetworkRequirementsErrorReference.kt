/*
 * Adapts a target into a one-argument exception handler: invoke casts the stored receiver to
 * NetworkRequirements and passes the exception to NetworkRequirements.handleError.
 */
package o

class NetworkRequirementsErrorReference : Function1<Exception, Unit>, RemoteActivityViewModel
{
    constructor(target: Any?) : super(
        1,
        target,
        NetworkRequirements::class.java,
        "onError",
        "onError(Ljava/lang/Exception;)V",
        0
    )

    override fun invoke(error: Exception)
    {
        // The cast throws ClassCastException if the receiver is not a NetworkRequirements.
        NetworkRequirements.handleError(receiver as NetworkRequirements, error)
    }
}
