/*
 * Lets the user pick one or more of their own departments from a list loaded from the server and
 * returns the choice to the caller. initView reads the selection mode and the preselected ids from
 * the "b" bundle, and initData wires the list. Every onResume fetches the list again, and setData
 * marks preselected rows and refills dataList, which the inner adapter also holds. Taps in the
 * adapter flip each item's checked flag, and the confirm button collects the checked items into
 * the result Intent before finishing.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.common.ISelfView;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.model.threeContrast.ThreeContrastService;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 选择我的部门页面
 */
public class SelectMyDepartmentActivity extends OkrBaseActivity implements ISelfView {
    public static final String TAG = SelectMyDepartmentActivity.class.getSimpleName();
    @BindView(R.id.search_edit)
    EditText searchEt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    /**
     * True means tapping a row clears all other rows. The caller can turn it off with the
     * "singleSelect" option. The value also picks the result key in onViewClick.
     */
    private boolean singleSelect = true;
    /**
     * The same list object is handed to the adapter, so setData only changes its contents in
     * place. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<DepartmentBean.DeptM> dataList = new ArrayList<>();
    private SelectMyDepartmentAdapter adapter;
    /**
     * Null unless the caller passed a non-blank "selectIds", and setData skips the preselect step
     * while it is null.
     */
    private List<String> selectIdList;


    @Override
    public int initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            singleSelect = bundle.getBoolean("singleSelect", true);
            String selectIds = bundle.getString("selectIds", "");
            if (!StringUtils.isTrimEmpty(selectIds)) {
                // Split on bare commas with no trimming, so "3,7" gives ["3","7"] but "3, 7" gives
                // " 7", which will not match id 7. The result is a fixed-size list used only for
                // lookups.
                selectIdList = Arrays.asList(selectIds.split(","));
            }
        }
        titleTv.setText("选择部门");
        return R.layout.activity_select_my_department;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press triggers one reload.
                // Other keys return false and reach the EditText as normal.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    requestData();
                    return true;
                }
                return false;
            }
        });
        initRecyclerViewAndAdapter();
    }

    private void initRecyclerViewAndAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectMyDepartmentAdapter(dataList);
        // The adapter is bound before setEmptyView so the empty layout shows in this RecyclerView
        // whenever dataList holds nothing.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.confirm_tv})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm_tv) {
            // An empty selection shows a toast and keeps the page open. In single mode, a list
            // preselected from several selectIds can still hold more than one checked item, and
            // get(0) then returns the first one in list order.
            List<DepartmentBean.DeptM> selectItems = adapter.getSelectItems();
            if (selectItems.size() <= 0) {
                ToastUtils.showShort("请选择部门");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            setResult(RESULT_OK, intent);

            if (singleSelect) {
                bundle.putSerializable("departmentBean", selectItems.get(0));
            } else {
                // The multi-select key carries the whole ArrayList built by getSelectItems, cast
                // so it can go into the Bundle.
                bundle.putSerializable("departmentBeanList", (Serializable) selectItems);
            }
            intent.putExtras(bundle);
            SysUtils.finish(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so returning to this page
        // replaces the rows. Only items named in selectIds come back checked; taps made before
        // leaving are not kept on the new items.
        requestData();
    }

    public void requestData() {
        // The request carries an empty parameter map.
        Map<String, String> map = new HashMap<>();
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ThreeContrastService.class).findMyDep(map)
                .compose(RxUtils.applySchedulers(this, false)).subscribe(new CommonSubscriber<BaseBean<List<DepartmentBean.DeptM>>>(rxErrorHandler) {
            @Override
            public void onNext(BaseBean<List<DepartmentBean.DeptM>> listBaseBean) {
                super.onNext(listBaseBean);
                // The response can arrive after the user has left, and skipping setData then
                // avoids touching the adapter of a closed activity.
                if (!isFinishing() && !isDestroyed()) {
                    setData(listBaseBean.getData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    private void setData(List<DepartmentBean.DeptM> list) {
        // Cleared first so that a null response leaves the list empty instead of keeping the
        // previous rows.
        dataList.clear();
        if (list != null) {
            // Ids from the "selectIds" option are strings, so each id is turned into text before
            // contains(). Matches are shown as already selected.
            if (selectIdList != null) {
                for (DepartmentBean.DeptM dept : list) {
                    if (selectIdList.contains(dept.getId() + "")) {
                        dept.setChecked(true);
                    }
                }
            }
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An inner class, so row clicks can read the activity's singleSelect flag directly.
     */
    public class SelectMyDepartmentAdapter extends BaseQuickAdapter<DepartmentBean.DeptM, BaseViewHolder> {
        public SelectMyDepartmentAdapter(List<DepartmentBean.DeptM> data) {
            super(R.layout.adapter_select_my_department, data);
        }

        public SelectMyDepartmentAdapter(int layoutResId, @Nullable List<DepartmentBean.DeptM> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepartmentBean.DeptM item) {
            // The checked flag lives on each DeptM item, not in the adapter, so it survives
            // rebinding and is what getSelectItems reads.
            if (item.isChecked()) {
                helper.setImageResource(R.id.choose_img, R.drawable.xuanzhong);
            } else {
                helper.setImageResource(R.id.choose_img, R.drawable.weixuanzhong);
            }
            // A null or whitespace-only name shows as empty text.
            helper.setText(R.id.department_tv,StringUtils.isTrimEmpty(item.getDeptName()) ? "" : item.getDeptName());

            // Each bind sets a new listener on the row, so the listener always refers to the item
            // the row now shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (singleSelect) {
                        //单选
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setChecked(false);
                        }
                        item.setChecked(true);
                    } else {
                        //多选
                        item.setChecked(!item.isChecked());
                    }
                    // Redraws every row, because a single-select tap may have unchecked a row
                    // elsewhere in the list.
                    notifyDataSetChanged();
                }
            });
        }



        /**
         * Returns a new list of the checked items in list order, which is empty when nothing is
         * checked.
         */
        public List<DepartmentBean.DeptM> getSelectItems() {
            List<DepartmentBean.DeptM> selectItems = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isChecked()) {
                    selectItems.add(mData.get(i));
                }
            }
            return selectItems;
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
