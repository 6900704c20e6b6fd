package com.calmezo.ramen.oracle

/**
 * Request body carrying a single `email` field.
 */
data class VerifyUserRequest(
    val email: String,
)
