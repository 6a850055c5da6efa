/* Stand-in for the Meiqia customer-service SDK (com.meiqia), which no registry here serves: a plain stand-in support service. */
package com.meiqia.core.callback;

public interface OnClientInfoCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
