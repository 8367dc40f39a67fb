/*
 * Shows a forest of ContrastModelHourBean nodes as one flattened, indented list in which only
 * expanded nodes contribute their children. getItemCount sums getSize over the roots.
 * onBindViewHolder maps an adapter position back to a node through a pre-order walk that advances
 * the static pointer counter. Tapping the expand icon flips the node's isExpanded and calls
 * notifyDataSetChanged, so the count and the mapping are recomputed. Name and checkbox clicks pass
 * the node and its position to OnItemClick.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastModelHourBean;

import java.util.List;

public class ModelItemAdapter extends RecyclerView.Adapter<ModelItemAdapter.ViewHolder> {
    private List<ContrastModelHourBean> mData;//数据源
    private boolean isMulChoose;//是否多选

    public ModelItemAdapter(boolean isMulChoose, List<ContrastModelHourBean> mData) {
        this.isMulChoose = isMulChoose;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_contrast_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // pointer is static and shared by every instance, so it must be reset to 0 before each
        // lookup or the walk would start from a stale count.
        pointer = 0;
        // The lookup yields null when no visible node has this position, and the bind then does
        // nothing.
        final ContrastModelHourBean departmentBean = position2StationByTreeList(mData, position);
        if (departmentBean == null) {
            return;
        }

        //多选且是叶子节点才出现选择框
        if (isMulChoose) {
            if (departmentBean.children != null && departmentBean.children.size() > 0) {
                holder.selectCb.setVisibility(View.GONE);
            } else {
                holder.selectCb.setVisibility(View.VISIBLE);
            }
        } else {
            holder.selectCb.setVisibility(View.GONE);
        }
        // The checked state is applied from the bean even when the checkbox is hidden.
        holder.selectCb.setChecked(departmentBean.isChecked);
        if (departmentBean.children != null && departmentBean.children.size() > 0) {
            //有孩子的话 要显示展开图标
            holder.expandedImg.setVisibility(View.VISIBLE);
            if (!departmentBean.isExpanded) {
                holder.expandedImg.setImageResource(R.drawable.dropdown);
            } else {
                holder.expandedImg.setImageResource(R.drawable.arrow_up);
            }
        } else {
            //没有孩子的话 就要有个占位图保持对齐
            holder.expandedImg.setVisibility(View.INVISIBLE);
        }
        holder.nameTv.setText(departmentBean.name);
        // Indentation is 16dp plus 30dp for each level below 1. For example, level 3 gets 16 + 2 ×
        // 30 = 76dp. The level 1 branch gives the same result as the general formula.
        int level = departmentBean.level;
        if (level == 1) {
            holder.wholeLayout.setPadding(ConvertUtils.dp2px(16), 0, 0, 0);
        } else {
            holder.wholeLayout.setPadding(ConvertUtils.dp2px(16) + (level - 1) * ConvertUtils.dp2px(30), 0, 0, 0);
        }

        holder.expandedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (departmentBean.children != null && departmentBean.children.size() > 0) {
                    //切换展开状态
                    departmentBean.isExpanded = !departmentBean.isExpanded;
                    // Expanding or collapsing changes the item count and every later position, so
                    // the whole list is refreshed.
                    notifyDataSetChanged();
                }
            }
        });

        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // The position is the one captured at bind time; a refresh rebinds rows with
                    // fresh positions.
                    onItemClick.onItemClick(departmentBean, position);
                }
            }
        });
        // The adapter does not write the checkbox's new state back to isChecked; the next bind
        // resets the box from the bean.
        holder.selectCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null)
                    onItemClick.onItemClick(departmentBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return getSizeByTreeList(mData);
        } else {
            return 0;
        }
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(ContrastModelHourBean bean, int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout wholeLayout;
        CheckBox selectCb;
        ImageView expandedImg;
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            wholeLayout = (LinearLayout) itemView.findViewById(R.id.whole_layout);
            selectCb = (CheckBox) itemView.findViewById(R.id.select_cb);
            expandedImg = (ImageView) itemView.findViewById(R.id.expanded_img);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    private static int pointer = 0;//遍历树时当前节点的位置计数

    /**
     * 根据position获取对应的station
     */
    private static ContrastModelHourBean position2Station(ContrastModelHourBean station, int position) {
        // 匹配position，匹配成功返回
        if (position == pointer) {
            return station;
        } else {
            // 匹配不成功，判定孩子
            List<ContrastModelHourBean> stationList = station.children;
            // Children are visited only when the node is expanded and its children list is not
            // null. This matches getSize, so counting and lookup agree on positions.
            if (stationList != null && station.isExpanded) {
                for (int i = 0; i < station.children.size(); i++) {
                    ContrastModelHourBean stationSub = station.children.get(i);

                    // 先+1
                    pointer++;

                    // 递归孩子
                    ContrastModelHourBean resultStation = position2Station(stationSub, position);
                    // 递归判定孩子时指针随之推进，找到即返回
                    if (resultStation != null) {
                        // When a child subtree holds the match, the search stops. Otherwise
                        // pointer has already advanced past that subtree's visible nodes.
                        return resultStation;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Example: root A is expanded with children A1 and A2, followed by root B. Their positions are
     * A=0, A1=1, A2=2, B=3. Looking up 3 moves pointer to 2 inside A without a match, the
     * increment at the else branch makes it 3, and B then matches.
     */
    private static ContrastModelHourBean position2StationByTreeList(List<ContrastModelHourBean> treeList, int position) {
        if (treeList != null && treeList.size() > 0) {
            for (int i = 0; i < treeList.size(); i++) {
                ContrastModelHourBean station = treeList.get(i);

                ContrastModelHourBean result = position2Station(station, position);

                if (result != null) {
                    return result;
                } else {
                    pointer++;
                }

            }
        }
        return null;
    }

    /**
     * A node counts as 1, plus the sizes of its children when it is expanded; collapsed subtrees
     * count only their root.
     */
    private static int getSize(ContrastModelHourBean station) {
        int result = 1;
        List<ContrastModelHourBean> stationList = station.children;
        if (stationList != null && station.isExpanded) {
            for (ContrastModelHourBean stationSub : station.children) {
                result += getSize(stationSub);
            }
        }
        return result;
    }

    /**
     * A null or empty list gives 0, which getItemCount also returns when mData is null.
     */
    private static int getSizeByTreeList(List<ContrastModelHourBean> treeList) {
        int result = 0;
        if (treeList != null && treeList.size() > 0) {
            for (ContrastModelHourBean station : treeList) {
                result += getSize(station);
            }
        }
        return result;
    }

}
