/*
 * Full-screen loading overlay built from an inflated progress layout. showLoading and
 * showLoadingMessage make the whole view visible, set or hide the message and start the indicator,
 * while hideLoading stops the indicator and removes the view from layout with GONE. The clickable
 * flag makes the overlay consume touches while it is shown.
 */
package com.dalnedex.framework.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.dalnedex.framework.ui.R;

/**
 * 全局加载提示
 */

public class YFLoadingLayout extends RelativeLayout {
    public boolean clickable =true;
    public TextView loadingText;
    public AVLoadingIndicatorView loadingIndicator;
    public YFLoadingLayout(Context context) {
        this(context, null);
    }

    public YFLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.stateful_layout_progress, this);
        loadingIndicator = findViewById(R.id.loading_indicator_view);
        loadingText = findViewById(R.id.loading_tv);

        // The field initializer has already run by this point, so this applies true and the
        // overlay takes clicks by default.
        setLoadingClickable(clickable);
    }

    public void showLoading() {
        showLoadingMessage("加载中...");
    }

    public void hideLoading() {
        loadingIndicator.hide();
        setVisibility(GONE);
    }
    public void setLoadingClickable(boolean clickable) {
        this.clickable = clickable;
        setClickable(clickable);
    }

    public void showLoadingMessage(String message) {
        setVisibility(VISIBLE);
        // A null or empty message hides only the text; the indicator is still shown.
        if (TextUtils.isEmpty(message)) {
            loadingText.setVisibility(GONE);
        } else {
            loadingText.setVisibility(VISIBLE);
            loadingText.setText(message);
        }
        loadingIndicator.show();
    }
}
