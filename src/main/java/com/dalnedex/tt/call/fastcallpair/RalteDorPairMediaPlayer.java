package com.dalnedex.tt.call.fastcallpair;

import android.content.Context;

import com.dalnedex.tt.call.util.CallMediaPlayer;

/** The looping background music of the fast pairing screen, from the app's assets. */
public class RalteDorPairMediaPlayer extends CallMediaPlayer {
    public RalteDorPairMediaPlayer(Context context) {
        super(context);
    }

    public void play(String assetName) {
        play(assetName, true, false);
    }
}
