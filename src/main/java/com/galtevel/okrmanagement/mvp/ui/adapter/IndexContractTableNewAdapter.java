/*
 * Renders a contract table stored as a forest of IndexContractTableBean nodes as a flat list,
 * where each expanded node's children follow it directly. The number of visible rows is found by
 * walking the trees and cached in dataSize. Any change to expansion or order must therefore go
 * through refresh, so that the count and the views stay in step. For each bound row the adapter
 * walks the trees again with a static pointer to find the node at that flat position, fills its
 * five numeric columns and wires a tap on the name to toggle expansion. Sorting reorders only the
 * top-level list by one chosen column.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.IndexContractTableBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexContractTableNewAdapter extends BaseMultiItemQuickAdapter<IndexContractTableBean, BaseViewHolder> {

    public static final int TYPE_EMPTY = -1;
    public final static int TYPE_TITLE = 1;
    public final static int TYPE_DATA = 2;
    public static final int SORT_YEAR_TARGET = 1;
    public static final int SORT_MONTH_CONTRACT = 2;
    public static final int SORT_SEASON_CONTRACT = 3;
    public static final int SORT_YEAR_CONTRACT = 4;
    public static final int SORT_COMPLATE = 5;
    /**
     * The number of visible flattened rows. A value of 0 makes the adapter show a single empty
     * view instead.
     */
    private int dataSize;
    private boolean isProjectLine = false;//是否是项目线下钻
    public IndexContractTableNewAdapter(List<IndexContractTableBean> data) {
        super(data);
        // The count is cached once here; later changes to the data or to expansion are only picked
        // up through refresh().
        dataSize = getDataSize();
        addItemType(TYPE_EMPTY, R.layout.empty_view);
        addItemType(TYPE_TITLE, R.layout.adapter_title_contract_table_personal);
        addItemType(TYPE_DATA, R.layout.adapter_index_contact_tablel);
    }

    /**
     * Setting this does not notify the adapter, so it takes effect on the next bind. When true,
     * the first and fifth columns are shown.
     */
    public void setProjectLine(boolean projectLine) {
        isProjectLine = projectLine;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is a data row unless no row is visible.
        if (dataSize == 0) {
            return TYPE_EMPTY;
        }
        return TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // This is the flattened visible count, not mData.size(). For example, one expanded root
        // with two children plus a second root gives 4. A count of zero still returns 1 to hold
        // the empty view.
        return dataSize == 0 ? 1 : dataSize;
    }

    private int getDataSize() {
        int size = 0;
        if (mData != null && mData.size() > 0) {
            size = getSizeByTreeList(mData);
        }
        return size;
    }

    public void refresh() {
        // The count is recomputed before notifying; otherwise getItemCount would report the old
        // size after an expand or a sort.
        dataSize = getDataSize();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexContractTableBean item) {
        // The item argument is not used. The row's node is resolved from the adapter position by
        // the tree walk.
        int position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case TYPE_DATA:
                bindDataViewHolder(helper, position);
                break;
            case TYPE_TITLE:
                bindTitleViewHolder(helper, position);
                break;
        }
    }

    /**
     * 通用标题栏.
     */
    private void bindTitleViewHolder(BaseViewHolder holder, int position) {
        // Each header column tap sorts ascending by that column; a second tap sorts ascending
        // again rather than reversing.
        holder.getView(R.id.target_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(SORT_YEAR_TARGET,true);
            }
        });
        holder.getView(R.id.month_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(SORT_MONTH_CONTRACT,true);
            }
        });
        holder.getView(R.id.quarter_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(SORT_SEASON_CONTRACT,true);
            }
        });
        holder.getView(R.id.year_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(SORT_YEAR_CONTRACT,true);
            }
        });
        holder.getView(R.id.percent_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort(SORT_COMPLATE,true);
            }
        });
    }

    /**
     * sortColumn 指定按哪一列排序
     * order 是否按顺序 升序or降序
     */
    public void sort(int sortColumn, boolean order) {
        // Missing column values compare as 0. With order true, plans 5, null, 3 sort to null, 3,
        // 5. Only the top-level list is reordered, and children keep their order.
        Collections.sort(mData, new Comparator<IndexContractTableBean>() {
            @Override
            public int compare(IndexContractTableBean o1, IndexContractTableBean o2) {
                double one1 = 0;
                double one2 = 0;
                double two1 = 0;
                double two2 = 0;
                double three1 = 0;
                double three2 = 0;
                double four1 = 0;
                double four2 = 0;
                double five1 = 0;
                double five2 = 0;
                if (o1.getPlan() == null) {
                    one1 = 0;
                } else {
                    one1 = o1.getPlan();
                }

                if (o1.getMonth() == null) {
                    two1 = 0;
                } else {
                    two1 = o1.getMonth();
                }

                if (o1.getSeason() == null) {
                    three1 = 0;
                } else {
                    three1 = o1.getSeason();
                }

                if (o1.getYear() == null) {
                    four1 = 0;
                } else {
                    four1 = o1.getYear();
                }

                if (o1.getPercent() == null) {
                    five1 = 0;
                } else {
                    five1 = o1.getPercent();
                }

                //获取比较对象的值
                if (o2.getPlan() == null) {
                    one2 = 0;
                } else {
                    one2 = o2.getPlan();
                }

                if (o2.getMonth() == null) {
                    two2 = 0;
                } else {
                    two2 = o2.getMonth();
                }

                if (o2.getSeason() == null) {
                    three2 = 0;
                } else {
                    three2 = o2.getSeason();
                }

                if (o2.getYear() == null) {
                    four2 = 0;
                } else {
                    four2 = o2.getYear();
                }

                if (o2.getPercent() == null) {
                    five2 = 0;
                } else {
                    five2 = o2.getPercent();
                }
                if (order) { //升序排列
                    switch (sortColumn) {
                        case SORT_YEAR_TARGET:
                            if (one1 == one2) {
                                return 0;
                            }
                            return one1 > one2 ? 1 : -1;
                        case SORT_MONTH_CONTRACT:
                            if (two1 == two2) {
                                return 0;
                            }
                            return two1 > two2 ? 1 : -1;
                        case SORT_SEASON_CONTRACT:
                            if (three1 == three2) {
                                return 0;
                            }
                            return three1 > three2 ? 1 : -1;
                        case SORT_YEAR_CONTRACT:
                            if (four1 == four2) {
                                return 0;
                            }
                            return four1 > four2 ? 1 : -1;
                        case SORT_COMPLATE:
                            if (five1 == five2) {
                                return 0;
                            }
                            return five1 > five2 ? 1 : -1;
                        // An unrecognised column falls back to the plan column in both directions.
                        default:
                            if (one1 == one2) {
                                return 0;
                            }
                            return one1 > one2 ? 1 : -1;
                    }
                } else {
                    // The descending branch mirrors the ascending one with the signs swapped.
                    switch (sortColumn) {
                        case SORT_YEAR_TARGET:
                            if (one1 == one2) {
                                return 0;
                            }
                            return one1 > one2 ? -1 : 1;
                        case SORT_MONTH_CONTRACT:
                            if (two1 == two2) {
                                return 0;
                            }
                            return two1 > two2 ? -1 : 1;
                        case SORT_SEASON_CONTRACT:
                            if (three1 == three2) {
                                return 0;
                            }
                            return three1 > three2 ? -1 : 1;
                        case SORT_YEAR_CONTRACT:
                            if (four1 == four2) {
                                return 0;
                            }
                            return four1 > four2 ? -1 : 1;
                        case SORT_COMPLATE:
                            if (five1 == five2) {
                                return 0;
                            }
                            return five1 > five2 ? -1 : 1;
                        default:
                            if (one1 == one2) {
                                return 0;
                            }
                            return one1 > one2 ? -1 : 1;
                    }

                }
            }
        });
        // Sorting changes which node sits at each flat position, so the count and the views are
        // refreshed.
        refresh();
    }

    //遍历树时的当前行位置
    private static int pointer;

    /**
     * Uses the static field pointer, which holds the flat index reached so far during a lookup.
     */
    private void bindDataViewHolder(BaseViewHolder holder, int position) {
        // Because pointer is static, it is shared by every instance of this adapter, so it must be
        // reset before each lookup.
        pointer = 0;
        // Returns null when the position lies beyond the visible rows, and the row is then left
        // unbound.
        IndexContractTableBean tableItemBean = position2StationByTreeList(mData, position);
        if (tableItemBean == null) {
            return;
        }
        // The arrow shows only for nodes with children: dropdown when collapsed, arrow_up when
        // expanded.
        if (null != tableItemBean.children && tableItemBean.children.size() > 0) {
            holder.setVisible(R.id.expanded_img, true);
            if (!tableItemBean.isExpanded) {
                holder.setImageResource(R.id.expanded_img, R.drawable.dropdown);
            } else {
                holder.setImageResource(R.id.expanded_img, R.drawable.arrow_up);
            }
        } else {
            holder.setVisible(R.id.expanded_img, false);
        }

        // Null column values show "-"; other values go through getSettlePriceTwo with 2 as the
        // second argument. The first and fifth columns are visible only in project-line mode.
        holder.setText(R.id.name_tv, tableItemBean.name)
                .setText(R.id.one_tv, tableItemBean.getPlan() == null ? "-" : BusinessUtil.getSettlePriceTwo(tableItemBean.getPlan(), 2))
                .setText(R.id.two_tv, tableItemBean.getMonth() == null ? "-" : BusinessUtil.getSettlePriceTwo(tableItemBean.getMonth(), 2))
                .setText(R.id.three_tv, tableItemBean.getSeason() == null ? "-" : BusinessUtil.getSettlePriceTwo(tableItemBean.getSeason(), 2))
                .setText(R.id.four_tv, tableItemBean.getYear() == null ? "-" : BusinessUtil.getSettlePriceTwo(tableItemBean.getYear(), 2))
                .setText(R.id.five_tv, tableItemBean.getPercent() == null ? "-" : BusinessUtil.getSettlePriceTwo(tableItemBean.getPercent(), 2))
                .setGone(R.id.one_tv, !isProjectLine)
                .setGone(R.id.five_tv, !isProjectLine);
        holder.getView(R.id.name_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaf nodes ignore the tap. Toggling a parent changes the visible row count,
                // which is why refresh follows.
                if (null != tableItemBean.children && tableItemBean.children.size() > 0) {
                    tableItemBean.isExpanded = !tableItemBean.isExpanded;
                    IndexContractTableNewAdapter.this.refresh();
                }
            }
        });
    }


    /**
     * Finds the node by matching in depth-first preorder. On entry, pointer holds the flat index
     * of bean, and it is advanced once for each child visited, including the visible descendants
     * of expanded children. Collapsed subtrees are skipped without advancing the pointer, which
     * matches the counting in getSize.
     */
    private static IndexContractTableBean position2Station(IndexContractTableBean bean, int position) {
        if (position == pointer) {
            return bean;
        }

        if (bean.children != null && bean.isExpanded) {
            for (int i = 0; i < bean.children.size(); i++) {
                IndexContractTableBean treeBean = bean.children.get(i);
                pointer++;
                IndexContractTableBean bt = position2Station(treeBean, position);
                if (bt != null) {
                    return bt;
                }
            }
        }

        return null;
    }

    /**
     * Walks the roots in order. After a root's subtree misses, pointer++ moves it on to the next
     * root's index. Trace for root A (expanded, with children a1 and a2), root B and position 3: A
     * misses at 0, a1 and a2 raise pointer to 2, the loop bumps it to 3, and B matches.
     */
    private static IndexContractTableBean position2StationByTreeList(List<IndexContractTableBean> list, int position) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                IndexContractTableBean tempBean = position2Station(list.get(i), position);
                if (tempBean != null) {
                    return tempBean;
                } else {
                    pointer++;
                }
            }
        }
        return null;
    }

    /**
     * A node counts itself plus, when expanded, every visible row beneath it. A collapsed node
     * counts 1, whatever flags its children carry.
     */
    private static int getSize(IndexContractTableBean tree) {
        int size = 1;
        if (null != tree.children && tree.isExpanded) {
            for (IndexContractTableBean t : tree.children) {
                size += getSize(t);
            }
        }
        return size;
    }


    /**
     * Sums getSize over the roots; a null or empty list gives 0.
     */
    private static int getSizeByTreeList(List<IndexContractTableBean> list) {
        int size = 0;
        if (list != null && list.size() > 0) {
            for (IndexContractTableBean t : list) {
                size += getSize(t);
            }
        }
        return size;
    }
}
