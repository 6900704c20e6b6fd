package app;

/**
 * The type that ModuleQueue names; it uses none of its members.
 */
public interface TaskNode {
}
