/*
 * Holds a fixed table of 27 integer resource identifiers in ascending order, exposed as one public
 * static array.
 */
package app.ui.misc;

public final class ResIdTable {

    /**
     * The values are literal constants, so they only line up with resources if the generated
     * resource identifiers are unchanged.
     */
    public static final int[] RES_IDS = new int[]{
            2130903296,
            2130903303,
            2130903304,
            2130903448,
            2130903449,
            2130903450,
            2130903451,
            2130903452,
            2130903453,
            2130903454,
            2130903455,
            2130903457,
            2130903458,
            2130903464,
            2130903465,
            2130903654,
            2130903655,
            2130903656,
            2130903657,
            2130903658,
            2130903659,
            2130903661,
            2130903662,
            2130903762,
            2130903948,
            2130903949,
            2130903950,
    };
}
