/*
 * Keeps an AlignmentMapper fixed at construction and declares the lifecycle callbacks (bind with a
 * ColorSource and aspect, start, stop, release, destroy) that subclasses supply; getFrames returns
 * that same stored mapper.
 */
package o;

public abstract class ProjectionRenderer$MeshData {
    // Scrambled counters with no effect on the result.
    private static int cursorBase;
    private static int cursor = 1;
    private final AlignmentMapper frames;

    public ProjectionRenderer$MeshData(AlignmentMapper frames) {

        // Checks.check sees frames before the field is assigned, so the check runs before any
        // state is stored.
        Checks.check(frames, "");

        this.frames = frames;
    }

    public AlignmentMapper getFrames() {
        cursor = (cursorBase + 57) % 128;
        // The counter updates around this read never touch frames, so the stored mapper comes back
        // unchanged.
        AlignmentMapper result = frames;
        cursor = (cursorBase + 1) % 128;
        return result;
    }

    public abstract void onDestroy();
    public abstract void onBind(ColorSource drawableResource, int imageAspect);
    public abstract void onRelease();
    public abstract void onStart();
    public abstract void onStop();
}
