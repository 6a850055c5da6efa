/*
 * Two-method interface, kept by @Keep, built as RecommendApiService.
 */
package com.dalnedex.tt.home.api;

import android.app.Activity;

import androidx.annotation.Keep;

@Keep
public interface IHomeIndexApiService {
    void toUserSearch(Activity activity);

    String HomeIndexFragmentName();
}
