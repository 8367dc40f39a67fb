/*
 * Shows a grid of indicators against departments in which the user ticks which department takes on
 * which indicator, and saves those ticks to an agenda item. initView reads the agenda and parses
 * the saved ticks from its first item's textJson into checkStatusList. initData draws the table
 * and asks ContactsPresenter for the department tree, and the result chooses the selected
 * departments and redraws. Each redraw in setModelTableData builds fresh rows whose Dept cells
 * take their state from checkStatusList; clicks update both the Dept and that map, and saving
 * reads the states back out of the department columns.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.ContactsContract;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.userInfo.ContactsModel;
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 指标分解
 */
public class TargetResolveFragment extends LazyLoadFragment<MeetingPresenter> implements MeetingContract.View, ContactsContract.View {

	/**
	 * Request code for the department picker; onActivityResult acts only on results that carry it.
	 */
	public static final int REQUEST_CODE = 666;
	@BindView(R.id.smartTable)
	SmartTable<TargetResolveBean> smartTable;
	@BindView(R.id.tvSelectDept)
	TextView tvSelectDept;

	private ContactsPresenter contactsPresenter;
	private List<DepartmentBean.DeptM> selectedDeptmList = new ArrayList<>();
	/**
	 * Tick states keyed by indicator id, then by department id; clicks store 1 for ticked and 0
	 * for not. The map outlives each redraw, so a new department selection keeps earlier ticks.
	 */
	private Map<String, Map<String, Integer>> checkStatusList = new HashMap<>();
	private AgendaBean.ItemListBean targetResolveData;
	private AgendaBean agendaBean;
	StrategyDecodeActivity.StrategyDecodeBean decodeBean;

	public static TargetResolveFragment getInstance(Bundle bundle) {
		TargetResolveFragment fragment = new TargetResolveFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		DaggerMeetingComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_strategy_target_resolve, null);
		if (getArguments() != null) {
			targetResolveData = (AgendaBean.ItemListBean) getArguments().getSerializable("meetingAgendaItemBean");
			agendaBean = (AgendaBean) getArguments().getSerializable("meetingAgendaDetail");
			if (agendaBean != null && agendaBean.getItemList() != null && !agendaBean.getItemList().isEmpty()
				&& !TextUtils.isEmpty(agendaBean.getItemList().get(0).getTextJson())) {
				// Only the agenda's first item holds the saved ticks; without it the map stays
				// empty and every cell starts unticked.
				checkStatusList = GsonUtils.fromJson(agendaBean.getItemList().get(0).getTextJson(), new TypeToken<Map<String,
					Map<String, Integer>>>() {
				}.getType());
			}
		}
		return view;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// ContactsPresenter is built here rather than injected, with this fragment as its view, so
		// that getDeptMTreeReslut receives the department tree.
		contactsPresenter = new ContactsPresenter(new ContactsModel(OkrBaseApplication.getApplication().getAppComponent().repositoryManager()), this);
		// The table is drawn once before the request, so the indicator rows appear at once with no
		// department columns; the tree result then redraws it.
		setModelTableData();
		requestData();
	}

	@OnClick({R.id.tvSave, R.id.tvSelectDept})
	void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.tvSave:
				saveOrUpdateAgendumItem();
				break;
			case R.id.tvSelectDept:
				// The picker gets a bundle under the key "b" with selection enabled and returns
				// its choice the same way, which onActivityResult handles.
				Bundle bundle1 = new Bundle();
				bundle1.putBoolean("selectEnable", true);
				Intent intent = new Intent(mContext, CommonDeptmSelectActivity.class);
				intent.putExtra("b", bundle1);
				startActivityForResult(intent, REQUEST_CODE);
				break;
			default:
		}
	}

	private void setModelTableData() {
		List<TargetResolveBean> targetResolveBeanList = new ArrayList<>();
		if (targetResolveData != null && targetResolveData.getTreeNodeList() != null) {
			// Two passes run over the same tree nodes: pass 0 takes each node's first child as a
			// KPI row, and pass 1 takes its first grandchild as an annual key-work row. Example: 3
			// nodes give 6 rows with the three KPI rows first, so the auto-merged first column
			// forms one block per label. Each node needs at least one child, and that child needs
			// a child, or get(0) throws.
			for (int i = 0; i < 2; i++) {
				for (int j = 0; j < targetResolveData.getTreeNodeList().size(); j++) {
					AgendaBean.TreeNodeBean treeFirst = targetResolveData.getTreeNodeList().get(j);
					AgendaBean.TreeNodeBean treeNodeBean;
					if (i == 0) {
						treeNodeBean = treeFirst.getChildren().get(0);
					} else {
						treeNodeBean = treeFirst.getChildren().get(0).getChildren().get(0);
					}
					List<TargetResolveBean.Dept> targetResolveBeanList1 = new ArrayList<>();
					for (int k = 0; k < selectedDeptmList.size(); k++) {
						DepartmentBean.DeptM deptM = selectedDeptmList.get(k);
						// The cell's parentId is the row's indicator id, which deptIsCheck here
						// and the saved map both use as the outer key.
						TargetResolveBean.Dept dept = new TargetResolveBean.Dept(String.valueOf(deptM.getId()),
							deptM.getDeptName(), deptIsCheck(String.valueOf(treeNodeBean.getId()), String.valueOf(deptM.getId())),
							false, String.valueOf(treeNodeBean.getId()));
						targetResolveBeanList1.add(dept);
					}
					if (i == 0) {
						TargetResolveBean targetResolveBean = new TargetResolveBean(String.valueOf(treeNodeBean.getId()),
							"KPI", treeNodeBean.getContent(), targetResolveBeanList1);
						targetResolveBeanList.add(targetResolveBean);
					} else {
						TargetResolveBean targetResolveBean = new TargetResolveBean(String.valueOf(treeNodeBean.getId()),
							"年度重点工作", treeNodeBean.getContent(), targetResolveBeanList1);
						targetResolveBeanList.add(targetResolveBean);
					}
				}
			}
		}
		// The first column reads the bean itself through the field "instance" and shows its label;
		// setAutoMerge joins equal adjacent labels into one cell.
		TableColumn<TargetResolveBean> firstColumn = new TableColumn<>("维度", "instance", 0, 20);
		firstColumn.setAutoMerge(true);
		TableColumn<TargetResolveBean> secondColumn = new TableColumn<>("指标名称", "target");
		TableColumn<TargetResolveBean> kpiColumn = new TableColumn<>("指标", firstColumn, secondColumn);
		List<Column> children = new ArrayList<>();
		int size = ConvertUtils.dp2px(15.0f);
		for (int i = 0; i < selectedDeptmList.size() && i < 30; i++) {
			// Column i reads the field dept<i>, and the bean declares only dept0 to dept29, so
			// departments past the thirtieth get no column.
			TableColumn<TargetResolveBean.Dept> deptColumn = new TableColumn<>(selectedDeptmList.get(i).getDeptName(),
				"dept" + String.valueOf(i), new ImageResDrawFormat<TargetResolveBean.Dept>(size, size) {
				@Override
				protected Context getContext() {
					return mContext;
				}

				@Override
				protected int getResourceID(TargetResolveBean.Dept dept, String value, int position) {
					// Unticked cells return resource id 0 instead of the tick drawable.
					if (dept.isChecked()) {
						return R.drawable.gou_blue;
					} else {
						return 0;
					}
				}
			});
			deptColumn.setOnColumnItemClickListener(new OnColumnItemClickListener<TargetResolveBean.Dept>() {
				@Override
				public void onClick(Column<TargetResolveBean.Dept> column, String value, TargetResolveBean.Dept dept, int position) {
					// The map gets an entry for the indicator if it has none. The Dept is always
					// toggled, and the Dept is what gets saved. The map is written before the
					// flip, using the old state.
					if (checkStatusList.get(dept.getParentId()) == null) {
						checkStatusList.put(dept.getParentId(), new HashMap<String, Integer>());
					}
					checkStatusList.get(dept.getParentId()).put(dept.getmId(), dept.isChecked() ? 0 : 1);
					dept.setChecked(dept.isChecked() ? 0 : 1);
				}
			});
			children.add(deptColumn);
		}
		List<Column> columns = new ArrayList<>();
		columns.add(kpiColumn);
		// The department group is added only when something is selected, so when present it is
		// always at index 1, which getCheckStatusList relies on.
		if (!selectedDeptmList.isEmpty()) {
			TableColumn<TargetResolveBean> tableColumn = new TableColumn<>("团队/组织", children);
			columns.add(tableColumn);
		}
		// The title format comes from BscAnalyzeFragment; the setup below hides the sequence
		// numbers, table title and zoom and sets 8 dp paddings.
		TableData<TargetResolveBean> tableData = new TableData<>("指标分解表",
			targetResolveBeanList, columns, new BscAnalyzeFragment.BscTitleDrawFormat());
		smartTable.setTableData(tableData);
		smartTable.getConfig().setShowXSequence(false);
		smartTable.getConfig().setShowYSequence(false);
		smartTable.getConfig().setShowTableTitle(false);
		smartTable.setZoom(false);
		smartTable.getConfig().setVerticalPadding(ConvertUtils.dp2px(8.0f));
		smartTable.getConfig().setHorizontalPadding(ConvertUtils.dp2px(8.0f));
		smartTable.getConfig().setColumnTitleHorizontalPadding(ConvertUtils.dp2px(8.0f));
		// Column header cells get blue text over a translucent fill of the same blue.
		smartTable.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {
			@Override
			public int getTextColor(Column column) {
				return Color.parseColor("#4ba4f8");
			}

			@Override
			public void drawBackground(Canvas canvas, Rect rect, Column cellInfo, Paint paint) {
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(Color.parseColor("#1a4ba4f8"));
				canvas.drawRect(rect, paint);

			}
		});
	}

	private void requestData() {
		// An empty parameter map is sent; the answer arrives in getDeptMTreeReslut.
		Map<String, String> map = new HashMap<>();
		contactsPresenter.getDeptMTree(map);

	}

	private void saveOrUpdateAgendumItem() {
		// The state is stored on the agenda's first item. The strategy screen's tab has no agenda,
		// so there is nothing to save to.
		if (agendaBean == null || agendaBean.getItemList() == null || agendaBean.getItemList().isEmpty()) return;
		// textJson carries the map rebuilt from the table, so only the shown indicators and
		// selected departments are saved, not all of checkStatusList.
		Map<String, Object> params = new HashMap<>();
		params.put("id", agendaBean.getItemList().get(0).getId());
		params.put("textJson", getCheckStatusList());
		params.put("isTemplate", false);
		mPresenter.saveOrUpdateAgendumItem(params, false, true);
	}

	private int deptIsCheck(String parentId, String deptId) {
		// Returns the stored state, or 0 when the indicator or the department has no entry.
		if (checkStatusList.get(parentId) != null && checkStatusList.get(parentId).get(deptId) != null) {
			return checkStatusList.get(parentId).get(deptId);
		}
		return 0;
	}

	@Override
	public void showMessage(String message) {
	}

	@Override
	public void getDeptMTreeReslut(List<DepartmentBean> deptModel) {
		if (deptModel != null) {
			// 只取第一个指标的部门集合作为已选部门
			Iterator<String> it = checkStatusList.keySet().iterator();
			// Which key comes first depends on HashMap iteration order. With an empty map the loop
			// body never runs, so the earlier selection is not cleared.
			while (it.hasNext()) {
				String key = it.next();
				selectedDeptmList.clear();
				for (String deptId : checkStatusList.get(key).keySet()) {
					addSelectDeptM(deptId, deptModel);
				}
				break;
			}
			// The label shows the count, and the table is redrawn with one column per selected
			// department.
			tvSelectDept.setText("当前已选" + selectedDeptmList.size() + "个");
			setModelTableData();
		}
	}

	@Override
	public void saveOrUpdateAgendumItemResult(AgendaBean.ItemListBean  itemListBean, boolean isSuccess) {
		// Only a non-null returned item posts CommonEvent(38); isSuccess is not read.
		if (itemListBean != null) {
			EventBus.getDefault().post(new CommonEvent(38));
		}
	}

	private void addSelectDeptM(String id, List<DepartmentBean> deptModel) {
		// Depth-first search that compares ids as strings. The break ends only the current level,
		// so after a match inside a child list the outer loop keeps scanning its siblings.
		for (DepartmentBean departmentBean : deptModel) {
			if (id.equals(String.valueOf(departmentBean.getId()))) {
				selectedDeptmList.add(departmentBean.getDeptM());
				break;
			} else if (departmentBean.getChildren() != null && !departmentBean.getChildren().isEmpty()) {
				addSelectDeptM(id, departmentBean.getChildren());
			}
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Anything other than an OK result for REQUEST_CODE that carries a "b" bundle is ignored.
		if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getBundleExtra("b") != null) {
			Bundle bundle = data.getBundleExtra("b");
			List<DepartmentBean.DeptM> deptmList = (List<DepartmentBean.DeptM>) bundle.getSerializable("deptSelectList");
			// The picker's list replaces the selection outright; ticks survive the redraw because
			// the new cells read them from checkStatusList.
			selectedDeptmList = deptmList;
			tvSelectDept.setText("当前已选" + selectedDeptmList.size() + "个");
			setModelTableData();

		}
	}

	/**
	 * 获取部门选中状态，key为指标ID，value为该指标下部门id与选中状态的对应关系
	 */
	private Map<String, Map<String, Integer>> getCheckStatusList() {
		Map<String, Map<String, Integer>> checkList = new HashMap<>();
		// With fewer than two top-level columns no department is selected, and an empty map is
		// returned.
		if (smartTable.getTableData().getColumns().size() >= 2) {
			List<Column> columns = smartTable.getTableData().getColumns().get(1).getChildren();
			for (int i = 0; i < columns.size(); i++) {
				// Each Dept found in a department column's data adds one entry under its
				// indicator. Example: 6 rows with distinct indicator ids and 2 departments give 6
				// inner maps of 2 entries each. Padding Depts have no column and are never read.
				for (int j = 0; j < columns.get(i).getDatas().size(); j++) {
					if (columns.get(i).getDatas().get(j) instanceof TargetResolveBean.Dept) {
						TargetResolveBean.Dept dept = (TargetResolveBean.Dept) columns.get(i).getDatas().get(j);
						if (checkList.get(dept.getParentId()) == null) {
							Map<String, Integer> deptIdList = new HashMap<>();
							deptIdList.put(dept.getmId(), dept.getCheckedId());
							checkList.put(dept.getParentId(), deptIdList);
						} else {
							checkList.get(dept.getParentId()).put(dept.getmId(), dept.getCheckedId());
						}
					}
				}
			}
		}
		return checkList;
	}
}
