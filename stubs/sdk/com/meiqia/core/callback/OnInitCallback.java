/* Stand-in for the Meiqia customer-service SDK (com.meiqia), which no registry here serves: a plain stand-in support service. */
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
