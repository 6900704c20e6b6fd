/*
 * Abstract AbstractComponent subtype that adds no members of its own.
 */
package o;

public abstract class ScriptBase extends AbstractComponent {}
