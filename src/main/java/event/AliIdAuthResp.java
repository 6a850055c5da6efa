package event;

/** Posted on EventBus when the Alipay face-verification flow hands control back to the app. */
public class AliIdAuthResp {
}
