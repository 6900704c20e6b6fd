package o

/** The capture request the preview was built for; the camera fragment keeps a reference and calls nothing on it. */
class RequestHolder
