package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedex.tt.appbase.R;

/**
 * A text that shows at most {@link #COLLAPSED_LINES} lines while collapsed, with a toggle under it
 * ("Full text" / "Collapse") when the text is longer. A tap on the toggle first asks the
 * ExpandCallback (onExpandClick true = handled there), else flips the state and reports it. A
 * layout may hold the text and the toggle itself, as children with the ids tvContent and
 * tvExpandCollapse; those are then used.
 */
public class ExpandableTextView extends LinearLayout {

    public interface ExpandCallback {
        boolean onExpandClick();

        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    static final int COLLAPSED_LINES = 5;

    private TextView contentView;
    private TextView toggleView;
    private ExpandCallback listener;
    private boolean collapsed = true;
    private boolean hideToggleView;
    private boolean supportAnim = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        toggleView = new TextView(context);
        addView(contentView);
        addView(toggleView);
        listen();
        apply();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        TextView content = findViewById(R.id.tvContent);
        TextView toggle = findViewById(R.id.tvExpandCollapse);
        if (content != null && toggle != null) {
            removeView(contentView);
            removeView(toggleView);
            contentView = content;
            toggleView = toggle;
            listen();
            apply();
        }
    }

    private void listen() {
        toggleView.setOnClickListener(v -> {
            if (listener != null && listener.onExpandClick()) {
                return;
            }
            setCollapsed(!collapsed);
            if (listener != null) {
                listener.onExpandStateChanged(contentView, !collapsed);
            }
        });
        contentView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExpandClick();
            }
        });
    }

    public void setListener(ExpandCallback listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
        contentView.post(this::apply);
        apply();
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        apply();
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setHideToggleView(boolean hide) {
        this.hideToggleView = hide;
        apply();
    }

    public void setSupportExpandCollapseAnim(boolean support) {
        this.supportAnim = support;
    }

    public TextView getContentView() {
        return contentView;
    }

    private void apply() {
        contentView.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        toggleView.setText(collapsed ? "Full text" : "Collapse");
        boolean longText = contentView.getLineCount() > COLLAPSED_LINES;
        toggleView.setVisibility(!hideToggleView && longText ? View.VISIBLE : View.GONE);
    }
}
