package com.calmezo.osmo;

/**
 * Receives OSMO events; mode and direction values are the OSMODevice constants.
 */
public interface OSMOActionListener {

    void recButtonPressed();
    void modeChanged(int mode);
    void dPadStatusChanged(int mode, int direction);

}
