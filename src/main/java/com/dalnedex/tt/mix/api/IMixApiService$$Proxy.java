/*
 * Supplies IMixApiService through the ServiceProxy contract, returning a new MixApiService on
 * every buildService call.
 */
package com.dalnedex.tt.mix.api;

import com.dalnedex.tt.mix.MixApiService;

import service.ServiceProxy;

public final class IMixApiService$$Proxy implements ServiceProxy<IMixApiService> {
    @Override
    public IMixApiService buildService(Class<IMixApiService> serviceCls) {
        return new MixApiService();
    }
}
