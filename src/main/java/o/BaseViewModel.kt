package o

import kotlinx.coroutines.flow.Flow

/** A screen's view model as its fragment's base sees it (BaseViewModelFragment.provideViewModel). */
interface BaseViewModel<Event, State> {
    /** What the screen is told to do. */
    val events: Flow<Event>

    /** What the screen shows. */
    val state: Flow<State>
}
