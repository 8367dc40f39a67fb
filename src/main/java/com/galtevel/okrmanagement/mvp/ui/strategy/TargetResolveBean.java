/*
 * Holds one row of the indicator-decomposition table: an indicator id, the dimension label
 * returned by getName, the indicator text, and one Dept per department column. SmartTable reads
 * cells by field name, so the constructor copies list entries 0 to 29 into the fields dept0 to
 * dept29, which the columns named "dept0" to "dept29" point at. The self-reference in instance
 * lets a column read the whole bean.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import com.galtevel.okrmanagement.ITableColumn;

import java.util.ArrayList;
import java.util.List;

public class TargetResolveBean implements ITableColumn{
	private List<Dept> mDeptList = new ArrayList<>(29);
	private Dept dept0;
	private Dept dept1;
	private Dept dept2;
	private Dept dept3;
	private Dept dept4;
	private Dept dept5;
	private Dept dept6;
	private Dept dept7;
	private Dept dept8;
	private Dept dept9;
	private Dept dept10;
	private Dept dept11;
	private Dept dept12;
	private Dept dept13;
	private Dept dept14;
	private Dept dept15;
	private Dept dept16;
	private Dept dept17;
	private Dept dept18;
	private Dept dept19;
	private Dept dept20;
	private Dept dept21;
	private Dept dept22;
	private Dept dept23;
	private Dept dept24;
	private Dept dept25;
	private Dept dept26;
	private Dept dept27;
	private Dept dept28;
	private Dept dept29;

	private String mId;
	private String mName;
	private String target;
	/**
	 * Read by the column whose field name is "instance"; TableColumn formats this bean as getName,
	 * which gives the dimension label.
	 */
	private TargetResolveBean instance = this;

	public TargetResolveBean(String mId, String parentName, String target, List<Dept> deptList) {
		this.target = target;
		this.mId = mId;
		this.mName = parentName;
		// With a null list every dept field stays null and mDeptList remains the empty default.
		if (deptList != null) {
			// The caller's list is kept rather than copied, so the padding below is appended to
			// that same list.
			mDeptList = deptList;
			int len = deptList.size();
			// 补足30个部门，保证dept0~dept29列都有数据
			if (len < 30) {
				// Example: 4 departments give num = 26, so the list grows to 30 and dept4 to
				// dept29 hold blank, unchecked placeholders. A list longer than 30 is kept whole,
				// but only its first 30 entries reach a field.
				int num = 30 - len;
				for (int i = 0; i < num; i++) {
					this.mDeptList.add(new Dept("", "" , 0, false, ""));
				}
			}
			dept0 = this.mDeptList.get(0);
			dept1 = this.mDeptList.get(1);
			dept2 = this.mDeptList.get(2);
			dept3 = this.mDeptList.get(3);
			dept4 = this.mDeptList.get(4);
			dept5 = this.mDeptList.get(5);
			dept6 = this.mDeptList.get(6);
			dept7 = this.mDeptList.get(7);
			dept8 = this.mDeptList.get(8);
			dept9 = this.mDeptList.get(9);
			dept10 = this.mDeptList.get(10);
			dept11 = this.mDeptList.get(11);
			dept12 = this.mDeptList.get(12);
			dept13 = this.mDeptList.get(13);
			dept14 = this.mDeptList.get(14);
			dept15 = this.mDeptList.get(15);
			dept16 = this.mDeptList.get(16);
			dept17 = this.mDeptList.get(17);
			dept18 = this.mDeptList.get(18);
			dept19 = this.mDeptList.get(19);
			dept20 = this.mDeptList.get(20);
			dept21 = this.mDeptList.get(21);
			dept22 = this.mDeptList.get(22);
			dept23 = this.mDeptList.get(23);
			dept24 = this.mDeptList.get(24);
			dept25 = this.mDeptList.get(25);
			dept26 = this.mDeptList.get(26);
			dept27 = this.mDeptList.get(27);
			dept28 = this.mDeptList.get(28);
			dept29 = this.mDeptList.get(29);
		}
	}

	private void initDept(List<Dept> deptList) {
		if (deptList == null) {
			return;
		}
		deptList.size();
		dept0 = deptList.get(0);

	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public String getId() {
		return mId;
	}


	/**
	 * One department cell: mId is the department id, parentId is the indicator id of its row, and
	 * the int isChecked holds the check state, where any nonzero value counts as checked.
	 */
	public static class Dept {
		private String mId;
		private String mName;
		private int isChecked;
		private boolean canClick;
		private Dept instance = this;
		private String parentId;

		public Dept(String mId, String mName, int isChecked, boolean canClick, String parentId) {
			this.mId = mId;
			this.mName = mName;
			this.isChecked = isChecked;
			this.canClick = canClick;
			this.parentId = parentId;
		}

		public boolean isChecked() {
			return isChecked != 0;
		}

		public void setChecked(int checked) {
			isChecked = checked;
		}

		public boolean isCanClick() {
			return canClick;
		}

		public void setCanClick(boolean canClick) {
			this.canClick = canClick;
		}

		public String getmId() {
			return mId;
		}

		public void setmId(String mId) {
			this.mId = mId;
		}

		public String getParentId() {
			return parentId;
		}

		public void setParentId(String parentId) {
			this.parentId = parentId;
		}

		/**
		 * Returns the raw int, which is the form that gets saved; isChecked reduces the same value
		 * to a boolean.
		 */
		public int getCheckedId() {
			return isChecked;
		}
	}
}
