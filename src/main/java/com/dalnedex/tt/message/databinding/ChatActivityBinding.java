/*
 * Binds the chat screen layout under a ConstraintLayout root. The views are a background image,
 * top bar, content area, bottom input layout, floating video window, voice view, loading layout,
 * overlay containers, two view stubs and a plain spacer view. inflate builds the tree unattached,
 * optionally adds it to parent, and passes the root to bind. bind resolves fourteen child ids in
 * order and returns a binding whose fields are all non-null, or throws a NullPointerException
 * naming the first id not found.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.framework.widget.YFLoadingLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.chat.ui.ChatContentView;
import com.dalnedex.tt.message.chat.ui.ChatTopBar;
import com.dalnedex.tt.message.chat.ui.input.MessageBottomLayout;
import com.dalnedex.tt.message.chat.widget.CornerVideoFloatWindow;
import com.dalnedex.tt.message.chat.widget.NextUnreadUserButton;
import com.dalnedex.tt.message.chat.widget.ShortcutSlidingBarView;
import com.dalnedex.tt.message.chat.widget.chatvoice.WeChatVoiceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root rather than by an id lookup.
   */
  public final ConstraintLayout container;

  public final YFImageView backgroundImage;

  public final MessageBottomLayout bottomLayout;

  public final ChatContentView contentView;

  public final ChatTopBar topBar;

  /**
   * Both stub fields hold the ViewStub as it was at bind time. Once a stub is inflated it leaves
   * the tree, so the field keeps pointing at the detached stub, not at the view that replaced it.
   */
  public final ViewStub actionBarStub;

  public final FrameLayout giftContainer;

  public final YFLoadingLayout loadingLayout;

  public final FrameLayout topLayer;

  public final ShortcutSlidingBarView shortcutContainer;

  public final NextUnreadUserButton nextUnreadButton;

  /**
   * Looked up as a plain View with no cast, so any view type may carry this id.
   */
  public final View statusBarSpace;

  public final CornerVideoFloatWindow videoWindow;

  public final WeChatVoiceView voiceView;

  public final ViewStub statusLayoutStub;

  public ChatActivityBinding(ConstraintLayout rootView,
      ConstraintLayout container, YFImageView backgroundImage,
      MessageBottomLayout bottomLayout, ChatContentView contentView,
      ChatTopBar topBar, ViewStub actionBarStub,
      FrameLayout giftContainer, YFLoadingLayout loadingLayout,
      FrameLayout topLayer, ShortcutSlidingBarView shortcutContainer,
      NextUnreadUserButton nextUnreadButton, View statusBarSpace,
      CornerVideoFloatWindow videoWindow, WeChatVoiceView voiceView,
      ViewStub statusLayoutStub) {
    this.rootView = rootView;
    this.container = container;
    this.backgroundImage = backgroundImage;
    this.bottomLayout = bottomLayout;
    this.contentView = contentView;
    this.topBar = topBar;
    this.actionBarStub = actionBarStub;
    this.giftContainer = giftContainer;
    this.loadingLayout = loadingLayout;
    this.topLayer = topLayer;
    this.shortcutContainer = shortcutContainer;
    this.nextUnreadButton = nextUnreadButton;
    this.statusBarSpace = statusBarSpace;
    this.videoWindow = videoWindow;
    this.voiceView = voiceView;
    this.statusLayoutStub = statusLayoutStub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. The unattached inflate returns the
   * layout root itself, which bind needs, whereas attaching during inflate would return parent.
   */
  public static ChatActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatActivityBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      YFImageView backgroundImage = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.layoutChatBottom;
      MessageBottomLayout bottomLayout = (MessageBottomLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutChatContent;
      ChatContentView contentView = (ChatContentView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layoutChatTopBar;
      ChatTopBar topBar = (ChatTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // bind is meant for a fresh tree, before either stub has been inflated, because an inflated
      // stub is no longer in the tree for this lookup to return.
      id = R.id.mActionbarLayout;
      ViewStub actionBarStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (actionBarStub == null) {
        break missingId;
      }

      id = R.id.mGiftLayoutContainer;
      FrameLayout giftContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      YFLoadingLayout loadingLayout = (YFLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mTopLayer;
      FrameLayout topLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.shortcutContainer;
      ShortcutSlidingBarView shortcutContainer = (ShortcutSlidingBarView) ViewBindings.findChildViewById(rootView, id);
      if (shortcutContainer == null) {
        break missingId;
      }

      id = R.id.vNextUnreadUserBtn;
      NextUnreadUserButton nextUnreadButton = (NextUnreadUserButton) ViewBindings.findChildViewById(rootView, id);
      if (nextUnreadButton == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.videoShow;
      CornerVideoFloatWindow videoWindow = (CornerVideoFloatWindow) ViewBindings.findChildViewById(rootView, id);
      if (videoWindow == null) {
        break missingId;
      }

      id = R.id.voiceView;
      WeChatVoiceView voiceView = (WeChatVoiceView) ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      id = R.id.vs_status_layout;
      ViewStub statusLayoutStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutStub == null) {
        break missingId;
      }

      return new ChatActivityBinding((ConstraintLayout) rootView, container, backgroundImage,
          bottomLayout, contentView, topBar, actionBarStub, giftContainer, loadingLayout, topLayer,
          shortcutContainer, nextUnreadButton, statusBarSpace, videoWindow, voiceView,
          statusLayoutStub);
    }
    // For example, when only videoShow is absent, all earlier lookups succeed, id is
    // R.id.videoShow at the break, and the message names videoShow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
