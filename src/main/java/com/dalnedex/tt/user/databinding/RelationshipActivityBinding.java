/*
 * Holds typed references to the back button, sliding tab strip, free-chat tips text, underline and
 * view pager of the relationship_activity layout. A caller either inflates the layout through
 * inflate, which then calls bind, or passes an already inflated root to bind. bind looks up each
 * child by ID in a fixed order and either returns a fully filled binding or throws, so no field is
 * ever null.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.user.R;

public final class RelationshipActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView backButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView freeChatTips;

  @NonNull
  public final View underLine;

  @NonNull
  public final ViewPager2 viewPager;

  public RelationshipActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView backButton, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView freeChatTips, @NonNull View underLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.freeChatTips = freeChatTips;
    this.underLine = underLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below so both
    // choices share one path.
    View root = inflater.inflate(R.layout.relationship_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just tried,
    // so only the first missing view is reported and later ones are never looked up.
    missingId: {
      id = R.id.ivBtnBack;
      YFImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFreeChatTips;
      TextView freeChatTips = ViewBindings.findChildViewById(rootView, id);
      if (freeChatTips == null) {
        break missingId;
      }

      id = R.id.v_under_line;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root makes bind fail
      // with a ClassCastException.
      return new RelationshipActivityBinding((ConstraintLayout) rootView, backButton, tabLayout,
          freeChatTips, underLine, viewPager);
    }
    // For example, if tabLayout is absent, id is R.id.tabLayout here, and its resource name in
    // package:id/tabLayout form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
