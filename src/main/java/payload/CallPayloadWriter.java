/*
 * Static FlatBuffers helpers for a table with 7 field slots: writeStruct7 opens it, the write
 * methods fill slots 0 to 5, and readIntField0 ends it and returns the table's offset.
 */
package payload;

import com.google.flatbuffers.Table;

public final class CallPayloadWriter extends Table {

    /**
     * 写入 Integer Field 0
     */
    public static void writeIntField0(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        // addStruct stores a struct inline, so value must be the offset of a struct written
        // immediately before this call, such as the result of LongPairEncoder.encodeLongPair.
        builder.addStruct(0, value, 0);
    }

    /**
     * 写入 Integer Field 1
     */
    public static void writeIntField1(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        // Slots 1, 2 and 4 hold references to objects finished before the table was opened.
        builder.addOffset(1, value, 0);
    }

    /**
     * 写入 Integer Field 2
     */
    public static void writeIntField2(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addOffset(2, value, 0);
    }

    /**
     * 写入 Integer Field 3
     */
    public static void writeIntField3(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addStruct(3, value, 0);
    }

    /**
     * 写入 Integer Field 4
     */
    public static void writeIntField4(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
        builder.addOffset(4, value, 0);
    }

    /**
     * 写入 Long Field 5
     */
    public static void writeLongField5(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
        // Only the low 32 bits of the long are kept.
        builder.addInt(5, (int) value, 0);
    }

    /**
     * 写入 Struct 开始标记 7
     */
    public static void writeStruct7(com.google.flatbuffers.FlatBufferBuilder builder) {
        builder.startTable(7);
    }

    public static int readIntField0(com.google.flatbuffers.FlatBufferBuilder reader) {
        return reader.endTable();
    }
}
