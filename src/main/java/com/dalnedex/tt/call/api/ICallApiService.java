/*
 * Declares the call service contract: setup and exit, a room check before creating a call,
 * asynchronous call-parameter preparation, starting, joining or rejecting calls, and reading or
 * updating the invite-call config.
 */
package com.dalnedex.tt.call.api;

import android.app.Activity;

import androidx.annotation.Keep;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData;

import callback2.ResultCallback;

import android.app.Dialog;

/// <summary>
/// 通话的api服务。
/// </summary>
@Keep
public abstract interface ICallApiService {
  /// <summary>
  /// 初始化服务。
  /// </summary>
  void initCallService();

  /// <summary>
  /// 检查是否可以创建通话。
  /// </summary>
  /// <returns>是否可以创建通话。</returns>
  boolean checkCanCreateCall(String roomID);

  /**
   * 准备好创建通话的参数。
   */
  void createCallParam(int type, long selfID, String targetCName, int roomSource, ResultCallback<CallParam> callback);

  boolean receiveCallWaitingForAnswer(Activity ctx, CallParam callParam);

  boolean createCall(Activity ctx, NewOrReplyCallData param);

  boolean joinCall(Activity ctx, NewOrReplyCallData param);

  boolean toCall(Activity ctx, NewOrReplyCallData param);

  void rejectedCall(String requestId);

  /**
   * The config arrives through the callback, not as a return value, so callers must handle it
   * asynchronously.
   */
  void getInviteCallConfigInfo(ResultCallback<InviteCallConfigInfoResp> callback);

  /**
   * The argument order is the same as in InviteCallConfigInfoResp.updateConfig: audio content,
   * video content, audio count, video count.
   */
  void updateInviteCallConfigInfo(String audioCallContent, String videoCallContent, int inviteAudioFreeCount, int inviteVideoFreeCount);

  void onServiceExit();

  /**
   * The caller receives the Dialog itself rather than a flag, so it decides what to do with the
   * returned dialog.
   */
  Dialog checkNeedShowCallWarnDialog(Activity context, CallParam callParam);
}
