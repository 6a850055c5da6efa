/*
 * buildService ignores the requested class and returns a new RecommendApiService for every call.
 */
package com.dalnedex.tt.home.api;

import com.dalnedex.tt.recommend.service.RecommendApiService;

import service.ServiceProxy;

public final class IHomeIndexApiService$$Proxy implements ServiceProxy<com.dalnedex.tt.home.api.IHomeIndexApiService> {
    @Override
    public IHomeIndexApiService buildService(Class<IHomeIndexApiService> iService) {
        return new RecommendApiService();
    }
}
