package o;

/**
 * The target that ClickTargetListener.value is handed; no built file uses its members.
 */
public class ClickTarget {
}
