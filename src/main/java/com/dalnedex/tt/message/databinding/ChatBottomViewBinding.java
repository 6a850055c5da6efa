/*
 * Binds the chat bottom input layout under a ConstraintLayout root. It covers the message edit
 * text, send and voice buttons, emoji and record icons and panels, a reply preview row, a say-hi
 * row, an action layout and a pager of actions. inflate creates the tree unattached and hands its
 * root to bind. bind resolves all seventeen child ids in a fixed order, so a binding either holds
 * every view or is never built. The NullPointerException it throws names only the first id found
 * missing.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnedex.tt.appbase.biz.im.emoji.EmojiSelectView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.chat.ui.input.ChatActionLayout;
import com.dalnedex.tt.message.chat.ui.input.RecordView;
import com.dalnedex.tt.message.chat.widget.chatvoice.WeChatVoiceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBottomViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewPager2 actionsPager;

  /**
   * A constraint Group is itself a view in the tree, so it is found by id like the others. It does
   * not contain the views it references; each of those is looked up on its own.
   */
  public final Group editInputGroup;

  public final EmojiSelectView emojiView;

  /**
   * inputContainer, inputLayout and inputFrame are three separate views found by three ids:
   * chat_message_input_container, chat_message_input_layout and layoutInput.
   */
  public final FrameLayout inputContainer;

  public final EditText inputEditText;

  public final LinearLayout inputLayout;

  public final RecordView recordView;

  public final YFImageView emojiIcon;

  public final YFImageView recordIcon;

  public final YFImageView replyCloseIcon;

  public final ChatActionLayout chatActionLayout;

  public final FrameLayout inputFrame;

  public final LinearLayout sayHiLayout;

  public final LinearLayout replyLayout;

  public final YFTextView replyContentView;

  public final YFTextView sendButton;

  public final WeChatVoiceTextView voiceButton;

  public ChatBottomViewBinding(ConstraintLayout rootView,
      ViewPager2 actionsPager, Group editInputGroup,
      EmojiSelectView emojiView, FrameLayout inputContainer,
      EditText inputEditText, LinearLayout inputLayout,
      RecordView recordView, YFImageView emojiIcon,
      YFImageView recordIcon, YFImageView replyCloseIcon,
      ChatActionLayout chatActionLayout, FrameLayout inputFrame,
      LinearLayout sayHiLayout, LinearLayout replyLayout,
      YFTextView replyContentView, YFTextView sendButton,
      WeChatVoiceTextView voiceButton) {
    this.rootView = rootView;
    this.actionsPager = actionsPager;
    this.editInputGroup = editInputGroup;
    this.emojiView = emojiView;
    this.inputContainer = inputContainer;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.recordView = recordView;
    this.emojiIcon = emojiIcon;
    this.recordIcon = recordIcon;
    this.replyCloseIcon = replyCloseIcon;
    this.chatActionLayout = chatActionLayout;
    this.inputFrame = inputFrame;
    this.sayHiLayout = sayHiLayout;
    this.replyLayout = replyLayout;
    this.replyContentView = replyContentView;
    this.sendButton = sendButton;
    this.voiceButton = voiceButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case parent must be
   * non-null, because addView is called on it. bind always receives the inflated root, never the
   * parent.
   */
  public static ChatBottomViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only under rootView, so this must be called with the root of this layout. A
   * view with a matching id but another class makes the cast throw ClassCastException instead of
   * the NullPointerException below.
   */
  public static ChatBottomViewBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.chat_message_actions_panel;
      ViewPager2 actionsPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (actionsPager == null) {
        break missingId;
      }

      // The Group must be present even though it draws nothing. If the layout lacks it, bind fails
      // even when every visible view is present.
      id = R.id.chat_message_edit_input;
      Group editInputGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (editInputGroup == null) {
        break missingId;
      }

      id = R.id.chat_message_emoji_view;
      EmojiSelectView emojiView = (EmojiSelectView) ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.chat_message_input_container;
      FrameLayout inputContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.chatMessageInputEt;
      EditText inputEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.chat_message_input_layout;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_record_view;
      RecordView recordView = (RecordView) ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      YFImageView emojiIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      YFImageView recordIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      YFImageView replyCloseIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyCloseIcon == null) {
        break missingId;
      }

      id = R.id.layoutChatAction;
      ChatActionLayout chatActionLayout = (ChatActionLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatActionLayout == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      FrameLayout inputFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputFrame == null) {
        break missingId;
      }

      id = R.id.layoutSayHi;
      LinearLayout sayHiLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sayHiLayout == null) {
        break missingId;
      }

      id = R.id.llyReply;
      LinearLayout replyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      YFTextView replyContentView = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContentView == null) {
        break missingId;
      }

      id = R.id.tvSend;
      YFTextView sendButton = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      WeChatVoiceTextView voiceButton = (WeChatVoiceTextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found. A root that is not a
      // ConstraintLayout is therefore reported as ClassCastException only when all seventeen ids
      // resolve.
      return new ChatBottomViewBinding((ConstraintLayout) rootView, actionsPager, editInputGroup,
          emojiView, inputContainer, inputEditText, inputLayout, recordView, emojiIcon, recordIcon,
          replyCloseIcon, chatActionLayout, inputFrame, sayHiLayout, replyLayout, replyContentView,
          sendButton, voiceButton);
    }
    // For example, with every view present except tvReplyContent, the fifteenth lookup fails, id
    // is R.id.tvReplyContent, and the message names it. tvSend and tvVoice are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
