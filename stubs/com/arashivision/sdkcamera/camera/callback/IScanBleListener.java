// Stand-in for the Insta360 camera SDK's IScanBleListener (no public artifact). A scan finds no
// camera here, so it has nothing to be told.
package com.arashivision.sdkcamera.camera.callback;

public interface IScanBleListener {
}
