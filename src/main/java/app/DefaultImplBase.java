package app;

/**
 * The base class that NineArgFunctionDefault names; it uses none of its members.
 */
public abstract class DefaultImplBase {
}
