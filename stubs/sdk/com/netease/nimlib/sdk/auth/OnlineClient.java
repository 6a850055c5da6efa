// Stand-in for the NetEase IM SDK (not the real SDK): another client of the same account (the service keeps
// one client per account, so none is ever reported).
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {
}
