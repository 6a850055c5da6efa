package payload;

import bp.f_2;

public final class CallPayloadWriter extends f_2 {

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
     * 写入 Integer Field 2
     */
    public static void writeIntField2(bp.b_2 builder, int value) {
        builder.j(2, value, 0);
    }

    /**
     * 写入 Integer Field 3
     */
    public static void writeIntField3(bp.b_2 builder, int value) {
        builder.m(3, value, 0);
    }

    /**
     * 写入 Integer Field 4
     */
    public static void writeIntField4(bp.b_2 builder, int value) {
        builder.j(4, value, 0);
    }

    /**
     * 写入 Long Field 5
     */
    public static void writeLongField5(bp.b_2 builder, long value) {
        // The int cast wraps values above Integer.MAX_VALUE: 2147483648L becomes -2147483648.
        builder.f(5, (int) value, 0);
    }

    /**
     * 写入 Struct 开始标记 7
     */
    public static void writeStruct7(bp.b_2 builder) {
        builder.I(7);
    }

    public static int readIntField0(bp.b_2 reader) {
        return reader.p();
    }
}
