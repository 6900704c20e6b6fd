/*
 * Item that gives access to a single Node through getNode.
 */
package app;

public interface NodeHolder extends Item {
    Node getNode();
}
