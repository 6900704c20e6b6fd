package shared

import app.Outcome

/** Asks the verifier whether the signed-in e-mail holds purchases: Success if it does, else Error. */
suspend fun verifyEmail(verifier: suspend (String) -> Boolean, email: String): Outcome<Throwable, Unit> =
    if (verifier(email)) Outcome.Success(Unit) else Outcome.Error(IllegalStateException("No purchases to restore"))
