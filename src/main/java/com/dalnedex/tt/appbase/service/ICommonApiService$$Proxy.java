/*
 * Builds a new CommonApiService on every buildService call, ignoring the class argument passed in.
 */
package com.dalnedex.tt.appbase.service;

import com.dalnedex.tt.CommonApiService;

import service.ServiceProxy;

public final class ICommonApiService$$Proxy implements ServiceProxy<ICommonApiService> {
    @Override
    public ICommonApiService buildService(Class<ICommonApiService> type) {
        return new CommonApiService();
    }
}
