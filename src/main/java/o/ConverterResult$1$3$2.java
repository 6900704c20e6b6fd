/*
 * Selector run on one device's published result stream: each result restarts the owner's 10-second
 * timer, and that timer marks window boundaries. Only the first result of each window is kept and
 * relabelled as a first match.
 */
package o;

final class ConverterResult$1$3$2 implements ThrowingFunction
{
    private ConverterResult$1$3 owner;
    
    ConverterResult$1$3$2(final ConverterResult$1$3 owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object apply(final Object o) throws Exception {
        final Stream stream = (Stream)o;
        // switchMap drops the previous timer on each new result, so the boundary fires only after
        // 10 seconds with no result.
        final Stream boundary = stream.switchMap(this.owner.timerSelector, Stream.bufferSize());
        final int bufferSize = Stream.bufferSize();
        Preconditions.requireNonNull(boundary, "boundary is null");
        Preconditions.verifyPositive(bufferSize, "bufferSize");
        final Stream firstOfWindows = Streams.onAssembly(new StreamWindowBoundary(stream, boundary, bufferSize)).flatMap(this.owner.takeFirst, false, Integer.MAX_VALUE, Stream.bufferSize());
        final ThrowingFunction mapper = this.owner.toFirstMatch;
        Preconditions.requireNonNull(mapper, "mapper is null");
        return Streams.onAssembly(new StreamMap(firstOfWindows, mapper));
    }
}
