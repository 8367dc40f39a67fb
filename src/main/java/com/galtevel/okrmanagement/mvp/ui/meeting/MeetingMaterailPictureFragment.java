/*
 * Shows an agenda item's pictures as a three-column grid that the user can pull down to reload.
 * When the fragment first becomes visible, it reads the serialized agenda item stored under
 * "meetingAgendaItemBean" in its arguments. It turns the item's comma-separated file ids into
 * image URLs in photosUrlList and builds the grid around that same list. A pull-down sends the
 * item id to the presenter, and the getAgendumItemDetailRes callback then stops the spinner and
 * refills the list from the returned item. Tapping a cell opens a preview of the URLs.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridDividerItemDecoration;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: MeetingMaterailPictureFragment
 * @Description: 显示会议图片素材
 */
public class MeetingMaterailPictureFragment extends LazyLoadFragment<MeetingPresenter> implements FileUploadUtil.FileUploadDeleteListener, MeetingContract.View {

    /**
     * Both views are assigned by the ViewBinding class and set back to null by its unbind.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvPictureList)
    RecyclerView rlvPictureList;

    /**
     * Created in initRlv, so it is null until the fragment first becomes visible; refreshes can
     * only start from the listener that initRlv installs afterwards.
     */
    PictureAdapter pictureAdapter;
    AgendaBean.ItemListBean itemListBean;
    /**
     * The adapter is given this list instance and the list is never reassigned, so clearing and
     * refilling it changes the adapter's data directly.
     */
    private ArrayList<String> photosUrlList = new ArrayList<>();
    /**
     * Stays 0 when there are no arguments or no item; it is sent as "id" on each refresh.
     */
    private long itemId;

    public MeetingMaterailPictureFragment() {
        super();
    }

    /**
     * The bundle should hold a Serializable AgendaBean.ItemListBean under "meetingAgendaItemBean",
     * which is read later in onFragmentFirstVisible.
     */
    public static MeetingMaterailPictureFragment getInstance(Bundle bundle) {
        MeetingMaterailPictureFragment meetingDeatilFragment = new MeetingMaterailPictureFragment();
        meetingDeatilFragment.setArguments(bundle);
        return meetingDeatilFragment;
    }

    /**
     * Injection fills mPresenter and the error handler through the fragment's MembersInjector.
     */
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
        return inflater.inflate(R.layout.fragment_meeting_materail_picture, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * The steps run in this order so the URL list is filled before initRlv hands it to the
     * adapter.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (getArguments() != null) {
            itemListBean = (AgendaBean.ItemListBean) getArguments().getSerializable("meetingAgendaItemBean");
            if (itemListBean != null) {
                itemId = itemListBean.getId();
            }
        }
        if (itemListBean != null && !TextUtils.isEmpty(itemListBean.getFileId())) {//图片列表
            photosUrlList.clear();
            // For fileId "a,b" this gives two URLs, each built with the domain id. split drops
            // trailing empty pieces, so "a,b," also gives two, but "a,,b" passes an empty id
            // through.
            String[] photoIds = itemListBean.getFileId().split(",");
            for (int i = 0; i < photoIds.length; i++) {
                photosUrlList.add(ImageUtil.generateNetImgUrl(String.valueOf(itemListBean.getDomainId()), photoIds[i]));
            }
        }
        initRlv();
    }

    private void initRlv() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestAgendumItemDetail();
            }
        });
        // The whole list arrives in one response, so only pull-to-refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);
        rlvPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The first argument matches the grid's span count of 3; the gap is 6dp converted to
        // pixels.
        rlvPictureList.addItemDecoration(new GridDividerItemDecoration(3, ConvertUtils.dp2px(6), false));
        pictureAdapter = new PictureAdapter(photosUrlList);
        pictureAdapter.bindToRecyclerView(rlvPictureList);
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries equal to "PLUS_IMG" are left out of the preview list, and the tapped
                // position is passed as the start index.
                ArrayList<String> imageList = new ArrayList<>();
                for (int i = 0; i < photosUrlList.size(); i++) {
                    if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                        imageList.add(photosUrlList.get(i));
                    }
                }
                ImagePreViewUtils.GoPreView(getActivity(), imageList, position, rlvPictureList);
            }
        });
    }

    /**
     * isTemplate is always false here, so the request asks for the item itself by its id.
     */
    private void requestAgendumItemDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", itemId);
        params.put("isTemplate", false);
        mPresenter.getAgendumItemDetail(params);
    }

    @Override
    public void getAgendumItemDetailRes(BaseBean<AgendaBean.ItemListBean> data) {
        // Runs before the null check, so the spinner stops even when the response has no data.
        smartRefreshLayout.finishRefresh();
        if (data != null && data.getData() != null) {
            itemListBean = data.getData();
            // Rebuilds the URLs the same way as onFragmentFirstVisible; an item with no pictures
            // left leaves the list empty.
            photosUrlList.clear();
            if (itemListBean != null && !TextUtils.isEmpty(itemListBean.getFileId())) {
                String[] photoIds = itemListBean.getFileId().split(",");
                for (int i = 0; i < photoIds.length; i++) {
                    photosUrlList.add(ImageUtil.generateNetImgUrl(String.valueOf(itemListBean.getDomainId()), photoIds[i]));
                }
            }
            // Passes the same list instance back so the adapter redraws with the rebuilt URLs.
            pictureAdapter.setNewData(photosUrlList);
        }
    }

    /**
     * Messages from the presenter are ignored.
     */
    @Override
    public void showMessage(String message) {

    }


    /**
     * Each row is one URL string, loaded into ivPicture with a fallback drawable when loading
     * fails.
     */
    private static class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PictureAdapter(List<String> data) {
            super(R.layout.adapter_item_meeting_materail_picture, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String urlPath) {
            ImageUtil.loadImage((ImageView) baseViewHolder.getView(R.id.ivPicture), urlPath, R.drawable.zanwutupian);
        }
    }
}
