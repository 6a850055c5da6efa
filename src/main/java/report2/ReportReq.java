package report2;

import java.util.List;

import vp.Intrinsics;

/**
 * Request body for a report submission. equals, hashCode and toString all cover the same eight
 * fields.
 */
public final class ReportReq {
    @j9.c_2("category")
    public final String category;
    /**
     * This holds the targetUid constructor argument under a different field name.
     */
    @j9.c_2("compliant_user_id")
    public final String compliantUserId;
    @j9.c_2("content")
    public final String content;
    @j9.c_2("phone")
    public final String phone;
    @j9.c_2("pictures")
    public final List<String> pictures;
    @j9.c_2("id")
    public final String reportId;
    @j9.c_2("source")
    public final String source;
    @j9.c_2("sub_category")
    public final String subCategory;

    public ReportReq(String source, String category, String subCategory, String targetUid, String id, String content, String phone, List<String> pictures) {
        Intrinsics.f(source, "source");
        Intrinsics.f(category, "category");
        Intrinsics.f(subCategory, "subCategory");
        Intrinsics.f(targetUid, "targetUid");
        Intrinsics.f(id, "id");
        Intrinsics.f(content, "content");
        Intrinsics.f(phone, "phone");
        Intrinsics.f(pictures, "pictures");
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
        // Fields are compared in the same order that hashCode combines them. A field added to one
        // method must be added to both.
        if (!Intrinsics.a((Object) this.source, (Object) reportReq.source)) {
            return false;
        }
        if (!Intrinsics.a((Object) this.category, (Object) reportReq.category)) {
            return false;
        }
        if (!Intrinsics.a((Object) this.subCategory, (Object) reportReq.subCategory)) {
            return false;
        }
        if (!Intrinsics.a((Object) this.compliantUserId, (Object) reportReq.compliantUserId)) {
            return false;
        }
        if (!Intrinsics.a((Object) this.reportId, (Object) reportReq.reportId)) {
            return false;
        }
        if (!Intrinsics.a((Object) this.content, (Object) reportReq.content)) {
            return false;
        }
        if (!Intrinsics.a((Object) this.phone, (Object) reportReq.phone)) {
            return false;
        }
        if (!Intrinsics.a((Object) this.pictures, (Object) reportReq.pictures)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination in field order. Each field is dereferenced
        // directly, so this relies on no field being null.
        return (((((((((((((this.source.hashCode() * 31) + this.category.hashCode()) * 31) + this.subCategory.hashCode()) * 31) + this.compliantUserId.hashCode()) * 31) + this.reportId.hashCode()) * 31) + this.content.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.pictures.hashCode();
    }

    @Override
    public String toString() {
        // The labels targetUid and id follow the constructor parameter names, not the field names.
        return "ReportReq(source=" + this.source + ", category=" + this.category + ", subCategory=" + this.subCategory + ", targetUid=" + this.compliantUserId + ", id=" + this.reportId + ", content=" + this.content + ", phone=" + this.phone + ", pictures=" + this.pictures + ')';
    }
}
