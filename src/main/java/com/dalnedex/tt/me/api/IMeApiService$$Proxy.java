/*
 * Supplies a new MeApiService for each buildService call, whatever class is passed.
 */
package com.dalnedex.tt.me.api;

import com.dalnedex.tt.me.service.MeApiService;

import service.ServiceProxy;

public final class IMeApiService$$Proxy implements ServiceProxy<IMeApiService> {
   @Override
   public IMeApiService buildService(Class<IMeApiService> cls) {
      return new MeApiService();
   }
}
