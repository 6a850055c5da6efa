/*
 * A shared value created once in the static initializer, whose toString always returns
 * kotlin.Unit.
 */
package util.func;

public final class UnitValue {
    public static final UnitValue INSTANCE;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    static {
        UnitValue instance = new UnitValue();
        INSTANCE = instance;
    }
}
