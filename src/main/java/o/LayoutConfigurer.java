package o;

/**
 * The type that StaticLayoutBuilder names; it uses none of its members.
 */
public interface LayoutConfigurer {
}
