/*
 * Builds a Component from the Registry passed to create.
 */
package adjust;

public interface ComponentFactory {
    Component create(Registry registry);
}
