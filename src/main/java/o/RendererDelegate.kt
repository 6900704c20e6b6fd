package o

/** The audio renderer listener's settings that the networking module hands in (the interface has no members). */
class RendererDelegate : `MediaCodecAudioRenderer$1`.Delegate
