package o;

/**
 * The type that ObjectResult names; it uses none of its members.
 */
public interface ScriptResult {
}
