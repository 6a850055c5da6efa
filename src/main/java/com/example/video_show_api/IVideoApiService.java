package com.example.video_show_api;

import androidx.annotation.Keep;

@Keep
public interface IVideoApiService {
    String videoFragmentName();
}
