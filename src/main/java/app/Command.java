/*
 * Single action that takes no arguments and returns nothing, run through execute.
 */
package app;

public interface Command {
    void execute();
}
