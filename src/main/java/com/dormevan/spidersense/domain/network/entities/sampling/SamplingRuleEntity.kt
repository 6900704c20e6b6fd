/*
 * Models sampling rules as a closed set of variants, each pairing a fixed type tag with one
 * payload under the JSON key "value": a boolean switch, a list of named boolean entries, or, for
 * AndRule, a nested list of rules.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each subclass passes its own tag literal to this constructor, so no variant takes the tag as a
 * parameter and it cannot disagree with the subclass.
 */
sealed class SamplingRuleEntity(@Json(name = "type") val type: String) {
    @JsonClass(generateAdapter = true)
    data class AndRule(
        @Json(name = "value") val rules: List<SamplingRuleEntity>
    ) : SamplingRuleEntity(type = "and")

    @JsonClass(generateAdapter = true)
    data class Standard(
        @Json(name = "value") val enabled: Boolean
    ) : SamplingRuleEntity(type = "standard")

    @JsonClass(generateAdapter = true)
    data class Experiments(
        @Json(name = "value") val experiments: List<NamedEntry>
    ) : SamplingRuleEntity(type = "experiments")

    @JsonClass(generateAdapter = true)
    data class Categories(
        @Json(name = "value") val categories: List<NamedEntry>
    ) : SamplingRuleEntity(type = "categories")

    @JsonClass(generateAdapter = true)
    data class Severity(
        @Json(name = "value") val severities: List<NamedEntry>
    ) : SamplingRuleEntity(type = "severity")

    @JsonClass(generateAdapter = true)
    data class PremiumUsers(
        @Json(name = "value") val enabled: Boolean
    ) : SamplingRuleEntity(type = "premium_users")

    @JsonClass(generateAdapter = true)
    data class Spooners(
        @Json(name = "value") val enabled: Boolean
    ) : SamplingRuleEntity(type = "spooners")

    /**
     * NamedEntry does not extend SamplingRuleEntity; it is the element type that Experiments,
     * Categories and Severity share.
     */
    @JsonClass(generateAdapter = true)
    data class NamedEntry(
        @Json(name = "name") val name: String,
        @Json(name = "value") val enabled: Boolean
    )
}
