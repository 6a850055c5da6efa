/*
 * Static FlatBuffers helpers for a table with 9 field slots, 0 to 8: writeStruct9 opens it, the
 * write methods may add slots in any order, and readIntField0 ends it and returns the offset of
 * the finished table.
 */
package payload;

import com.google.flatbuffers.Table;

public final class RoomPayloadWriter extends Table {

    /**
     * 写入 Integer Field 0
     */
    public static void writeIntField0(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        // Slots 0 and 4 hold structs inline, so each value must be the offset of a struct written
        // immediately before the call.
        builder.addStruct(0, value, 0);
    }

    /**
     * 写入 Integer Field 1
     */
    public static void writeIntField1(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        // Slots 1, 5, 6 and 7 reference objects such as strings or vectors, which must be finished
        // before writeStruct9 opens the table.
        builder.addOffset(1, value, 0);
    }

    /**
     * 写入 Short Field 2
     */
    public static void writeShortField2(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        // Only the low 16 bits survive the cast: 70000 is stored as 4464.
        builder.addShort(2, (short) value, 0);
    }

    /**
     * 写入 Long Field 3
     */
    public static void writeLongField3(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        // Truncated to int, as is slot 8.
        builder.addInt(3, (int) value, 0);
    }

    /**
     * 写入 Integer Field 4
     */
    public static void writeIntField4(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addStruct(4, value, 0);
    }

    /**
     * 写入 Integer Field 5
     */
    public static void writeIntField5(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addOffset(5, value, 0);
    }

    /**
     * 写入 Integer Field 6
     */
    public static void writeIntField6(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addOffset(6, value, 0);
    }

    /**
     * 写入 Integer Field 7
     */
    public static void writeIntField7(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addOffset(7, value, 0);
    }

    /**
     * 写入 Long Field 8
     */
    public static void writeLongField8(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        builder.addInt(8, (int) value, 0);
    }

    /**
     * 写入 Struct 开始标记 9
     */
    public static void writeStruct9(com.google.flatbuffers.FlatBufferBuilder builder) {
        builder.startTable(9);
    }

    public static int readIntField0(com.google.flatbuffers.FlatBufferBuilder reader) {
        return reader.endTable();
    }
}
