/*
 * Supplies IMessageApiService by building a new MessageApiService on every buildService call,
 * ignoring the class argument.
 */
package com.dalnedex.tt.message.api;

import com.dalnedex.tt.message.service.MessageApiService;

import service.ServiceProxy;

public final class IMessageApiService$$Proxy implements ServiceProxy<IMessageApiService> {
  @Override
  public IMessageApiService buildService(Class<IMessageApiService> serviceClass) {
    return new MessageApiService();
  }
}
