package com.calmezo.monetisation.restore

/** An active entitlement that a product gives the user: the feature id it unlocks. */
data class Entitlement(val featureId: String)
