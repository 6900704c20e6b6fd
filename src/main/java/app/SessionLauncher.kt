/*
 * Builds a consent screen by turning the StateFlow and LiveData values in args into Compose state
 * and passing them, with action lambdas, to launchSessionContent. Each action lambda first updates
 * args, for example by accepting all, rejecting all, saving or toggling a category or item, and
 * then calls the matching callback from the caller. After the content call, any event stored in
 * uiState is dispatched once and then cleared.
 */
package app

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
public fun launchSession(
    args: DialogFragmentHelper,
    helpDialogNavigator: HelpDialogNavigator,
    modifier: Modifier = Modifier,
    showEmailActionMenu: Boolean = true,
    showNavBar: Boolean = true,
    switchAccount: Boolean = true,
    closeAction: (isLoggedIn: Boolean) -> Unit,
    clickedSubmitErrorReport: (ticketNumber: String, context: Context) -> Unit = ::startBrowserActivity,
    mailTo: (profileGuid: ConsentCategory, isActive: Boolean) -> Unit = { _, _ -> },
    coachingSuggestions: (coachingSuggestionsBlackbirdRequest: ConsentItem, isActive: Boolean) -> Unit = { _, _ -> },
    viewExpertAdviceDetails: () -> Unit = {},
    clickedOnRestartSignIn: () -> Unit = {},
    loginAction: () -> Unit = {},
    exitInvalidCoachingSuggestionRequest: (errorMessage: String) -> Unit = {},
) {
    val context = LocalContext.current
    // collectAsState makes this function recompose whenever args.uiState emits, which is how a
    // newly queued event reaches the handling code at the end.
    val uiState = args.uiState.collectAsState().value
    // getValue throws NoSuchElementException if categoryStates has no entry for the category. The
    // initial values apply only until each LiveData delivers a value, so the technical category
    // starts as on.
    val analyticsState = args.categoryStates.getValue(ConsentCategory.ANALYTICS).observeAsState(false)
    val profilingState = args.categoryStates.getValue(ConsentCategory.PROFILING).observeAsState(false)
    val technicalState = args.categoryStates.getValue(ConsentCategory.TECHNICAL).observeAsState(true)
    val items = args.items
    // A new map of observed states is built on each composition, with the same keys as
    // uiState.itemStates.
    val itemStates = uiState.itemStates.mapValues { (_, state) -> state.observeAsState(false) }

    launchSessionContent(
        items,
        itemStates,
        technicalState,
        analyticsState,
        profilingState,
        uiState.isLoading,
        modifier,
        false,
        showEmailActionMenu,
        showNavBar,
        switchAccount,
        {
            args.acceptAll()
            viewExpertAdviceDetails()
        },
        {
            args.rejectAll()
            clickedOnRestartSignIn()
        },
        {
            args.saveChoices()
            loginAction()
        },
        { url ->
            // Queues the link as a pending event; it is opened below on the next composition
            args.mutableUiState.value = args.uiState.value.copy(event = ConsentUiState.Event.OpenLink(url))
            exitInvalidCoachingSuggestionRequest(url)
        },
        { category, enabled ->
            // Toggles the category and every item that belongs to it
            args.mutableCategoryStates[category]?.value = enabled
            for (item in args.items.filter { it.category == category }) {
                // The safe call skips an item whose id has no entry in mutableItemStates.
                // postValue applies the change later on the main thread, so item states update
                // after the category state.
                args.mutableItemStates[item.id]?.postValue(enabled)
            }
            mailTo(category, enabled)
        },
        { item, enabled ->
            args.setItemEnabled(item, enabled)
            coachingSuggestions(item, enabled)
        },
        helpDialogNavigator,
    )

    // Handles a pending one-shot event, then clears it
    val event = uiState.event
    if (event != null) {
        if (event is ConsentUiState.Event.Close) {
            closeAction(event.result)
        } else if (event is ConsentUiState.Event.OpenLink) {
            clickedSubmitErrorReport(event.url, context)
        }
        // The state is re-read from args.uiState.value instead of the captured uiState, so fields
        // changed by the handlers above are kept. Setting the event to null stops a recomposition
        // from dispatching it again.
        args.mutableUiState.value = args.uiState.value.copy(event = null)
    }
}
