/*
 * Hands the home index two things from the recommend module: the recommend fragment's class name
 * as a string, and a way to open user search from an activity.
 */
package com.dalnedex.tt.recommend.service;

import android.app.Activity;

import androidx.annotation.Keep;

import com.dalnedex.tt.home.api.IHomeIndexApiService;
import com.dalnedex.tt.recommend.RecommendFragment;
import com.dalnedex.tt.recommend.search.SearchUserActivity;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class RecommendApiService implements IHomeIndexApiService {
    @Override
    public String HomeIndexFragmentName() {
        String name = RecommendFragment.class.getName();
        // Throws NullPointerException if getName returned null, so callers always receive a
        // non-null name.
        Intrinsics.checkNotNullExpressionValue(name, "RecommendFragment::class.java.name");
        return name;
    }

    @Override
    public void toUserSearch(Activity activity) {
        // A null activity throws here, before the launcher is reached.
        Intrinsics.checkNotNullParameter(activity, "activity");
        SearchUserActivity.Launcher.start(activity);
    }
}
