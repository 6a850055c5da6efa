/*
 * Static FlatBuffers helpers for a single table with 14 field slots. A caller opens it with
 * writeStruct14, adds fields in any order through the write methods, and closes it with
 * readIntField0, which returns the finished table's offset. Each add passes 0 or false as the
 * default, so a value equal to it is omitted unless the builder forces defaults.
 */
package payload;

import com.google.flatbuffers.Table;

public final class ActionPayloadWriter extends Table {

    /**
     * 写入 Boolean Field 8
     */
    public static void writeBoolField8(com.google.flatbuffers.FlatBufferBuilder builder, boolean value) {
        builder.addBoolean(8, value, false);
    }

    /**
     * 写入 Boolean Field 9
     */
    public static void writeBoolField9(com.google.flatbuffers.FlatBufferBuilder builder, boolean value) {
        builder.addBoolean(9, value, false);
    }

    /**
     * 写入 Boolean Field 11
     */
    public static void writeBoolField11(com.google.flatbuffers.FlatBufferBuilder builder, boolean value) {
        builder.addBoolean(11, value, false);
    }

    /**
     * 写入 Boolean Field 13
     */
    public static void writeBoolField13(com.google.flatbuffers.FlatBufferBuilder builder, boolean value) {
        builder.addBoolean(13, value, false);
    }

    /**
     * 写入 Integer Field 0
     */
    public static void writeIntField0(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        // addOffset stores a reference, so value must be the offset of an object finished in this
        // builder before writeStruct14 was called.
        builder.addOffset(0, value, 0);
    }

    /**
     * 写入 Long Field 2
     */
    public static void writeLongField2(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        builder.addLong(2, value, 0);
    }

    /**
     * 写入 Long Field 3
     */
    public static void writeLongField3(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        // The long is cast to int, as for slots 4 and 12: 4294967297L (2^32 + 1) is written as 1.
        builder.addInt(3, (int) value, 0);
    }

    /**
     * 写入 Long Field 4
     */
    public static void writeLongField4(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        builder.addInt(4, (int) value, 0);
    }

    /**
     * 写入 Short Field 5
     */
    public static void writeShortField5(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addShort(5, (short) value, 0);
    }

    /**
     * 写入 Long Field 6
     */
    public static void writeLongField6(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        builder.addLong(6, value, 0);
    }

    /**
     * 写入 Long Field 12
     */
    public static void writeLongField12(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        builder.addInt(12, (int) value, 0);
    }

    /**
     * 写入 Struct 开始标记 14
     */
    public static void writeStruct14(com.google.flatbuffers.FlatBufferBuilder builder) {
        // Must precede every add on this table, and FlatBuffers rejects it while another table or
        // vector is still open.
        builder.startTable(14);
    }

    public static int readIntField0(com.google.flatbuffers.FlatBufferBuilder reader) {
        return reader.endTable();
    }
}
