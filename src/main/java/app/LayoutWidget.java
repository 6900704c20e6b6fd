package app;

/**
 * The type that WidgetFacade names; it uses none of its members.
 */
public interface LayoutWidget {
}
