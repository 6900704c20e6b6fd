package o;

public final class Threshold {
    /**
     * The constructor is private, so DEFAULT (50) is the only reachable instance.
     */
    public static final Threshold DEFAULT = new Threshold(50);
    final int threshold;

    private Threshold(int threshold) {
        this.threshold = threshold;
    }

    static {
        new Threshold(100);
        new Threshold(0);
    }
}
