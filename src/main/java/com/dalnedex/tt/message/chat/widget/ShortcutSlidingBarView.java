/*
 * Builds a horizontally scrolling row of tappable text chips from a list of BreakingIceWord items
 * and passes the tapped word to a caller-set callback. The constructors inflate the layout into
 * this view, and showItems appends one TextView per non-null item to its llContent container. Chip
 * colours and background depend on whether the signed-in user is male. After filling the row,
 * showItems shows the bar only if the caller asked for it and DataStorage has no sent-message flag
 * for the given target.
 */
package com.dalnedex.tt.message.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.databinding.ChatQuickLanguageViewBinding;

import app.social.BreakingIceWord;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.viewutil.ViewUtilsKt;

import account.AccountModel;

import app.display.DensityUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ShortcutSlidingBarView extends HorizontalScrollView {
    public static final Companion Companion = new Companion(null);
    /**
     * Inflated layout whose llContent container receives every chip that showItems creates.
     */
    public final ChatQuickLanguageViewBinding binding;
    /**
     * Receives the word of a tapped chip. While it is null, taps do nothing. It is read at click
     * time, so it may be set before or after showItems.
     */
    public Function1<? super String, Unit> mClickCallback;
    /**
     * Suffix of the DataStorage key checked for the sent-message flag; each completed showItems
     * call overwrites it.
     */
    public Long targetId = 0L;

    public ShortcutSlidingBarView(Context context) {
        super(context);
        ChatQuickLanguageViewBinding inflated = ChatQuickLanguageViewBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(inflated, "viewBindingInflate(ChatQ\u2026ewBinding::inflate, this)");
        this.binding = inflated;
    }

    public ShortcutSlidingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ChatQuickLanguageViewBinding inflated = ChatQuickLanguageViewBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(inflated, "viewBindingInflate(ChatQ\u2026ewBinding::inflate, this)");
        this.binding = inflated;
    }

    public ShortcutSlidingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ChatQuickLanguageViewBinding inflated = ChatQuickLanguageViewBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(inflated, "viewBindingInflate(ChatQ\u2026ewBinding::inflate, this)");
        this.binding = inflated;
    }

    /**
     * Passes the item's bare word, not the displayed text, so an icon prefix never reaches the
     * callback.
     */
    public static final void onItemClicked(ShortcutSlidingBarView barView, BreakingIceWord item, View clicked) {
        Intrinsics.checkNotNullParameter(barView, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1<? super String, Unit> callback;
        if ((callback = barView.mClickCallback) != null) {
            callback.invoke(item.getBreakingWord());
        }
    }

    /**
     * A null items list returns early, leaving targetId and visibility untouched. A null or false
     * show hides the bar.
     */
    public final void showItems(List<BreakingIceWord> items, Long targetId, Boolean show) {
        this.setHorizontalScrollBarEnabled(false);
        this.setOverScrollMode(2);
        if (items == null) {
            return;
        }
        int size = items.size();
        for (int index = 0; index < size; index++) {
            // Null elements are skipped. The margin check below uses the list index, so with items
            // [null, a, b] chip a still gets a start margin.
            BreakingIceWord item = CollectionsKt.getOrNull(items, index);
            if (item != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only chips after the first get a 5dp gap, so the row starts flush.
                if (index > 0) {
                    params.setMarginStart(DensityUtils.dpToPx(5));
                }

                TextView textView = new TextView(this.getContext());
                CharSequence icon = item.getBreakingIcon();
                String text;
                // With icon "X" and word "hi" the chip reads "X hi"; a null or empty icon shows
                // just the word.
                if (icon != null && icon.length() != 0) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    text = String.format("%s %s", Arrays.copyOf(new Object[]{item.getBreakingIcon(), item.getBreakingWord()}, 2));
                    Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                } else {
                    text = item.getBreakingWord();
                }

                textView.setText(text);
                textView.setTextSize(12.0F);
                textView.setPadding(DensityUtils.dpToPx(5), DensityUtils.dpToPx(3), DensityUtils.dpToPx(5), DensityUtils.dpToPx(3));
                // With no user info the chip falls back to the non-male style.
                UserInfo userInfo = AccountModel.instance.getUserInfo();
                boolean isMale;
                if (userInfo != null) {
                    isMale = userInfo.isMale();
                } else {
                    isMale = false;
                }

                if (isMale) {
                    textView.setTextColor(-872415232);
                    textView.setBackgroundResource(R.drawable.shape_chat_quick_breaking_word_male_bg);
                } else {
                    textView.setTextColor(-10066330);
                    textView.setBackgroundResource(R.drawable.shape_chat_quick_breaking_word_female_bg);
                }

                // The lambda captures this iteration's item, so each chip reports its own word.
                textView.setOnClickListener(clicked -> onItemClicked(this, item, clicked));
                this.binding.llContent.addView(textView, params);
            }
        }

        this.targetId = targetId;
        // Visible only when requested and no message has been sent to this target yet
        ViewUtilsKt.setVisibleIf(this, !DataStorage.INSTANCE.getBoolean("has_send_msg_" + this.targetId, false) && Intrinsics.areEqual(show, Boolean.TRUE));
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getMClickCallback() {
        // Unchecked cast, because the field is declared with a ? super String parameter.
        return (Function1<String, Unit>) this.mClickCallback;
    }

    public final void setMClickCallback(Function1<? super String, Unit> callback) {
        this.mClickCallback = callback;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
