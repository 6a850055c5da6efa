/*
 * Writes a 16-byte inline struct, int first at byte 0 and long second at byte 8 after 4 pad bytes,
 * and returns its offset.
 */
package payload;

public final class LongPairEncoder extends com.google.flatbuffers.Struct {

    /**
     * 构建 struct：先写入 second，再写入截断为 int 的 first
     */
    public static int encodeLongPair(com.google.flatbuffers.FlatBufferBuilder builder, long first, long second) {
        builder.prep(8, 16);
        builder.putLong(second);
        builder.pad(4);
        builder.putInt((int) first);
        return builder.offset();
    }
}
