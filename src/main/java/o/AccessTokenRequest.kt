/*
 * Wraps the service's createAccessToken call as an extension on ToFloatPcmAudioProcessor, packing
 * metadata, signals, type and the nonce list into a CreateAccessTokenRequest.
 */
package o

import com.dormevan.iris.metadata.models.DeviceIntegritySignals
import com.dormevan.iris.metadata.models.DeviceMetadata
import com.dormevan.iris.service.models.CreateAccessTokenRequest

/**
 * The eleven strings are passed positionally, so their order here must match createAccessToken's
 * parameter order.
 */
internal suspend fun ToFloatPcmAudioProcessor.requestAccessToken(
    metadata: DeviceMetadata,
    signals: DeviceIntegritySignals,
    type: String,
    nonces: NonceContainer,
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String,
    sixth: String,
    seventh: String,
    eighth: String,
    ninth: String,
    tenth: String,
    eleventh: String,
) = service.createAccessToken(
    first,
    second,
    third,
    fourth,
    fifth,
    sixth,
    seventh,
    eighth,
    ninth,
    tenth,
    eleventh,
    CreateAccessTokenRequest(
        metadata,
        signals,
        type,
        nonces.nonceList,
    ),
)
