/*
 * Each call asks the held scope for a provider keyed by OracleResponse's full type.
 */
package o

import com.dormevan.oracle.models.OracleResponse
import kotlin.reflect.typeOf

internal class OracleResponseSupplier(private val scope: Scope) : Function0<Provider<OracleResponse>> {
    override operator fun invoke(): Provider<OracleResponse> = scope.providerFor(typeOf<OracleResponse>())
}
