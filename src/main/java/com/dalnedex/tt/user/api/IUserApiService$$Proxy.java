/*
 * Builds IUserApiService by returning a new UserApiService on each call; the class argument is
 * ignored.
 */
package com.dalnedex.tt.user.api;

import com.dalnedex.tt.user.service.UserApiService;

import service.ServiceProxy;

public final class IUserApiService$$Proxy implements ServiceProxy<IUserApiService> {
    @Override
    public IUserApiService buildService(Class<IUserApiService> clazz) {
        return new UserApiService();
    }
}
