/*
 * Holds a fixed table of twelve attribute ids that other code reads as a shared array.
 */
package app.attrs;

public abstract class StyleableAttrs {
    public static final int[] attrIds = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401d9,
            0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd,
            0x7f040275, 0x7f0403a4, 0x7f0403dd, 0x7f0403e8
    };
}
