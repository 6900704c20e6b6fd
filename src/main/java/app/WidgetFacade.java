/*
 * Contract for a type that exposes a LayoutWidget and an apply operation.
 */
package app;

public interface WidgetFacade {
    LayoutWidget getWidget();

    void apply();
}
