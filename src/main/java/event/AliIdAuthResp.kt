package event

/** The Alipay identity verification page returned to the app. */
class AliIdAuthResp
