/*
 * Declares a content node that can be asked to refresh itself.
 */
package o;

public interface Refreshable
extends ContentNode {
    public void refresh();
}
