package barcode.datamatrix;

import common.BitMatrix;
import common.DecoderResult;
import decoder.Decoder;
import detector.Detector;
import image.BinaryBitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zxing.BarcodeFormat;
import zxing.ChecksumException;
import zxing.DecodeHintType;
import zxing.FormatException;
import zxing.NotFoundException;
import zxing.Reader;
import zxing.Result;
import zxing.ResultMetadataType;
import zxing.ResultPoint;

/**
 * Reads Data Matrix symbols. With the pure-barcode hint it samples the image directly on a grid;
 * otherwise the detector locates the four corners first.
 */
public final class DataMatrixReader implements Reader
{
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder(1);

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws ChecksumException, FormatException, NotFoundException
    {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its value is ignored. The image is
        // then taken to hold just the symbol, unrotated, starting at its top-left black pixel.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE))
        {
            BitMatrix bits = image.getBlackMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null)
            {
                throw NotFoundException.INSTANCE;
            }

            int moduleSize = DataMatrixReader.moduleSize(leftTopBlack, bits);

            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];

            // Example: black from x 10 to 109 with 5-pixel modules gives (109 - 10 + 1) / 5 = 20
            // columns. Integer division drops a trailing partial module.
            int matrixWidth = (right - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0)
            {
                throw NotFoundException.INSTANCE;
            }

            // Push in the "border" by half the module width so that we start
            // sampling in the middle of the module. Just in case the image is a
            // little off, this will help recover.
            int nudge = moduleSize / 2;
            // Example: moduleSize 5 gives a nudge of 2, so sampling for a left edge at 10 starts
            // at pixel 12.
            top += nudge;
            left += nudge;

            // Sample at the middle of each module.
            BitMatrix bitsNew = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++)
            {
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++)
                {
                    int jOffset = left + x * moduleSize;
                    // BitMatrix.get takes (x, y) here, so jOffset is the column and iOffset the
                    // row.
                    if (bits.get(jOffset, iOffset))
                    {
                        bitsNew.set(x, y);
                    }
                }
            }
            bits = bitsNew;

            decoderResult = decoder.decode(bits);
            // Pure mode reports no corner points.
            points = NO_POINTS;
        }
        else
        {
            Detector detector = new Detector(image.getBlackMatrix());
            ResultPoint[] cornerPoints = detector.rectangleDetector.detect();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[2];
            ResultPoint pointD = cornerPoints[3];

            ArrayList<Detector.ResultPointsAndTransitions> transitions =
                    new ArrayList<>(4);
            transitions.add(detector.transitionsBetween(pointA, pointB));
            transitions.add(detector.transitionsBetween(pointA, pointC));
            transitions.add(detector.transitionsBetween(pointB, pointD));
            transitions.add(detector.transitionsBetween(pointC, pointD));
            Collections.sort(transitions, new Detector.ResultPointsAndTransitionsComparator());

            // Sort by number of transitions. First two will be the two solid sides; last two
            // will be the two alternating black/white sides
            Detector.ResultPointsAndTransitions lSideOne = transitions.get(0);
            Detector.ResultPointsAndTransitions lSideTwo = transitions.get(1);

            // Figure out which point is their intersection by tallying up the number of times we see the
            // endpoints in the four endpoints. One will show up twice.
            Map<ResultPoint, Integer> pointCount = new HashMap<>();
            Detector.increment(pointCount, lSideOne.from);
            Detector.increment(pointCount, lSideOne.to);
            Detector.increment(pointCount, lSideTwo.from);
            Detector.increment(pointCount, lSideTwo.to);

            ResultPoint maybeTopLeft = null;
            ResultPoint bottomLeft = null;
            ResultPoint maybeBottomRight = null;
            for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet())
            {
                ResultPoint point = entry.getKey();
                Integer value = entry.getValue();
                // value is a boxed Integer. Comparing it with the int literal unboxes it, so this
                // compares by value.
                if (value == 2)
                {
                    bottomLeft = point; // this is definitely the bottom left, then -- end of two L sides
                }
                else
                {
                    if (maybeTopLeft == null)
                    {
                        maybeTopLeft = point;
                    }
                    else
                    {
                        maybeBottomRight = point;
                    }
                }
            }

            // Three distinct endpoints are expected when the two L sides share one corner. Any
            // other count means no L was found.
            if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null)
            {
                throw NotFoundException.INSTANCE;
            }

            // Bottom left is correct but top left and bottom right might be switched
            ResultPoint[] corners = {maybeTopLeft, bottomLeft, maybeBottomRight};
            // orderBestPatterns reorders the array in place. The lines below rely on index 2 being
            // top left, 1 bottom left and 0 bottom right.
            ResultPoint.orderBestPatterns(corners);

            // Now we know which is which:
            ResultPoint topLeft = corners[2];
            bottomLeft = corners[1];
            ResultPoint bottomRight = corners[0];

            // Which point didn't we find in relation to the "L" sides? that's the top right corner
            ResultPoint topRight;
            if (!pointCount.containsKey(pointA))
            {
                topRight = pointA;
            }
            else if (!pointCount.containsKey(pointB))
            {
                topRight = pointB;
            }
            else if (!pointCount.containsKey(pointC))
            {
                topRight = pointC;
            }
            else
            {
                topRight = pointD;
            }

            // Next determine the dimension by tracing along the top or right side and counting black/white
            // transitions. Since we start inside a black module, we should see a number of transitions
            // equal to 1 less than the code dimension. Well, actually 2 less, because we are going to
            // end on a black module:
            int dimensionTop = detector.transitionsBetween(topLeft, topRight).transitions;
            int dimensionRight = detector.transitionsBetween(bottomRight, topRight).transitions;

            // Example: 13 transitions rounds up to 14, then the +2 gives a dimension of 16.
            if ((dimensionTop & 0x01) == 1)
            {
                // it can't be odd, so, round... up?
                dimensionTop++;
            }
            dimensionTop += 2;

            if ((dimensionRight & 0x01) == 1)
            {
                // it can't be odd, so, round... up?
                dimensionRight++;
            }
            dimensionRight += 2;

            BitMatrix bits;
            ResultPoint correctedTopRight;

            // Treat the symbol as rectangular when one dimension is at least 7/4 of the other,
            // otherwise as square.
            if (dimensionTop * 4 >= dimensionRight * 7 || dimensionRight * 4 >= dimensionTop * 7)
            {
                // The matrix is rectangular
                // correct top right point to match the white module
                float corr = Detector.distance(bottomLeft, bottomRight) / (float) dimensionTop;
                // c1 moves topRight one module further along the top edge. Module width is the
                // bottom edge length divided by dimensionTop.
                int norm = Detector.distance(topLeft, topRight);
                float cos = (topRight.x - topLeft.x) / norm;
                float sin = (topRight.y - topLeft.y) / norm;
                ResultPoint c1 = new ResultPoint(cos * corr + topRight.x, corr * sin + topRight.y);

                // c2 moves topRight one module further along the right edge. Module height is the
                // left edge length divided by dimensionRight.
                corr = Detector.distance(bottomLeft, topLeft) / (float) dimensionRight;
                norm = Detector.distance(bottomRight, topRight);
                cos = (topRight.x - bottomRight.x) / norm;
                sin = (topRight.y - bottomRight.y) / norm;
                ResultPoint c2 = new ResultPoint(cos * corr + topRight.x, corr * sin + topRight.y);

                // Keep the valid candidate whose transition counts best match the estimated dimensions
                if (!detector.isValid(c1))
                {
                    // With neither candidate valid, c2 becomes null and the uncorrected topRight
                    // is used below.
                    if (!detector.isValid(c2))
                    {
                        c2 = null;
                    }
                }
                else if (detector.isValid(c2))
                {
                    int errorC1 = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, c1).transitions)
                            + Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, c1).transitions);
                    int errorC2 = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, c2).transitions)
                            + Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, c2).transitions);
                    // Ties keep c1.
                    if (errorC1 <= errorC2)
                    {
                        c2 = c1;
                    }
                }
                else
                {
                    c2 = c1;
                }
                correctedTopRight = c2;
                if (correctedTopRight == null)
                {
                    correctedTopRight = topRight;
                }

                // Counts are remeasured from the corrected corner. Unlike the first pass, they are
                // only rounded to even here, with no +2.
                dimensionTop = detector.transitionsBetween(topLeft, correctedTopRight).transitions;
                dimensionRight = detector.transitionsBetween(bottomRight, correctedTopRight).transitions;

                if ((dimensionTop & 0x01) == 1)
                {
                    // it can't be odd, so, round... up?
                    dimensionTop++;
                }

                if ((dimensionRight & 0x01) == 1)
                {
                    // it can't be odd, so, round... up?
                    dimensionRight++;
                }

                bits = Detector.sampleGrid(detector.image,
                    topLeft,bottomLeft, bottomRight, correctedTopRight, dimensionTop, dimensionRight);

            }
            else
            {
                // The matrix is square
                int dimension = Math.min(dimensionRight, dimensionTop);
                // correct top right point to match the white module
                float corr = Detector.distance(bottomLeft, bottomRight) / (float) dimension;
                int norm = Detector.distance(topLeft, topRight);
                float cos = (topRight.x - topLeft.x) / norm;
                float sin = (topRight.y - topLeft.y) / norm;
                ResultPoint c1 = new ResultPoint(cos * corr + topRight.x, corr * sin + topRight.y);

                corr = Detector.distance(bottomLeft, topLeft) / (float) dimension;
                norm = Detector.distance(bottomRight, topRight);
                cos = (topRight.x - bottomRight.x) / norm;
                sin = (topRight.y - bottomRight.y) / norm;
                ResultPoint c2 = new ResultPoint(cos * corr + topRight.x, corr * sin + topRight.y);

                // Keep the valid candidate whose top and right transition counts are closest
                if (!detector.isValid(c1))
                {
                    if (!detector.isValid(c2))
                    {
                        c2 = null;
                    }
                }
                else if (!detector.isValid(c2)
                        || Math.abs(detector.transitionsBetween(topLeft, c1).transitions
                                - detector.transitionsBetween(bottomRight, c1).transitions)
                        <= Math.abs(detector.transitionsBetween(topLeft, c2).transitions
                                - detector.transitionsBetween(bottomRight, c2).transitions))
                {
                    // Reached when c1 is valid and either c2 is invalid, or c1's top and right
                    // counts differ by no more than c2's. Ties favour c1.
                    c2 = c1;
                }
                correctedTopRight = c2;
                if (correctedTopRight == null)
                {
                    correctedTopRight = topRight;
                }

                // Redetermine the dimension using the corrected top right point
                int dimensionCorrected = Math.max(detector.transitionsBetween(topLeft, correctedTopRight).transitions,
                    detector.transitionsBetween(bottomRight, correctedTopRight).transitions);
                // Example: a larger count of 12 becomes 13, then rounds up to 14. A count of 13
                // becomes 14 directly.
                dimensionCorrected++;
                if ((dimensionCorrected & 0x01) == 1)
                {
                    dimensionCorrected++;
                }

                bits = Detector.sampleGrid(detector.image,
                    topLeft,bottomLeft, bottomRight, correctedTopRight, dimensionCorrected, dimensionCorrected);

            }
            // Points are reported as top left, bottom left, bottom right, then the corrected top
            // right.
            points =
                new ResultPoint[] { topLeft, bottomLeft, bottomRight, correctedTopRight };
            decoderResult = decoder.decode(bits);
        }

        // Byte segments and the error correction level are attached only when the decoder supplied
        // them.
        Result result = new Result(
                decoderResult.text,
                decoderResult.rawBytes,
                points,
                BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null)
        {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null)
        {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * decode writes no fields of this reader, so there is nothing to clear here.
     */
    @Override
    public void reset()
    {
        // do nothing
    }

    /**
     * Determines the module size (pixels per module) for the barcode given its top-left black point.
     *
     * @param leftTopBlack first black point found
     * @param image {@link BitMatrix} of the barcode image
     * @return the module size (pixels per module) for the barcode
     */
    private static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException
    {
        int width = image.width;
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        // Walks right along the row of the top-left black pixel. The length of that black run is
        // taken as one module. Example: black at x 10 to 14 and white at 15 gives 5.
        while (x < width && image.get(x, y))
        {
            x++;
        }
        // A run that reaches the right edge has no measurable end.
        if (x == width)
        {
            throw NotFoundException.INSTANCE;
        }

        int moduleSize = x - leftTopBlack[0];
        // Zero means the starting pixel was not black.
        if (moduleSize == 0)
        {
            throw NotFoundException.INSTANCE;
        }
        return moduleSize;
    }

}
