/*
 * A modifier element that can also report its ViewState through viewState().
 */
package o

interface ViewStateSource : UiModifier.Element {
    fun viewState(): ViewState
}
