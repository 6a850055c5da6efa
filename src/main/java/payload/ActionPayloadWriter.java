package payload;

import bp.f_2;

/**
 * Method names give the field number each call passes; keep the two in step when changing numbers.
 */
public final class ActionPayloadWriter extends f_2 {

    /**
     * 写入 Boolean Field 8
     */
    public static void writeBoolField8(bp.b_2 builder, boolean value) {
        builder.b(8, value, false);
    }

    /**
     * 写入 Boolean Field 9
     */
    public static void writeBoolField9(bp.b_2 builder, boolean value) {
        builder.b(9, value, false);
    }

    /**
     * 写入 Boolean Field 11
     */
    public static void writeBoolField11(bp.b_2 builder, boolean value) {
        builder.b(11, value, false);
    }

    /**
     * 写入 Boolean Field 13
     */
    public static void writeBoolField13(bp.b_2 builder, boolean value) {
        builder.b(13, value, false);
    }

    /**
     * 写入 Integer Field 0
     */
    public static void writeIntField0(bp.b_2 builder, int value) {
        builder.j(0, value, 0);
    }

    /**
     * 写入 Long Field 2
     */
    public static void writeLongField2(bp.b_2 builder, long value) {
        builder.g(2, value, 0);
    }

    /**
     * 写入 Long Field 3
     */
    public static void writeLongField3(bp.b_2 builder, long value) {
        // The int cast keeps only the low 32 bits, so 4294967297L is written as 1; fields 4 and 12
        // do the same, while 2 and 6 pass the full long.
        builder.f(3, (int) value, 0);
    }

    /**
     * 写入 Long Field 4
     */
    public static void writeLongField4(bp.b_2 builder, long value) {
        builder.f(4, (int) value, 0);
    }

    /**
     * 写入 Short Field 5
     */
    public static void writeShortField5(bp.b_2 builder, int value) {
        // The short cast keeps the low 16 bits: 40000 becomes -25536 and 65537 becomes 1.
        builder.k(5, (short) value, 0);
    }

    /**
     * 写入 Long Field 6
     */
    public static void writeLongField6(bp.b_2 builder, long value) {
        builder.g(6, value, 0);
    }

    /**
     * 写入 Long Field 12
     */
    public static void writeLongField12(bp.b_2 builder, long value) {
        builder.f(12, (int) value, 0);
    }

    /**
     * 写入 Struct 开始标记 14
     */
    public static void writeStruct14(bp.b_2 builder) {
        builder.I(14);
    }

    public static int readIntField0(bp.b_2 reader) {
        return reader.p();
    }
}
