/*
 * Supplies the welfare service to the service lookup, building a new WelfareApiService on every
 * call.
 */
package com.dalnedex.tt.welfare.api;

import com.dalnedex.tt.welfare.service.WelfareApiService;

import service.ServiceProxy;

public final class IWelfareApiService$$Proxy implements ServiceProxy<IWelfareApiService> {
  @Override
  public IWelfareApiService buildService(Class<IWelfareApiService> ct) {
     return new WelfareApiService();
  }
}
