/*
 * Supplies ILoginApiService implementations: buildService ignores its Class argument and returns a
 * new LoginApiService on every call.
 */
package com.dalnedex.tt.login.api;

import com.dalnedex.tt.login.LoginApiService;

import service.ServiceProxy;

public final class ILoginApiService$$Proxy implements ServiceProxy<ILoginApiService> {
    @Override
    public ILoginApiService buildService(Class<ILoginApiService> service) {
        return new LoginApiService();
    }
}
