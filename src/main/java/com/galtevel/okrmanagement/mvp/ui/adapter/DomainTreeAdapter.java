/*
 * Renders a collapsible tree of domain nodes in a ListView on top of TreeListViewAdapter. The
 * constructor flattens the data into sorted nodes, keeps only the visible ones in mNodes, and
 * wires row taps to expandOrCollapse. For each node, getConvertView then decides what a tap means.
 * The icon always toggles the branch, and the label always reports the node to
 * OnTreeNodeClickListener. The row itself either reports the node or is left to the list's item
 * click.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.customview.treeview.Node;
import com.galtevel.okrmanagement.customview.treeview.TreeHelper;
import com.galtevel.okrmanagement.customview.treeview.TreeListViewAdapter;

import java.util.List;

public class DomainTreeAdapter<T> extends TreeListViewAdapter<T> {

	private OnTreeNodeClickListener onTreeNodeClickListener;

	public DomainTreeAdapter(ListView mTree, Context context, List<T> datas,
			int defaultExpandLevel) throws IllegalArgumentException,
			IllegalAccessException {

		// The fields are assigned again after super, so the node lists are built here from the
		// same data and expand level.
		super(mTree, context, datas, defaultExpandLevel);
		this.mContext = context;
		this.originalDatas = datas;
		mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
		mNodes = TreeHelper.filterVisibleNode(mAllNodes);
		mInflater = LayoutInflater.from(context);

		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// This fires only for rows that do not consume their own click, which
				// getConvertView arranges for nodes that have an icon.
				expandOrCollapse(position);
			}
		});
	}

	public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
		this.onTreeNodeClickListener = onTreeNodeClickListener;
	}

	@Override
	public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.listitem_domain_tree, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.id_treenode_icon);

			viewHolder.label = (TextView) convertView
					.findViewById(R.id.id_treenode_label);

			viewHolder.box = (CheckBox) convertView
					.findViewById(R.id.id_treenode_checkbox);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Listeners are reassigned on every bind because a recycled view still holds the ones from
		// its previous position.
		viewHolder.icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				expandOrCollapse(position);
			}
		});

		// A node icon of -1 hides the icon and makes a tap on the whole row report the node
		// instead of toggling it.
		if (node.getIcon() == -1) {
			viewHolder.icon.setVisibility(View.INVISIBLE);

			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (onTreeNodeClickListener != null) {
						onTreeNodeClickListener.onClick(mNodes.get(position), position);
					}
				}
			});
		} else {
			viewHolder.icon.setVisibility(View.VISIBLE);
			viewHolder.icon.setImageResource(node.getIcon());
			// Clearing the row's listener lets the ListView item click, and so expandOrCollapse,
			// handle taps on the row.
			convertView.setOnClickListener(null);
			convertView.setClickable(false);
		}

		// A node with exactly this name is shown with a localized string from the app resources
		// instead.
		if ("Msg.&topdomain".equals(node.getName())) {
			viewHolder.label.setText(OkrBaseApplication.getContext().getString(R.string.topdomain));
		} else {
			viewHolder.label.setText(node.getName());
		}

		viewHolder.label.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onTreeNodeClickListener != null) {
					onTreeNodeClickListener.onClick(mNodes.get(position), position);
				}
			}
		});

		return convertView;
	}

	private final class ViewHolder {
		ImageView icon;
		TextView label;
		CheckBox box;
	}

	public interface OnTreeNodeClickListener {
		void onClick(Node node, int position);
	}
}
