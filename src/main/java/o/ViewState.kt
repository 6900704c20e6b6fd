package o

/** The view state that the camera fragment keeps (viewState), and one value of it (stateValue). */
class ViewState {
    class Value
}
