/*
 * Binds fourteen required views of the user_register_activity layout, whose root is a
 * NestedScrollView, to typed final fields. inflate creates the view tree and passes its root to
 * bind, which resolves each id in turn and constructs the binding only after all of them are
 * found. A missing id aborts with a NullPointerException naming it, so no caller sees a binding
 * with an unset field.
 */
package com.dalnedex.tt.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.login.R;

public final class UserRegisterActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to NestedScrollView, so passing a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etNicknameInput;

  @NonNull
  public final YFImageView ivAvatarBorder;

  @NonNull
  public final LinearLayout layoutAgeInput;

  @NonNull
  public final LinearLayout layoutInviteCode;

  @NonNull
  public final LinearLayout layoutNicknameInput;

  /**
   * RoundedImageView comes from the base widget package; the view under this id must be that class
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final YFTextView tvBtnComplete;

  @NonNull
  public final YFTextView tvBtnFemale;

  @NonNull
  public final YFTextView tvBtnMale;

  @NonNull
  public final YFTextView tvBtnRandom;

  @NonNull
  public final YFTextView tvGenderModifyTips;

  @NonNull
  public final YFTextView tvRewardTips;

  /**
   * Plain field assignment with no checks; use bind or inflate to get the guarantee that every
   * view exists.
   */
  public UserRegisterActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etInviteCode, @NonNull EditText etNicknameInput,
      @NonNull YFImageView ivAvatarBorder, @NonNull LinearLayout layoutAgeInput,
      @NonNull LinearLayout layoutInviteCode, @NonNull LinearLayout layoutNicknameInput,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvAge,
      @NonNull YFTextView tvBtnComplete, @NonNull YFTextView tvBtnFemale,
      @NonNull YFTextView tvBtnMale, @NonNull YFTextView tvBtnRandom,
      @NonNull YFTextView tvGenderModifyTips, @NonNull YFTextView tvRewardTips) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.etNicknameInput = etNicknameInput;
    this.ivAvatarBorder = ivAvatarBorder;
    this.layoutAgeInput = layoutAgeInput;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutNicknameInput = layoutNicknameInput;
    this.rivAvatar = rivAvatar;
    this.tvAge = tvAge;
    this.tvBtnComplete = tvBtnComplete;
    this.tvBtnFemale = tvBtnFemale;
    this.tvBtnMale = tvBtnMale;
    this.tvBtnRandom = tvBtnRandom;
    this.tvGenderModifyTips = tvGenderModifyTips;
    this.tvRewardTips = tvRewardTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates user_register_activity, adds it to parent only when attachToParent is true, and
   * returns bind's result; a null parent with true fails at addView.
   */
  @NonNull
  public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned View is the layout's own root rather
    // than parent, which is what bind needs to find the children under it.
    View root = inflater.inflate(R.layout.user_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block lands on the two error lines after it, which read the id left
    // over from the failed step.
    missingId: {
      // Set before searching so the error path can name it: if layoutInviteCode were missing, id
      // would hold R.id.layoutInviteCode, the four views found before it would be discarded, and
      // the nine later ids would go unsearched.
      id = R.id.etInviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etNicknameInput;
      EditText etNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNicknameInput == null) {
        break missingId;
      }

      id = R.id.ivAvatarBorder;
      YFImageView ivAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBorder == null) {
        break missingId;
      }

      id = R.id.layoutAgeInput;
      LinearLayout layoutAgeInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeInput == null) {
        break missingId;
      }

      id = R.id.layoutInviteCode;
      LinearLayout layoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteCode == null) {
        break missingId;
      }

      id = R.id.layoutNicknameInput;
      LinearLayout layoutNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutNicknameInput == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBtnComplete;
      YFTextView tvBtnComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnComplete == null) {
        break missingId;
      }

      id = R.id.tvBtnFemale;
      YFTextView tvBtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFemale == null) {
        break missingId;
      }

      id = R.id.tvBtnMale;
      YFTextView tvBtnMale = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMale == null) {
        break missingId;
      }

      id = R.id.tvBtnRandom;
      YFTextView tvBtnRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRandom == null) {
        break missingId;
      }

      id = R.id.tvGenderModifyTips;
      YFTextView tvGenderModifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderModifyTips == null) {
        break missingId;
      }

      id = R.id.tvRewardTips;
      YFTextView tvRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTips == null) {
        break missingId;
      }

      // Reached only after the fourteenth lookup, for tvRewardTips, succeeds.
      return new UserRegisterActivityBinding((NestedScrollView) rootView, etInviteCode,
          etNicknameInput, ivAvatarBorder, layoutAgeInput, layoutInviteCode, layoutNicknameInput,
          rivAvatar, tvAge, tvBtnComplete, tvBtnFemale, tvBtnMale, tvBtnRandom, tvGenderModifyTips,
          tvRewardTips);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // read off directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
