/*
 * Decodes an Aztec symbol from an image's bit grid. It locates the symbol, decodes it, and if that
 * first attempt yields nothing, retries once with detect(true). Locator and decoder failures are
 * caught separately on the first attempt, so that failure can be reported if the retry fails too.
 * The found points go to an optional callback taken from the hints. Byte segments and the
 * error-correction level are added as metadata only when the decoder supplies them.
 */
package barcode.aztec;

import detect.GfPoly;

import java.util.List;
import java.util.Map;

import scan.BarcodeReader;
import scan.DecodeResult;
import scan.FormatFailure;
import scan.HintKey;
import scan.MetadataKey;
import scan.NotFoundFailure;
import scan.Point;
import scan.PointCallback;
import scan.ReaderFailure;

import common.DecodedData;

public final class AztecReader implements BarcodeReader {
    @Override
    public DecodeResult decode(GfPoly image, Map<HintKey, ?> hints) {
        try {
            locator.AztecLocator detector = new locator.AztecLocator(image.getBits());
            int i = 0;
            DecodedData aztecResult = null;
            Point[] points = null;
            FormatFailure formatError;
            NotFoundFailure notFound;
            try {
                if (false) {
                    throw (NotFoundFailure) null;
                }
                if (false) {
                    throw (FormatFailure) null;
                }
                AztecDetection detectorResult = detector.detect(false);
                points = (Point[]) detectorResult.points;
                aztecResult = new decoding.AztecDecoder().decode(detectorResult);
                formatError = null;
                notFound = null;
            } catch (NotFoundFailure notFoundException) {
                notFound = notFoundException;
                formatError = null;
            } catch (FormatFailure formatException) {
                formatError = formatException;
                notFound = null;
            }
            // Retry with the mirrored detection when the first attempt failed.
            if (aztecResult == null) {
                try {
                    if (false) {
                        throw (NotFoundFailure) null;
                    }
                    if (false) {
                        throw (FormatFailure) null;
                    }
                    AztecDetection detectorResult = detector.detect(true);
                    points = (Point[]) detectorResult.points;
                    aztecResult = new decoding.AztecDecoder().decode(detectorResult);
                } catch (NotFoundFailure | FormatFailure readerFailure) {
                    ReaderFailure failure = readerFailure;
                    // If the retry also fails, the first attempt's failure is thrown in preference
                    // to the retry's, not-found before format; the retry's own failure is thrown
                    // only when no first failure was recorded.
                    if (notFound != null) {
                        throw notFound;
                    }
                    if (formatError != null) {
                        throw formatError;
                    }
                    throw failure;
                }
            }
            if (hints != null) {
                // The callback is looked up only when hints are given, and each detected point is
                // passed to it in array order.
                PointCallback callback = (PointCallback) hints.get(HintKey.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    int length = points.length;
                    for (; i < length; i++) {
                        callback.foundPoint(points[i]);
                    }
                }
            }
            // The symbology is fixed to AZTEC and the timestamp is the wall-clock time in
            // milliseconds when the result is built.
            DecodeResult decodeResult = new DecodeResult(aztecResult.text, aztecResult.rawBytes, aztecResult.numBits, points, scan.Symbology.AZTEC, System.currentTimeMillis());
            List byteSegments = aztecResult.byteSegments;
            if (byteSegments != null) {
                decodeResult.putMetadata(MetadataKey.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = aztecResult.ecLevel;
            if (ecLevel != null) {
                decodeResult.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return decodeResult;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void reset() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at run time and checks nothing, so the original throwable is
        // thrown unchanged; the method never returns, and callers write throw before it only to
        // satisfy the compiler.
        throw (T) th;
    }
}
