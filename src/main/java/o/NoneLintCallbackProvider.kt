/*
 * Each call returns a fresh holder whose starting value is Filter.NONE.
 */
package o

internal object NoneLintCallbackProvider : () -> ValueHolder<AnalyticsFilters.Filter> {
    override fun invoke(): ValueHolder<AnalyticsFilters.Filter> {
        return ValueHolder(AnalyticsFilters.Filter.NONE)
    }
}
