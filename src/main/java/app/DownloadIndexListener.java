package app;

/** Listener that DownloadIndexListenerImpl implements; declares no members. */
public interface DownloadIndexListener {
}
