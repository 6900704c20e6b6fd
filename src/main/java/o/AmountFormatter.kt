/*
 * Formats micro-unit prices as currency text through one shared NumberFormat, converting
 * billing-period prices to a weekly amount first.
 */
package o

import java.text.NumberFormat
import java.util.Currency
import o.PeriodUnit as Period

public class AmountFormatter(private val numberFormat: NumberFormat) {
    public fun formatAmount(amountMicro: Long, currency: String): String {
        // This changes the currency on the shared formatter, and the change stays for later calls.
        // An unknown code makes Currency.getInstance throw.
        numberFormat.currency = Currency.getInstance(currency)
        val amount = amountMicro / 1_000_000.0
        return numberFormat.format(amount)
    }

    /** Formats the amount for the given billing period as its equivalent per week. */
    public fun formatPeriod(amountMicro: Long, period: Period, currency: String): String {
        val weekAmount = when (period) {
            Period.DAY -> amountMicro * 7
            Period.WEEK -> amountMicro
            // Multiplying before dividing keeps precision, and the Long division truncates. For
            // example, 30_000_000 per month gives 7_000_000.
            Period.MONTH -> amountMicro * 7 / 30
            Period.YEAR -> amountMicro * 7 / 365
        }
        return formatAmount(weekAmount, currency)
    }

    public companion object
}
