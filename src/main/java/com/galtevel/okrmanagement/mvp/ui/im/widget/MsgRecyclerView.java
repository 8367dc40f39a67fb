package com.galtevel.okrmanagement.mvp.ui.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * The message list of a chat: newest at the bottom. When the user scrolls up past the oldest
 * message, a "loading" line shows at the top and the OnLoadingListener is asked for earlier
 * messages; hideHeadView ends that state. Row 0 is that header; the adapter set here keeps its own
 * positions from 0 (its row for item i sits at position i + 1 of the list).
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

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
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

    /** Puts the header row before the wrapped adapter's rows and passes its changes on. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class HeaderAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private final Adapter inner;

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : inner.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new ViewHolder(new View(parent.getContext())) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position > 0) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
