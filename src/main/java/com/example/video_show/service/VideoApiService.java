package com.example.video_show.service;

import androidx.annotation.Keep;

import com.example.video_show.VideoShowFragment;
import com.example.video_show_api.IVideoApiService;

@Keep
public final class VideoApiService implements IVideoApiService {


    @Override
    public String videoFragmentName() {
        // Returns the fragment's fully qualified class name, not an instance.
        String name = VideoShowFragment.class.getName();
        return name;
    }
}
