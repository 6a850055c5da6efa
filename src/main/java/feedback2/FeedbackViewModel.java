/*
 * Sends the user's feedback text and contact string, along with a log path from XlogPaths, to the
 * IMeApiService found through ServiceLocator. The service's Boolean outcome is then published on
 * feedbackSent. Observers read it through feedbackSentData, which is a read-only LiveData view of
 * that same object, so every result that submitFeedback posts reaches them.
 */
package feedback2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.XlogPaths;

import com.dalnedex.tt.me.api.IMeApiService;

import kotlin.Unit;

import service.ServiceLocator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewModel extends AndroidViewModel {
   public static final FeedbackViewModel.Companion Companion = new FeedbackViewModel.Companion((DefaultConstructorMarker)null);
   public final MutableLiveData<Boolean> feedbackSent = new MutableLiveData<>();
   public final LiveData<Boolean> feedbackSentData;

   public FeedbackViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      // The writable holder is exposed only as LiveData, so callers can observe results but cannot
      // post them.
      this.feedbackSentData = this.feedbackSent;
   }

   public final LiveData<Boolean> getFeedbackSentData() {
      return this.feedbackSentData;
   }

   public final void submitFeedback(String feedback, String contact) {
      Intrinsics.checkNotNullParameter(feedback, "content");
      Intrinsics.checkNotNullParameter(contact, "contact");
      // The log path is created before the service lookup, so it is produced even when no service
      // is found.
      String xLog = XlogPaths.instance.createXlogPath();
      IMeApiService service = ServiceLocator.get(IMeApiService.class);
      // With no registered service the request is dropped silently and no result is ever posted to
      // observers.
      if (service != null) {
         service.feedback(feedback, contact, xLog, 0, new Function1() {
            @Override
            public Object invoke(Object result) {
               // The service's argument is cast to Boolean, so a non-Boolean value would throw
               // ClassCastException here.
               this.onResult(((Boolean)result).booleanValue());
               return Unit.INSTANCE;
            }

            public final void onResult(boolean success) {
               // Posts the outcome through the static accessor, calling setValue on feedbackSent with the
               // success flag.
               FeedbackViewModel.getFeedbackSent(FeedbackViewModel.this).setValue(success);
            }
         });
      }
   }

   public static final MutableLiveData getFeedbackSent(FeedbackViewModel viewModel) {
      return viewModel.feedbackSent;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
