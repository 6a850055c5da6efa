/*
 * Supplies ICallApiService to the ServiceProxy lookup by building a new CallApiService on every
 * buildService call.
 */
package com.dalnedex.tt.call.api;

import com.dalnedex.tt.call.service.CallApiService;

import service.ServiceProxy;

public final class ICallApiService$$Proxy implements ServiceProxy<ICallApiService> {
  @Override
  public ICallApiService buildService(Class<ICallApiService> proxyClass) {
    return new CallApiService();
  }
}
