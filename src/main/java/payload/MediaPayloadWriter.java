package payload;

import bp.f_2;

public final class MediaPayloadWriter extends f_2 {

    /**
     * 写入 Integer Field 1
     */
    public static void writeIntField1(bp.b_2 builder, int value) {
        builder.j(1, value, 0);
    }

    /**
     * 写入 Long Field 2
     */
    public static void writeLongField2(bp.b_2 builder, long value) {
        builder.g(2, value, 0);
    }

    /**
     * 写入 Integer Field 3
     */
    public static void writeIntField3(bp.b_2 builder, int value) {
        builder.j(3, value, 0);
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
        builder.m(5, value, 0);
    }

    /**
     * 写入 Long Field 0
     */
    public static void writeLongField0(bp.b_2 builder, long value) {
        // Only field 0 narrows a long to int; 4294967296L becomes 0 here, while field 2 keeps the
        // full value.
        builder.f(0, (int) value, 0);
    }

    /**
     * 写入 Integer Field 7
     */
    public static void writeIntField7(bp.b_2 builder, int value) {
        builder.m(7, value, 0);
    }

    /**
     * 写入 Struct 开始标记 9
     */
    public static void writeStruct9(bp.b_2 builder) {
        builder.I(9);
    }

    public static int readIntField1(bp.b_2 reader) {
        return reader.p();
    }
}
