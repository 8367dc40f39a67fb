// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.ArrayColumn;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.selected.ISelectFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A view drawing a TableData as a grid: table title, x sequence (A, B, ...), column titles (group
 * titles over their children), y sequence (line numbers) and the cells. It scrolls by drag, zooms
 * by pinch when zoom is on, and reports clicks on titles and cells.
 */
public class SmartTable<T> extends View {
    private final TableConfig mConfig = new TableConfig();
    private TableData<T> mTableData;
    private TableLayout mLayout;
    private ISelectFormat mSelectFormat;
    private OnColumnClickListener mOnColumnClickListener;
    private boolean mZoom;
    private float mMaxZoom = 2f;
    private float mMinZoom = 1f;
    private float mScale = 1f;
    private float mTranslateX;
    private float mTranslateY;
    private TableLayout.Cell mSelectedCell;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // A drag moves the table only while the finger is down. This stub has no fling, unlike
            // the library, where a swipe keeps the table scrolling after release.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveTo(mTranslateX + distanceX / mScale, mTranslateY + distanceY / mScale);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                click(e.getX(), e.getY());
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mZoom) {
                    return false;
                }
                mScale = Math.max(mMinZoom, Math.min(mMaxZoom, mScale * detector.getScaleFactor()));
                moveTo(mTranslateX, mTranslateY);
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return mConfig;
    }

    public TableData<T> getTableData() {
        return mTableData;
    }

    public void setTableData(TableData<T> tableData) {
        mTableData = tableData;
        notifyDataChanged();
    }

    /**
     * Shows the beans as rows, with the columns their @SmartColumn fields give (ordered by id)
     * and the @SmartTable name as title. An empty list keeps the columns shown so far.
     */
    public void setData(List<T> data) {
        List<T> rows = new ArrayList<>(data);
        if (rows.isEmpty()) {
            if (mTableData != null) {
                mTableData.setDataList(rows);
                notifyDataChanged();
            }
            return;
        }
        Class<?> rowClass = rows.get(0).getClass();
        com.bin.david.form.annotation.SmartTable table = rowClass.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
        List<Column> columns = new ArrayList<>();
        addAnnotatedColumns(rowClass, "", false, columns);
        columns.sort(Comparator.comparingInt(Column::getId));
        setTableData(new TableData<>(table == null ? "" : table.name(), rows, columns));
    }

    /** Adds rows at the foot (or the head) of the table. */
    public void addData(List<T> data, boolean isFoot) {
        if (mTableData == null) {
            setData(data);
            return;
        }
        List<T> rows = new ArrayList<>(mTableData.getDataList());
        if (isFoot) {
            rows.addAll(data);
        } else {
            rows.addAll(0, data);
        }
        mTableData.setDataList(rows);
        notifyDataChanged();
    }

    /** Lays the table out again from its data, columns and config, and redraws it. */
    public void notifyDataChanged() {
        mLayout = mTableData == null ? null : new TableLayout(mTableData, mConfig);
        mSelectedCell = null;
        requestLayout();
        invalidate();
    }

    public void setZoom(boolean zoom) {
        mZoom = zoom;
        if (!zoom) {
            mScale = 1f;
        }
        invalidate();
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        mMaxZoom = maxZoom;
        mMinZoom = minZoom;
        setZoom(zoom);
    }

    public void setSelectFormat(ISelectFormat selectFormat) {
        mSelectFormat = selectFormat;
    }

    public OnColumnClickListener getOnColumnClickListener() {
        return mOnColumnClickListener;
    }

    public void setOnColumnClickListener(OnColumnClickListener onColumnClickListener) {
        mOnColumnClickListener = onColumnClickListener;
    }

    /** Called when zoom or scroll changes: scale, then the x and y offsets in table px. */
    public void onTableChanged(float scale, float xTimes, float yTimes) {
        invalidate();
    }

    private void addAnnotatedColumns(Class<?> type, String prefix, boolean inList, List<Column> out) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SmartColumn smartColumn = field.getAnnotation(SmartColumn.class);
                if (smartColumn == null) {
                    continue;
                }
                String path = prefix + field.getName();
                if (smartColumn.type() == ColumnType.ArrayChild) {
                    Type generic = field.getGenericType();
                    if (generic instanceof ParameterizedType) {
                        Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
                        if (element instanceof Class) {
                            addAnnotatedColumns((Class<?>) element, path + ".", true, out);
                        }
                    }
                    continue;
                }
                Column<Object> column = inList ? new ArrayColumn<>(smartColumn.name(), path) : new Column<>(smartColumn.name(), path);
                column.setId(smartColumn.id());
                column.setAutoMerge(smartColumn.autoMerge());
                column.setMaxMergeCount(smartColumn.maxMergeCount());
                column.setFixed(smartColumn.fixed());
                out.add(column);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mTableData != null) {
            mLayout = new TableLayout(mTableData, mConfig);
        }
        int width = getPaddingLeft() + getPaddingRight() + (mLayout == null ? 0 : (int) (mLayout.width * mScale));
        int height = getPaddingTop() + getPaddingBottom() + (mLayout == null ? 0 : (int) (mLayout.height * mScale));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLayout == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void moveTo(float x, float y) {
        if (mLayout == null) {
            return;
        }
        float visibleWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / mScale;
        float visibleHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mScale;
        mTranslateX = Math.max(0, Math.min(x, mLayout.width - visibleWidth));
        mTranslateY = Math.max(0, Math.min(y, mLayout.height - visibleHeight));
        onTableChanged(mScale, mTranslateX, mTranslateY);
    }

    /** Left edge of a leaf column in table px, fixed columns held at the visible left edge. */
    private int columnLeft(Column column) {
        int x = mLayout.ySequenceWidth;
        int fixedX = mLayout.ySequenceWidth + (int) mTranslateX;
        for (Column leaf : mLayout.leaves) {
            int w = mLayout.widths.get(leaf);
            if (leaf == column) {
                return leaf.isFixed() ? Math.max(x, fixedX) : x;
            }
            if (leaf.isFixed()) {
                fixedX += w;
            }
            x += w;
        }
        return x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayout == null) {
            return;
        }
        Paint paint = mConfig.getPaint();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.scale(mScale, mScale);
        canvas.translate(-mTranslateX, -mTranslateY);
        int y = 0;
        if (mConfig.isShowTableTitle()) {
            mConfig.getTableTitleStyle().fillPaint(paint);
            String name = mTableData.getTableName() == null ? "" : mTableData.getTableName();
            canvas.drawText(name, mLayout.width / 2f, y + mLayout.tableTitleHeight / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            y += mLayout.tableTitleHeight;
        }
        if (mConfig.isShowXSequence()) {
            if (mConfig.getXSequenceBackground() != null) {
                mConfig.getXSequenceBackground().drawBackground(canvas, new Rect(0, y, mLayout.width, y + mLayout.xSequenceHeight), paint);
            }
            mConfig.getXSequenceStyle().fillPaint(paint);
            for (int i = 0; i < mLayout.leaves.size(); i++) {
                Column leaf = mLayout.leaves.get(i);
                float center = columnLeft(leaf) + mLayout.widths.get(leaf) / 2f;
                canvas.drawText(sequenceName(i), center, y + mLayout.xSequenceHeight / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            }
            y += mLayout.xSequenceHeight;
        }
        List<Column> nonFixed = new ArrayList<>();
        List<Column> fixed = new ArrayList<>();
        for (Column leaf : mLayout.leaves) {
            (leaf.isFixed() ? fixed : nonFixed).add(leaf);
        }
        for (Column column : nonFixed) {
            drawCells(canvas, column);
        }
        for (Column column : fixed) {
            drawCells(canvas, column);
        }
        if (mConfig.isShowColumnTitle()) {
            Rect titleArea = new Rect(mLayout.ySequenceWidth, y, mLayout.width, y + mLayout.titleRowHeight * mLayout.maxLevel);
            if (mConfig.getColumnTitleBackground() != null) {
                mConfig.getColumnTitleBackground().drawBackground(canvas, titleArea, paint);
            }
            for (Column column : mTableData.getColumns()) {
                drawTitle(canvas, column, 1, y);
            }
        }
        if (mConfig.isShowYSequence()) {
            mConfig.getYSequenceStyle().fillPaint(paint);
            for (int l = 0; l < mLayout.lineTops.length - 1; l++) {
                float center = (mLayout.lineTops[l] + mLayout.lineTops[l + 1]) / 2f;
                canvas.drawText(String.valueOf(l + 1), mTranslateX + mLayout.ySequenceWidth / 2f, center - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
        canvas.restore();
    }

    private void drawTitle(Canvas canvas, Column column, int level, int top) {
        int height = column.isParent() ? mLayout.titleRowHeight : mLayout.titleRowHeight * (mLayout.maxLevel - level + 1);
        Rect rect = titleRect(column, top, height);
        mTableData.getTitleDrawFormat().draw(canvas, column, rect, mConfig);
        drawGrid(canvas, rect);
        for (Object child : column.getChildren()) {
            drawTitle(canvas, (Column) child, level + 1, top + mLayout.titleRowHeight);
        }
    }

    private Rect titleRect(Column column, int top, int height) {
        Column first = column;
        while (first.isParent()) {
            first = (Column) first.getChildren().get(0);
        }
        int left = columnLeft(first);
        return new Rect(left, top, left + mLayout.widthOf(column), top + height);
    }

    @SuppressWarnings("unchecked")
    private void drawCells(Canvas canvas, Column column) {
        int left = columnLeft(column);
        int right = left + mLayout.widths.get(column);
        int col = mLayout.leaves.indexOf(column);
        List<TableLayout.Cell> cells = mLayout.cells.get(column);
        for (TableLayout.Cell cell : cells) {
            Rect rect = new Rect(left, mLayout.lineTops[cell.line], right, mLayout.lineTops[cell.line + cell.span]);
            CellInfo cellInfo = new CellInfo(column, cell.value, cell.text, cell.row, col);
            if (mConfig.getContentCellBackgroundFormat() != null) {
                mConfig.getContentCellBackgroundFormat().drawBackground(canvas, rect, cellInfo, mConfig.getPaint());
            }
            column.getDrawFormat().draw(canvas, rect, cellInfo, mConfig);
            drawGrid(canvas, rect);
            if (cell == mSelectedCell && mSelectFormat != null) {
                Rect show = new Rect((int) mTranslateX, (int) mTranslateY, (int) (mTranslateX + getWidth() / mScale), (int) (mTranslateY + getHeight() / mScale));
                mSelectFormat.draw(canvas, rect, show, mConfig);
            }
        }
    }

    private void drawGrid(Canvas canvas, Rect rect) {
        Paint paint = mConfig.getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(mConfig.getGridColor());
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private static String sequenceName(int index) {
        StringBuilder name = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) {
            name.insert(0, (char) ('A' + (i - 1) % 26));
        }
        return name.toString();
    }

    @SuppressWarnings("unchecked")
    private void click(float viewX, float viewY) {
        float x = (viewX - getPaddingLeft()) / mScale + mTranslateX;
        float y = (viewY - getPaddingTop()) / mScale + mTranslateY;
        int titleTop = mLayout.tableTitleHeight + mLayout.xSequenceHeight;
        if (mConfig.isShowColumnTitle() && y >= titleTop && y < mLayout.contentTop) {
            Column hit = titleAt(mTableData.getColumns(), x, y, 1, titleTop);
            if (hit != null && mOnColumnClickListener != null) {
                mOnColumnClickListener.onClick(new ColumnInfo(hit));
            }
            return;
        }
        Column column = columnAt(x);
        if (column == null) {
            return;
        }
        List<TableLayout.Cell> cells = mLayout.cells.get(column);
        for (int i = 0; i < cells.size(); i++) {
            TableLayout.Cell cell = cells.get(i);
            if (y >= mLayout.lineTops[cell.line] && y < mLayout.lineTops[cell.line + cell.span]) {
                mSelectedCell = cell;
                OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
                if (listener != null) {
                    listener.onClick(column, cell.text, cell.value, i);
                }
                TableData.OnRowClickListener rowListener = mTableData.getOnRowClickListener();
                if (rowListener != null) {
                    rowListener.onClick(column, mTableData.getDataList().get(cell.row), mLayout.leaves.indexOf(column), cell.row);
                }
                invalidate();
                return;
            }
        }
    }

    /** The leaf column under x, fixed columns (drawn on top) first. */
    private Column columnAt(float x) {
        for (Column leaf : mLayout.leaves) {
            int left = columnLeft(leaf);
            if (leaf.isFixed() && x >= left && x < left + mLayout.widths.get(leaf)) {
                return leaf;
            }
        }
        for (Column leaf : mLayout.leaves) {
            int left = columnLeft(leaf);
            if (x >= left && x < left + mLayout.widths.get(leaf)) {
                return leaf;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Column titleAt(List<Column> columns, float x, float y, int level, int top) {
        for (Column column : columns) {
            int height = column.isParent() ? mLayout.titleRowHeight : mLayout.titleRowHeight * (mLayout.maxLevel - level + 1);
            Rect rect = titleRect(column, top, height);
            if (x >= rect.left && x < rect.right) {
                if (y < rect.bottom || !column.isParent()) {
                    return column;
                }
                return titleAt(column.getChildren(), x, y, level + 1, top + mLayout.titleRowHeight);
            }
        }
        return null;
    }
}
