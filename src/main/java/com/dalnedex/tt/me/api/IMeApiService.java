/*
 * Declares the operations the me module offers through a service object. Most take an Activity or
 * Context, some with a request code or source. feedback and loadGreetingFilePath return their
 * results through a Function1 callback rather than a return value.
 */
package com.dalnedex.tt.me.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

@Keep
public interface IMeApiService {
   String meFragmentName();

   void goBindPhone(Activity activity, int requestCode);

   void toAuth(Activity activity, int requestCode);

   void toAuthCenter(Activity activity, int requestCode);

   void toIdAuth(Context context, int source);

   void toAvatarAuth(Context context);

   void toAccostEdit(Context context);

   void toCustomerService(Context context);

   void toCustomerService(Context context, UserInfo userInfo);

   void toDev(BaseActivity activity);

   void feedback(String content, String contact, String images, int type, Function1<? super Boolean, Unit> callback);

   void loadGreetingFilePath(String url, Function1<? super String, Unit> callback);

   /**
    * Helpers that fill in the second argument when a caller omits it, which is signalled by bit
    * value 2 in mask.
    */
   public static final class DefaultImpls {
      /**
       * handler must be null, otherwise this throws. Example: mask 2 with source 7 forwards source
       * 0, while mask 0 forwards 7.
       */
      public static void toIdAuth$default(IMeApiService service, Context context, int source, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toIdAuth");
         } else {
            if ((mask & 2) != 0) {
               source = 0;
            }

            service.toIdAuth(context, source);
         }
      }

      /**
       * Uses the same scheme as toIdAuth$default: when bit 2 is set, requestCode is reset to 0
       * before toAuthCenter is called.
       */
      public static void toAuthCenter$default(IMeApiService service, Activity activity, int requestCode, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toAuthCenter");
         } else {
            if ((mask & 2) != 0) {
               requestCode = 0;
            }

            service.toAuthCenter(activity, requestCode);
         }
      }
   }
}
