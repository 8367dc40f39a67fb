// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.core;

import android.graphics.Paint;

import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.ArrayColumn;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DrawUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Lays a TableData out: reads each leaf column's values from the rows by its field path, gives
 * every row as many lines as its lists need, merges equal cells of auto-merge columns and
 * measures column widths and line heights. All sizes are in px, before zoom.
 */
@SuppressWarnings("unchecked")
final class TableLayout {

    /** One drawn cell: its value and text, the data row it came from and the lines it covers. */
    static final class Cell {
        final Object value;
        String text;
        final int row;
        final int line;
        int span;

        Cell(Object value, int row, int line, int span) {
            this.value = value;
            this.row = row;
            this.line = line;
            this.span = span;
        }
    }

    final List<Column> leaves = new ArrayList<>();
    final Map<Column, List<Cell>> cells = new IdentityHashMap<>();
    final Map<Column, Integer> widths = new IdentityHashMap<>();
    int[] lineTops = new int[1];
    int maxLevel = 1;
    int tableTitleHeight;
    int xSequenceHeight;
    int ySequenceWidth;
    int titleRowHeight;
    int contentTop;
    int width;
    int height;

    TableLayout(TableData<?> tableData, TableConfig config) {
        Paint paint = config.getPaint();
        for (Column column : tableData.getColumns()) {
            maxLevel = Math.max(maxLevel, collectLeaves(column, 1));
        }
        List<?> rows = tableData.getDataList();
        List<String[]> arrayPaths = new ArrayList<>();
        for (Column column : leaves) {
            if (column instanceof ArrayColumn && column.getFieldName() != null) {
                arrayPaths.add(column.getFieldName().split("\\."));
            }
        }
        int[] rowLines = new int[rows.size()];
        int[] rowStarts = new int[rows.size()];
        int lineCount = 0;
        for (int r = 0; r < rows.size(); r++) {
            rowStarts[r] = lineCount;
            rowLines[r] = span(rows.get(r), arrayPaths);
            lineCount += rowLines[r];
        }
        TableInfo info = tableData.getTableInfo();
        info.setRowLines(rowLines);
        info.setMaxLevel(maxLevel);
        int lines = 0;
        for (Column column : leaves) {
            lines = Math.max(lines, column.getSeizeCellSize(info, lineCount));
        }
        lineCount = Math.max(lines, lineCount);

        int contentLineHeight = DrawUtils.getTextHeight(config.getContentStyle(), paint) + 2 * config.getVerticalPadding();
        int[] lineHeights = new int[lineCount];
        Arrays.fill(lineHeights, contentLineHeight);
        for (Column column : leaves) {
            List<Cell> list = new ArrayList<>();
            String[] path = column.getFieldName() == null ? null : column.getFieldName().split("\\.");
            for (int r = 0; r < rows.size(); r++) {
                if (path == null) {
                    list.add(new Cell(null, r, rowStarts[r], rowLines[r]));
                } else if (column instanceof ArrayColumn) {
                    place(rows.get(r), path, 0, r, rowStarts[r], rowLines[r], arrayPaths, list);
                } else {
                    list.add(new Cell(walk(rows.get(r), path), r, rowStarts[r], rowLines[r]));
                }
            }
            for (Cell cell : list) {
                cell.text = column.format(cell.value);
            }
            if (column.isAutoMerge()) {
                merge(list, column.getMaxMergeCount());
            }
            column.getDatas().clear();
            for (Cell cell : list) {
                column.getDatas().add(cell.value);
            }
            cells.put(column, list);
        }

        // Line heights: every cell gets the height its content needs, a taller spanning cell
        // growing the last line it covers.
        for (Column column : leaves) {
            List<Cell> list = cells.get(column);
            for (int i = 0; i < list.size(); i++) {
                Cell cell = list.get(i);
                int need = column.getDrawFormat().measureHeight(column, i, config) + 2 * config.getVerticalPadding();
                int have = 0;
                for (int l = cell.line; l < cell.line + cell.span; l++) {
                    have += lineHeights[l];
                }
                if (need > have && cell.span > 0) {
                    lineHeights[cell.line + cell.span - 1] += need - have;
                }
            }
        }
        info.setLineHeightArray(lineHeights);

        // Widths: a set width stands; otherwise the widest of title and cells.
        for (Column column : leaves) {
            int w = column.getWidth();
            if (w <= 0) {
                w = tableData.getTitleDrawFormat().measureWidth(column, config) + 2 * config.getColumnTitleHorizontalPadding();
                List<Cell> list = cells.get(column);
                for (int i = 0; i < list.size(); i++) {
                    w = Math.max(w, column.getDrawFormat().measureWidth(column, i, config) + 2 * config.getHorizontalPadding());
                }
            }
            widths.put(column, w);
        }
        for (Column column : tableData.getColumns()) {
            groupWidth(column, tableData, config);
        }

        if (config.isShowTableTitle()) {
            tableTitleHeight = DrawUtils.getTextHeight(config.getTableTitleStyle(), paint) + 2 * config.getVerticalPadding();
        }
        if (config.isShowXSequence()) {
            xSequenceHeight = DrawUtils.getTextHeight(config.getXSequenceStyle(), paint) + 2 * config.getSequenceVerticalPadding();
        }
        if (config.isShowYSequence()) {
            config.getYSequenceStyle().fillPaint(paint);
            ySequenceWidth = (int) Math.ceil(paint.measureText(String.valueOf(Math.max(lineCount, 1))))
                    + 2 * config.getSequenceHorizontalPadding();
        }
        if (config.isShowColumnTitle()) {
            titleRowHeight = tableData.getTitleDrawFormat().measureHeight(config) + 2 * config.getColumnTitleVerticalPadding();
        }
        info.setTitleHeight(titleRowHeight);
        info.setTopHeight(xSequenceHeight);

        int contentWidth = ySequenceWidth;
        for (Column column : leaves) {
            contentWidth += widths.get(column);
        }
        if (contentWidth < config.getMinTableWidth() && !leaves.isEmpty()) {
            int extra = config.getMinTableWidth() - contentWidth;
            for (int i = 0; i < leaves.size(); i++) {
                int add = extra / leaves.size() + (i == leaves.size() - 1 ? extra % leaves.size() : 0);
                widths.put(leaves.get(i), widths.get(leaves.get(i)) + add);
            }
            contentWidth = config.getMinTableWidth();
        }
        width = contentWidth;
        contentTop = tableTitleHeight + xSequenceHeight + (config.isShowColumnTitle() ? titleRowHeight * maxLevel : 0);
        lineTops = new int[lineCount + 1];
        lineTops[0] = contentTop;
        for (int l = 0; l < lineCount; l++) {
            lineTops[l + 1] = lineTops[l] + lineHeights[l];
        }
        height = lineTops[lineCount];
    }

    /** Width of a leaf column including any growth from its group titles. */
    int widthOf(Column column) {
        if (!column.isParent()) {
            return widths.get(column);
        }
        int sum = 0;
        for (Object child : column.getChildren()) {
            sum += widthOf((Column) child);
        }
        return sum;
    }

    private int collectLeaves(Column column, int level) {
        if (!column.isParent()) {
            leaves.add(column);
            return level;
        }
        int depth = level;
        for (Object child : column.getChildren()) {
            depth = Math.max(depth, collectLeaves((Column) child, level + 1));
        }
        return depth;
    }

    /** A group title wider than its children widens the last child. */
    private void groupWidth(Column column, TableData<?> tableData, TableConfig config) {
        if (!column.isParent()) {
            return;
        }
        for (Object child : column.getChildren()) {
            groupWidth((Column) child, tableData, config);
        }
        int need = tableData.getTitleDrawFormat().measureWidth(column, config) + 2 * config.getColumnTitleHorizontalPadding();
        int have = widthOf(column);
        if (need > have) {
            Column last = column;
            while (last.isParent()) {
                last = (Column) last.getChildren().get(last.getChildren().size() - 1);
            }
            widths.put(last, widths.get(last) + need - have);
        }
    }

    /**
     * Lines a node needs: for every list the paths step into, the lines of its elements added up;
     * the largest of those, at least 1.
     */
    private static int span(Object node, List<String[]> paths) {
        int best = 1;
        Map<String, List<?>> lists = new LinkedHashMap<>();
        Map<String, List<String[]>> rests = new LinkedHashMap<>();
        for (String[] path : paths) {
            Object current = node;
            for (int k = 0; k < path.length && current != null; k++) {
                Object value = field(current, path[k]);
                if (value instanceof List) {
                    String key = String.join(".", Arrays.copyOfRange(path, 0, k + 1));
                    lists.put(key, (List<?>) value);
                    rests.computeIfAbsent(key, x -> new ArrayList<>()).add(Arrays.copyOfRange(path, k + 1, path.length));
                    break;
                }
                current = value;
            }
        }
        for (Map.Entry<String, List<?>> entry : lists.entrySet()) {
            int total = 0;
            for (Object element : entry.getValue()) {
                total += span(element, rests.get(entry.getKey()));
            }
            best = Math.max(best, total);
        }
        return best;
    }

    /**
     * Places the cells of an array column's path below node (reached after k steps) over the lines
     * start..start+lines; list elements share the lines by their own needs, the last one taking
     * what is left.
     */
    private static void place(Object node, String[] path, int k, int row, int start, int lines,
                              List<String[]> allPaths, List<Cell> out) {
        Object current = node;
        for (; k < path.length; k++) {
            Object value = field(current, path[k]);
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                if (list.isEmpty()) {
                    out.add(new Cell(null, row, start, lines));
                    return;
                }
                List<String[]> rests = new ArrayList<>();
                for (String[] other : allPaths) {
                    if (other.length > k && Arrays.equals(Arrays.copyOfRange(other, 0, k + 1), Arrays.copyOfRange(path, 0, k + 1))) {
                        rests.add(Arrays.copyOfRange(other, k + 1, other.length));
                    }
                }
                int position = start;
                int end = start + lines;
                for (int i = 0; i < list.size() && position < end; i++) {
                    int elementLines = i == list.size() - 1 ? end - position : Math.min(span(list.get(i), rests), end - position);
                    place(list.get(i), path, k + 1, row, position, elementLines, allPaths, out);
                    position += elementLines;
                }
                return;
            }
            if (value == null) {
                out.add(new Cell(null, row, start, lines));
                return;
            }
            current = value;
        }
        out.add(new Cell(current, row, start, lines));
    }

    /** Joins runs of adjacent cells with equal text, at most maxCount cells a run when maxCount > 0. */
    private static void merge(List<Cell> list, int maxCount) {
        List<Cell> merged = new ArrayList<>();
        int count = 0;
        for (Cell cell : list) {
            Cell last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
            if (last != null && last.line + last.span == cell.line && Objects.equals(last.text, cell.text)
                    && (maxCount <= 0 || count < maxCount)) {
                last.span += cell.span;
                count++;
            } else {
                merged.add(cell);
                count = 1;
            }
        }
        list.clear();
        list.addAll(merged);
    }

    /** Follows a dotted path through plain fields; null where a step is missing. */
    private static Object walk(Object node, String[] path) {
        Object current = node;
        for (int k = 0; k < path.length && current != null; k++) {
            current = field(current, path[k]);
        }
        return current;
    }

    /** The value of the named field of obj (declared in its class or a superclass), or null. */
    static Object field(Object obj, String name) {
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (Modifier.isStatic(field.getModifiers())) {
                    return null;
                }
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
