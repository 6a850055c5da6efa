package com.dalnedex.tt.appbase.biz.im.attachment;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus;
import com.dalnedex.tt.appbase.util.TimeFormatUtil;

import app.call3.CallInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util2.JsonUtils;
import app.util2.ResourceUtils;

import org.json.JSONObject;

/**
 * Call record attachment with type 1002, storing CallInfo as a JSON string under "call_msg".
 */
public final class CallAttachment
extends BaseCustomAttachment {
    private final CallInfo callMsg;
    public static final Companion Companion;
    public static final String KEY_CALL_MSG = "call_msg";

    public CallAttachment(CallInfo callMsg) {
        super(1002, 1002);
        this.callMsg = callMsg;
    }

    public final CallInfo getCallMsg() {
        return this.callMsg;
    }

    @Override
    public JSONObject packData() {
        try {
            JSONObject jsonObject = new JSONObject();
            String string = JsonUtils.INSTANCE.toJson(this.callMsg);
            // A null serialization result is stored as "" so the key is always present.
            jsonObject.put(KEY_CALL_MSG, string == null ? "" : string);
            return jsonObject;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Statuses 13, 2 and 12 count as declined, which describeCall shows as remote cancel,
         * remote reject and self busy.
         */
        public final boolean isCallDeclined(CallAttachment attachment) {
            return attachment.getCallMsg().getStatus() == 13 || attachment.getCallMsg().getStatus() == 2 || attachment.getCallMsg().getStatus() == 12;
        }

        // Builds the text shown for a call record message from its status.
        public final String describeCall(CallAttachment attachment, ImMsgPointStatus pointStatus, boolean hideTime) {
            String description;
            // Statuses 1, 4, 6 and 10 are treated as connected calls that show a duration, and any
            // unknown status falls back to the self-cancel text.
            switch (attachment.getCallMsg().getStatus()) {
                case 1: 
                case 4: 
                case 6: 
                case 10: {
                    // Duration is in milliseconds, so a call under 1000 ms is shown as a
                    // self-cancel instead of a zero-second call.
                    if (attachment.getCallMsg().getDuration() < 1000L) {
                        description = ResourceUtils.getString(R.string.message_call_self_cancel);
                    } else if (pointStatus == null) {
                        // hideTime applies only when pointStatus is null; callType 0 shows video
                        // and any other value shows audio.
                        if (hideTime) {
                            if (attachment.getCallMsg().getCallType() == 0) {
                                description = "视频通话";
                            } else {
                                description = "音频通话";
                            }
                        } else {
                            description = "通话时长 " + TimeFormatUtil.INSTANCE.formatMinutesSeconds(attachment.getCallMsg().getDuration());
                        }
                    } else if (pointStatus.getDuration() > 0) {
                        description = "通话时长 " + TimeFormatUtil.INSTANCE.formatMinutesSeconds(pointStatus.getDuration() * 1000L);
                    } else {
                        description = "通话时长 " + TimeFormatUtil.INSTANCE.formatMinutesSeconds(attachment.getCallMsg().getDuration());
                    }
                    break;
                }
                case 2: {
                    description = ResourceUtils.getString(R.string.message_call_remote_reject);
                    break;
                }
                case 3: {
                    description = ResourceUtils.getString(R.string.message_call_self_reject);
                    break;
                }
                case 5: 
                case 9: {
                    description = ResourceUtils.getString(R.string.message_call_connect_failed);
                    break;
                }
                case 7: 
                case 8: {
                    description = ResourceUtils.getString(R.string.message_call_self_cancel);
                    break;
                }
                case 11: {
                    description = ResourceUtils.getString(R.string.message_call_remote_busy);
                    break;
                }
                case 12: {
                    description = ResourceUtils.getString(R.string.message_call_self_busy);
                    break;
                }
                case 13: {
                    description = ResourceUtils.getString(R.string.message_call_remote_cancel);
                    break;
                }
                case 14: {
                    description = ResourceUtils.getString(R.string.message_call_invite_timeout);
                    break;
                }
                default: {
                    description = ResourceUtils.getString(R.string.message_call_self_cancel);
                    break;
                }
            }
            return description;
        }
    }
}
