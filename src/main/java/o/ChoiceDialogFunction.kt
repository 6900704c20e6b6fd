/*
 * Shows a confirmation dialog when invoked with a content scope, render context and change flags.
 * The title and two string lists come from the constructor, four labels are looked up from
 * resources through the context, and everything goes to ConfirmDialog.show in one call.
 */
package o

internal class ChoiceDialogFunction(private val title: String, private val items: List<String>, private val extra: List<String>, private val host: GraphicsHost) : Function3<ContentScope, RenderContext, Int, Unit> {
    override fun invoke(scope: ContentScope, context: RenderContext, changed: Int) {
        showDialog(scope, context, changed)
    }

    fun showDialog(
        scope: ContentScope,
        context: RenderContext,
        changed: Int
    ) {
        val dialogTitle = title
        val message = ResourceStrings.getString(2132017623, context)
        val detail = ResourceStrings.getString(2132017568, context)
        val itemList = items
        val extraList = extra
        val primaryLabel = ResourceStrings.getString(2132017269, context)
        val secondaryLabel = ResourceStrings.getString(2132018435, context)
        // Both callbacks hold the same host and act on its view model when invoked.
        val disableIncompatibleAction = GraphicsModelProvider(host)
        val disableFeaturesAction = ModelKeyProvider(host)
        ConfirmDialog.show(dialogTitle, message, detail, itemList, extraList, primaryLabel, secondaryLabel, disableIncompatibleAction, disableFeaturesAction, context, 36864)
    }
}
