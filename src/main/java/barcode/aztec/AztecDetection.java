/*
 * Carries a detected Aztec symbol: the bit grid and corner points go to the GfPoly base, and this
 * class adds the compact flag, data-block count and layer count.
 */
package barcode.aztec;

import detect.GfPoly;

import scan.Point;

public final class AztecDetection extends GfPoly {
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    public AztecDetection(common.BitGrid bits, Point[] points, boolean compact, int dataBlocks, int layers) {
        super(bits, points);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }
}
