package o;

/**
 * Declares no members; being abstract, it is instantiated only through subclasses.
 */
public abstract class ScriptId {
}
