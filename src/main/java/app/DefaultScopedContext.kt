/*
 * Extends ContextBase with a click handler that may be null and a string form built only from
 * analytics.
 */
package app

class DefaultScopedContext(

    private val analytics: CalmezoAnalytics,
    closeIntent: CloseIntent,
    private val clicked: ClickHandler?,
    defaultsManager: DefaultsManager?

) : ContextBase(closeIntent, defaultsManager), ClickHandlerOwner {

    override fun clickHandler() = clicked

    override fun toString() = "Cxt { $analytics }"
}
