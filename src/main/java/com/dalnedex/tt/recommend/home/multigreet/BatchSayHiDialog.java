/*
 * Presents a batch-greeting list as a full-screen overlay view with scale animations, not as a
 * window dialog. setBatchGreetList stores the response in resp, turns every user into a checked
 * row for the adapter, and enables the start button only when the response allows greeting; each
 * check change then recomputes that button. The start button passes the checked users to listener.
 * The close button either hands the free diamond count to listener or calls dismiss. dismiss
 * clears resp, so later taps on either button only dismiss again.
 */
package com.dalnedex.tt.recommend.home.multigreet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.env.AppEnv;
import app.text2.StringExtKt;
import app.viewutil.ViewUtilsKt;
import greet.batch.BatchGreetAdapter;
import greet.batch.BatchGreetItem;

import com.dalnedex.framework.widget.YFLoadingLayout;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.home.databinding.BatchSayhiDialogBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.display.ScreenUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatchSayHiDialog extends ConstraintLayout {
  public static final Companion Companion = new Companion(null);

  /**
   * Filled once in each constructor by inflating the layout with this view as parent, so the
   * layout's views become children of this view.
   */
  public final BatchSayhiDialogBinding binding;
  
  /**
   * One adapter lives for the whole view; setBatchGreetList replaces its list instead of creating
   * a new adapter.
   */
  public final BatchGreetAdapter adapter = new BatchGreetAdapter();
  
  /**
   * Created lazily by the first showLoading call and null until then, which hideLoading tolerates.
   */
  public YFLoadingLayout loadingLayout;
  
  /**
   * Null before setBatchGreetList and again after dismiss; every click handler checks it first.
   */
  public GetBatchGreetListResp resp;
  
  /**
   * Optional; when null, chosen users and the free-diamond path go nowhere.
   */
  public Listener listener;
  
  /**
   * Builds the view and wires all click and check handlers; the two- and three-argument
   * constructors repeat the same steps, so a change here must be copied to both. On a
   * 1080-pixel-wide screen the content width becomes 1080 * 300 / 360 = 900 pixels; multiplying
   * before dividing keeps integer division from rounding the ratio down to 0.
   */
  public BatchSayHiDialog(Context context) {
    super(context);
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
    BatchSayhiDialogBinding batchSayhiDialogBinding = BatchSayhiDialogBinding.inflate(layoutInflater, this);
    Intrinsics.checkNotNullExpressionValue(batchSayhiDialogBinding, "viewBindingInflate(Batch\u2026ogBinding::inflate, this)");
    this.binding = batchSayhiDialogBinding;
    // translucent black backdrop
    setBackgroundColor(1325400064);
    // tapping the backdrop acts like the close button
    setOnClickListener(v -> {
          BatchSayHiDialog.this.binding.ivBtnClose.performClick();
        });
    // content takes 300/360 of the screen width
    this.binding.contentLayout.getLayoutParams().width = ScreenUtils.getScreenWidth() * 300 / 360;
    // Runs after a row's check state flips, and only touches the start button while a response
    // that allows greeting is loaded.
    this.adapter.setOnCheckChanged(new Function1<Boolean, Unit>() {
          @Override
          public Unit invoke(Boolean checked) {
            GetBatchGreetListResp resp = BatchSayHiDialog.this.getMResp();

            if (resp != null && resp.isCanSayHi()) {
              // Unchecking may have cleared the last checked row, so all rows are scanned and the
              // button stays enabled only if one is still checked; unchecking the only checked row
              // of three disables it.
              if (!checked) {
                Iterable data = BatchSayHiDialog.this.adapter.getData();
                boolean anyChecked = false;

                for (Object element : data) {
                  BatchGreetItem batchGreetItem = (BatchGreetItem)element;

                  if (batchGreetItem.isChecked()) {
                    anyChecked = true;

                    break;
                  }
                }
                BatchSayHiDialog.this.binding.btnStartGreet.setEnabled(anyChecked);
              } else {
                // A row was just checked, so at least one row is checked and no scan is needed.
                BatchSayHiDialog.this.binding.btnStartGreet.setEnabled(true);
              }
            }
            return Unit.INSTANCE;
          }
        });
    // Collects the user of each checked row in adapter order, skipping rows whose user is null.
    this.binding.btnStartGreet.setOnClickListener(v -> {
          GetBatchGreetListResp resp = BatchSayHiDialog.this.resp;

          // With no response loaded, the start button only closes the dialog.
          if (resp == null) {
            BatchSayHiDialog.this.dismiss();
          } else if (resp.isCanSayHi()) {
            Iterable data = BatchSayHiDialog.this.adapter.getData();
            List<UserInfo> list = new ArrayList<>();
            for (Object element : data) {
              BatchGreetItem it = (BatchGreetItem)element;
              UserInfo userInfo;

              if (it.isChecked()) {
                userInfo = it.getUserInfo();
              } else {
                userInfo = null;
              }
              if (userInfo != null)
                list.add(userInfo);
            }
            // When no usable user is checked, the tap does nothing and the dialog stays open; this
            // handler never dismisses on the greeting path and leaves that to the listener.
            if (!list.isEmpty()) {
              BatchSayHiDialog.Listener listener = BatchSayHiDialog.this.getMListener();

              if (listener != null)
                listener.onUsersSelected(list);
            }

          }

        });
    // Chooses between offering the free diamonds and closing, based on resp as it stands at tap
    // time.
    this.binding.ivBtnClose.setOnClickListener(v -> {
          GetBatchGreetListResp resp = BatchSayHiDialog.this.resp;
          if (resp == null) {
            BatchSayHiDialog.this.dismiss();
          } else if (resp.isCanSayHi() && resp.getFreeDiamonds() > 0) {
            // Greeting is allowed and the free diamond count is positive, so the count goes to
            // onSayHi and the dialog stays visible; with a count of 0 the else branch dismisses
            // instead.
            BatchSayHiDialog.Listener listener = BatchSayHiDialog.this.getMListener();
            if (listener != null)
              listener.onSayHi(resp.getFreeDiamonds());
          } else {
            BatchSayHiDialog.this.dismiss();
          }
        });
  }
  
  /**
   * Same setup as the one-argument constructor, passing attrs to the superclass.
   */
  public BatchSayHiDialog(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
    BatchSayhiDialogBinding batchSayhiDialogBinding = BatchSayhiDialogBinding.inflate(layoutInflater, this);
    Intrinsics.checkNotNullExpressionValue(batchSayhiDialogBinding, "viewBindingInflate(Batch\u2026ogBinding::inflate, this)");
    this.binding = batchSayhiDialogBinding;
    // translucent black backdrop
    setBackgroundColor(1325400064);
    // tapping the backdrop acts like the close button
    setOnClickListener(v -> {
          BatchSayHiDialog.this.binding.ivBtnClose.performClick();
        });
    // content takes 300/360 of the screen width
    this.binding.contentLayout.getLayoutParams().width = ScreenUtils.getScreenWidth() * 300 / 360;
    this.adapter.setOnCheckChanged(new Function1<Boolean, Unit>() {
          @Override
          public Unit invoke(Boolean checked) {
            GetBatchGreetListResp resp = BatchSayHiDialog.this.getMResp();
            if (resp != null && resp.isCanSayHi()) {
              if (!checked) {
                Iterable data = BatchSayHiDialog.this.adapter.getData();
                boolean anyChecked = false;
                for (Object element : data) {
                  BatchGreetItem batchGreetItem = (BatchGreetItem)element;
                  if (batchGreetItem.isChecked()) {
                    anyChecked = true;
                    break;
                  }
                }
                BatchSayHiDialog.this.binding.btnStartGreet.setEnabled(anyChecked);
              } else {
                BatchSayHiDialog.this.binding.btnStartGreet.setEnabled(true);
              }
            }
            return Unit.INSTANCE;
          }
        });
    this.binding.btnStartGreet.setOnClickListener(v -> {
          GetBatchGreetListResp resp = BatchSayHiDialog.this.resp;
          if (resp == null) {
            BatchSayHiDialog.this.dismiss();
          } else if (resp.isCanSayHi()) {
            Iterable data = BatchSayHiDialog.this.adapter.getData();
            List<UserInfo> list = new ArrayList<>();
            for (Object element : data) {
              BatchGreetItem it = (BatchGreetItem)element;
              UserInfo userInfo;
              if (it.isChecked()) {
                userInfo = it.getUserInfo();
              } else {
                userInfo = null;
              }
              if (userInfo != null)
                list.add(userInfo);
            }
            if (!list.isEmpty()) {
              BatchSayHiDialog.Listener listener = BatchSayHiDialog.this.getMListener();
              if (listener != null)
                listener.onUsersSelected(list);
            }
          }
        });
    this.binding.ivBtnClose.setOnClickListener(v -> {
          GetBatchGreetListResp resp = BatchSayHiDialog.this.resp;
            if (resp == null) {
              BatchSayHiDialog.this.dismiss();
            } else if (resp.isCanSayHi() && resp.getFreeDiamonds() > 0) {
              BatchSayHiDialog.Listener listener = BatchSayHiDialog.this.getMListener();
              if (listener != null)
                listener.onSayHi(resp.getFreeDiamonds());
            } else {
              BatchSayHiDialog.this.dismiss();
            }
        });
  }

  /**
   * Same setup again, also passing defStyleAttr to the superclass.
   */
  public BatchSayHiDialog(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
    BatchSayhiDialogBinding batchSayhiDialogBinding = BatchSayhiDialogBinding.inflate(layoutInflater, this);
    Intrinsics.checkNotNullExpressionValue(batchSayhiDialogBinding, "viewBindingInflate(Batch\u2026ogBinding::inflate, this)");
    this.binding = batchSayhiDialogBinding;
    // translucent black backdrop
    setBackgroundColor(1325400064);
    // tapping the backdrop acts like the close button
    setOnClickListener(v -> {
          BatchSayHiDialog.this.binding.ivBtnClose.performClick();
        });
    // content takes 300/360 of the screen width
    this.binding.contentLayout.getLayoutParams().width = ScreenUtils.getScreenWidth() * 300 / 360;
    this.adapter.setOnCheckChanged(new Function1<Boolean, Unit>() {
          @Override
          public Unit invoke(Boolean checked) {
            GetBatchGreetListResp resp = BatchSayHiDialog.this.getMResp();

            if (resp != null && resp.isCanSayHi()) {
              if (!checked) {
                Iterable data = BatchSayHiDialog.this.adapter.getData();
                boolean anyChecked = false;

                for (Object element : data) {
                  BatchGreetItem batchGreetItem = (BatchGreetItem)element;

                  if (batchGreetItem.isChecked()) {
                    anyChecked = true;

                    break;
                  }
                }
                BatchSayHiDialog.this.binding.btnStartGreet.setEnabled(anyChecked);
              } else {
                BatchSayHiDialog.this.binding.btnStartGreet.setEnabled(true);
              }
            }
            return Unit.INSTANCE;
          }
        });
    this.binding.btnStartGreet.setOnClickListener(v -> {
          GetBatchGreetListResp resp = BatchSayHiDialog.this.resp;

          if (resp == null) {
            BatchSayHiDialog.this.dismiss();
          } else if (resp.isCanSayHi()) {
            Iterable data = BatchSayHiDialog.this.adapter.getData();
            List<UserInfo> list = new ArrayList<>();
            for (Object element : data) {
              BatchGreetItem it = (BatchGreetItem)element;
              UserInfo userInfo;

              if (it.isChecked()) {
                userInfo = it.getUserInfo();
              } else {
                userInfo = null;
              }
              if (userInfo != null)
                list.add(userInfo);
            }
            if (!list.isEmpty()) {
              BatchSayHiDialog.Listener listener = BatchSayHiDialog.this.getMListener();

              if (listener != null)
                listener.onUsersSelected(list);
            }

          }

        });
    this.binding.ivBtnClose.setOnClickListener(v -> {
          GetBatchGreetListResp resp = BatchSayHiDialog.this.resp;

          if (resp == null) {
            BatchSayHiDialog.this.dismiss();
          } else if (resp.isCanSayHi() && resp.getFreeDiamonds() > 0) {
            BatchSayHiDialog.Listener listener = BatchSayHiDialog.this.getMListener();

            if (listener != null)
              listener.onSayHi(resp.getFreeDiamonds());
          } else {
            BatchSayHiDialog.this.dismiss();
          }

        });
  }

  /**
   * Runs the start button's click handler, so the same rules apply, including dismissing when no
   * response is loaded.
   */
  public final void clickConfirm() {
    this.binding.btnStartGreet.performClick();
  }

  /**
   * Plays the scale-out animation on the content and hides the whole view only when that animation
   * ends.
   */
  public final void dismiss() {
    YFLog.INSTANCE.debug("BatchGreetListDialog", "dismiss");
    // Cleared first, so any tap during the exit animation takes the dismiss path instead of
    // reaching the listener.
    resp = null;
    Animation animation = AnimationUtils.loadAnimation(AppEnv.INSTANCE.getAppContext(), R.anim.dialog_scale_out_anim);
    // Fill-after holds the content at the animation's last frame rather than letting it snap back
    // before the view is hidden.
    animation.setFillAfter(true);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        YFLog.INSTANCE.debug("BatchGreetListDialog", "dismiss onAnimationEnd");
        // Hiding waits for the end of the animation; hiding at once would cut the exit animation
        // off.
        ViewUtilsKt.setGone(BatchSayHiDialog.this);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}

      @Override
      public void onAnimationStart(Animation animation) {}
    });
    this.binding.contentLayout.startAnimation(animation);
  }
  
  /**
   * Does nothing if showLoading has never been called.
   */
  public final void hideLoading() {
    YFLoadingLayout yFLoadingLayout = this.loadingLayout;

    if (yFLoadingLayout != null)
      yFLoadingLayout.hideLoading();
  }

  /**
   * Makes the view visible at once while the content scales in. The list must already be set
   * through setBatchGreetList, or the buttons can do no more than dismiss.
   */
  public final void show() {
    YFLog.INSTANCE.debug("BatchGreetListDialog", "show");
    Animation animation = AnimationUtils.loadAnimation(AppEnv.INSTANCE.getAppContext(), R.anim.dialog_scale_in_anim);
    animation.setFillAfter(true);
    animation.setAnimationListener(new ShowAnimationListener());
    this.binding.contentLayout.startAnimation(animation);
    ViewUtilsKt.setVisible(this);
  }
  
  /**
   * Adds the loading overlay only on the first call, sized to fill this view and added after the
   * inflated content; later calls reuse the same overlay.
   */
  public final void showLoading() {
    if (this.loadingLayout == null) {
      this.loadingLayout = new YFLoadingLayout(getContext());
      ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

      addView(this.loadingLayout, layoutParams);
    }
    YFLoadingLayout yFLoadingLayout = this.loadingLayout;

    if (yFLoadingLayout != null)
      yFLoadingLayout.showLoading();
  }
  
  public final BatchSayHiDialog.Listener getMListener() {
    return this.listener;
  }
  
  public final GetBatchGreetListResp getMResp() {
    return this.resp;
  }
  
  /**
   * Replaces the shown data: it stores resp, rebuilds the rows, and resets the tag and the start
   * button.
   */
  public final void setBatchGreetList(GetBatchGreetListResp resp) {
    Intrinsics.checkNotNullParameter(resp, "resp");
    this.resp = resp;
    Iterable<UserInfo> userList = resp.getUserList();
    // Presized to the user count when the users form a Collection, otherwise to 10.
    List<BatchGreetItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userList, 10));
    for (UserInfo userInfo : userList) {
      // Every user starts checked, so with three users all three are preselected.
      BatchGreetItem batchGreetItem = new BatchGreetItem(true, userInfo);

      list.add(batchGreetItem);
    }
    this.adapter.setList(list);
    // Reattaches the same adapter to rv on every call.
    this.binding.rv.setAdapter(this.adapter);
    // The tag is shown only for non-blank text and hidden otherwise, so a tag from an earlier
    // response does not linger.
    if (StringExtKt.isNotBlankText(resp.getTag())) {
      this.binding.tvTag.setText(resp.getTag());
      YFTextView textView = this.binding.tvTag;
      Intrinsics.checkNotNullExpressionValue(textView, "vb.tvTag");
      ViewUtilsKt.setVisible(textView);
    } else {
      YFTextView textView = this.binding.tvTag;
      Intrinsics.checkNotNullExpressionValue(textView, "vb.tvTag");
      ViewUtilsKt.setGone(textView);
    }

    // Enabled only when canSayHi is exactly 1; any other value, such as 0, disables the button
    // even though every row starts checked.
    boolean bool = false;

    if (resp.getCanSayHi() == 1)
      bool = true;
    this.binding.btnStartGreet.setEnabled(bool);
  }
  
  public final void setMListener(BatchSayHiDialog.Listener listener) {
    this.listener = listener;
  }
  
  /**
   * Replaces resp without rebuilding the rows, the tag or the button state; setBatchGreetList does
   * all three.
   */
  public final void setMResp(GetBatchGreetListResp resp) {
    this.resp = resp;
  }

  /**
   * Has no members besides its constructors.
   */
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Receives the dialog's outcome: onSayHi gets the positive free diamond count from the close
   * path, and onUsersSelected gets a non-empty list of the checked users.
   */
  public static interface Listener {
    void onSayHi(int freeDiamonds);
    
    void onUsersSelected(List<UserInfo> users);
  }
}
