/*
 * Input panel modes of the chat box. allStates returns a new array of all five.
 */
package com.dalnedex.tt.message.chat.ui.input;

public enum InputState {
    none,   // 无输入状态
    voice,  // 按住语音视图
    input,  // 文字输入
    emoji,  // 表情面板
    more;    // 更多面板

    public static InputState[] allStates() {
        return new InputState[]{none, voice, input, emoji, more};
    }
}
