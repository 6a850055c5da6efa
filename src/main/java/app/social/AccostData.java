/*
 * Gson-mapped greeting text read from the say_hi_content key. It follows the Kotlin
 * default-argument pattern, so the no-argument constructor gives an empty string.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccostData {
    @SerializedName("say_hi_content")
    public final String content;

    public AccostData(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * When bit 1 of the mask is set, the given content is ignored and replaced by the empty
     * default; e.g. mask 1 with "hi" still yields "".
     */
    public AccostData(String content, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : content);
    }

    public AccostData() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccostData)) {
            return false;
        }
        // Equality and the hash depend only on content, so two instances with the same text are
        // interchangeable as map keys.
        return Intrinsics.areEqual(this.content, ((AccostData) other).content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "AccostData(content=" + this.content + ")";
    }
}
