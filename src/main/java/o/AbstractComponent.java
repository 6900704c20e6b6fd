package o;

/**
 * The base class that ScriptBase extends; no file uses a member of it.
 */
public abstract class AbstractComponent {
}
