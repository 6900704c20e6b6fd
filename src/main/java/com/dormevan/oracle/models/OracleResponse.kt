package com.dormevan.oracle.models

import com.squareup.moshi.Json

/**
 * What every backend call answers: the remote settings, the user, the products, the update advice
 * and the legal notifications. Replies that carry more extend it; rawBody keeps the text received.
 */
open class OracleResponse(
    @Json(name = "settings") var settings: Settings = Settings(),
    @Json(name = "me") var me: User = User(),
    @Json(name = "products") val products: Products = Products(),
    @Json(name = "force_updater") val forceUpdater: ForceUpdater = ForceUpdater(),
    @Json(name = "legal_notifications") val legalNotifications: LegalNotifications = LegalNotifications(),
    var rawBody: String? = null
)
