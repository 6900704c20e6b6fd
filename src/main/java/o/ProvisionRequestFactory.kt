/*
 * Singleton factory that builds a new executeProvisionRequest on each create or invoke call.
 */
package o

object ProvisionRequestFactory : connectToServices(0), Function0<executeProvisionRequest>
{
    fun create(): executeProvisionRequest = executeProvisionRequest()

    override fun invoke(): executeProvisionRequest = create()
}
