/*
 * Adapts a Camera2-level filter to CameraX's CameraFilter. Each CameraInfo is wrapped as a
 * Camera2CameraInfo, and the list is passed read-only to the Camera2Filter. Then every original
 * CameraInfo whose wrapper appears in the returned list is kept.
 */
package app.camera.util;

import androidx.camera.camera2.interop.Camera2CameraFilter;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CameraInfoFilter implements CameraFilter {

    public final Camera2CameraFilter.Camera2Filter filter;

    public CameraInfoFilter(Camera2CameraFilter.Camera2Filter quirk) {
        filter = quirk;
    }

    @Override
    public final List<CameraInfo> filter(List<CameraInfo> list) {
        Camera2CameraFilter.Camera2Filter camera2Filter = this.filter;
        List<Camera2CameraInfo> camera2Infos = new ArrayList<>();
        Iterator<CameraInfo> infoIterator = list.iterator();

        Camera2CameraInfo camera2Info;
        while (infoIterator.hasNext()) {
            CameraInfo cameraInfo = infoIterator.next();
            camera2Info = Camera2CameraInfo.from(cameraInfo);
            camera2Infos.add(camera2Info);
        }

        // The list is wrapped as unmodifiable, so the Camera2Filter cannot alter it and must
        // return its own list.
        List<Camera2CameraInfo> filteredCameraIds = camera2Filter.filter(Collections.unmodifiableList(camera2Infos));
        List<CameraInfo> filteredCameraInfos = new ArrayList<>();
        Iterator iterator = list.iterator();

        // The second pass rebuilds each wrapper and relies on contains (equals) to match it,
        // keeping the input order. For example, input [A, B, C] with filter result [C, A] gives
        // [A, C].
        while (iterator.hasNext()) {
            CameraInfo cameraInfo = (CameraInfo) iterator.next();
            camera2Info = Camera2CameraInfo.from(cameraInfo);
            if (filteredCameraIds.contains(camera2Info)) {
                filteredCameraInfos.add(cameraInfo);
            }
        }
        return filteredCameraInfos;
    }
}
