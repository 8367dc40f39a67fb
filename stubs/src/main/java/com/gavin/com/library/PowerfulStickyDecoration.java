// Stand-in for StickyDecoration (com.github.Gavin-ZYX:StickyDecoration, not served): only the members this app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Item decoration that puts a header view (from the listener) above the first row of each group
 * of adapter positions sharing a group name; the header of the topmost group stays pinned to the
 * top until the next group pushes it up.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener listener;
    private int spanCount = 1;

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /** Makes each group of the grid start on a new row: a group's last item fills its row. */
        public Builder resetSpan(RecyclerView recyclerView, GridLayoutManager manager) {
            decoration.spanCount = manager.getSpanCount();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
                    boolean lastOfGroup = position + 1 >= count || !decoration.sameGroup(position, position + 1);
                    if (!lastOfGroup) {
                        return 1;
                    }
                    int index = position - decoration.groupStart(position);
                    return decoration.spanCount - index % decoration.spanCount;
                }
            });
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }

    private boolean sameGroup(int a, int b) {
        return Objects.equals(listener.getGroupName(a), listener.getGroupName(b));
    }

    private int groupStart(int position) {
        while (position > 0 && sameGroup(position, position - 1)) {
            position--;
        }
        return position;
    }

    private View header(int position, RecyclerView parent) {
        View view = listener.getGroupView(position);
        if (view == null) {
            return null;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position - groupStart(position) >= spanCount) {
            return;
        }
        View header = header(position, parent);
        if (header != null) {
            // The gap above a group's first row is the header view's own measured height, unlike
            // the library, which sizes it by the group height given to its Builder
            // (setGroupHeight), a setter this stub's Builder lacks.
            outRect.top = header.getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Set<String> drawn = new HashSet<>();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = listener.getGroupName(position);
            if (drawn.contains(name) || (i != 0 && groupStart(position) != position)) {
                continue;
            }
            drawn.add(name);
            View header = header(position, parent);
            if (header == null) {
                continue;
            }
            int height = header.getMeasuredHeight();
            int top = child.getTop() - height;
            if (i == 0) {
                // pinned at the top, pushed up by the end of its group
                top = Math.max(parent.getPaddingTop(), top);
                for (int j = childCount - 1; j >= 0; j--) {
                    View other = parent.getChildAt(j);
                    int otherPosition = parent.getChildAdapterPosition(other);
                    if (otherPosition != RecyclerView.NO_POSITION && Objects.equals(name, listener.getGroupName(otherPosition))) {
                        top = Math.min(top, other.getBottom() - height);
                        break;
                    }
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
        }
    }
}
