/*
 * Holds typed references to the views of the call_video_activity layout, whose root must be a
 * ConstraintLayout. inflate creates a new root and attaches it only when asked, so getRoot returns
 * that root rather than the parent. bind looks up seven children in a fixed order and returns a
 * binding only if all seven exist. Otherwise it throws, naming the first id that was absent.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.calling.widget.CallConnectingView;
import com.dalnedex.tt.call.calling.widget.CallingMenuView;
import com.dalnedex.tt.call.widget.CallArrearsMonitorCountdownView;
import com.dalnedex.tt.call.widget.CallMonitorWarningToastView;
import com.dalnedex.tt.call.widget.CallTopToolView;

public final class CallVideoActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CallConnectingView layoutConnecting;

  @NonNull
  public final CallingMenuView layoutMenu;

  @NonNull
  public final CallTopToolView layoutTop;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final CallArrearsMonitorCountdownView arrearsCountdownView;

  @NonNull
  public final CallMonitorWarningToastView vCallMonitorToast;

  @NonNull
  public final ViewStub vsCallLayout;

  public CallVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallConnectingView connectingView, @NonNull CallingMenuView menuView,
      @NonNull CallTopToolView topToolView, @NonNull FrameLayout giftContainer,
      @NonNull CallArrearsMonitorCountdownView arrearsCountdownView,
      @NonNull CallMonitorWarningToastView monitorToastView, @NonNull ViewStub callLayoutStub) {
    this.rootView = rootView;
    this.layoutConnecting = connectingView;
    this.layoutMenu = menuView;
    this.layoutTop = topToolView;
    this.giftContainer = giftContainer;
    this.arrearsCountdownView = arrearsCountdownView;
    this.vCallMonitorToast = monitorToastView;
    this.vsCallLayout = callLayoutStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the new root gets layout parameters suited to it. Attaching is left
    // to the step below, so parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.call_video_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound, not parent, so the binding's root is the layout's own
    // ConstraintLayout whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static CallVideoActivityBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutConnecting;
      CallConnectingView connectingView = ViewBindings.findChildViewById(rootView, id);
      if (connectingView == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      CallingMenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      CallTopToolView topToolView = ViewBindings.findChildViewById(rootView, id);
      if (topToolView == null) {
        break missingId;
      }

      // Field names differ from ids here: giftContainer is found by mGiftLayoutContainer, and
      // arrearsCountdownView below by vCallMonitorCountdown.
      id = R.id.mGiftLayoutContainer;
      FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.vCallMonitorCountdown;
      CallArrearsMonitorCountdownView arrearsCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (arrearsCountdownView == null) {
        break missingId;
      }

      id = R.id.vCallMonitorToast;
      CallMonitorWarningToastView monitorToastView = ViewBindings.findChildViewById(rootView, id);
      if (monitorToastView == null) {
        break missingId;
      }

      id = R.id.vsCallLayout;
      // The stub is looked up as a ViewStub, so bind has to run before the stub is inflated.
      // Inflating a ViewStub removes it from the hierarchy, and a later lookup would fail here.
      ViewStub callLayoutStub = ViewBindings.findChildViewById(rootView, id);
      if (callLayoutStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // seven children were found.
      return new CallVideoActivityBinding((ConstraintLayout) rootView, connectingView, menuView,
          topToolView, giftContainer, arrearsCountdownView, monitorToastView, callLayoutStub);
    }
    // Lookups stop at the first miss. If both layoutMenu and vsCallLayout are absent, the message
    // names only layoutMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
