/*
 * Each call asks the held scope for a provider keyed by ErrorResponse's full type.
 */
package o

import com.dormevan.oracle.models.ErrorResponse
import kotlin.reflect.typeOf

internal class ErrorResponseSupplier(private val scope: Scope) : Function0<Provider<ErrorResponse>> {
    override operator fun invoke(): Provider<ErrorResponse> = scope.providerFor(typeOf<ErrorResponse>())
}
