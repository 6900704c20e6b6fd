package o

/** javax.inject.Inject, under the name that the graphic processor, zoom and information models import. */
typealias onZoomFactorSelected = javax.inject.Inject
