/*
 * Shows the files attached to one meeting agenda item and lets the user upload, download, preview
 * and delete them. On first visibility it reads the item id from the arguments, sets up the list
 * and asks the presenter for a page of files. The presenter answers through getFileInfoListResult,
 * which replaces the list on page 1 and appends on later pages. Picked files come back in
 * onActivityResult, appear at once as local rows and are uploaded, and a successful upload reloads
 * page 1. Downloads go through FileUploadUtil with this fragment as listener, and onSuccess opens
 * each saved file.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MeetingFileInfoBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRFileDetector;
import com.galtevel.okrmanagement.mvp.ui.main.chat.file.FileIcons;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileSizeUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Acts as both the presenter's view and the download listener, so list results and download
 * callbacks all land on this instance.
 */
public class MeetingMaterailFileFragment extends LazyLoadFragment<MeetingPresenter> implements FileUploadUtil.DownloadProgressListener, MeetingContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvFileList)
    RecyclerView rlvFileList;
    FileAdapter fileAdapter;
    /**
     * Agenda item id taken from the arguments; it stays 0 if no arguments were set. It is sent as
     * itemId in list queries and deletes, and as relationId in uploads.
     */
    private long itemId;

    /**
     * The bundle should carry an AgendaBean.ItemListBean under meetingAgendaItemBean, which
     * onFragmentFirstVisible reads.
     */
    public static MeetingMaterailFileFragment getInstance(Bundle bundle) {
        MeetingMaterailFileFragment fragment = new MeetingMaterailFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMeetingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_meeting_materail_file, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Loading waits for first visibility rather than creation. If arguments exist but lack the
        // key, the cast of null succeeds and getId throws NullPointerException.
        if (getArguments() != null){
            itemId = ((AgendaBean.ItemListBean) getArguments().getSerializable("meetingAgendaItemBean")).getId();
        }
        // initRlv must run before the request so the adapter and refresh layout are ready when the
        // result arrives.
        initRlv();
        getFileInfoList();

    }

    /**
     * Builds the query for the current page of this item's non-template files, with pageSize 100;
     * after two load-mores, page is 3.
     */
    private void getFileInfoList() {
        Map<String, Object> params = new HashMap<>();
        params.put("isTemplate", false);
        params.put("itemId", itemId);
        params.put("page", page);
        params.put("pageSize", 100);
        mPresenter.getFileInfoList(params);
    }

    private void initRlv() {
        // Load-more does not fire while the list does not fill the screen, so a short first page
        // is not followed by an automatic page 2 request.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page changes before the request, and getFileInfoListResult reads it to choose
                // between replacing and appending.
                page++;
                getFileInfoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getFileInfoList();
            }
        });
        rlvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the first result fills it through setNewData.
        fileAdapter = new FileAdapter(null);
        fileAdapter.bindToRecyclerView(rlvFileList);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkbox:
                        // The box has toggled already; its state marks the file for 下载.
                        fileAdapter.getItem(position).setChecked(((CheckBox) view).isChecked());
                        break;
                    // Tapping a row's content asks for confirmation, then downloads that one file,
                    // which onSuccess opens.
                    case R.id.llContent:
                        DialogUtil.showChooseDialog(mContext, "", "是否下载预览该文件？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // downLoadFile(bean) does nothing if getItem gives null.
                                        downLoadFile(fileAdapter.getItem(position));
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        break;
                    case R.id.tvDelete:
                        DialogUtil.showChooseDialog(mContext, "", "是否删除该文件？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The server delete is keyed by file id, service id,
                                        // meeting module type and itemId; the local row goes only
                                        // when the listener reports success.
                                        FileUploadUtil.deleteFiles(fileAdapter.getItem(position).getFileId(), GlobalConstants.FILE_SERVICE_ID, EnumConstant.ModuleEnum.MEETING.getType(), itemId, new FileUploadUtil.FileUploadDeleteListener() {
                                            @Override
                                            public void onFileDelete(boolean isSuccess) {
                                                if (isSuccess) {
                                                    ToastUtils.showMsg("删除成功");
                                                    // Removes the row at the position captured when
                                                    // tvDelete was tapped, then redraws the whole list.
                                                    fileAdapter.getData().remove(position);
                                                    fileAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        break;
                }
            }
        });
        // Shown whenever the adapter's data is empty, for example after a page 1 result whose list
        // is null.
        fileAdapter.setEmptyView(R.layout.empty_view);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Static, so it holds no reference to the fragment; each row shows one MeetingFileInfoBean,
     * and its checkbox mirrors the bean's checked flag.
     */
    private static class FileAdapter extends BaseQuickAdapter<MeetingFileInfoBean, BaseViewHolder> {

        public FileAdapter(List<MeetingFileInfoBean> data) {
            super(R.layout.adapter_item_meeting_materail_file, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetingFileInfoBean item) {
            helper.setText(R.id.tvFileName, item.getFileName());
            // Local rows set lastUpdateTime from System.currentTimeMillis, so they show the time
            // the file was picked.
            helper.setText(R.id.tvCreateDate, TimeUtils.long2String(item.getLastUpdateTime(), TimeUtils.DEFAULT_FORMAT));
            helper.setText(R.id.tvFileSize, FileSizeUtil.FormetFileSize(item.getFileSize()));
            helper.setImageResource(R.id.ivFileImg, FileIcons.bigIcon(item.getFileName()));
            // Clicks on these child views reach onItemChildClick, and the checkbox shows
            // item.isChecked().
            helper.addOnClickListener(R.id.checkbox).addOnClickListener(R.id.llContent).addOnClickListener(R.id.tvDelete);
            // Set on every bind so a recycled row takes the checked state of its new item, not of
            // the item it last showed.
            helper.setChecked(R.id.checkbox, item.isChecked());
        }
    }

    /**
     * All three ids route here: float_upload opens the file picker and tvDownLoad downloads every
     * checked file.
     */
    @OnClick({R.id.float_upload, R.id.tvDownLoad, R.id.tvShare})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.float_upload:
                // FilePickerManager.REQUEST_CODE is the request code that onActivityResult matches to collect the picked
                // files.
                FilePickerManager.INSTANCE
                        .from(this)
                        .customDetector(new BRFileDetector())
                        .forResult(FilePickerManager.REQUEST_CODE);

                break;
            case R.id.tvDownLoad:
                downLoadFile();
                break;
        }
    }

    /**
     * Starts one download per checked row, each with this fragment as listener, so onSuccess opens
     * each file as it finishes; with nothing checked, nothing happens.
     */
    private void downLoadFile() {
        List<MeetingFileInfoBean> data = fileAdapter.getData();
        for (MeetingFileInfoBean fileListBean : data) {
            // The cache name puts the file id before the name, so two files both named a.pdf with
            // ids 7 and 9 are saved as 7a.pdf and 9a.pdf and do not overwrite each other.
            if (fileListBean.isChecked())
                FileUploadUtil.downloadFile(getActivity(), ImageUtil.generateNetFileUrl("", fileListBean.getFileId()), FileUtil.APP_CACHE_MEETING, fileListBean.getFileId() + fileListBean.getFileName(), this);
        }
    }

    private void downLoadFile(MeetingFileInfoBean fileInfoBean) {
        if (fileInfoBean != null)
            FileUploadUtil.downloadFile(getActivity(), ImageUtil.generateNetFileUrl("", fileInfoBean.getFileId()), FileUtil.APP_CACHE_MEETING, fileInfoBean.getFileId() + fileInfoBean.getFileName(), this);
    }

    @Override
    public void onSuccess(File file) {
        // Opens every finished download, whether it came from a single-row tap or from the
        // checked-files action.
        FileUtil.openFile(mContext, file);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onProgress(long progress, long total) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getFileInfoListResult(ListBean<MeetingFileInfoBean> listBean) {
        // Both finish calls run on every result, so the header or footer stops spinning whichever
        // gesture started the request.
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMore(true);
        // Page 1 replaces the list, and a null listBean clears it; later pages append, and a null
        // result leaves the list unchanged. For example, page 2 with 5 items after a first page of
        // 100 gives 105 rows.
        if (page == 1) {
            if (listBean != null)
                fileAdapter.setNewData(listBean.getList());
            else fileAdapter.setNewData(null);
        } else {
            if (listBean != null && listBean.getList() != null)
                fileAdapter.addData(listBean.getList());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is matched; the selection itself comes from
        // FilePickerManager.obtainData.
        if (requestCode == FilePickerManager.REQUEST_CODE) {
            List<String> selectedFile = FilePickerManager.INSTANCE.obtainData();
            List<MeetingFileInfoBean> fileInfolist = new ArrayList<>();
            List<File> files = new ArrayList<>();
            // Blank paths are skipped without a message; paths whose file is missing get a toast
            // and are skipped.
            for (int i = 0, n = selectedFile.size(); i < n; i++) {
                String path = selectedFile.get(i);
                if (!StringUtils.isTrimEmpty(path)) {
                    File file = new File(path);
                    if (file.exists())
                        files.add(file);
                    else
                        ToastUtils.showMsg("文件" + Util.extractFileNameWithoutSuffix(path) + "不存在或已损坏");
                }
                // A row is added only for picked files that exist, and only those are uploaded.
                if (StringUtils.isTrimEmpty(path) || !new File(path).exists()) continue;
                MeetingFileInfoBean fileInfoBean = new MeetingFileInfoBean();
                fileInfoBean.setFileName(Util.extractFileNameWithSuffix(path));
                fileInfoBean.setFileSize((long) FileSizeUtil.getFileOrFilesSize(path,1));
                fileInfoBean.setLastUpdateTime(System.currentTimeMillis());
                fileInfolist.add(fileInfoBean);
            }
            // uploadFiles receives only the existing files and is called even when none exist.
            uploadFiles(files);
            // These local rows show at once. A successful upload then reloads from page 1, which
            // replaces them.
            fileAdapter.addData(fileInfolist);
            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tags the upload with the same service id as serviceId and formId, the meeting module type,
     * and itemId as relationId, the same keys the list and delete calls use for this item.
     */
    private void uploadFiles(List<File> fileList) {
        Map<String, String> filemap = new HashMap<>();
        filemap.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        filemap.put("formId", GlobalConstants.FILE_SERVICE_ID);
        filemap.put("modelId", String.valueOf(EnumConstant.ModuleEnum.MEETING.getType()));
        filemap.put("relationId",  String.valueOf(itemId));
        FileUploadUtil.uploadFiles(getActivity(), fileList, filemap, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean baseBean) {
                // Only a non-null successful response reloads; otherwise the local rows added in
                // onActivityResult stay in the list.
                if (baseBean != null && baseBean.isSuccess()) {
                    page = 1;
                    getFileInfoList();
                }
            }
        });
    }

}
