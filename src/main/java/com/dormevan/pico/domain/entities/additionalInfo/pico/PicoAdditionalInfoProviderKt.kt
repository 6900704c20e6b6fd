package com.dormevan.pico.domain.entities.additionalInfo.pico

import o.Either
import core.PicoError
import o.Either.Companion.invoke as catchAsEither

/**
 * Gets the additional info, turning a thrown exception into a [PicoError].
 */
public suspend fun PicoAdditionalInfoProvider.provideEither(): Either<PicoError, PicoAdditionalInfo> =
    catchAsEither { invoke() }.toPicoError()

// Wraps a caught throwable into a critical additional-info-provider error.
private fun <V> Either<Throwable, V>.toPicoError(): Either<PicoError, V> = when (this) {
    is Either.Left -> {
        // The message may be null; the throwable itself is kept as t so its type and stack trace
        // survive.
        val t = value
        // Every throwable maps to the same CRITICAL code with source UNKNOWN, whatever its type.
        Either.Left(
            PicoError(
                severity = PicoError.Severity.CRITICAL,
                code = PicoError.Code.ADDITIONAL_INFO_PROVIDER,
                source = PicoError.Source.UNKNOWN,
                message = t.message,
                t = t
            )
        )
    }
    is Either.Right -> this
}
