/*
 * Carries the custom payload of a signalling message as a Gson-mapped value with three fields:
 * event type, content and camera flag. equals, hashCode and toString cover all three fields, so
 * two instances with equal fields count as the same. The no-argument constructor builds the
 * default value through the masked constructor.
 */
package app.call3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignallingCustomData {

    /**
     * 事件类型，用于区分当前Signalling消息属于哪个事件
     */
    @SerializedName("event_type")
    public final int eventType;

    /**
     * 内容，具体内容视不同事件而定
     */
    @SerializedName("content")
    public final String content;

    /**
     * 相机是否开启
     */
    @SerializedName("camera_enable")
    public final boolean cameraEnable;

    public final boolean isCameraEnable() {
        return this.cameraEnable;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getEventType() {
        return this.eventType;
    }

    /**
     * content must not be null; a null content fails the Intrinsics check here.
     */
    public SignallingCustomData(int eventType, String content, boolean cameraEnable) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.eventType = eventType;
        this.content = content;
        this.cameraEnable = cameraEnable;
    }

    /**
     * Bits in mask pick defaults: 1 eventType→0, 2 content→"", 4 cameraEnable→true.
     */
    public SignallingCustomData(int eventType, String content, boolean cameraEnable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The defaults are applied before the primary constructor's null check, so a null content
        // is accepted whenever bit 2 is set.
        this((mask & 1) != 0 ? 0 : eventType, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? true : cameraEnable);
    }

    public SignallingCustomData() {
        // Mask 7 sets all three bits, so the 0, null and false passed here are all replaced. The
        // result is eventType 0, content "" and cameraEnable true, not false.
        this(0, null, false, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignallingCustomData)) {
            return false;
        }
        SignallingCustomData signallingCustomData = (SignallingCustomData) other;
        if (this.eventType != signallingCustomData.eventType) {
            return false;
        }
        // Compares content by value; Intrinsics.areEqual also handles null on either side.
        if (!Intrinsics.areEqual(this.content, signallingCustomData.content)) {
            return false;
        }
        return this.cameraEnable == signallingCustomData.cameraEnable;
    }

    @Override
    public int hashCode() {
        // Computed as (eventType hash × 31 + content hash) × 31 + camera term. For eventType 0,
        // content "" and cameraEnable true this gives (0 × 31 + 0) × 31 + 1 = 1.
        int result = ((Integer.hashCode(this.eventType) * 31) + this.content.hashCode()) * 31;
        boolean bl = this.cameraEnable;
        // Both branches of the nested test give 1 for true, and 0 comes only from false.
        return result + (bl ? 1 : (bl ? 1 : 0));
    }

    @Override
    public String toString() {
        return "SignallingCustomData(eventType=" + this.eventType + ", content=" + this.content + ", cameraEnable=" + this.cameraEnable + ")";
    }
}
