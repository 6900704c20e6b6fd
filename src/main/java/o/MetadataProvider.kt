/*
 * Returns a new ParsedMetadata when the queue's mode is METADATA, the only branch of the when.
 */
package o

class MetadataProvider constructor(private var queue: FrameRotationQueue) : () -> ParsedMetadata {
    public override fun invoke(): ParsedMetadata = when (FrameRotationQueue.mode(queue)) {
        FrameRotationQueue.Mode.METADATA -> ParsedMetadata()
    }
}
