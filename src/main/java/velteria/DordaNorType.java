/*
 * Gson-mapped pair of an int type and a string name, compared by value. The no-argument
 * constructor passes mask 3 to the synthetic one, where bit 1 replaces type with 0 and bit 2
 * replaces name with an empty string, so both defaults apply.
 */
package velteria;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DordaNorType {
    @SerializedName("name")
    public final String name;
    @SerializedName("type")
    public final int type;

    public DordaNorType() {
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public DordaNorType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public /* synthetic */ DordaNorType(int type, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DordaNorType)) {
            return false;
        }
        DordaNorType dordaNorType = (DordaNorType) obj;
        if (this.type != dordaNorType.type) {
            return false;
        }
        // equals tests type before name, and Intrinsics.areEqual lets two null names match.
        if (!Intrinsics.areEqual(this.name, dordaNorType.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: type 2 and name "ab" give 2 * 31 + 3105 = 3167.
        return (this.type * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "GetLogTypesResp(type=" + this.type + ", name=" + this.name + ")";
    }
}
