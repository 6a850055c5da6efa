/*
 * Builds a comment input bar with an edit field capped at 500 characters, an emoji button, a send
 * button and an outside-tap overlay, all driven by a small state machine in inputState (0 nothing
 * open, 1 keyboard, 2 emoji panel). Taps on the field go through switchInput and taps on the emoji
 * button go through toggleEmojiPanel; these swap the keyboard and the panel and update the state.
 * A layout listener then checks the real keyboard once layouts settle and shows the overlay to
 * match. Tapping the overlay runs clearIfEmpty and then reset to close everything. Send hands the
 * trimmed text and the current targetId, set through setReplyTarget, to the OnSendListener.
 */
package com.dalnedex.tt.moment.detail;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.biz.im.emoji.EmojiSelectView;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.databinding.MomentCommentInputViewBinding;

import app.util2.KeyboardHelper;
import app.util2.ResourceUtils;
import app.viewutil.ViewUtilsKt;

import kotlin.text.StringsKt;

import emoji.EmojiInputListener;
import emoji.EmojiRenderer;

import app.display.DensityUtils;

public final class MomentCommentInputLayout extends LinearLayout {
    public static final Companion Companion = new Companion();
    /**
     * Created on the first emoji panel opening and reused afterwards, so the panel always gets the
     * same listener; it inserts the picked emoji text into the edit field.
     */
    public EmojiInputListener emojiListener;
    // 0: nothing open, 1: soft keyboard shown, 2: emoji panel shown
    public int inputState = 0;
    /**
     * Receives send clicks; while it is null, tapping send does nothing.
     */
    public OnSendListener mListener;
    /**
     * Id of the comment being replied to, sent along with the text; setReplyTarget writes it, and
     * the default-argument path resets it to 0.
     */
    public long targetId;
    /**
     * Binding inflated with this layout as parent; every child view is reached through it.
     */
    public final MomentCommentInputViewBinding vb;

    /**
     * Callback for the send button: content is the field text with leading and trailing whitespace
     * trimmed, and targetId is the current reply target.
     */
    public interface OnSendListener {
        void send(String content, long targetId);
    }

    public MomentCommentInputLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflates the bar's views straight into this layout and keeps the binding for all later
        // access.
        MomentCommentInputViewBinding binding = MomentCommentInputViewBinding.inflate(inflater, this);
        this.vb = binding;
        this.setOrientation(LinearLayout.VERTICAL);
        // Limits input to 500 characters, so a longer paste is cut by the filter.
        this.vb.etCommentInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(500)});
        this.vb.ivEmoji.setOnClickListener((OnClickListener) (view) -> {
            YFLog.INSTANCE.debug("MomentCommentInputLayout", "switchEmoji");
            this.toggleEmojiPanel();
        });
        this.vb.tvSend.setOnClickListener((OnClickListener) (view) -> {
            OnSendListener mListener = this.mListener;
            if (mListener != null) {
                // Uses Kotlin's trim, so surrounding spaces and line breaks never reach the
                // listener.
                mListener.send(StringsKt.trim((CharSequence) this.vb.etCommentInput.getText().toString()).toString(), this.targetId);
            }
        });
        // Records the range each edit inserted so that emoji rendering only touches new text:
        // onTextChanged stores start and count, and afterTextChanged reads them.
        this.vb.etCommentInput.addTextChangedListener(new TextWatcher() {
            public int count;
            public int start;

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty;
                // Send is disabled while the trimmed text is empty; for example, three spaces trim
                // to an empty string and disable it.
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) s.toString()).toString())) {
                    empty = true;
                } else {
                    empty = false;
                }

                MomentCommentInputLayout.this.getVb().tvSend.setEnabled(empty ^ true);
                // Renders emoji only in the just-changed range at 19 dp; pasting 4 characters at
                // offset 10 processes positions 10 to 13.
                EmojiRenderer.renderEmojis(MomentCommentInputLayout.this.getContext(), s, this.start, this.count, DensityUtils.dpToPx(19));
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }
        });
        // On ACTION_DOWN (action 0) it switches input before the field handles the touch;
        // returning false lets the field still take focus and place the cursor.
        this.vb.etCommentInput.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == 0) {
                this.switchInput();
            }

            return false;
        });
        // Re-evaluates the keyboard state once the layout has settled
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                YFLog.INSTANCE.debug("MomentCommentInputLayout", "runnable " + MomentCommentInputLayout.this.inputState);
                // While the emoji panel is open the keyboard is hidden, so the overlay is shown
                // from the state alone, without asking about the keyboard.
                if (MomentCommentInputLayout.this.inputState == 2) {
                    MomentCommentInputLayout.this.setOverlayVisible(true);
                } else {
                    Context ctx = MomentCommentInputLayout.this.getContext();
                    // Keyboard detection needs an Activity; with any other context the state and
                    // the overlay are left as they are.
                    if (ctx instanceof Activity) {
                        boolean showing = KeyboardHelper.INSTANCE.isKeyboardShowing((Activity) ctx);
                        MomentCommentInputLayout.this.setOverlayVisible(showing);
                        // Syncs the state with what the system shows, so a keyboard closed outside
                        // this class drops the state from 1 to 0.
                        MomentCommentInputLayout.this.inputState = showing ? 1 : 0;
                    }
                }

            }
        };
        // Debounces layout passes: each pass cancels the pending check and posts it again, so a
        // burst of layouts gives one check 200 ms after the last pass.
        this.vb.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            this.removeCallbacks(runnable);
            this.postDelayed(runnable, 200L);
        });
        // The overlay stands in for the area outside the bar while input is open; tapping it drops
        // an empty reply target and closes the keyboard and the panel.
        this.vb.vKeyboardOutside.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                MomentCommentInputLayout.this.clearIfEmpty();
                MomentCommentInputLayout.this.reset();
            }
        });
    }

    /**
     * Same setup as the one-argument constructor, used for XML inflation; a change to one
     * constructor has to be copied to the other two.
     */
    public MomentCommentInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        MomentCommentInputViewBinding binding = MomentCommentInputViewBinding.inflate(inflater, this);
        this.vb = binding;
        this.setOrientation(LinearLayout.VERTICAL);
        this.vb.etCommentInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(500)});
        this.vb.ivEmoji.setOnClickListener((OnClickListener) (view) -> {
            YFLog.INSTANCE.debug("MomentCommentInputLayout", "switchEmoji");
            this.toggleEmojiPanel();
        });
        this.vb.tvSend.setOnClickListener((OnClickListener) (view) -> {
            OnSendListener mListener = this.mListener;
            if (mListener != null) {
                mListener.send(StringsKt.trim((CharSequence) this.vb.etCommentInput.getText().toString()).toString(), this.targetId);
            }
        });
        this.vb.etCommentInput.addTextChangedListener(new TextWatcher() {
            public int count;
            public int start;

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty;
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) s.toString()).toString())) {
                    empty = true;
                } else {
                    empty = false;
                }

                MomentCommentInputLayout.this.getVb().tvSend.setEnabled(empty ^ true);
                EmojiRenderer.renderEmojis(MomentCommentInputLayout.this.getContext(), s, this.start, this.count, DensityUtils.dpToPx(19));
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }
        });
        this.vb.etCommentInput.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == 0) {
                this.switchInput();
            }

            return false;
        });
        // Re-evaluates the keyboard state once the layout has settled
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                YFLog.INSTANCE.debug("MomentCommentInputLayout", "runnable " + MomentCommentInputLayout.this.inputState);
                if (MomentCommentInputLayout.this.inputState == 2) {
                    MomentCommentInputLayout.this.setOverlayVisible(true);
                } else {
                    Context ctx = MomentCommentInputLayout.this.getContext();
                    if (ctx instanceof Activity) {
                        boolean showing = KeyboardHelper.INSTANCE.isKeyboardShowing((Activity) ctx);
                        MomentCommentInputLayout.this.setOverlayVisible(showing);
                        MomentCommentInputLayout.this.inputState = showing ? 1 : 0;
                    }
                }

            }
        };
        this.vb.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            this.removeCallbacks(runnable);
            this.postDelayed(runnable, 200L);
        });
        this.vb.vKeyboardOutside.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                MomentCommentInputLayout.this.clearIfEmpty();
                MomentCommentInputLayout.this.reset();
            }
        });
    }

    /**
     * Same setup again, with a default style attribute.
     */
    public MomentCommentInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        MomentCommentInputViewBinding binding = MomentCommentInputViewBinding.inflate(inflater, this);
        this.vb = binding;
        this.setOrientation(LinearLayout.VERTICAL);
        this.vb.etCommentInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(500)});
        this.vb.ivEmoji.setOnClickListener((OnClickListener) (view) -> {
            YFLog.INSTANCE.debug("MomentCommentInputLayout", "switchEmoji");
            this.toggleEmojiPanel();
        });
        this.vb.tvSend.setOnClickListener((OnClickListener) (view) -> {
            OnSendListener mListener = this.mListener;
            if (mListener != null) {
                mListener.send(StringsKt.trim((CharSequence) this.vb.etCommentInput.getText().toString()).toString(), this.targetId);
            }
        });
        this.vb.etCommentInput.addTextChangedListener(new TextWatcher() {
            public int count;
            public int start;

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty;
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) s.toString()).toString())) {
                    empty = true;
                } else {
                    empty = false;
                }

                MomentCommentInputLayout.this.getVb().tvSend.setEnabled(empty ^ true);
                EmojiRenderer.renderEmojis(MomentCommentInputLayout.this.getContext(), s, this.start, this.count, DensityUtils.dpToPx(19));
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }
        });
        this.vb.etCommentInput.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == 0) {
                this.switchInput();
            }

            return false;
        });
        // Re-evaluates the keyboard state once the layout has settled
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                YFLog.INSTANCE.debug("MomentCommentInputLayout", "runnable " + MomentCommentInputLayout.this.inputState);
                if (MomentCommentInputLayout.this.inputState == 2) {
                    MomentCommentInputLayout.this.setOverlayVisible(true);
                } else {
                    Context ctx = MomentCommentInputLayout.this.getContext();
                    if (ctx instanceof Activity) {
                        boolean showing = KeyboardHelper.INSTANCE.isKeyboardShowing((Activity) ctx);
                        MomentCommentInputLayout.this.setOverlayVisible(showing);
                        MomentCommentInputLayout.this.inputState = showing ? 1 : 0;
                    }
                }

            }
        };
        this.vb.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            this.removeCallbacks(runnable);
            this.postDelayed(runnable, 200L);
        });
        this.vb.vKeyboardOutside.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                MomentCommentInputLayout.this.clearIfEmpty();
                MomentCommentInputLayout.this.reset();
            }
        });
    }

    /**
     * Resets the reply target only when the field holds no characters at all; unlike the send
     * check, whitespace counts as content here, so a single space keeps the target.
     */
    public final void clearIfEmpty() {
        String text = this.vb.etCommentInput.getText().toString();
        boolean notEmpty;
        if (text.length() > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }

        if (!notEmpty) {
            // Mask 2 makes the helper replace the nickname with an empty string, so the target
            // becomes 0 and the default hint comes back.
            MomentCommentInputLayout.setReplyTargetDefault(this, 0L, (String) null, 2, (Object) null);
        }

    }

    /**
     * Drops the reply target and then empties the field; setText fires the text watcher, which
     * disables send.
     */
    public final void clearInput() {
        MomentCommentInputLayout.setReplyTargetDefault(this, 0L, (String) null, 2, (Object) null);
        this.vb.etCommentInput.setText("");
    }

    /**
     * Default-argument helper: bit 1 of mask forces clearFocus to true, and the value passed in is
     * then ignored; the last parameter is never read.
     */
    public static void hideKeyboardDefault(MomentCommentInputLayout layout, boolean clearFocus, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            clearFocus = true;
        }

        layout.hideKeyboard(clearFocus);
    }

    private final void insertEmojiText(String text) {
        EmojiRenderer.insertEmojiInto(this.vb.etCommentInput, text);
    }

    /**
     * Default-argument helper: bit 2 of mask replaces nickname with an empty string, so with mask
     * 2 any nickname passed in is discarded.
     */
    public static void setReplyTargetDefault(MomentCommentInputLayout layout, long targetId, String nickname, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            nickname = "";
        }

        layout.setReplyTarget(targetId, nickname);
    }

    /**
     * From state 0 it opens the keyboard and sets state 1. From state 2 it toggles the panel off,
     * which also sets state 1. In state 1 it does nothing, so repeated taps on an open field keep
     * the keyboard as it is.
     */
    public final void switchInput() {
        YFLog.INSTANCE.debug("MomentCommentInputLayout", "switchInput " + this.inputState);
        int state = this.inputState;
        if (state != 1) {
            if (state != 2) {
                this.showKeyboard();
                this.inputState = 1;
                return;
            }

            this.toggleEmojiPanel();
        }

    }

    public final OnSendListener getMListener() {
        return this.mListener;
    }

    public final MomentCommentInputViewBinding getVb() {
        return this.vb;
    }

    /**
     * Hides the soft keyboard for the field and, when asked, also removes the field's focus.
     */
    public final void hideKeyboard(boolean clearFocus) {
        KeyboardHelper.hideKeyboard(this.getContext(), this.vb.etCommentInput);
        if (clearFocus) {
            this.vb.etCommentInput.clearFocus();
        }

    }

    /**
     * Returns to state 0: the emoji icon is restored, the panel is gone, the overlay is off, and
     * the keyboard is hidden with focus cleared, which mask 1 forces.
     */
    public final void reset() {
        this.vb.ivEmoji.setImageResource(R.drawable.message_icon_emoji);
        EmojiSelectView emojiView = this.vb.layoutEmojiKeyboard;
        ViewUtilsKt.setGone(emojiView);
        this.setOverlayVisible(false);
        hideKeyboardDefault(this, false, 1, (Object) null);
        this.inputState = 0;
    }

    public final void setMListener(OnSendListener listener) {
        this.mListener = listener;
    }

    /**
     * The overlay and the filler view are always shown opposite to each other: true shows the
     * overlay and hides the filler.
     */
    public final void setOverlayVisible(boolean visible) {
        View overlay = this.vb.vKeyboardOutside;
        ViewUtilsKt.setVisibleIf(overlay, visible);
        overlay = this.vb.vFilling;
        ViewUtilsKt.setVisibleIf(overlay, visible ^ true);
    }

    /**
     * Stores the target and picks the hint: a null or empty nickname gives the plain comment hint,
     * and any other nickname is filled into the reply format.
     */
    public final void setReplyTarget(long targetId, String nickname) {
        boolean noNickname = true;
        this.targetId = targetId;
        if (nickname != null && nickname.length() != 0) {
            noNickname = false;
        }

        if (noNickname) {
            this.vb.etCommentInput.setHint(ResourceUtils.getString(R.string.moment_detail_comment_input_hint));
        } else {
            this.vb.etCommentInput.setHint(ResourceUtils.formatString(R.string.moment_info_comment_reply_format, nickname));
        }

    }

    /**
     * Moves the cursor to the end of the text before raising the keyboard; with 12 characters the
     * selection goes to 12.
     */
    public final void showKeyboard() {
        YFLog.INSTANCE.debug("MomentCommentInputLayout", "showKeyboard");
        EditText input = this.vb.etCommentInput;
        input.setSelection(input.getText().length());
        KeyboardHelper.showKeyboard(this.getContext(), this.vb.etCommentInput);
    }

    /**
     * Flips between the emoji panel and the keyboard based on inputState: any state other than 2
     * opens the panel, and state 2 goes back to the keyboard.
     */
    public final void toggleEmojiPanel() {
        KeyboardHelper helper = KeyboardHelper.INSTANCE;
        Context context = this.getContext();
        // The soft input mode is set to 48 for the swap and set back to 16 by the delayed task
        // below, so both changes always happen in that order.
        helper.setSoftInputMode(context, 48);
        boolean showPanel;
        if (this.inputState != 2) {
            showPanel = true;
        } else {
            showPanel = false;
        }
        if (showPanel) {
            this.inputState = 2;
            this.vb.ivEmoji.setImageResource(R.drawable.message_icon_keybord);
            // Hides the keyboard and clears focus (mask 1), then asks for focus again below so the
            // cursor stays in the field while the panel is shown.
            hideKeyboardDefault(this, false, 1, (Object) null);
            EmojiSelectView v = this.vb.layoutEmojiKeyboard;
            ViewUtilsKt.setVisible(v);
            if (this.emojiListener == null) {
                this.emojiListener = text -> this.insertEmojiText(text);
            }

            // Set on every opening, each time with the same listener created earlier.
            this.vb.layoutEmojiKeyboard.setEmojiInputListener(this.emojiListener);
            this.vb.etCommentInput.requestFocus();
        } else {
            this.inputState = 1;
            this.vb.ivEmoji.setImageResource(R.drawable.message_icon_emoji);
            this.showKeyboard();
        }
        // Runs 50 ms later. When going back to the keyboard, the panel is made gone only at this
        // point, after the keyboard has been asked to show. The soft input mode returns to 16 in
        // both directions.
        postDelayed(() -> {
            if (!showPanel) {
                EmojiSelectView v = this.vb.layoutEmojiKeyboard;
                ViewUtilsKt.setGone(v);
            }

            KeyboardHelper keyboardHelper = KeyboardHelper.INSTANCE;
            Context currentContext = this.getContext();
            keyboardHelper.setSoftInputMode(currentContext, 16);
        }, 50L);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
