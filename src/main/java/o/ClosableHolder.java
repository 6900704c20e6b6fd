package o;

/**
 * The holder whose value() CloseLockRunnable runs.
 */
public interface ClosableHolder {
    void value();
}
