/*
 * Drives an OAuth authorization-code flow on Android through AppAuth types. buildIntent assembles
 * an authorization request and a browser or custom-tab intent, exchangeCode turns a returned
 * authorization code into a token request, and refreshToken sends a refresh request built from the
 * stored session. Each of the three entry points first checks AuthAvailability.isEnabled and
 * returns early when it is off. Token results come back through callback objects that hold this
 * instance, and the companion helpers map an AuthorizationException to a ResultCode or write the
 * new state into sessionHandler. The companion also rebuilds strings at runtime from a char table
 * and a byte table, using helper methods that it looks up by reflection once and then keeps in
 * MethodCache.
 */
package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.ClientAuthentication
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * sessionHandler is read here and written by the companion helpers, so refresh and exchange
 * results end up in the store that later calls read.
 */
class AuthFlow(
    private val sessionHandler: SessionHandler,
    private val config: KeyProvider,
    private val authService: AuthServiceHolder,
    private val context: Context
) {

    /**
     * Returns null when auth is disabled, throws ActivityNotFoundException when authService has no
     * browser, and otherwise returns whatever AuthResult.create builds from the auth state, the
     * request and the launch intent.
     */
    fun buildIntent(action: AuthAction): Intent? {
        if (!AuthAvailability.isEnabled(context)) {
            return null
        }
        // The device's Settings.Secure android_id value is sent as an extra request parameter,
        // keyed by the string decoded just below.
        val secureId: String = Settings.Secure.getString(context.contentResolver, "android_id")
        val keyName = arrayOfNulls<Any>(1)
        // decodeString writes its result into keyName[0]; the offset, length and key passed here
        // come from ViewConfiguration values shifted right.
        decodeString(
            ViewConfiguration.getWindowTouchSlop() shr 8,
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 9,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            keyName
        )
        val additional = LinkedHashMap<String, String>().apply {
            // intern() returns the canonical String instance for the decoded key, and the key is
            // then mapped to the device id.
            this[(keyName[0] as String).intern()] = secureId
        }

        val builder = AuthRequest.Builder(action, config.serviceLocator(), "code", config.redirect())
        builder.scope = ScopeJoiner.join(Arrays.asList(config.scope()))
        // The extra map is checked against AuthRequest.builtInParams() before it is stored on the
        // builder.
        builder.additionalParameters = AdditionalParams.check(additional, AuthRequest.builtInParams())
        // The arguments are positional, and the null slots are the fields the builder never sets.
        // The extra parameters are copied into a new HashMap and wrapped as unmodifiable, so later
        // changes to the builder's map do not reach the request.
        val request = AuthRequest(
            builder.serviceConfig,
            builder.clientId,
            builder.responseType,
            builder.redirectUri,
            null,
            null,
            null,
            null,
            builder.scope,
            builder.state,
            builder.nonce,
            builder.codeVerifier,
            builder.codeVerifierChallenge,
            builder.codeVerifierChallengeMethod,
            null,
            null,
            null,
            Collections.unmodifiableMap(HashMap(builder.additionalParameters)),
            0.toByte()
        )

        val useCustomTabs = authService.useCustomTabs

        // session stays null when no client is picked or when newSession returns null. In the
        // second case a warning is logged, and the tab intent is built without a session.
        var session: TabSession? = null
        val client = authService.browserSelector.pick()
        if (client != null) {
            val created = client.newSession(null)
            if (created == null) {
                AuthLog.warn("Failed to create custom tabs session through custom tabs client")
            } else {
                session = created
            }
        }
        val tabIntent = TabIntent.Builder(session).build()

        val usedProvider = authService.useCustomTabs

        val browser = authService.browser ?: throw ActivityNotFoundException()
        val uri = request.toUri()
        // browser.enabled chooses between the custom-tab intent and a plain VIEW intent. In both
        // cases the package is pinned to the chosen browser and the data is set to the request
        // URI.
        val intent = if (browser.enabled) tabIntent.intent else Intent("android.intent.action.VIEW")
        intent.setPackage(browser.packageName)
        intent.data = uri
        AuthLog.debug(
            "Using %s as browser for auth, custom tab = %s",
            intent.getPackage(),
            browser.enabled.toString()
        )
        return AuthResult.create(authService.authState, request, intent)
    }

    /**
     * Returns without calling the callback when auth is disabled, when there is no refresh token,
     * or when the session yields no refresh request. Otherwise the result goes to the callback
     * through RefreshCallback.
     */
    fun refreshToken(callback: RequestCallback) {
        if (!AuthAvailability.isEnabled(context)) {
            return
        }
        val refreshToken = sessionHandler.current()?.refreshToken()
        if (refreshToken == null) {
            return
        }
        val request = sessionHandler.current()?.createRefreshRequest()
        var authentication: ClientAuthentication? = null
        val state = sessionHandler.current()
        if (state != null) {
            authentication = state.clientAuthentication()
        }
        if (request != null) {
            // The client authentication comes from the same current session state that produced
            // the refresh request.
            authService.requestToken(request, authentication!!, RefreshCallback(callback, this))
        }
    }

    /**
     * Copies the redirect URI, code verifier and nonce of the original request into a token
     * request with grant type authorization_code, then sends it with NoClientAuth.INSTANCE.
     * ExchangeCallback carries the result back.
     */
    fun exchangeCode(response: AuthResponseData, callback: RequestCallback) {
        if (!AuthAvailability.isEnabled(context)) {
            return
        }
        val service = authService
        val additionalParameters: Map<String, String>? = Collections.emptyMap()
        if (additionalParameters == null) {
            throw NullPointerException("additionalExchangeParameters cannot be null")
        }
        if (response.authorizationCode == null) {
            throw IllegalStateException("authorizationCode not available for exchange request")
        }
        val builder = TokenRequestData.Builder(response.request.serviceConfig, response.request.clientId)
        if (TextUtils.isEmpty("authorization_code")) {
            throw IllegalArgumentException("grantType cannot be null or empty")
        }
        builder.grantType = "authorization_code"
        val redirectUri = response.request.redirectUri
        // A null redirect URI is allowed, but a URI that is present must have a scheme.
        if (redirectUri != null && redirectUri.scheme == null) {
            throw NullPointerException("redirectUri must have a scheme")
        }
        builder.redirectUri = redirectUri
        val codeVerifier = response.request.codeVerifier
        if (codeVerifier != null) {
            // The verifier is validated only when present; a null verifier is passed through
            // unchanged.
            VerifierRules.check(codeVerifier)
        }
        builder.codeVerifier = codeVerifier
        val code = response.authorizationCode
        // A null code passes this check, but an empty code is rejected.
        if (code != null && TextUtils.isEmpty(code)) {
            throw IllegalArgumentException("authorization code must not be empty")
        }
        builder.authorizationCode = code
        builder.additionalParameters =
            AdditionalParams.check(additionalParameters, TokenRequestData.builtInParams())
        val nonce = response.request.nonce
        // An empty nonce is stored as null, so "" becomes null while "abc" is kept.
        builder.nonce = if (TextUtils.isEmpty(nonce)) null else nonce
        val request = builder.build()
        service.requestToken(request, NoClientAuth.INSTANCE, ExchangeCallback(callback, this))
    }

    companion object {

        /**
         * An error takes precedence over a builder: the SuppressLint constant maps to
         * NOT_AUTHORIZED and any other error maps to ERROR. Only when e is null and builder is
         * non-null is the state stored and TOKEN_EXCHANGED reported. When both are null, nothing
         * is reported. Unlike handleResponse, this path does not clear the session before storing.
         */
        private fun handleError(
            callback: RequestCallback,
            dispatcher: AuthFlow,
            builder: AuthRequestBuilderOrBuilder?,
            e: AuthorizationException?
        ) {
            e?.let { error ->
                when (error) {
                    AuthorizationException.TargetApi.SuppressLint -> callback.onResult(ResultCode.NOT_AUTHORIZED)
                    else -> callback.onResult(ResultCode.ERROR)
                }
            } ?: builder?.let {
                dispatcher.sessionHandler.store(it)
                callback.onResult(ResultCode.TOKEN_EXCHANGED)
            }
        }

        /**
         * Routes to handleResponse, the path that clears the session and reports TOKEN_REFRESHED.
         */
        @JvmStatic
        fun respond(
            callback: RequestCallback,
            dispatcher: AuthFlow,
            builder: AuthRequestBuilderOrBuilder?,
            error: AuthorizationException?
        ) = handleResponse(callback, dispatcher, builder, error)

        /**
         * Creates a new KeyProvider and builds an AuthAction from its first() and second() values.
         */
        @JvmStatic
        fun createAction() = KeyProvider().let { provider -> AuthAction(provider.first(), provider.second()) }

        /**
         * Routes to handleError, the path that stores the state without clearing it and reports
         * TOKEN_EXCHANGED.
         */
        @JvmStatic
        fun handleAuthorization(
            callback: RequestCallback,
            dispatcher: AuthFlow,
            builder: AuthRequestBuilderOrBuilder?,
            exception: AuthorizationException?
        ) = handleError(callback, dispatcher, builder, exception)

        /**
         * Passed unchanged, together with the caller's key, to the second helper for every
         * character.
         */
        private val seed: Long = 1349569128098860347L
        private val conf: CharArray = charArrayOf()
        private val table: ByteArray = byteArrayOf()

        /**
         * Maps errors the same way handleError does. On success it clears the session before
         * storing the new state, so no old fields survive, and then reports TOKEN_REFRESHED.
         */
        private fun handleResponse(
            callback: RequestCallback,
            dispatcher: AuthFlow,
            builder: AuthRequestBuilderOrBuilder?,
            e: AuthorizationException?
        ) {
            e?.let {
                when (it) {
                    AuthorizationException.TargetApi.SuppressLint -> callback.onResult(ResultCode.NOT_AUTHORIZED)
                    else -> callback.onResult(ResultCode.ERROR)
                }
            } ?: builder?.let {
                dispatcher.sessionHandler.clear()
                dispatcher.sessionHandler.store(it)
                callback.onResult(ResultCode.TOKEN_REFRESHED)
            }
        }

        // Decodes an obfuscated string; the helper methods are resolved reflectively and cached.
        private fun decodeString(offset: Int, length: Int, key: Char, arg: Array<Any?>) {
            // The first pass turns each table char into a long, and the second pass narrows the
            // longs to chars. state.index is the only loop counter, so the loops end only because
            // the helper called with (state, state) advances it.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads conf starting at offset, so offset plus length must stay within conf.
                val encoded = conf[offset + state.index]
                val scrambled = try {
                    // On a cache miss, the class is loaded, the method name is rebuilt with
                    // decodeBytes, and the Method is stored. Each key therefore costs one lookup
                    // per process.
                    var method = MethodCache.cache.get(-127208718)
                    if (method == null) {
                        val type = MethodCache.loadClass(
                            3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            1080 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 8, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-127208718, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures from the invoked method, so the cause is rethrown
                    // and callers see the original exception.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val decoded = try {
                    var method = MethodCache.cache.get(-2041987016)
                    if (method == null) {
                        val type = MethodCache.loadClass(
                            22 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            948 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 9, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.cache.put(-2041987016, method)
                    }
                    (method as Method).invoke(null, scrambled, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position is saved before the advancing call below, because that call changes
                // state.index.
                values[position] = decoded
                try {
                    var method = MethodCache.cache.get(890267462)
                    if (method == null) {
                        val type = MethodCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 65,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            Color.green(0) + 971
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache.put(890267462, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt() then toChar() keeps the low 16 bits; for example, 65601 (0x10041)
                // becomes 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so the Method stored there is
                    // normally reused here.
                    var method = MethodCache.cache.get(890267462)
                    if (method == null) {
                        val type = MethodCache.loadClass(
                            64 - Process.getGidForName(""),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 971
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache.put(890267462, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the one-slot array, which is how decodeString returns
            // its value.
            arg[0] = String(chars)
        }

        private fun decodeBytes(
            start: Short,
            arguments: Int,
            offset: Short,
            key: Array<Any?>
        ) {
            // Each byte after the first is the previous value minus the next table byte, read
            // starting at this index.
            var index = 4 - offset * 3
            var m = 111 - arguments
            val source: ByteArray? = table
            // The output length is 1 - start * 3, so with start 0 a single byte is produced.
            val size = 1 - start * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                index++
                m = -last + m
            }
            while (true) {
                bytes[position] = m.toByte()
                val next = position + 1
                // When position reaches last, the bytes become the result and the loop ends, so
                // with a one-byte output the table is never read.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    key[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source!![index]
                index++
                position = next
                // Adding the negated table byte subtracts it from the running value, which becomes
                // the next output byte.
                m = -b + m
            }
        }
    }
}
