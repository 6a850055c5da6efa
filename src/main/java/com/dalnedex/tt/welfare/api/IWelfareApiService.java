/*
 * Contract for starting and stopping the welfare service and opening the welfare screen.
 */
package com.dalnedex.tt.welfare.api;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface IWelfareApiService {

    void initWelfareService();

    void exitService();

    void toWelfareActivity(Context context);

}
