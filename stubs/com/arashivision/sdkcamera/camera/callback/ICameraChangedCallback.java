// Stand-in for the Insta360 camera SDK's ICameraChangedCallback (no public artifact). No camera
// changes here, so it has nothing to be told.
package com.arashivision.sdkcamera.camera.callback;

public interface ICameraChangedCallback {
}
