/*
 * Supplies a ServiceProxy that answers every buildService call with a new MomentApiService and
 * ignores the class argument.
 */
package com.dalnedex.tt.moment.api;

import com.dalnedex.tt.moment.MomentApiService;

import service.ServiceProxy;

public final class IMomentApiService$$Proxy implements ServiceProxy<IMomentApiService> {

    @Override
    public IMomentApiService buildService(Class<IMomentApiService> aClass) {
        return new MomentApiService();
    }
}
