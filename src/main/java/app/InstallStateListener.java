/*
 * Narrows the generic state-update listener to InstallState updates and adds no members.
 */
package app;

import com.google.android.play.core.listener.StateUpdatedListener;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener
extends StateUpdatedListener<InstallState> {
}
