package o;

/** What FragmentHost.loader() returns; no caller uses a member of it. */
public interface HostLoader {
}
