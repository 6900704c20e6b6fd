/*
 * Node that also exposes a name, type, label, enabled flag and child nodes.
 */
package app;

import java.util.List;

public interface CompositeNode extends Node {
    String getName();

    NodeType getType();

    String getLabel();

    List<Node> getChildren();

    boolean isEnabled();
}
