// Stand-in for CameraX's androidx.camera.core.CameraInfo (1.0-era, not served): what a camera has.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
