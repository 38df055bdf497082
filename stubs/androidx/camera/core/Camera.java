// Stand-in for CameraX's androidx.camera.core.Camera (the 1.0-era API the scan screen's shrunk
// ZXingLite code calls; that CameraX is not served): a bound camera's info and controls.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
