/*
 * Callback contract with one method that receives a ClickTarget.
 */
package o;

public interface ClickTargetListener {
    void value(ClickTarget target);
}
