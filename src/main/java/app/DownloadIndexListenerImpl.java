/*
 * Implements DownloadIndexListener and adds no members of its own.
 */
package app;

final class DownloadIndexListenerImpl implements DownloadIndexListener {
}
