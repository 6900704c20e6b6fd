package o

/** What the shutter QAM's controls call on the model behind them. */
abstract class ShutterQamActionListener : BaseModel() {
    abstract fun onShutterChanged(shutter: Long)
    abstract fun onProFeatureClicked()
    abstract fun onShutterSliderDraggingStarted()
    abstract fun onShutterSliderDraggingStopped()
}
