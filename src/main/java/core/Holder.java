package core;

/**
 * The type that FlagsHolder extends; no member of it is read.
 */
public interface Holder {
}
