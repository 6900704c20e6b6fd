package o;

/** The state that InstallReferrerStateListener holds; no caller uses a member of it. */
public interface startIn {
}
