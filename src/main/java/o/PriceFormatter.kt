package o

import java.text.NumberFormat

/**
 * The paywall's price format (the locale's currency format) that its fragment hands to the view
 * model. The store's products come with no price here (billing answers unpaid and sells nothing),
 * so nothing is formatted through it.
 */
class PriceFormatter(currencyFormat: NumberFormat)
