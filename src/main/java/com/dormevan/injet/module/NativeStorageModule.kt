/*
 * Exposes a key/value store through a module registry. register binds handlers named get, set and
 * remove. Each one decodes its JSON input with Moshi, calls the matching abstract suspend method,
 * and wraps the Either result in a JSON reply whose type is success or error. Subclasses supply
 * the storage itself by implementing those three methods. Null input, or input that decodes to
 * null, gets an invalid-input reply and never reaches storage.
 */
package com.dormevan.injet.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o.Either
import o.InjetModule
import o.ModuleRegistry
import o.moshi

/**
 * This module implements a very generic approach to local key/value storage.
 *
 * Values are stored and returned as untyped JSON values, so this approach is not type safe.
 */
abstract class NativeStorageModule : InjetModule {
    override val name: String
        get() = "NativeStorage"

    override fun register(registry: ModuleRegistry) {
        registry.add("get") { input ->
            val key = input?.let { moshi().adapter(String::class.java).fromJson(input) }
            if (key == null) {
                return@add """
                    |{
                    |    "type": "error",
                    |    "data": "invalid input"
                    |}
                """.trimMargin()
            }

            val result = get(key)
            if (result is Either.Right) {
                val value = result.value
                // A null value leaves resultJson null, and string interpolation then writes the
                // word null, so the reply carries "data": null.
                val resultJson =
                    value?.let { moshi().adapter(Any::class.java).toJson(value) }

                """
                {
                    "type": "success",
                    "data": $resultJson
                }
                """.trimIndent()
            } else {
                // The Left's exception message becomes the error text; a null message, or a result
                // that is neither Right nor Left, falls back to "Unknown error".
                val error = (if (result is Either.Left) result.value else null)?.message ?: "Unknown error"
                // Encoded as a JSON string so quotes or line breaks in the message keep the reply valid
                val errorJson = moshi().adapter(String::class.java).toJson(error)

                """
                {
                    "type": "error",
                    "data": $errorJson
                }
                """.trimIndent()
            }
        }

        registry.add("set") { input ->
            val value = input?.let { moshi().adapter(SetValueInput::class.java).fromJson(input) }
            if (value == null) {
                return@add """
                    |{
                    |    "type": "error",
                    |    "data": "invalid input"
                    |}
                """.trimMargin()
            }

            val result = set(value)

            // Success carries an empty object as data, because set returns no value.
            if (result is Either.Right) {
                """
                {
                    "type": "success",
                    "data": {}
                }
                """.trimIndent()
            } else {
                val error = (if (result is Either.Left) result.value else null)?.message ?: "Unknown error"
                // Encoded as a JSON string for the same reason as in get.
                val errorJson = moshi().adapter(String::class.java).toJson(error)

                """
                {
                    "type": "error",
                    "data": $errorJson
                }
                """.trimIndent()
            }
        }

        registry.add("remove") { input ->
            val key = input?.let { moshi().adapter(String::class.java).fromJson(input) }
            if (key == null) {
                return@add """
                    |{
                    |    "type": "error",
                    |    "data": "invalid input"
                    |}
                """.trimMargin()
            }

            val result = remove(key)

            // Mirrors set: an empty object on success, or the encoded exception message on
            // failure.
            if (result is Either.Right) {
                """
                {
                    "type": "success",
                    "data": {}
                }
                """.trimIndent()
            } else {
                val error = (if (result is Either.Left) result.value else null)?.message ?: "Unknown error"
                val errorJson = moshi().adapter(String::class.java).toJson(error)

                """
                {
                    "type": "error",
                    "data": $errorJson
                }
                """.trimIndent()
            }
        }
    }

    /**
     * Right(null) is passed through to the caller as JSON null, while Left becomes an error reply.
     */
    abstract suspend fun get(key: String): Either<Throwable, Any?>
    abstract suspend fun set(input: SetValueInput): Either<Throwable, Unit>
    abstract suspend fun remove(key: String): Either<Throwable, Unit>

    /**
     * value is typed Any, so it holds whatever JSON structure Moshi decodes; this is not type
     * safe.
     */
    @JsonClass(generateAdapter = true)
    data class SetValueInput(
        @Json(name = "key") val key: String,
        @Json(name = "value") val value: Any
    )
}
