/*
 * Supplies IPayApiService through ServiceProxy: each buildService call ignores its class argument
 * and returns a new PayApiService.
 */
package com.dalnedex.tt.pay.api;

import com.dalnedex.tt.pay.PayApiService;

import service.ServiceProxy;

public final class IPayApiService$$Proxy implements ServiceProxy<IPayApiService> {
    @Override
    public IPayApiService buildService(Class<IPayApiService> cls) {
        return new PayApiService();
    }
}
