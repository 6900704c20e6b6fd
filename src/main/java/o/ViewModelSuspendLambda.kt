package o

// Hands every received factor on to the presenter's zoom factor holder.
internal fun publishZoomFactor(zoomPresenter: ZoomPresenter): suspend (Float) -> Unit = { factor ->
    zoomPresenter.zoomFactor().ServiceStartNotAllowedException(factor)
}
