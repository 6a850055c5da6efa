/*
 * Static FlatBuffers helpers for a table with 9 field slots: writeStruct9 opens it, the write
 * methods fill slots 0 to 5 and 7, and readIntField1 ends it and returns the table's offset, so it
 * must be the last call.
 */
package payload;

import com.google.flatbuffers.Table;

public final class MediaPayloadWriter extends Table {

    /**
     * 写入 Integer Field 1
     */
    public static void writeIntField1(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addOffset(1, value, 0);
    }

    /**
     * 写入 Long Field 2
     */
    public static void writeLongField2(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        builder.addLong(2, value, 0);
    }

    /**
     * 写入 Integer Field 3
     */
    public static void writeIntField3(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addOffset(3, value, 0);
    }

    /**
     * 写入 Integer Field 4
     */
    public static void writeIntField4(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        // Slots 4, 5 and 7 take a struct inline, whose offset must come from a struct built just
        // before this call.
        builder.addStruct(4, value, 0);
    }

    /**
     * 写入 Integer Field 5
     */
    public static void writeIntField5(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addStruct(5, value, 0);
    }

    /**
     * 写入 Long Field 0
     */
    public static void writeLongField0(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        // Only the low 32 bits are stored: -1L stays -1, but 2^32 becomes 0.
        builder.addInt(0, (int) value, 0);
    }

    /**
     * 写入 Integer Field 7
     */
    public static void writeIntField7(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addStruct(7, value, 0);
    }

    /**
     * 写入 Struct 开始标记 9
     */
    public static void writeStruct9(com.google.flatbuffers.FlatBufferBuilder builder) {
        builder.startTable(9);
    }

    public static int readIntField1(com.google.flatbuffers.FlatBufferBuilder reader) {
        return reader.endTable();
    }
}
