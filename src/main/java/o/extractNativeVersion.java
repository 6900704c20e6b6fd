package o;

/**
 * The interface that ParameterInjectingBuilder.java implements; no file uses a member of it.
 */
public interface extractNativeVersion {
}
