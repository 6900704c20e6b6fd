/*
 * Each call builds a Moshi JsonAdapter for PrivacyNoticeRequest from its full Kotlin type; the
 * opt-in covers this experimental typeOf-based lookup.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package o

import com.dormevan.legal.network.PrivacyNoticeRequest
import com.squareup.moshi.JsonAdapter as Provider
import com.squareup.moshi.Moshi as Scope
import com.squareup.moshi.adapter as providerFor
import kotlin.reflect.typeOf

internal class PrivacyNoticeSupplier(private val scope: Scope) : Function0<Provider<PrivacyNoticeRequest>> {
    override operator fun invoke(): Provider<PrivacyNoticeRequest> = scope.providerFor(typeOf<PrivacyNoticeRequest>())
}
