/*
 * Chat input bar that combines a length-limited text field, an emoji panel, a hold-to-record voice
 * button and an actions pager, and hands sends, media and action taps to an InputPanelCallback.
 * The inputState field records which one of keyboard, voice, emoji or more panel is open. Each
 * toggle first closes the old panel through hideCurrentPanel, then stores the new state. Keyboard
 * visibility is detected from global layout passes, and audio recorder events arrive through
 * IAudioRecordCallback. Drafts are saved and restored per chatImId through CurrentUser.
 * setInputPanelCallback must be called after construction, because the click handlers and the text
 * watcher use callback without a null check.
 */
package com.dalnedex.tt.message.chat.ui.input;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.chat.widget.chatvoice.WeChatVoiceTextView;
import com.dalnedex.tt.message.databinding.ChatBottomViewBinding;

import chat.CurrentUser;

import java.io.File;

import app.numext.NumberExtKt;

import app.display.DensityUtils;

import emoji.EmojiRenderer;
import emoji.EmojiInputListener;

import chat.callback.InputPanelCallback;

import app.util2.KeyboardHelper;

import pub.devrel.easypermissions.EasyPermissions;

import toast.ToastUtils2;

public class MessageBottomLayout extends FrameLayout implements IAudioRecordCallback {
    private static final String TAG = "MessageBottomLayout";
    private static final long ANIM_DURATION_SHORT = 200L;
    public InputPanelCallback callback;
    public String draft = "";
    public boolean flag = false;
    public String chatImId = "";
    public boolean keyboardShown = false;
    public ChatBottomViewBinding binding;
    public EmojiInputListener emojiInputListener;
    public InputState inputState = InputState.none;
    /**
     * Kept as a field so setChatPriceTips and onDetachedFromWindow can cancel the same pending
     * instance with removeCallbacks.
     */
    public final Runnable clearInputHintTask = new Runnable() {
        public void run() {
            YFLog.INSTANCE.debug(TAG, "mClearInputHintTask");
            binding.inputEditText.setHint("");
        }
    };
    /**
     * Message passed to the callback with each send, media or recall. clearReply sets it to null
     * after a successful send.
     */
    public FLIMMessage message;
    public TextWatcher aitTextWatcher;

    public MessageBottomLayout(Context context) {
        this(context, null);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void setEmojiVisible(boolean visible, boolean keyboardTips) {
        binding.emojiView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.emojiIcon.setImageResource(visible
                ? R.drawable.chat_text_edit_icon
                : R.drawable.message_icon_emoji);
        if (visible) {
            binding.emojiView.setInputListener(emojiInputListener);
            setVoiceVisible(false, 0);
        } else {
            if (keyboardTips) {
                KeyboardHelper.INSTANCE.showKeyboard(getContext(), binding.inputEditText);
            }
        }
    }

    /**
     * Clears the state at once but hides the panels through posted tasks. With
     * keepPlaceholderHeight true they are hidden with no delay; with false each is hidden after
     * ANIM_DURATION_SHORT (200 ms).
     */
    private void resetInputState(boolean keepPlaceholderHeight) {
        inputState = InputState.none;
        KeyboardHelper.INSTANCE.hideKeyboard(getContext(), binding.inputEditText);
        final long delay = keepPlaceholderHeight ? 0 : ANIM_DURATION_SHORT;
        setVoiceVisible(false, delay);
        setEmojiVisibleDelayed(false, delay, false);
        setMorePanelVisibleDelayed(false, delay);
    }

    /**
     * Example: with false, resetInputState runs after the double-tap timeout, and its panels then
     * hide 200 ms later; with true, both steps are posted with zero delay.
     */
    public final void resetInputStateDelayed(boolean keepPlaceholderHeight) {
        postDelayed(
                () -> resetInputState(keepPlaceholderHeight),
                keepPlaceholderHeight ? 0 : ViewConfiguration.getDoubleTapTimeout()
        );
    }

    public final void hideKeyboard() {
        KeyboardHelper.INSTANCE.hideKeyboard(getContext(), binding.inputEditText);
    }

    /**
     * Also wires every click, focus and record listener, so the view is not interactive until this
     * runs. It also creates emojiInputListener, which setEmojiVisible attaches to the emoji panel.
     */
    public void setInputPanelCallback(InputPanelCallback callback) {
        this.callback = callback;

        binding.emojiIcon.setOnClickListener(this::onEmojiClick);
        binding.recordIcon.setOnClickListener(this::onVoiceClick);
        binding.sendButton.setOnClickListener(this::onSendClick);

        binding.chatActionLayout.setListener(this::onActionClick);
        binding.voiceButton.setRecordCallback(this);

        emojiInputListener = new EmojiInputListener() {
            @Override
            public void onSend() {
                sendMessage(message);
            }

            @Override
            public void onEmojiSelected(String content) {
                Editable textAfter = binding.inputEditText.getText();
                // "/DEL" is sent by the panel's delete key
                if (content.equals("/DEL")) {
                    // KeyEvent(0, 67) is ACTION_DOWN with KEYCODE_DEL, so the field deletes one
                    // character exactly as a hardware backspace would.
                    binding.inputEditText.dispatchKeyEvent(new KeyEvent(0, 67));
                } else {
                    int start = binding.inputEditText.getSelectionStart();
                    int end = binding.inputEditText.getSelectionEnd();
                    // getSelectionStart and getSelectionEnd are -1 when the field has no cursor,
                    // so start and end are clamped to 0.
                    start = Math.max(start, 0);
                    end = Math.max(end, 0);
                    // A non-empty selection is replaced by the emoji text, and a collapsed cursor
                    // inserts it. Example: with the selection at 3..5 in "hello!", "ab" replaces
                    // "lo".
                    textAfter.replace(start, end, content);
                }
            }

            @Override
            public void onStickerSelected(String content, String type) {
            }
        };

        binding.replyLayout.setVisibility(GONE);

        binding.inputEditText.setOnFocusChangeListener(this::onInputFocusChange);
    }

    /**
     * The emoji panel only toggles when callback.isRecording() returns true; otherwise the tap is
     * ignored.
     */
    private void onEmojiClick(View view) {
        if (!callback.isRecording()) {
            return;
        }
        toggleEmojiPanel(true);
    }

    private void onVoiceClick(View v) {
        if (!callback.isRecording()) {
            return;
        }
        toggleVoice();
    }

    private void onSendClick(View v) {
        sendMessage(message);
    }

    /**
     * Dispatches an action-pager tap by its type string, and unknown types are ignored. Most cases
     * return early unless callback.isRecording() is true. After the callback runs, most cases call
     * restoreAfterAction to close whatever panel or keyboard is open. The FILE case instead calls
     * clearReply, and the EMOJI, MORE and RECORD cases only toggle their panel.
     */
    private void onActionClick(String type) {
        YFLog.INSTANCE.debug(TAG, "action click, inputState:" + inputState);
        switch (type) {
            case "ACTION_CAMERA":
                if (!callback.isRecording()) {
                    return;
                }
                callback.onStopRecording();
                restoreAfterAction();
                break;
            case "ACTION_TYPE_TAKE_PHOTO":
                if (!callback.isRecording()) {
                    return;
                }
                takePhoto();
                restoreAfterAction();
                break;
            case "ACTION_TYPE_ALBUM":
                if (!callback.isRecording()) {
                    return;
                }
                openAlbum();
                restoreAfterAction();
                break;
            case "ACTION_TYPE_EMOJI":
                if (!callback.isRecording()) {
                    return;
                }
                toggleEmojiPanel(true);
                break;
            case "ACTION_TYPE_VIDEO_CALL":
                callback.onStartRecording();
                restoreAfterAction();
                break;
            case "ACTION_TYPE_AUDIO_CALL":
                callback.onRetry();
                restoreAfterAction();
                break;
            case "ACTION_PHOTO":
                if (!callback.isRecording()) {
                    return;
                }
                callback.onSendText();
                restoreAfterAction();
                break;
            case "ACTION_PHOTO_AND_CAMERA":
                if (!callback.isRecording()) {
                    return;
                }
                callback.onCancel();
                restoreAfterAction();
                break;
            case "ACTION_TYPE_MORE":
                toggleMorePanel();
                break;
            case "ACTION_TYPE_FILE":
                if (!callback.isRecording()) {
                    return;
                }
                callback.canRecall(message);
                clearReply();
                break;
            case "ACTION_TYPE_RECORD":
                if (!callback.isRecording()) {
                    return;
                }
                toggleVoice();
                break;
            case "ACTION_TYPE_GIFT":
                callback.onPickImage();
                restoreAfterAction();
                break;
            default:
                break;
        }
    }

    private void onInputFocusChange(View view, boolean hasFocus) {
        // Recording is enabled only while the field has focus and holds text. Focusing an empty
        // field leaves it disabled.
        callback.setRecordingEnabled(!TextUtils.isEmpty(binding.inputEditText.getText()) && hasFocus);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init() {
        // Attaches the inflated layout to this FrameLayout, so binding is ready before any
        // listener below uses it.
        binding = ChatBottomViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);

        // LengthFilter truncates any insertion that would push the text past 650 characters,
        // including pasted text.
        binding.inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(650)});

        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged and read in afterTextChanged, so the emoji renderer receives
            // the range of the most recent edit.
            public int lastStart;
            public int lastCount;

            @Override
            public void afterTextChanged(final Editable editable) {

                // Whitespace-only text keeps the send button hidden, which matches sendMessage
                // ignoring it after trim.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    binding.sendButton.setVisibility(VISIBLE);
                } else {

                    binding.sendButton.setVisibility(GONE);
                }

                EmojiRenderer.render(getContext(), editable, lastStart, lastCount,
                        DensityUtils.dpToPx(19.0F));
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(editable);
                }
                // Posted so the line count is read after the field lays out the new text.
                binding.inputEditText.post(this::adjustPadding);
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start,
                                          final int count,
                                          final int after) {
                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                                      final int count) {
                lastStart = start;
                lastCount = count;
                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(s, start, before, count);
                }

                // Reads callback without a null check, so any text change before
                // setInputPanelCallback would fail here.
                callback.setRecordingEnabled(!TextUtils.isEmpty(s));
            }

            private void adjustPadding() {
                final int horizontal = NumberExtKt.toRoundedInt(12);
                final int vertical;
                // Vertical padding is added only when the text wraps to two or more lines, so a
                // single line stays at zero.
                if (binding.inputEditText.getLineCount() > 1) {
                    vertical = NumberExtKt.toRoundedInt(10);
                } else {
                    vertical = 0;
                }
                binding.inputEditText.setPadding(horizontal, vertical, horizontal, vertical);
            }
        });
        binding.inputEditText.setOnTouchListener(this::onInputTouch);
        binding.inputEditText.setOnEditorActionListener(this::onEditorAction);

        binding.emojiView.setWithSticker(false);

        binding.sayHiLayout.setOnClickListener(this::onSayHiClick);
    }

    /**
     * Edge-triggered: onKeyboardShow or onKeyboardHide runs only when visibility changes from its
     * last known value. When the context is not an Activity the keyboard counts as hidden.
     */
    private void onGlobalLayout() {
        if (getContext() instanceof android.app.Activity && KeyboardHelper.INSTANCE.isKeyboardShowing((android.app.Activity) getContext())) {
            if (!keyboardShown) {
                onKeyboardShow();
                keyboardShown = true;
            }
        } else {
            if (keyboardShown) {
                onKeyboardHide();
                keyboardShown = false;
            }
        }
    }

    private boolean onInputTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showKeyboardInput();
        }
        // Returning false lets the EditText still handle the touch, for example to place the
        // cursor.
        return false;
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_SEND arrives with a null event, and the Enter key sends only on key down, so
        // the matching key up does not send twice. Returning true consumes every editor action.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || event != null
                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && KeyEvent.ACTION_DOWN == event.getAction()) {
            sendMessage(message);
        }
        return true;
    }

    private void setActionsPagerVisible(boolean visible) {
        binding.actionsPager.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void setMorePanelVisibleDelayed(boolean show, long delay) {
        postDelayed(() -> setActionsPagerVisible(show), delay);
    }

    /**
     * When the keyboard is up it is hidden first, and the callback runs 200 ms later. inputState
     * is not changed here.
     */
    public final void openAlbum() {
        if (inputState == InputState.input) {
            hideKeyboard();
            postDelayed(this::sendText, ANIM_DURATION_SHORT);
        } else {
            callback.onSendText();
        }
    }

    private void onSayHiClick(View v) {
        callback.onPickVideo();
    }

    private void sendText() {
        callback.onSendText();
    }

    /**
     * Follows the same keyboard-first, 200 ms delayed pattern as openAlbum.
     */
    public final void takePhoto() {
        if (inputState == InputState.input) {
            hideKeyboard();
            postDelayed(this::stopRecording, ANIM_DURATION_SHORT);
        } else {
            callback.onStopRecording();
        }
    }

    private void stopRecording() {
        callback.onStopRecording();
    }

    /**
     * Only clears the keyboard state; if another panel is open, its state is kept.
     */
    public final void onKeyboardHide() {
        YFLog.INSTANCE.info(TAG, "onKeyboardHide inputState:" + inputState);
        if (inputState == InputState.input) {
            inputState = InputState.none;
        }
    }

    /**
     * Closes any open panel before claiming the input state, so the keyboard and a panel are never
     * both tracked as open.
     */
    public final void onKeyboardShow() {
        YFLog.INSTANCE.info(TAG, "onKeyboardShow inputState:" + inputState);
        if (inputState != InputState.input) {
            hideCurrentPanel();
            inputState = InputState.input;
        }
    }

    private void setInputFrameVisible(boolean visible) {
        // The argument is inverted: passing true hides the input frame, so the voice button and
        // text field swap places.
        binding.inputFrame.setVisibility(visible ? GONE : VISIBLE);
    }

    private void setVoiceButtonVisible(boolean visible) {
        binding.voiceButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The record icon changes at once, while both visibility changes wait for the posted delay.
     */
    public final void setVoiceVisible(boolean visible, long delay) {
        postDelayed(() -> setVoiceButtonVisible(visible), delay);
        postDelayed(() -> setInputFrameVisible(visible), delay);
        binding.recordIcon.setImageResource(visible
                ? R.drawable.chat_text_edit_icon
                : R.drawable.chat_voice_record_icon);
    }

    public EditText getContentInputView() {
        return binding.inputEditText;
    }

    public WeChatVoiceTextView getVoiceTextView() {
        return binding.voiceButton;
    }

    /**
     * saveDraft must run before chatImId is cleared, because it skips saving when the id is empty.
     */
    public void reset() {
        saveDraft();
        chatImId = "";
        binding.inputEditText.setText("");
        binding.inputFrame.setVisibility(VISIBLE);
        binding.sayHiLayout.setVisibility(GONE);
    }

    /**
     * Whitespace-only input does nothing. The field and reply are cleared only when onFileReady
     * returns true, so a rejected send keeps the text for another try.
     */
    public final void sendMessage(FLIMMessage message) {
        String content = binding.inputEditText.getEditableText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (callback != null) {
                if (callback.onFileReady(content, message)) {
                    binding.inputEditText.setText("");
                    clearReply();
                }
            }
        }
    }

    public final void focusInput() {
        binding.inputEditText.requestFocus();
        // Moves the cursor to the end of the existing text before the keyboard opens.
        binding.inputEditText.setSelection(binding.inputEditText.getText().length());
        KeyboardHelper.INSTANCE.showKeyboard(getContext(), binding.inputEditText);
    }

    /**
     * No-op when the keyboard state is already active; otherwise it closes the current panel, then
     * focuses the field.
     */
    public final void showKeyboardInput() {
        if (inputState == InputState.input) {
            return;
        }
        hideCurrentPanel();
        focusInput();
        inputState = InputState.input;
    }

    /**
     * hideCurrentPanel reads the old inputState, so the new state is stored only after it.
     * Example: from emoji, the pager is shown, the emoji panel is hidden, then the state becomes
     * more.
     */
    public final void toggleMorePanel() {
        if (inputState == InputState.more) {
            setMorePanelVisibleDelayed(false, 0);
            inputState = InputState.none;
        } else {
            setMorePanelVisibleDelayed(true, 0);
            hideCurrentPanel();
            inputState = InputState.more;
        }
    }

    /**
     * Without RECORD_AUDIO permission it reports 1001 to the callback and leaves the state
     * unchanged. Closing voice mode refocuses the field and reopens the keyboard.
     */
    public void toggleVoice() {
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
            callback.onProgress(1001);
            return;
        }
        if (inputState == InputState.voice) {
            setVoiceVisible(false, 0);
            inputState = InputState.none;
            focusInput();
        } else {
            setVoiceVisible(true, 0);
            hideCurrentPanel();
            inputState = InputState.voice;
        }
    }

    public final void setEmojiVisibleDelayed(boolean show, long delay, boolean focus) {
        postDelayed(() -> {
            setEmojiVisible(show, focus);
        }, delay);
    }

    /**
     * The focus flag only matters when hiding: with true, the keyboard opens once the panel
     * closes.
     */
    public final void toggleEmojiPanel(boolean focus) {
        if (inputState == InputState.emoji) {
            setEmojiVisibleDelayed(false, 0, focus);
            inputState = InputState.none;
        } else {
            setEmojiVisibleDelayed(true, 0, focus);
            hideCurrentPanel();
            inputState = InputState.emoji;
        }
    }

    /**
     * Closes only the panel named by the current state and leaves inputState for the caller to
     * update.
     */
    public final void hideCurrentPanel() {
        if (inputState == InputState.input) {
            hideKeyboard();
        } else if (inputState == InputState.voice) {
            setVoiceVisible(false, 0);
        } else if (inputState == InputState.emoji) {
            setEmojiVisibleDelayed(false, 0, false);
        } else if (inputState == InputState.more) {
            setMorePanelVisibleDelayed(false, 0);
        }
    }

    /**
     * Skips the reset, including its delay, when nothing is open.
     */
    public void collapseInput(boolean keepPlaceholderHeight) {
        if (inputState == InputState.none) return;
        resetInputStateDelayed(keepPlaceholderHeight);
    }

    public final void onRecordStarted() {
        // INVISIBLE keeps the input group's space in the layout while the record view is shown.
        binding.editInputGroup.setVisibility(INVISIBLE);
        binding.recordView.reset();
    }

    public final void onRecordFinished() {
        binding.editInputGroup.setVisibility(VISIBLE);
        binding.recordView.stopAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(clearInputHintTask);
    }

    @Override
    public void onRecordCancel() {
        YFLog.INSTANCE.info(TAG, "onRecordCancel");
        onRecordFinished();
    }

    @Override
    public void onRecordFail() {
        YFLog.INSTANCE.info(TAG, "onRecordFail");
        onRecordFinished();
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        YFLog.INSTANCE.info(TAG, "onRecordReachedMaxTime -->> " + maxTime);
        binding.recordView.showDuration(maxTime);
    }

    @Override
    public void onRecordReady() {
        YFLog.INSTANCE.info(TAG, "onRecordReady");
    }

    @Override
    public void onRecordStart(File file, RecordType recordType) {
        YFLog.INSTANCE.info(TAG, "onRecordStart");
        onRecordStarted();
    }

    /**
     * Recordings under 1000 ms show a toast and are not sent. Example: 999 ms is dropped, and 1000
     * ms reaches onMediaReady.
     */
    @Override
    public void onRecordSuccess(File file, long audioLength, RecordType recordType) {
        YFLog.INSTANCE.info(TAG, "onRecordSuccess -->> file:" + file.getName() + " length:" + audioLength);
        onRecordFinished();
        if (audioLength < 1000L) {
            ToastUtils2.instance.showResource(R.string.chat_record_duration_short_tips);
            return;
        }
        callback.onMediaReady(file, audioLength, message);
        clearReply();
    }

    /**
     * The watcher is forwarded every beforeTextChanged, onTextChanged and afterTextChanged call
     * from the field's own watcher.
     */
    public void setAitTextWatcher(TextWatcher aitTextWatcher) {
        this.aitTextWatcher = aitTextWatcher;
    }

    /**
     * Swaps the input frame and the sayHi layout, so exactly one of the two is visible.
     */
    public void setCanChat(boolean canChat) {
        if (canChat) {
            binding.sayHiLayout.setVisibility(GONE);
            binding.inputFrame.setVisibility(View.VISIBLE);
        } else {
            binding.inputFrame.setVisibility(GONE);
            binding.sayHiLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setCanUseMsgCard(boolean canUseMsgCard) {
        binding.inputEditText.setHint(canUseMsgCard ? getContext().getString(R.string.chat_input_hint_can_use_msg_card) : "");
    }

    public void setChatImId(String chatImId) {
        this.chatImId = chatImId;
    }

    /**
     * Each call restarts the 3000 ms timer. Example: calls at 0 ms and 2000 ms leave the hint
     * until 5000 ms, when clearInputHintTask empties it.
     */
    public void setChatPriceTips(String text) {
        removeCallbacks(clearInputHintTask);
        postDelayed(clearInputHintTask, 3000);
        binding.inputEditText.setHint(text);
    }

    public void setGiftRed(int giftRedPoint) {
        binding.chatActionLayout.setGiftRed(giftRedPoint);
    }

    public void setIsOfficialService(boolean isOfficialService) {
        binding.chatActionLayout.setOfficialService(isOfficialService);
    }

    /**
     * The text is set before showKeyboardInput. If the keyboard state is already active, only the
     * text and cursor change.
     */
    public void setReEditMessage(String text) {
        binding.inputEditText.setText(text);
        binding.inputEditText.requestFocus();
        binding.inputEditText.setSelection(binding.inputEditText.getText().length());
        showKeyboardInput();
    }

    public void setUserChatSetting(UserPriceInfo chatSetting) {
        binding.chatActionLayout.setUserChatSetting(chatSetting);
    }

    /**
     * The trimmed text, even when empty, is stored under chatImId, so an emptied field overwrites
     * an earlier draft.
     */
    public void saveDraft() {
        String content = binding.inputEditText.getText().toString().trim();

        if (!TextUtils.isEmpty(chatImId)) {
            CurrentUser.instance.updateContent(chatImId, content);
        }
    }

    /**
     * Loads the stored draft only when a chat id is set and the field holds no text after trim, so
     * typed text is never overwritten.
     */
    public void restoreDraft() {
        String cache = binding.inputEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(chatImId) && cache.isEmpty()) {
            String content = CurrentUser.instance.getAccountName(chatImId);
            binding.inputEditText.setText(content);
        }
    }

    public final void clearReply() {
        message = null;
        binding.replyLayout.setVisibility(GONE);
    }

    /**
     * Emoji and voice are closed through their toggles, which also set inputState to none. Voice
     * closing reopens the keyboard through focusInput. Closing the keyboard leaves the state for
     * onKeyboardHide to clear.
     */
    public final void restoreAfterAction() {
        switch (inputState) {
            case input:
                KeyboardHelper.INSTANCE.hideKeyboard(getContext(), binding.inputEditText);
                break;
            case emoji:
                toggleEmojiPanel(false);
                break;
            case voice:
                toggleVoice();
                break;
            default:
                break;
        }
    }
}
