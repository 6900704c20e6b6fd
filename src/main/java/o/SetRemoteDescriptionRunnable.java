/*
 * Holds a PeerSession and a SessionDescription so that the setRemoteDescription call can be handed
 * off as a Runnable and made later.
 */
package o;

import org.webrtc.SessionDescription;

public final class SetRemoteDescriptionRunnable implements Runnable {
	private PeerSession target;
	private SessionDescription sessionDescription;

	public SetRemoteDescriptionRunnable(PeerSession target, SessionDescription sessionDescription) {
		this.target = target;
		this.sessionDescription = sessionDescription;
	}

	@Override
	public final void run() {
		target.setRemoteDescription(sessionDescription);
	}
}
