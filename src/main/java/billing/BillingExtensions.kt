/*
 * Converts billing data between forms and logs billing errors. parsePeriod turns a period string
 * with optional year, month, week and day parts into a Period that has one unit. The fromX
 * functions copy fields positionally from store purchase types into StorePurchase or
 * VerifyPurchasesRequest.Purchase, so fromPurchase followed by fromStorePurchase turns a Purchase
 * into a verification entry. The two log functions send an error to an EventLogger under the same
 * message key. None of these functions keeps state or needs a call order.
 */
package billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.dormevan.monopoly.Period
import com.dormevan.monopoly.VerifyPurchasesRequest
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import java.util.regex.Pattern
import o.clearProgressDialogMessage
import o.onCloseButtonClicked
import org.json.JSONObject

/**
 * Group 1 is an overall sign, and groups 2 to 5 hold years, months, weeks and days, each optional
 * and each with its own sign; case is ignored, so "p1y" also matches.
 */
private val ISO8601_PERIOD_FORMAT_PATTERN = Pattern.compile(
    "([-+]?)P(?:([-+]?[0-9]+)Y)?" + "(?:([-+]?[0-9]+)M)?" + "(?:([-+]?[0-9]+)W)?" + "(?:([-+]?[0-9]+)D)?",
    Pattern.CASE_INSENSITIVE
)

/**
 * Returns null when the text does not match or when no part gives a value. Each part found is
 * folded into the smallest unit seen so far, so P1Y6M gives 1 * 12 + 6 = 18 months and P2W3D gives
 * 2 * 7 + 3 = 17 days.
 */
fun parsePeriod(period: String): Period? {
    val matcher = ISO8601_PERIOD_FORMAT_PATTERN.matcher(period)
    return if (matcher.matches()) {
        var value = 0
        var unit: PeriodUnit? = null
        var string = matcher.group(2)
        if (string != null) {
            clearProgressDialogMessage.TargetApi(string)?.let {
                unit = PeriodUnit.YEAR
                value = it
            }
        }
        string = matcher.group(3)
        if (string != null) {
            val newValue = clearProgressDialogMessage.TargetApi(string)
            if (newValue != null) {
                unit = PeriodUnit.MONTH
                // Years already held become months before the new value is added, and the unit
                // moves to MONTH even when there was no year part.
                value = value * 12 + newValue
            }
        }
        string = matcher.group(4)
        if (string != null) {
            val newValue = clearProgressDialogMessage.TargetApi(string)
            if (newValue != null) {
                val newUnit = PeriodUnit.WEEK
                // A null unit means no earlier part, so nothing is carried over; years and months
                // are scaled by fixed fractional factors through
                // onCloseButtonClicked.SuppressLint.
                val conversion: Int = when (unit) {
                    PeriodUnit.YEAR -> onCloseButtonClicked.SuppressLint(value * 52.14)
                    PeriodUnit.MONTH -> onCloseButtonClicked.SuppressLint(value * 4.34)
                    else -> 0
                }
                unit = newUnit
                value = conversion + newValue
            }
        }
        string = matcher.group(5)
        if (string != null) {
            val newValue = clearProgressDialogMessage.TargetApi(string)
            if (newValue != null) {
                val newUnit = PeriodUnit.DAY
                // Weeks convert exactly by seven, while years and months are scaled; for example,
                // P1Y2D passes 1 * 365.25 to onCloseButtonClicked.SuppressLint and then adds 2.
                val conversion: Int = when (unit) {
                    PeriodUnit.YEAR -> onCloseButtonClicked.SuppressLint(value * 365.25)
                    PeriodUnit.MONTH -> onCloseButtonClicked.SuppressLint(value * 30.41)
                    PeriodUnit.WEEK -> value * 7
                    else -> 0
                }
                unit = newUnit
                value = conversion + newValue
            }
        }
        if (unit != null) {
            Period(value, unit!!)
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Arguments are positional, so their order must follow the StorePurchase constructor; only the
 * first element from TargetApi() is kept, or null when there is none.
 */
fun fromPurchase(purchase: Purchase) = StorePurchase(
    purchase.value(),
    purchase.ForegroundServiceStartNotAllowedException(),
    purchase.TargetApi().firstOrNull(),
    purchase.ServiceStartNotAllowedException(),
    purchase.containsTypeVariable(),
    purchase.SuppressLint(),
    purchase.getComponentType()
)

/**
 * orderId and packageName come from the record's JSON text; optString gives an empty string when a
 * key is absent, and JSONObject throws on text that is not valid JSON.
 */
fun fromPurchaseRecord(record: PurchaseHistoryRecord) = VerifyPurchasesRequest.Purchase(
    JSONObject(record.value()).optString("orderId"),
    JSONObject(record.value()).optString("packageName"),
    record.TargetApi().firstOrNull(),
    record.ForegroundServiceStartNotAllowedException(),
    record.ServiceStartNotAllowedException()
)

fun fromStorePurchase(purchase: StorePurchase) = VerifyPurchasesRequest.Purchase(
    purchase.orderId,
    purchase.packageName,
    purchase.productId,
    purchase.purchaseTime,
    purchase.purchaseToken
)

fun logContent(
    self: EventLogger,
    error: BillingError
) {
    // The enum constant's name becomes the event type, and the message goes under error_message,
    // the same key that logNetworkError uses.
    val type = error.type.name
    val info = EventInfo()
    info.map.put("error_message", error.message)
    self.log(type = type, content = info)
}

fun logNetworkError(
    self: EventLogger,
    e: NetworkError<ErrorResponse>
) {
    val type = e.errorType()
    val info = EventInfo()
    info.map.put("error_message", e.errorMessage())
    self.log(type = type, content = info)
}
