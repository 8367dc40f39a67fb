package com.galtevel.okrmanagement.mvp.ui.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * The message list of a chat: newest at the bottom. When the user scrolls up past the oldest
 * message, a "loading" line shows at the top and the OnLoadingListener is asked for earlier
 * messages; hideHeadView ends that state.
 */
public class MsgRecyclerView extends RecyclerView {

    private static final String LOADING_TEXT = "加载中...";

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLoadingListener loadingListener;
    private boolean loading;

    public MsgRecyclerView(Context context) {
        this(context, null);
    }

    public MsgRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(ConvertUtils.sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && !canScrollVertically(-1) && !loading && loadingListener != null
                        && getScrollState() != SCROLL_STATE_IDLE) {
                    loading = true;
                    invalidate();
                    loadingListener.loadPreMessage();
                }
            }
        });
    }

    public void setLoadingListener(OnLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Ends the loading state once the earlier messages are in.
     */
    public void hideHeadView() {
        loading = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (loading) {
            c.drawText(LOADING_TEXT, getWidth() / 2f, textPaint.getTextSize() * 1.5f, textPaint);
        }
    }

    public interface OnLoadingListener {
        void loadPreMessage();
    }
}
