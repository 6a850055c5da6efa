package payload;

import bp.f_2;

public final class RoomPayloadWriter extends f_2 {

    /**
     * 写入 Integer Field 0
     */
    public static void writeIntField0(bp.b_2 builder, int value) {
        builder.m(0, value, 0);
    }

    /**
     * 写入 Integer Field 1
     */
    public static void writeIntField1(bp.b_2 builder, int value) {
        builder.j(1, value, 0);
    }

    /**
     * 写入 Short Field 2
     */
    public static void writeShortField2(bp.b_2 builder, int value) {
        // The short cast keeps the low 16 bits, so 70000 becomes 4464.
        builder.k(2, (short) value, 0);
    }

    /**
     * 写入 Long Field 3
     */
    public static void writeLongField3(bp.b_2 builder, long value) {
        // The int cast keeps the low 32 bits, so 4294967297L becomes 1; field 8 narrows the same
        // way.
        builder.f(3, (int) value, 0);
    }

    /**
     * 写入 Integer Field 4
     */
    public static void writeIntField4(bp.b_2 builder, int value) {
        builder.m(4, value, 0);
    }

    /**
     * 写入 Integer Field 5
     */
    public static void writeIntField5(bp.b_2 builder, int value) {
        builder.j(5, value, 0);
    }

    /**
     * 写入 Integer Field 6
     */
    public static void writeIntField6(bp.b_2 builder, int value) {
        builder.j(6, value, 0);
    }

    /**
     * 写入 Integer Field 7
     */
    public static void writeIntField7(bp.b_2 builder, int value) {
        builder.j(7, value, 0);
    }

    /**
     * 写入 Long Field 8
     */
    public static void writeLongField8(bp.b_2 builder, long value) {
        builder.f(8, (int) value, 0);
    }

    /**
     * 写入 Struct 开始标记 9
     */
    public static void writeStruct9(bp.b_2 builder) {
        builder.I(9);
    }

    public static int readIntField0(bp.b_2 reader) {
        return reader.p();
    }
}
