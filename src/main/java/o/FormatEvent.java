package o;

/** A pending format that PendingFormatReporter reports; its callers read no members of it. */
public interface FormatEvent {
}
