/*
 * Runnable that delivers one WebRTC SessionDescription to an SdpSink, so the sink's onSdp call
 * runs on whichever thread or executor runs this object.
 */
package o;

import org.webrtc.SessionDescription;

public final class DescriptionRunner implements Runnable {

    private SdpSink sdpSink;
    private SessionDescription description;
    private static int shadowCounter = 0;
    private static int counter = 1;

    /**
     * The description is stored as given and delivered once each time run is called.
     */
    public DescriptionRunner(SdpSink notifyObserver, SessionDescription description) {
        this.sdpSink = notifyObserver;
        this.description = description;
    }

    @Override
    public final void run() {
        int i = counter;
        int i4 = ((i | 35) << 1) - (i ^ 35);
        shadowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            this.sdpSink.onSdp(this.description);
        } else {
            this.sdpSink.onSdp(this.description);
            int length = ((Object[]) null).length;
        }
    }

}
