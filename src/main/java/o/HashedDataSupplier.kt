/*
 * Turns PlayIntegrityHashData into a request-hash string: Moshi serializes it to JSON, the JSON's
 * UTF-8 bytes are SHA-256 digested, and ByteUtils encodes the digest.
 */
package o

import com.dormevan.iris.playintegrity.models.PlayIntegrityHashData
import java.security.MessageDigest

// Request hash: SHA-256 of the JSON form of the data.
internal class HashedDataSupplier(private val data: PlayIntegrityHashData) : () -> String {

    override fun invoke(): String {
        val adapter = MoshiProvider.moshi()
            .adapter(PlayIntegrityHashData::class.java)

        val raw = adapter.toJson(this.data).toByteArray()

        val hash = MessageDigest.getInstance("SHA-256").digest(raw)
        return ByteUtils.encode(hash)
    }
}
