package o;

/** What DataWriter.writeFormat takes; no caller uses a member of it. */
public interface FormatDescriptor {
}
