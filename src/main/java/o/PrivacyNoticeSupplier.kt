package o

import com.dormevan.legal.network.PrivacyNoticeRequest
import kotlin.reflect.typeOf

/**
 * The scope is queried on every invoke, not once at construction.
 */
internal class PrivacyNoticeSupplier(private val scope: Scope) : Function0<Provider<PrivacyNoticeRequest>> {
    override operator fun invoke(): Provider<PrivacyNoticeRequest> = scope.providerFor(typeOf<PrivacyNoticeRequest>())
}
