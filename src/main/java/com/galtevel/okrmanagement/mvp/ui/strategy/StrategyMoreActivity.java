/*
 * Shows a paged, pull-to-refresh list of strategy items for one module taken from the launch
 * bundle, and lets the user like, edit, delete or comment on each item. Listing, saving and
 * deleting go through the injected StrategyWorkDecodePresenter, and likes go through a
 * CommonPresenter built in initData. Each reply comes back through a View callback that changes
 * dataList, which the adapter displays, and then notifies the adapter. The refresh, load-more and
 * mine/all toggle paths share page and creatorType, and each sets page before calling requestData;
 * successful saves and deletes, and a code-12 event, reload from page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.SaveCsfBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.StrategyMoreAdapter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrategyMoreActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View, CommonContract.View {


    @BindView(R.id.more_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.more_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter is built on this list, so it is changed in place with clear and addAll and then
     * followed by notifyDataSetChanged.
     */
    private List<CsfBean> dataList = new ArrayList<>();
    private StrategyMoreAdapter adapter;
    private String moduleId;
    private String parentId;
    /**
     * The page last requested, starting at 1. getStrategyData reads it to choose between replacing
     * and appending.
     */
    private int page = 1;
    /**
     * Filter sent with every list request: "0" at start, switched between "0" and "1" by the
     * right-hand toggle.
     */
    private String creatorType = "0";
    private String strategyId;
    private CommonPresenter commonPresenter;
    /**
     * Id of the item the last like tap targeted. addLike and delLike find the item by this id, so
     * further like taps are ignored until the reply arrives.
     */
    private String reletionShipId;
    /**
     * Guard for the like button, set just before a like or unlike request goes out and cleared by
     * addLike, delLike or hideLoading.
     */
    private boolean likePending;
    /**
     * Read-only mode from the bundle: tapping an item then offers no editing, and the adapter is
     * built with the same flag.
     */
    private boolean isConfirm;
    /**
     * Kept in a field so the confirm callback can dismiss the dialog that showBigEditDialog
     * returned.
     */
    private Dialog editDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which is how
        // mPresenter gets set.
        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void requestData(int page) {
        if (page == 1) {
            // A refresh turns load-more back on, since finishLoadMoreWithNoMoreData may have
            // switched it off on the previous pass.
            refreshLayout.setNoMoreData(false);
        }
        Map<String, String> param = new HashMap<>();
        param.put("parentId", parentId);
        param.put("page", String.valueOf(page));
        // The page size of 10 must match the page * 10 check in getStrategyData.
        param.put("pageSize", "10");
        param.put("module", moduleId);
        param.put("creatorType", creatorType);
        param.put("orderType", "LIKES");
        mPresenter.getStrategyData(param);
    }

    @Override
    public void getStrategyData(CsfListBean csfListBean) {
        // A null or empty reply on page 1 empties the list; on a later page it only marks that
        // there is no more data.
        if (csfListBean == null || csfListBean.getList() == null || csfListBean.getList().size() <= 0) {
            if (page == 1) {
                dataList.clear();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            int total = csfListBean.getTotal();
            if (page > 1) {
                // More pages remain while total exceeds the items loaded so far. For total 25,
                // page 2 gives 25 > 20 so load-more stays on, and page 3 gives 25 > 30, false, so
                // it stops.
                if (total > (page * 10)) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                dataList.addAll(csfListBean.getList());
            } else {
                // Page 1 replaces the list instead of appending, so a refresh does not duplicate
                // items.
                refreshLayout.finishRefresh();
                dataList.clear();
                dataList.addAll(csfListBean.getList());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The label's text doubles as the toggle state that the rightTv click listener reads, so
        // it must start as this exact string.
        rightTv.setText("我的");
        rightTv.setVisibility(View.VISIBLE);
        return R.layout.dialog_more;
    }

    private void delLikeRequest() {
        // Reads reletionShipId, so the caller must set it first; the body is identical to
        // addLikeRequest, and only the presenter call differs.
        Map<String, Object> param = new HashMap<>();
        param.put("likesModelId", EnumConstant.ModuleEnum.CSF.getType());
        param.put("likesOperationType", "1");
        param.put("likesTime", System.currentTimeMillis());
        param.put("relationShipId", reletionShipId);
        param.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(param);
    }

    private void addLikeRequest() {
        // Same body as delLikeRequest, with the target item taken from reletionShipId.
        Map<String, Object> param = new HashMap<>();
        param.put("likesModelId", EnumConstant.ModuleEnum.CSF.getType());
        param.put("likesOperationType", "1");
        param.put("likesTime", System.currentTimeMillis());
        param.put("relationShipId", reletionShipId);
        param.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(param);
    }

    private void saveOrUpdateCsf(String csfId, String csfContent) {
        Map<String, Object> param = new HashMap<>();
        // Sends one item wrapped in a list under "csfs". moduleId must be a numeric string, or
        // Integer.parseInt throws NumberFormatException.
        List<SaveCsfBean> list = new ArrayList<>();
        SaveCsfBean saveCsfBean = new SaveCsfBean();
        saveCsfBean.setId(csfId);
        saveCsfBean.setCsf(csfContent);
        saveCsfBean.setStrategyId(strategyId);
        saveCsfBean.setParentId(parentId);
        saveCsfBean.setModule(Integer.parseInt(moduleId));
        list.add(saveCsfBean);
        param.put("csfs", list);
        mPresenter.saveOrUpdateCsf(param, true);
    }

    private void deleteCsf(String csfId) {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        // The single id goes out as a one-element array under "ids", with isReal set to true,
        // after the loading indicator is shown.
        String[] array = new String[1];
        array[0] = csfId;
        param.put("ids", array);
        param.put("isReal", true);
        mPresenter.deleteCsf(param);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The CommonPresenter is built from the application's repository manager with this
        // activity as its view, so its addLike and delLike replies arrive here.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        Bundle bundle = getIntent().getBundleExtra("b");
        // Without the "b" bundle the screen falls back to module "1" and an empty parentId,
        // leaving strategyId null and isConfirm false.
        if (bundle != null) {
            moduleId = bundle.getString("module");
            parentId = bundle.getString("parentId");
            strategyId = bundle.getString("strategyId");
            isConfirm = bundle.getBoolean("isConfirm", false);
        } else {
            moduleId = "1";
            parentId = "";
        }
        // The bundle must carry "module": a missing key leaves moduleId null, and switching on a
        // null String throws NullPointerException.
        switch (moduleId) {
            case "1":
                titleTv.setText("CSF");
                break;
            case "2":
                titleTv.setText("中长期关键任务");
                break;
            case "3":
                titleTv.setText("年度重点工作");
                break;
            default:
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        // The adapter is given dataList itself; every reply callback mutates that list and then
        // notifies the adapter.
        adapter = new StrategyMoreAdapter(dataList, isConfirm);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                CsfBean bean = dataList.get(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        DialogUtil.showChooseDialog(StrategyMoreActivity.this, "", "确认删除该项？", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The has-children check runs only after the user
                                        // confirms, so an item with children shows the confirm
                                        // dialog and then the toast.
                                        if (bean.isHasChildren()) {
                                            ToastUtils.showShort("该项存在子项，无法删除!");
                                        } else {
                                            deleteCsf(bean.getId());
                                        }
                                    }
                                }, new View.OnClickListener() {
                                    // Cancel needs no action here.
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }
                        );
                        break;
                    case R.id.whole_layout:
                        // In confirm mode, tapping an item returns without opening the editor.
                        if (isConfirm) {
                            return;
                        }
                        // only the creator may edit the item
                        if (!TextUtils.isEmpty(bean.getCreator()) && bean.getCreator().equals(LocalData.getInstance().getUser().getUserid() + "")) {
                            // The user id is turned into a String for the comparison, so a missing
                            // creator or a different id skips the dialog without any message.
                            editDialog = DialogUtil.showBigEditDialog(StrategyMoreActivity.this, "修改内容", bean.getCsf(), new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(String content) {
                                    // Blank or whitespace-only text returns before dismiss, so the
                                    // dialog is left open for another try.
                                    if (StringUtils.isTrimEmpty(content)) {
                                        ToastUtils.showShort("请输入内容");
                                        return;
                                    }
                                    saveOrUpdateCsf(bean.getId(), content);
                                    // The dialog closes as soon as the save is sent, and
                                    // saveOrUpdateCsfRes reports the outcome later.
                                    editDialog.dismiss();
                                }
                            });
                        }
                        break;
                    case R.id.dialog_more_comments:
                        Bundle bundle = new Bundle();
                        // The comment screen is always opened with module "1", with the item's id
                        // and text as its subject.
                        bundle.putString("module", "1");
                        bundle.putString("id", bean.getId());
                        bundle.putString("name", bean.getCsf());
                        SysUtils.startActivity(StrategyMoreActivity.this, StrategyCommentNewActivity.class, bundle);
                        break;
                    case R.id.dialog_more_zan:
                        if (likePending) {
                            break;
                        }
                        likePending = true;
                        reletionShipId = bean.getId();
                        // addLike sets posLikesM and delLike clears it, so a non-null value makes
                        // the tap unlike the item and a null value makes it like the item.
                        if (bean.getPosLikesM() != null) {
                            delLikeRequest();
                        } else {
                            addLikeRequest();
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request goes out, so requestData and getStrategyData
                // both see the new page.
                page++;
                requestData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData(page);
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label is the toggle state: the first label switches creatorType to
                // "1" and the second switches it back to "0", and each tap reloads from page 1.
                if ("我的".equals(rightTv.getText().toString())) {
                    rightTv.setText("全部");
                    creatorType = "1";
                    page = 1;
                    requestData(page);
                } else {
                    rightTv.setText("我的");
                    creatorType = "0";
                    page = 1;
                    requestData(page);
                }
            }
        });
        // The first load of page 1 runs only after the adapter and both listeners are in place.
        requestData(page);
    }

    @Override
    public void addLike(boolean isSuccess) {
        // The guard is cleared even on failure, so the user can tap again.
        likePending = false;
        if (isSuccess) {
            for (int i = 0; i < dataList.size(); i++) {
                CsfBean bean = dataList.get(i);
                // The item is matched by the saved id, not by position, so a reload in the
                // meantime does no harm; if the item is gone, nothing changes.
                if (bean.getId().equals(reletionShipId)) {
                    // The tap handler only tests posLikesM for null, so an empty LikeBean is
                    // enough to mark the item liked.
                    bean.setPosLikesM(new EvaluateBean.LikeBean());
                    // likesCount is kept as a numeric String, so "4" becomes "5"; a non-numeric
                    // count makes Integer.valueOf throw NumberFormatException.
                    bean.setLikesCount(Integer.valueOf(bean.getLikesCount()) + 1 + "");
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void delLike(boolean isSuccess) {
        likePending = false;
        if (isSuccess) {
            for (int i = 0; i < dataList.size(); i++) {
                CsfBean bean = dataList.get(i);
                if (bean.getId().equals(reletionShipId)) {
                    bean.setPosLikesM(null);
                    // The reverse of addLike: "5" becomes "4", and posLikesM goes back to null so
                    // the next tap likes again.
                    bean.setLikesCount(Integer.valueOf(bean.getLikesCount()) - 1 + "");
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The like reply is only delivered on success; the request's end also frees the tap.
        likePending = false;
    }

    @Override
    public void saveOrUpdateCsfRes(boolean isSuccess, boolean isAdd) {
        // The isAdd flag is not read; any success reloads from page 1 so the list shows the saved
        // text.
        if (isSuccess) {
            ToastUtils.showShort("修改成功");
            page = 1;
            requestData(page);
        } else {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    public void deleteCsf(boolean isSuccess) {
        if (isSuccess) {
            // Event code 11 carries moduleId and parentId for other subscribers before the list
            // reloads from page 1.
            EventBus.getDefault().post(new CommonEvent<String>(11, moduleId + "", parentId));
            page = 1;
            requestData(page);
            ToastUtils.showShort("删除成功");
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same code-11 event is posted every time the screen is destroyed, whether or not
        // anything changed.
        EventBus.getDefault().post(new CommonEvent<String>(11, moduleId, parentId));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 12) {
            page = 1;
            requestData(page);
        }
    }
}
