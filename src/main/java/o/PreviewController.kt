package o

/** The camera fragment's preview controller; the fragment keeps a reference and calls nothing on it. */
class PreviewController
