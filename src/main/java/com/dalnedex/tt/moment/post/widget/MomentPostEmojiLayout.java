/*
 * A bar under a moment-post text box that switches one EditText between the soft keyboard and an
 * emoji panel. setInputEdittext must be called before the other methods, because they reach the
 * box through getMEtInput. inputMode holds the state: 0 means nothing is shown, 1 the keyboard,
 * and 2 the emoji panel. Touching the box calls switchInput, the emoji icon calls
 * toggleEmojiPanel, and reset returns to 0 and hides the bar. Each text edit is passed to
 * EmojiRenderer with the range that just changed.
 */
package com.dalnedex.tt.moment.post.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.databinding.PostMomentEmojiViewBinding;

import emoji.EmojiInputListener;
import emoji.EmojiRenderer;

import app.viewutil.ViewUtilsKt;

import app.util2.KeyboardHelper;

import app.display.DensityUtils;

public final class MomentPostEmojiLayout extends LinearLayout {

    public static final Companion Companion = new Companion();

    /**
     * Null until setInputEdittext is called, and the keyboard and panel methods dereference it
     * without a check.
     */
    public EditText inputEditText;

    public final PostMomentEmojiViewBinding binding;

    /**
     * 0 means neither is shown, 1 the keyboard and 2 the emoji panel. isEmojiShown returns true
     * for 1 as well as 2.
     */
    public int inputMode;

    /**
     * Created on the first panel opening and reused afterwards. It inserts the chosen emoji into
     * whatever getMEtInput returns at that moment.
     */
    public EmojiInputListener keyboardCallback;

    public MomentPostEmojiLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.binding = PostMomentEmojiViewBinding.inflate(layoutInflater, this);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Every constructor wires the emoji icon to toggleEmojiPanel, so the panel can be toggled
        // before any input box is set, although that would then fail on the null box.
        binding.ivEmoji.setOnClickListener(v -> {
            YFLog.INSTANCE.debug("MomentPostEmojiLayout", "switchEmoji");
            toggleEmojiPanel();
        });
    }

    public MomentPostEmojiLayout(Context context) {
        super(context);
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.binding = PostMomentEmojiViewBinding.inflate(layoutInflater, this);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        binding.ivEmoji.setOnClickListener(v -> {
            YFLog.INSTANCE.debug("MomentPostEmojiLayout", "switchEmoji");
            toggleEmojiPanel();
        });
    }

    public MomentPostEmojiLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        this.binding = PostMomentEmojiViewBinding.inflate(layoutInflater, this);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        binding.ivEmoji.setOnClickListener(v -> {
            YFLog.INSTANCE.debug("MomentPostEmojiLayout", "switchEmoji");
            toggleEmojiPanel();
        });
    }

    /**
     * Sets the icon back to emoji, hides the panel and the whole bar, hides the keyboard with
     * focus cleared, and sets the mode to 0.
     */
    public final void reset() {
        binding.ivEmoji.setImageResource(R.drawable.message_icon_emoji);
        ViewUtilsKt.setGone(binding.layoutEmojiKeyboard);
        ViewUtilsKt.setGone(MomentPostEmojiLayout.this);
        hideKeyboard();
        inputMode = 0;
    }

    public final void hideKeyboard() {
        hideKeyboard(true);
    }

    /**
     * When needFocus is true, the input box's focus is also cleared after hiding the keyboard. The
     * no-argument form always passes true.
     */
    public final void hideKeyboard(final boolean needFocus) {
        KeyboardHelper.INSTANCE.hideKeyboard(getContext(), getMEtInput());
        if(needFocus) {
            getMEtInput().clearFocus();
        }
    }

    public final EditText getMEtInput() {
        return inputEditText;
    }

    public final void setMEtInput(final EditText input) {
        inputEditText = input;
    }

    public final void setInputEdittext(final EditText input) {
        setMEtInput(input);
        // Returning false leaves the touch for the EditText to handle normally. Only ACTION_DOWN
        // triggers switchInput.
        input.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switchInput();
            }
            return false;
        });

        input.addTextChangedListener(new TextWatcher() {

            // onTextChanged stores where the change started and how many characters were inserted,
            // and afterTextChanged uses them.
            public int start;
            public int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, pasting two characters at index 5 gives start 5 and count 2. That
                // range and 19 dp in pixels go to handleTextChange on the already updated text.
                EmojiRenderer.handleTextChange(getContext(), s, start, count, DensityUtils.dpToPx(19));
            }
        });
    }

    public final PostMomentEmojiViewBinding getVb() {
        return binding;
    }

    public final boolean isEmojiShown() {
        return inputMode != 0;
    }

    public final void switchInput() {
        YFLog.INSTANCE.debug("MomentPostEmojiLayout", "switchInput " + inputMode);
        // In mode 1 the keyboard is already up, so nothing happens. Mode 2 toggles back to the
        // keyboard. Mode 0 opens the keyboard and enters mode 1.
        switch (inputMode) {
            case 1:
                break;
            case 2:
                toggleEmojiPanel();
                break;
            default:
                showKeyboard();
                inputMode = 1;
                break;
        }
    }

    public final void setInputActive(final boolean active) {
        // While the emoji panel is shown, this call changes neither visibility nor mode.
        if (inputMode != 2) {
            ViewUtilsKt.setVisibleIf(this, active);
            inputMode = active ? 1 : 0;
        }
    }

    public final void toggleEmojiPanel() {
        // The soft input mode is set to 48 for the switch and set to 16 in the delayed task below.
        KeyboardHelper.INSTANCE.setSoftInputMode(getContext(), 48);
        boolean showEmoji = false;
        // Any mode other than 2 opens the panel, and mode 2 closes it in favour of the keyboard.
        if (inputMode != 2) {
            showEmoji = true;
        }

        if (showEmoji) {
            inputMode = 2;
            binding.ivEmoji.setImageResource(R.drawable.message_icon_keybord);
            hideKeyboard();
            ViewUtilsKt.setVisible(binding.layoutEmojiKeyboard);
            if (keyboardCallback == null) {
                keyboardCallback = emoji -> EmojiRenderer.insert(getMEtInput(), emoji);
            }
            binding.layoutEmojiKeyboard.setEmojiInputListener(keyboardCallback);
            // Focus goes back to the box after hideKeyboard cleared it, so the box stays focused
            // while the panel is open.
            getMEtInput().requestFocus();
        } else {
            inputMode = 1;
            binding.ivEmoji.setImageResource(R.drawable.message_icon_emoji);
            showKeyboard();
        }
        final boolean emojiShown = showEmoji;
        // Runs 50 ms later. When going back to the keyboard, the panel is hidden only then, after
        // showKeyboard has been called. In both directions the soft input mode is set to 16 at
        // this point.
        postDelayed(() -> {
            if (!emojiShown) {
                ViewUtilsKt.setGone(binding.layoutEmojiKeyboard);
            }
            KeyboardHelper.INSTANCE.setSoftInputMode(getContext(), 16);
        }, 50);
    }

    public final void showKeyboard() {
        YFLog.INSTANCE.debug("MomentPostEmojiLayout", "showKeyboard");
        // Moves the cursor to the end of the current text before opening the keyboard.
        getMEtInput().setSelection(getMEtInput().getText().length());
        KeyboardHelper.INSTANCE.showKeyboard(getContext(), getMEtInput());
    }

    public static final class Companion {
        public Companion() {}
    }

}
