// Stand-in for ExpandableTextView (com.ctetin:expandabletextviewlibrary, not served): only the members this app calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/**
 * TextView showing its content cut to four lines with a tappable expand label; when expanded, a
 * contract label follows the whole text. The end text (setEndExpendContent) goes before the
 * expand label. With needAlwaysShowRight the label shows even when the text fits. The listener
 * set with setOnGetLineCountListener is told the content's line count each time it is laid out.
 */
public class ExpandableTextView extends TextView {

    private static final int MAX_LINES = 4;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";

    private String content = "";
    private String endExpendContent = "";
    private boolean needAlwaysShowRight;
    private boolean expanded;
    private boolean needRealExpandOrContract = true;
    private OnGetLineCountListener onGetLineCountListener;
    private OnExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnGetLineCountListener {
        void onGetLineCount(int lineCount, boolean canExpand);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Content is shown as plain text, with no spans except the expand or contract label,
        // unlike the library, which by default turns links and @mentions in the content into
        // tappable spans.
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    public boolean isNeedAlwaysShowRight() {
        return needAlwaysShowRight;
    }

    public void setNeedAlwaysShowRight(boolean needAlwaysShowRight) {
        this.needAlwaysShowRight = needAlwaysShowRight;
        render();
    }

    public void setEndExpendContent(String endExpendContent) {
        String value = endExpendContent == null ? "" : endExpendContent;
        if (!value.equals(this.endExpendContent)) {
            this.endExpendContent = value;
            render();
        }
    }

    public void setOnGetLineCountListener(OnGetLineCountListener listener) {
        onGetLineCountListener = listener;
    }

    /**
     * Tells the listener of label taps; with needRealExpandOrContract false the tap does not
     * change the text.
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        expandOrContractClickListener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::render);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(content);
            return;
        }
        int lineCount = layout(content, width).getLineCount();
        boolean canExpand = lineCount > MAX_LINES;
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (canExpand && !expanded) {
            String tail = ELLIPSIS + endExpendContent + " " + EXPAND_TEXT;
            int end = layout(content, width).getLineEnd(MAX_LINES - 1);
            while (end > 0 && layout(content.substring(0, end) + tail, width).getLineCount() > MAX_LINES) {
                end--;
            }
            text.append(content, 0, end).append(ELLIPSIS).append(endExpendContent).append(" ");
            appendLabel(text, EXPAND_TEXT, StatusType.STATUS_EXPAND);
        } else {
            text.append(content);
            if (canExpand || needAlwaysShowRight) {
                if (expanded) {
                    text.append(" ");
                    appendLabel(text, CONTRACT_TEXT, StatusType.STATUS_CONTRACT);
                } else {
                    text.append(endExpendContent).append(" ");
                    appendLabel(text, EXPAND_TEXT, StatusType.STATUS_EXPAND);
                }
            }
        }
        setText(text);
        if (onGetLineCountListener != null) {
            onGetLineCountListener.onGetLineCount(lineCount, canExpand);
        }
    }

    private void appendLabel(SpannableStringBuilder text, String label, StatusType type) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (needRealExpandOrContract) {
                    expanded = type == StatusType.STATUS_EXPAND;
                    render();
                }
                if (expandOrContractClickListener != null) {
                    expandOrContractClickListener.onClick(type);
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private StaticLayout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
    }
}
