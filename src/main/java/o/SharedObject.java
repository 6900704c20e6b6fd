package o;

/** The object that ExceptionHolder shares; no caller uses a member of it. */
public interface SharedObject {
}
