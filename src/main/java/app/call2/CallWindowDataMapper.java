/*
 * Turns an incoming call-pair message into the CallWindowData a call window is built from. It
 * derives a room source and a status label from the pair type, then copies the peer's profile and
 * call fields from the message.
 */
package app.call2;

import com.dalnedex.tt.appbase.biz.im.pojo.IMMsgCallPair;
import com.dalnedex.tt.call.callwindow.CallWindowData;

import kotlin.jvm.internal.Intrinsics;

public final class CallWindowDataMapper {

    public static final CallWindowDataMapper instance = new CallWindowDataMapper();

    public final CallWindowData toCallWindowData(IMMsgCallPair imMsgCallPair) {
        Intrinsics.checkNotNullParameter(imMsgCallPair, "imMsgCallPair");
        // Room source and button text depend on the pair type
        int roomSource;
        String btnMsg;
        int pairType = imMsgCallPair.getPairType();
        // Pair type 1 maps to room source 5 with the second label, and type 2 maps to source 6
        // with an empty label. Every other type, 0 included, falls to source 1 with the first
        // label.
        if (pairType != 1) {
            if (pairType != 2) {
                btnMsg = "待邀请";
                roomSource = 1;
            } else {
                btnMsg = "";
                roomSource = 6;
            }
        } else {
            roomSource = 5;
            btnMsg = "待接听";
        }

        Long uid = Long.valueOf(imMsgCallPair.getUid());
        String imId = imMsgCallPair.getImId();
        String avatar = imMsgCallPair.getAvatar();
        String nickname = imMsgCallPair.getNickname();
        int onlineValue = Integer.valueOf(imMsgCallPair.getOnline()).intValue();
        int age = Integer.valueOf(imMsgCallPair.getAge()).intValue();
        String expense = imMsgCallPair.getExpense();
        int callType = Integer.valueOf(imMsgCallPair.getCallType()).intValue();
        int timeLimit = Integer.valueOf(imMsgCallPair.getTimeLimit()).intValue();
        String btnMsg2 = imMsgCallPair.getBtnMsg();
        String pairTitle = imMsgCallPair.getPairTitle();
        Integer isFree = imMsgCallPair.getIsFree();
        // Only an isFree value of exactly 1 gives charge type 1; a null or any other value gives
        // 0.
        int callChargesType = (isFree != null && isFree.intValue() == 1) ? 1 : 0;
        // Two labels are passed: btnMsg2 is the message's own button text, and btnMsg is the label
        // derived from the pair type above. The remaining literal arguments go in as they stand.
        return new CallWindowData(uid.longValue(), imId, avatar, nickname, onlineValue, age, 0, callType, expense, pairTitle, roomSource, timeLimit, btnMsg2, callChargesType, false, false, btnMsg, 32768, null);
    }
}
