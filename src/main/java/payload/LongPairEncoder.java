package payload;

public final class LongPairEncoder extends bp.e_2 {

    /**
     * 构建 struct：先写入 second，再写入截断为 int 的 first
     */
    public static int encodeLongPair(bp.b_2 builder, long first, long second) {
        builder.z(8, 16);
        builder.D(second);
        builder.y(4);
        // Only the low 32 bits of first survive: 4294967298L becomes 2.
        builder.C((int) first);
        return builder.x();
    }
}
