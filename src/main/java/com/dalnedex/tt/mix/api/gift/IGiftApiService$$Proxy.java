/*
 * Supplies IGiftApiService through the ServiceProxy contract, returning a new GiftApiService on
 * every buildService call.
 */
package com.dalnedex.tt.mix.api.gift;

import com.dalnedex.tt.mix.gift.service.GiftApiService;

import service.ServiceProxy;

public final class IGiftApiService$$Proxy implements ServiceProxy<IGiftApiService> {
    @Override
    public IGiftApiService buildService(Class<IGiftApiService> serviceCls) {
        return new GiftApiService();
    }
}
