/*
 * Holds one network event for Moshi JSON mapping, with value-based equality and hashing over all
 * seven fields. type, data and requestTimestamp stay mutable after construction.
 */
package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A network event serialized as JSON.
 */
@JsonClass(generateAdapter = true)
class PicoNetworkEvent(
    @Json(name = "id")
    val id: String,
    @Json(name = "timestamp")
    val timestamp: Double,
    @Json(name = "request_timestamp")
    var requestTimestamp: Double,
    @Json(name = "app")
    val app: String,
    @Json(name = "user")
    val user: PicoNetworkUser,
    @Json(name = "type")
    var type: String,
    @Json(name = "data")
    var data: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PicoNetworkEvent) {
            return false
        }
        if (id != other.id) {
            return false
        }
        // Both timestamps compare with Double.compareTo, so NaN equals NaN and 0.0 differs from
        // -0.0.
        if (timestamp.compareTo(other.timestamp) != 0) {
            return false
        }
        if (requestTimestamp.compareTo(other.requestTimestamp) != 0) {
            return false
        }
        if (app != other.app) {
            return false
        }
        if (user != other.user) {
            return false
        }
        if (type != other.type) {
            return false
        }
        // data is Any?, so != uses the payload's own equals and treats two nulls as equal.
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null data contributes 0. Because the mutable fields feed the hash, changing
        // requestTimestamp, type or data changes hashCode, which matters for an event held in a
        // hash-based collection.
        return (((((id.hashCode() * 31 + timestamp.hashCode()) * 31 + requestTimestamp.hashCode()) * 31 +
            app.hashCode()) * 31 + user.hashCode()) * 31 + type.hashCode()) * 31 + (data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PicoNetworkEvent(ServiceStartNotAllowedException=$id, value=$timestamp" +
            ", TargetApi=$requestTimestamp, SuppressLint=$app, getArrayClass=$user" +
            ", createSpecializedTypeReference=$type, ForegroundServiceStartNotAllowedException=$data)"
    }
}
