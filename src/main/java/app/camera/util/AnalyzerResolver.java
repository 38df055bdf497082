/*
 * Bundles five unrelated callbacks into one class: the constructor chosen fixes type and target,
 * and each interface method casts target to the kind it expects. attachCompleter either schedules
 * a ControlCompleterTask on a Camera2CameraControl or parks the completer in a CameraRepository.
 * apply hands back the stored CameraX, and test delegates to a wrapped Predicate. analyze copies a
 * frame's first plane, optionally rotates it, decodes it and posts the result on the b_2 manager.
 */
package app.camera.util;

import android.content.ClipData;
import android.graphics.ImageFormat;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;

import java.nio.ByteBuffer;

import com.king.zxing.b_2;
import decode.Decoder;
import result.DecodeResult;
import util.bitmap.LogUtils;

public final class AnalyzerResolver implements
        CallbackToFutureAdapter.Resolver,
        Function<Void, CameraX>,
        Predicate<ClipData.Item>,
        ImageAnalysis.Analyzer {

    /**
     * Set only by a constructor; a method called on an instance built for another kind fails its
     * cast with ClassCastException, for example test on a type 0 instance.
     */
    public final int type;

    /**
     * type = 0 为 Camera2CameraControl
     * type = 1 为 CameraX
     * type = 2 为 CameraRepository
     * type = 3 为 java.util.function.Predicate
     * type = 4 为 com.king.zxing.b_2
     */
    public final Object target;

    public AnalyzerResolver(Camera2CameraControl camera2CameraControl) {
        this.type = 0;
        this.target = camera2CameraControl;
    }

    public AnalyzerResolver(CameraX camera2CameraControl) {
        this.type = 1;
        this.target = camera2CameraControl;
    }

    public AnalyzerResolver(CameraRepository cameraRepository) {
        this.type = 2;
        this.target = cameraRepository;
    }

    public AnalyzerResolver(java.util.function.Predicate<ClipData.Item> itemPredicate) {
        this.type = 3;
        this.target = itemPredicate;
    }

    public AnalyzerResolver(b_2 zxingCaptureManager) {
        this.type = 4;
        this.target = zxingCaptureManager;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only type 0 has its own case, so every other type is cast to CameraRepository here; the
        // returned string is the tag CallbackToFutureAdapter attaches to the future.
        switch (type) {
            case 0:
                Camera2CameraControl camera2CameraControl = (Camera2CameraControl) target;
                // The completer is not completed here: mode 0 makes the task pass it to c on the
                // control's executor d, so the future stays pending until then.
                camera2CameraControl.d.execute(new ControlCompleterTask(camera2CameraControl, completer, 0));
                return "addCaptureRequestOptions";

            default: {
                CameraRepository cameraRepository = (CameraRepository) target;
                // The completer is written to e while holding the monitor of a, and the tag is
                // returned from inside the locked block.
                synchronized (cameraRepository.a) {
                    cameraRepository.e = completer;
                    return "CameraRepository-deinit";
                }
            }
        }
    }

    @Override
    public CameraX apply(Void unused) {
        CameraX cameraX = (CameraX) target;
        Object ignored = CameraX.m;
        return cameraX;
    }

    @Override
    public boolean test(ClipData.Item item) {
        return ((java.util.function.Predicate<ClipData.Item>) target).test(item);
    }


    @Override
    public void analyze(ImageProxy image) {
        b_2 manager = (b_2) target;
        // A frame is decoded only when i is true, j is false and h is non-null; otherwise nothing
        // is posted, but the frame is still closed below.
        if (manager.i && !manager.j && manager.h != null) {
            DecodeResult decodeResult = null;
            int rotationDegrees = manager.o;
            Decoder decoder = (Decoder) manager.h;
            if (image.getFormat() == ImageFormat.YUV_420_888) {
                // For YUV_420_888, plane 0 is the Y (luminance) plane, so the decoder receives a
                // greyscale frame of width by height bytes.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] dataType = new byte[buffer.remaining()];
                buffer.get(dataType);
                int width = image.getWidth();
                int height = image.getHeight();
                // Rotation is applied only when o equals exactly 1; any other value decodes the
                // frame as delivered.
                if (rotationDegrees == 1) {
                    byte[] data = new byte[dataType.length];

                    // Rotate the luminance plane by 90 degrees before decoding.
                    for (int i = 0; i < height; i++) {
                        for (int j = 0; j < width; j++) {
                            // Source pixel at row i, column j lands in row j, column height-1-i, a
                            // clockwise quarter turn; with width 4 and height 2, index 0 (row 0,
                            // column 0) goes to 0*2+2-0-1 = 1.
                            data[j * height + height - i - 1] = dataType[i * width + j];
                        }
                    }
                    // The rotated buffer is height wide and width tall, so the dimensions are
                    // passed swapped.
                    decodeResult = decoder.decode(data, height, width);

                } else {
                    decodeResult = decoder.decode(dataType, width, height);
                }
            } else {
                // Other formats are only logged; decodeResult stays null and that null is still
                // posted below.
                LogUtils.logWarn("imageFormat: " + image.getFormat());
            }
            // Posted for every frame that passes the gate, including failed or skipped decodes, so
            // observers must handle null.
            manager.k.postValue(decodeResult);
        }
        // ImageAnalysis delivers no further frames until the current image is closed, so this runs
        // on every path.
        image.close();
    }
}
