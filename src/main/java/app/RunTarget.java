package app;

/**
 * What a TargetRunnable runs.
 */
public interface RunTarget {
    void perform();
}
