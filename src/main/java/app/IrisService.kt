package app

import com.dormevan.iris.models.IrisAccessToken
import com.dormevan.iris.models.IrisChallenge
import com.dormevan.iris.service.models.CreateAccessTokenRequest
import com.dormevan.iris.service.models.RegisterSpoonerDeviceResponse
import java.util.Date
import java.util.Objects
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * A service for the device registration, challenge and access token endpoints.
 */
internal interface IrisService {
    /**
     * Gets a server challenge, sent back when requesting an access token.
     *
     * @return A server challenge.
     */
    @Post("api/public/v1/challenges")
    suspend fun getChallenge(): ApiResponse<IrisChallenge>

    /**
     * Gets an access token.
     *
     * @param advertisingId The advertising ID to use to generate the access token.
     * @param androidId The Android ID to use to generate the access token.
     * @param bundleId The bundle ID to use to generate the access token.
     * @param bundleHash The bundle hash to use to generate the access token.
     * @param bundleVersion The bundle version to use to generate the access token.
     * @param challenge The challenge to use to generate the access token.
     * @param appInstanceId The app instance ID to use to generate the access token.
     * @param oracleBackendId The oracle backend ID to use to generate the access token.
     * @param oracleUserId The oracle user ID to use to generate the access token.
     * @param signatureHash The signature hash to use to generate the access token.
     * @param spoonersSecret The spooners secret to use to generate the access token.
     * @param createAccessToken The request to create the access token.
     *
     * @return The access token.
     */
    @Post("api/public/v1/users/android/access-token")
    suspend fun getAccessToken(
        @Header("advertising-id") advertisingId: String,
        @Header("android-id") androidId: String,
        @Header("bundle-id") bundleId: String,
        @Header("bundle-hash") bundleHash: String,
        @Header("bundle-version") bundleVersion: String,
        @Header("challenge") challenge: String,
        @Header("firebase-id") appInstanceId: String,
        @Header("oracle-backend-id") oracleBackendId: String,
        @Header("oracle-user-id") oracleUserId: String,
        @Header("signature-hash") signatureHash: String,
        @Header("spooners-secret") spoonersSecret: String,
        @Body createAccessToken: CreateAccessTokenRequest,
    ): ApiResponse<IrisAccessToken>

    /**
     * Registers the device to the spooner api.
     *
     * @param advertisingId The advertising ID to register the device to.
     * @param platform The platform to register the device to.
     * @param totp The TOTP to register the device to.
     *
     * @return The response status of the registration.
     */
    @Post("/api/public/v1/spooners/devices")
    suspend fun registerSpoonerDevice(
        @Header("advertising-id") advertisingId: String,
        @Header("platform") platform: String,
        @Header("totp") totp: String,
    ): ApiResponse<RegisterSpoonerDeviceResponse>

    companion object {
        /**
         * Create a new instance of IrisService.
         *
         * @param baseUrl The base URL to use for the API.
         * @param okHttpClient The OkHttpClient to use for the API.
         * @return An instance of IrisService.
         */
        fun create(
            baseUrl: String,
            okHttpClient: OkHttpClient,
        ): IrisService {
            val builder = ServiceClient.Builder()
            // The client is checked before the cast to Call.Factory, so a null client fails with
            // "client == null" rather than "factory == null".
            builder.callFactory = Objects.requireNonNull<Call.Factory>(
                Objects.requireNonNull(okHttpClient, "client == null"),
                "factory == null",
            )
            // baseUrl is checked before HttpUrls.parse, so a null fails with this named message.
            Objects.requireNonNull(baseUrl, "baseUrl == null")
            val urlBuilder = builder.baseUrl(HttpUrls.parse(baseUrl))
            // Date values are read and written by a null-safe DateJsonAdapter.
            val mapperBuilder = JsonMapper.Builder().add(
                JsonMapper.newAdapterFactory(Date::class.java, NullSafeJsonAdapter(DateJsonAdapter())),
            )
            val mapper = JsonMapper(mapperBuilder)
            // This factory is built only to supply the mapper and flags below. It is never added
            // to the client itself.
            val converterFactory = JsonConverterFactory(mapper, false, false, false)
            // This is a copy of the factory above with its second argument switched to true.
            // failOnUnknown and serializeNulls keep the false values set above.
            val factory: Converter.Factory = JsonConverterFactory(
                converterFactory.mapper,
                true,
                converterFactory.failOnUnknown,
                converterFactory.serializeNulls,
            )
            // Only this converter factory is added here, so bodies, including Date fields, are
            // read and written with the mapper built above.
            urlBuilder.converterFactories.add(Objects.requireNonNull(factory, "factory == null"))
            val client = urlBuilder.build()
            // The returned service maps each annotated method to its endpoint. The headers listed
            // there are sent on every call.
            return client.create(IrisService::class.java)
        }
    }
}
