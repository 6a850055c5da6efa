package app.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** The WeChat pay reply, posted on the EventBus by WXPayEntryActivity. */
public final class ThirdPayResponse {
    private final BaseResp wxResp;

    public ThirdPayResponse(BaseResp wxResp) {
        this.wxResp = wxResp;
    }

    public BaseResp getWxResp() {
        return wxResp;
    }
}
