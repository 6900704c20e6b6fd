/*
 * Builds a configuration snapshot once in init from remoteMessage and signatureHasher, and the
 * getters return those cached fields. One string from signatureHasher is kept as the signature. A
 * second is split on dashes into exactly five longs. A nullable flag chooses SANDBOX or
 * PRODUCTION. Parse failures throw IllegalArgumentException with messages built by decode.
 */
package com.dormevan.ramen

import android.graphics.Color
import android.view.ViewConfiguration
import o.AccountType
import o.`FPEventOuterClass$FPEvent$EventType$1`
import o.MediationBannerAdCallback
import o.`RemoteMessageOuterClass$RemoteMessage$OrientationChanged`
import o.clearFocusPreset2
import o.clearHeight
import o.clearIso
import o.clearIsoLocked
import o.clearIsoRange
import o.getAudioSingleCmd
import o.getByteArray
import o.hasAudioTrack

public class `RamenImpl$TypeReference$hashCode$getArrayClass` internal constructor(
    remoteMessage: `RemoteMessageOuterClass$RemoteMessage$OrientationChanged`,
    signatureHasher: hasAudioTrack,
    private val privacyManager: `FPEventOuterClass$FPEvent$EventType$1`,
    private val storage: AccountType.TypeReference<getAudioSingleCmd>
) : clearIso {

    // Decrypts an embedded string with a 16-bit TEA variant.
    private fun decode(length: Int, encoded: CharArray): String {
        // The loop index is the static field MediationBannerAdCallback.TypeReference, so this
        // shared lock keeps two concurrent decodes from advancing the same index.
        return synchronized(MediationBannerAdCallback.createSpecializedTypeReference) {
            val destination = CharArray(encoded.size)
            MediationBannerAdCallback.TypeReference = 0
            val block = CharArray(2)
            // Chars are processed in pairs, so encoded.size must be even.
            while (MediationBannerAdCallback.TypeReference < encoded.size) {
                block[0] = encoded[MediationBannerAdCallback.TypeReference]
                block[1] = encoded[MediationBannerAdCallback.TypeReference + 1]
                // The key restarts at 58224 for each pair and drops by 40503 per round, giving
                // 17721 in the second round and negative Ints after that.
                var key = 58224
                for (round in 0 until 16) {
                    // toChar keeps only the low 16 bits, so each subtraction wraps modulo 65536.
                    block[1] = (block[1].code - (((block[0].code + key) xor ((block[0].code shl 4) + KEY_0)) xor ((block[0].code ushr 5) + KEY_1))).toChar()
                    block[0] = (block[0].code - (((block[1].code + key) xor ((block[1].code shl 4) + KEY_2)) xor ((block[1].code ushr 5) + KEY_3))).toChar()
                    key -= 40503
                }
                destination[MediationBannerAdCallback.TypeReference] = block[0]
                destination[MediationBannerAdCallback.TypeReference + 1] = block[1]
                MediationBannerAdCallback.TypeReference += 2
            }
            // Only the first length chars are kept, dropping padding in the last pair.
            String(destination, 0, length)
        }
    }

    override fun getArrayClass(): `FPEventOuterClass$FPEvent$EventType$1` = privacyManager

    /**
     * Reads storage.getComponentType on each call rather than caching it in init.
     */
    override fun getRawType(): getAudioSingleCmd = storage.getComponentType

    /**
     * These vals are each assigned once in init, and the else branch throws, so no instance exists
     * with any of them unset.
     */
    private val enabled: Boolean

    private val focusPreset: clearFocusPreset2

    private val endpoints: getByteArray<String>

    private val signature: String

    private val parsedValues: clearIsoLocked

    private val environment: clearIsoRange

    init {
        remoteMessage.containsTypeVariable()
        enabled = true

        endpoints = remoteMessage.getArrayClass()

        // When the nested value is null, a clearHeight is built from remoteMessage.TypeReference
        // instead.
        focusPreset = remoteMessage.containsTypeVariable().containsTypeVariable()
            ?: clearHeight(remoteMessage.TypeReference)

        signature = signatureHasher.containsTypeVariable(remoteMessage.containsTypeVariable().getArrayClass())

        val string = signatureHasher.containsTypeVariable(remoteMessage.containsTypeVariable().createSpecializedTypeReference())

        // For example, "1-2-3-4-5" becomes [1, 2, 3, 4, 5], while an empty string yields one empty
        // piece that fails toLong.
        val parts = string.split("-").map {
            try {
                it.toLong()
            } catch (thr: NumberFormatException) {
                throw IllegalArgumentException(decode((ViewConfiguration.getScrollBarSize() shr 8) + 69, charArrayOf()))
            }
        }

        // Any other count throws with the count in the message, so "1-2-3" reports 3.
        if (parts.size == 5) {
            parsedValues = clearIsoLocked(parts[0], parts[1], parts[2], parts[3], parts[4])
            val b = remoteMessage.containsTypeVariable().getComponentType()
            // A null flag falls back to remoteMessage.getType(), and true selects SANDBOX.
            val b2 = b ?: remoteMessage.getType()
            environment = if (b2) clearIsoRange.SANDBOX else clearIsoRange.PRODUCTION
        } else {
            throw IllegalArgumentException(
                (decode(Color.red(0) + 278, charArrayOf()) + parts.size + " instead.\n                                            ").trimIndent()
            )
        }
    }

    /**
     * This is always true, because init sets enabled unconditionally.
     */
    public override fun TypeReference(): Boolean {
        return enabled
    }

    public override fun createSpecializedTypeReference(): getByteArray<String> {
        return endpoints
    }

    public override fun equals(): clearFocusPreset2 {
        return focusPreset
    }

    public override fun getComponentType(): String {
        return signature
    }

    public override fun containsTypeVariable(): clearIsoLocked {
        return parsedValues
    }

    public override fun getType(): clearIsoRange {
        return environment
    }

    internal companion object {
        private val KEY_0: Int = '\ue8ce'.code

        private val KEY_1: Int = '\u8d3d'.code

        private val KEY_2: Int = '\u8dd8'.code

        private val KEY_3: Int = '\ud95e'.code
    }
}
