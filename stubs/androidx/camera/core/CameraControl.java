// Stand-in for CameraX's androidx.camera.core.CameraControl (1.0-era, not served): the torch switch.
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);
}
