package o;

/** The result a PushCallback receives; its callers read no members of it. */
public interface PushResult {
}
