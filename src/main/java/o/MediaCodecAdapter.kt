package o

/**
 * The billing store that the purchases client provider (DefaultMediaCodecAdapterFactory) is set up
 * for (IntArrayQueue.Info.source); OnFrameRenderedListener is its purchases client. No file calls a
 * member of either.
 */
interface MediaCodecAdapter {
    interface OnFrameRenderedListener
}
