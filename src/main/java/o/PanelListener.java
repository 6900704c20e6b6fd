/*
 * Callback told which panel changed and its index.
 */
package o;

public interface PanelListener {
  void onPanelChanged(PanelSingleCommandOuterClass$PanelSingleCommand$Panel<?> panel, int index);
}
