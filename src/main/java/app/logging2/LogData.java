/*
 * Immutable pair of a non-null tag and content, with equality, hashing and text form based on both
 * fields.
 */
package app.logging2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日志数据：标签与内容
 */
public final class LogData {
    private final String tag;
    private final String content;

    public LogData(String tag, String content) {
        // Both fields are checked here, so hashCode can dereference them without null handling.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        this.tag = tag;
        this.content = content;
    }

    public final String getContent() {
        return content;
    }

    public final String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogData)) {
            return false;
        }
        LogData fMLogData = (LogData) o;
        if (!Intrinsics.areEqual((Object) this.tag, (Object) fMLogData.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.content, (Object) fMLogData.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a tag hash of 3 and a content hash of 5 give 3*31+5 = 98; equal objects share
        // tag and content, so they get the same hash.
        return (this.tag.hashCode() * 31) + this.content.hashCode();
    }

    @Override
    public String toString() {
        return "FMLogData(tag=" + this.tag + ", content=" + this.content + ")";
    }
}
