/*
 * Turns each DataStore snapshot into a token outcome. No stored string gives Success(null), a
 * tokenStore.load failure is passed on, and validate decides whether a loaded token is kept or
 * dropped.
 */
package o

import androidx.datastore.preferences.core.Preferences
import com.dormevan.iris.models.IrisAccessToken
import kotlinx.coroutines.flow.FlowCollector

internal class TokenSaveContinuation(
    private val downstream: FlowCollector<Outcome<Throwable, IrisAccessToken?>>,
    private val owner: ClearKeyUtil
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // with(owner) brings owner's tokenStore into scope.
        val accessToken: Outcome<Throwable, IrisAccessToken?> = with(owner) {
            value[ClearKeyUtil.TOKEN_KEY]
                .let { key ->
                    if (key == null) Outcome.Success(null)
                    else when (val loaded = tokenStore.load(key)) {
                        is Outcome.Failure -> loaded
                        is Outcome.Success -> {
                            val token = loaded.value
                            // A check that reports true drops the stored token; a failed check keeps it.
                            val result = validate(token)
                            // Success(false), Success(null) and a Failure from validate all keep
                            // the token; only Success(true) emits Success(null).
                            val drop = (if (result is Outcome.Success) result.value else null) ?: false
                            Outcome.Success(if (drop) null else token)
                        }
                    }
                }
        }
        downstream.emit(accessToken)
    }
}
