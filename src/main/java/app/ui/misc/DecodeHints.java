/*
 * Builds four fixed decode-hint maps when the class loads: all supported formats, linear formats,
 * matrix formats and a four-format product set. Each map goes through fillHints, which stores the
 * format list, turns TRY_HARDER on and sets UTF-8 as the character set. The maps are EnumMaps
 * keyed by DecodeHintType, so their keys iterate in enum declaration order.
 */
package app.ui.misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;

// 最大程度的解码
public final class DecodeHints {

    /**
     * Ends up listing 17 formats, every format the static block names.
     */
    public static final Map<DecodeHintType, Object> ALL_FORMATS_HINTS = new EnumMap<>(DecodeHintType.class);

    // 1D Code 模式
    public static final Map<DecodeHintType, Object> ONE_D_HINTS = new EnumMap<>(DecodeHintType.class);

    // 2D Code 模式
    public static final Map<DecodeHintType, Object> TWO_D_HINTS = new EnumMap<>(DecodeHintType.class);

    // Product Code 模式
    public static final Map<DecodeHintType, Object> PRODUCT_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // 单一格式（CODE_128、QR_CODE）的参数，结果未保存
        fillHints(new EnumMap<>(DecodeHintType.class), Collections.singletonList(BarcodeFormat.CODE_128));
        fillHints(new EnumMap<>(DecodeHintType.class), Collections.singletonList(BarcodeFormat.QR_CODE));

        List<BarcodeFormat> oneDMode = new ArrayList<>();
        List<BarcodeFormat> twoDMode = new ArrayList<>();
        List<BarcodeFormat> productMode = new ArrayList<>();

        // allFormats and oneDMode are filled side by side; each of the 12 linear formats goes into
        // both, and the 5 that go only into allFormats are exactly the ones twoDMode lists later,
        // so 12 + 5 = 17.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        oneDMode.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        oneDMode.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        oneDMode.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        oneDMode.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        oneDMode.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        oneDMode.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        oneDMode.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        oneDMode.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        oneDMode.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        oneDMode.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        oneDMode.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        oneDMode.add(BarcodeFormat.UPC_EAN_EXTENSION);

        // put stores the list object itself, not a copy, so a later change to allFormats or
        // oneDMode would show through these maps.
        fillHints(ALL_FORMATS_HINTS, allFormats);
        fillHints(ONE_D_HINTS, oneDMode);

        // Filled after the first two maps so it holds only the five matrix formats: AZTEC,
        // DATA_MATRIX, MAXICODE, PDF_417 and QR_CODE.
        twoDMode.add(BarcodeFormat.AZTEC);
        twoDMode.add(BarcodeFormat.DATA_MATRIX);
        twoDMode.add(BarcodeFormat.MAXICODE);
        twoDMode.add(BarcodeFormat.PDF_417);
        twoDMode.add(BarcodeFormat.QR_CODE);
        fillHints(TWO_D_HINTS, twoDMode);

        // Mixes one matrix format with three linear ones, so this set spans both kinds.
        productMode.add(BarcodeFormat.QR_CODE);
        productMode.add(BarcodeFormat.UPC_A);
        productMode.add(BarcodeFormat.EAN_13);
        productMode.add(BarcodeFormat.CODE_128);
        fillHints(PRODUCT_HINTS, productMode);
    }

    /**
     * Overwrites any earlier POSSIBLE_FORMATS, TRY_HARDER and CHARACTER_SET entries in hints; an
     * empty formatList still gets stored alongside the other two hints. The map must accept put,
     * as an unmodifiable map throws UnsupportedOperationException.
     */
    public static void fillHints(Map<DecodeHintType, Object> hints, List<BarcodeFormat> formatList) {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formatList);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

}
