/*
 * Reports whether a purchase verification outcome succeeded: true only for an Outcome.Success,
 * false for any other outcome, including network errors.
 */
package o

import app.Outcome
import com.dormevan.monopoly.VerifyPurchasesResponse
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse

internal object VerifyPurchasesValuePredicate: (Outcome<out NetworkError<ErrorResponse>, VerifyPurchasesResponse>) -> Boolean {
  override fun invoke(outcome: Outcome<out NetworkError<ErrorResponse>, VerifyPurchasesResponse>): Boolean {
      // The success payload is not inspected, so any VerifyPurchasesResponse passes.
      return outcome is Outcome.Success
   }
}
