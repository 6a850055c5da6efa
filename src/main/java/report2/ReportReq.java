/*
 * Value object that forms the JSON body of a report, with Gson mapping each field to a snake_case
 * key. All eight values must be non-null at construction. equals, hashCode and toString cover
 * every field in the same order, so two requests with equal values compare equal and hash alike.
 */
package report2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReportReq {
    @com.google.gson.annotations.SerializedName("category")
    public final String category;
    /**
     * Serialized as compliant_user_id but filled from the targetUid constructor argument.
     */
    @com.google.gson.annotations.SerializedName("compliant_user_id")
    public final String compliantUserId;
    @com.google.gson.annotations.SerializedName("content")
    public final String content;
    @com.google.gson.annotations.SerializedName("phone")
    public final String phone;
    @com.google.gson.annotations.SerializedName("pictures")
    public final List<String> pictures;
    /**
     * Filled from the id argument and sent under the key id.
     */
    @com.google.gson.annotations.SerializedName("id")
    public final String reportId;
    @com.google.gson.annotations.SerializedName("source")
    public final String source;
    @com.google.gson.annotations.SerializedName("sub_category")
    public final String subCategory;

    /**
     * Argument order is source, category, subCategory, targetUid, id, content, phone, pictures; a
     * null in any of them fails here.
     */
    public ReportReq(String source, String category, String subCategory, String targetUid, String id, String content, String phone, List<String> pictures) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(subCategory, "subCategory");
        Intrinsics.checkNotNullParameter(targetUid, "targetUid");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.compliantUserId = targetUid;
        this.reportId = id;
        this.content = content;
        this.phone = phone;
        this.pictures = pictures;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportReq)) {
            return false;
        }
        ReportReq reportReq = (ReportReq) obj;
        if (!Intrinsics.areEqual(this.source, reportReq.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, reportReq.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, reportReq.subCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compliantUserId, reportReq.compliantUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportId, reportReq.reportId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, reportReq.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, reportReq.phone)) {
            return false;
        }
        // Pictures compare through the list's own equals, so both the order and the contents must
        // match.
        if (!Intrinsics.areEqual(this.pictures, reportReq.pictures)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into the running total with a multiplier of 31, in constructor
        // order, calling hashCode on every field directly and relying on the constructor's null
        // checks.
        return (((((((((((((this.source.hashCode() * 31) + this.category.hashCode()) * 31) + this.subCategory.hashCode()) * 31) + this.compliantUserId.hashCode()) * 31) + this.reportId.hashCode()) * 31) + this.content.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.pictures.hashCode();
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names targetUid and id rather than the field
        // names.
        return "ReportReq(source=" + this.source + ", category=" + this.category + ", subCategory=" + this.subCategory + ", targetUid=" + this.compliantUserId + ", id=" + this.reportId + ", content=" + this.content + ", phone=" + this.phone + ", pictures=" + this.pictures + ')';
    }
}
