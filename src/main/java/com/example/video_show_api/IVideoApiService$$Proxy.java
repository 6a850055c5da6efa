package com.example.video_show_api;

import com.example.video_show.service.VideoApiService;

import service.ServiceProxy;

/**
 * ServiceProxy that builds the service by creating a new VideoApiService on every call, ignoring
 * clz.
 */
public final class IVideoApiService$$Proxy implements ServiceProxy<IVideoApiService> {
   @Override
   public IVideoApiService buildService(Class<IVideoApiService> clz) {
      return new VideoApiService();
   }
}
