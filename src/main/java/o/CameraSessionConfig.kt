package o

/** The settings a camera session is opened with. */
class CameraSessionConfig
