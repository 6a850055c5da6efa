/*
 * Supplies IConversationApiService by building a new ConversationApiService on every buildService
 * call, ignoring the requested class argument.
 */
package com.dalnedex.tt.message.api;

import com.dalnedex.tt.message.conversation.service.ConversationApiService;

import service.ServiceProxy;

public final class IConversationApiService$$Proxy implements ServiceProxy<IConversationApiService> {
  @Override
  public IConversationApiService buildService(Class<IConversationApiService> serviceClass) {
    return new ConversationApiService();
  }
}
