package o;

/**
 * The base class that NodeGroup names; it uses none of its members.
 */
public abstract class TreeNode {
}
