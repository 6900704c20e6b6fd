/*
 * A Registry entry that also hands out its Component.
 */
package app;

public interface ComponentEntry extends Registry.Entry {
    Component getComponent();
}
