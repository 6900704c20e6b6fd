/*
 * Callback interface whose single method receives a MediaEvent.
 */
package o

interface MediaItemListener {
    fun onEvent(event: MediaEvent)
}
