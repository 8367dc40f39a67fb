/*
 * Shows one important-reminder item, identified by the "id" string in the intent's "b" bundle,
 * with its evaluation messages listed below a header view. initData builds the header, the list
 * and the shared input popup, then asks the injected presenter for the item and the hand-built
 * CommonPresenter for the messages; their results come back through the View callbacks further
 * down. Each bottom button clears the popup's clip list and reopens that one popup under a
 * different title, and on submit the title picks which request is sent. Recordings are uploaded as
 * soon as they stop, kept in currentPopSoundBeanList, and sent as a comma-joined "path@duration"
 * string. Successful state changes either reload the item or post an EventBus event and close the
 * page.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.ImportantReminderListBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.record.SoundView;
import com.galtevel.okrmanagement.customview.record.VoiceHelper;
import com.galtevel.okrmanagement.di.component.DaggerImportantReminderComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ImportantReminderDetailAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.SoundAdapter;
import com.galtevel.okrmanagement.popwindow.InputRecordMsgPopupWindow;
import com.galtevel.okrmanagement.popwindow.OperationItemPopupWindow;
import com.galtevel.okrmanagement.popwindow.SoundRecordPopupWindow;
import com.galtevel.okrmanagement.utils.DeleteFileUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * describe : 要事详情页
 */

public class ImportantReminderDetailActivity extends OkrBaseActivity<ImportantReminderPresenter> implements ImportantReminderContract.View, CommonContract.View, FileUploadUtil.FileUploadDeleteListener {

    /**
     * Passed to SysUtils.startActivityForResult when a relation menu entry is chosen;
     * onActivityResult only acts on results carrying this code.
     */
    public static final int SELECT_RELATION_REQUEST_CODE = 0x000a;
    @BindView(R.id.back_btn)
    Button backBtn;
    @BindView(R.id.leave_msg_btn)
    Button leaveMsgBtn;
    @BindView(R.id.pass_btn)
    Button passBtn;
    @BindView(R.id.settle_btn)
    Button settleBtn;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Stays null when the intent has no "b" bundle, and becomes "" when the bundle lacks "id";
     * initData sends no request while it is blank.
     */
    private String id;
    private InputRecordMsgPopupWindow inputRecordMsgPopupWindow;
    /**
     * Built by hand in initView rather than injected, and tied to this activity through
     * CommonContract.View, so its results arrive in getMessages and addEvaluate.
     */
    private CommonPresenter commonPresenter;
    /**
     * The same list instance backs importantReminderDetailAdapter, so getMessages refills it in
     * place instead of replacing it.
     */
    private List<EvaluateItemBean> evaluateItemBeanList = new ArrayList<>();
    private ImportantReminderDetailAdapter importantReminderDetailAdapter;
    private View headerView;
    private TextView headerTitleTv, statusTv, personTimeTv, relationTv;
    private SoundAdapter soundAdapter;
    /**
     * Uploaded clips for the popup currently open; its order mirrors the popup's list, so delete
     * positions index into it, and every button press clears it.
     */
    private List<SoundAdapter.SoundBean> currentPopSoundBeanList = new ArrayList<>();
    private RecyclerView soundRecyclerView;
    private ImageView operationImg;
    /**
     * Built with itembeanList by reference, so entries rebuilt in getImportantReminderById show up
     * without recreating the popup.
     */
    private OperationItemPopupWindow operationItemPopupWindow;
    /**
     * Menu entries, cleared and refilled on every item load; while it is empty the operation icon
     * opens nothing.
     */
    private List<Itembean> itembeanList = new ArrayList<>();
    /**
     * Index into currentPopSoundBeanList of the recording last sent for server deletion; each delete
     * request removes its own recording once the server confirms.
     */
    private int currentDelPopSoundBeanPosition;
    /**
     * Plays clips once they have been downloaded to local files.
     */
    private VoiceHelper voiceHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component injects mPresenter, which getImportantReminderByIdRequest and the
        // other state-change requests rely on.
        DaggerImportantReminderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Runs before initData, so commonPresenter exists before getMessagesRequest uses it; the
        // cast assumes the Application subclass is a BaseApplication.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) this.getApplication()).getAppComponent().repositoryManager()), this);
        // titleTv comes from the base activity; the returned layout id is what the base class
        // inflates.
        titleTv.setText("要事详情");
        return R.layout.activity_important_reminder_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is read before any init step; a missing bundle leaves it null, and the
        // isTrimEmpty check below then skips both requests.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        voiceHelper = new VoiceHelper();
        // Must run before initRecyclerView, which attaches headerView to the adapter and would get
        // null otherwise.
        initHeaderView();
        initRecyclerView();
        initPopwindow();
        // The two requests are independent and their responses may arrive in either order, since
        // each fills a separate part of the page.
        if (!StringUtils.isTrimEmpty(id)) {
            //重要提醒详情的Request
            getImportantReminderByIdRequest();
            //评价Request
            getMessagesRequest();

        }
    }

    private void initHeaderView() {
        // The popup's listener branches on the clicked entry's display text, which must match the
        // names added in getImportantReminderById exactly.
        operationItemPopupWindow = new OperationItemPopupWindow(this, itembeanList);
        operationItemPopupWindow.setItemClickListener(new OperationItemPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean item, int position) {
                switch (item.getName()) {
                    case "取消关联":
                        // The second listener does nothing, so declining only dismisses the choice
                        // and no cancel request is sent.
                        DialogUtil.showChooseDialog(ImportantReminderDetailActivity.this, "",
                                "确定取消关联吗？", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cancelAssociationImportantReminderRequest();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        break;
                    case "关联":
                    // Both entries open the selection screen; the chosen ids and model come back
                    // in onActivityResult and go to relationImportantReminderRequest.
                    case "重新关联":
                        SysUtils.startActivityForResult(ImportantReminderDetailActivity.this, SelectRelationListActivity.class, SELECT_RELATION_REQUEST_CODE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Inflated with no parent; it is attached later as the adapter's header inside
        // initRecyclerView.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_view_important_reminder_detail, null);
        headerTitleTv = headerView.findViewById(R.id.title_tv);
        statusTv = headerView.findViewById(R.id.status_tv);
        personTimeTv = headerView.findViewById(R.id.person_time_tv);
        soundRecyclerView = headerView.findViewById(R.id.sound_recycler_view);
        relationTv = headerView.findViewById(R.id.relation_tv);
        operationImg = headerView.findViewById(R.id.operation_img);
        //录音列表，不可竖向滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        soundRecyclerView.setLayoutManager(layoutManager);

        operationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the item is archived the list stays empty after the clear in
                // getImportantReminderById, so no menu opens even if the icon is reached.
                if (operationItemPopupWindow != null && itembeanList.size() > 0) {
                    operationItemPopupWindow.showAsDropDownNew(itembeanList, operationImg, 0, 0);
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        importantReminderDetailAdapter = new ImportantReminderDetailAdapter(evaluateItemBeanList);
        recyclerView.setAdapter(importantReminderDetailAdapter);
        // The header is added after the adapter is set, so it appears above the evaluation rows.
        importantReminderDetailAdapter.addHeaderView(headerView);
    }

    private void initPopwindow() {
        // The title given here is only the starting value; each button passes its own title to
        // show(), and onPopClick later reads it back.
        inputRecordMsgPopupWindow = new InputRecordMsgPopupWindow(this, "处理信息");
        inputRecordMsgPopupWindow.setOnPopClickListener(new InputRecordMsgPopupWindow.OnPopClickListener() {
            @Override
            public void onPopClick(View view, String content, List<SoundAdapter.SoundBean> soundBeanList) {
                // Joins clips as "path@duration" with commas between, e.g. paths a (3000) and b
                // (1500) give "a@3000,b@1500", and an empty list gives "".
                // getImportantReminderById parses the same format.
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < soundBeanList.size(); i++) {
                    String s1 = soundBeanList.get(i).getPath() + "@" + soundBeanList.get(i).getSoundDuration();
                    if (i < soundBeanList.size() - 1) {
                        s.append(s1+",");
                    } else {
                        s.append(s1);
                    }
                }
                // The title chooses the request; every branch dismisses the popup after sending,
                // and a title matching none of them sends nothing and leaves it open.
                if ("留言信息".equals(inputRecordMsgPopupWindow.getTitle())) {
                    addEvaluateRequest(content, s.toString());
                    inputRecordMsgPopupWindow.dismiss();

                } else if ("退回信息".equals(inputRecordMsgPopupWindow.getTitle())) {
                    backImportantReminderRequest(content, s.toString());
                    inputRecordMsgPopupWindow.dismiss();

                } else if ("通过信息".equals(inputRecordMsgPopupWindow.getTitle())) {
                    fileImportantReminderRequest(content, s.toString());
                    inputRecordMsgPopupWindow.dismiss();

                } else if ("处理信息".equals(inputRecordMsgPopupWindow.getTitle())) {
                    confirmImportantReminderRequest(content, s.toString());
                    inputRecordMsgPopupWindow.dismiss();
                }
            }
        });
        inputRecordMsgPopupWindow.setOnDeleteListener(new InputRecordMsgPopupWindow.OnDeleteListener() {
            @Override
            public void onDelete(List<SoundAdapter.SoundBean> soundBeanList, int position, String deletePath) {
                // The recording is captured before the delete request because the result arrives
                // later without the position.
                currentDelPopSoundBeanPosition = position;
                // Position -1 means every clip is discarded as the popup closes; no row is removed.
                final SoundAdapter.SoundBean deleteBean = position >= 0 ? currentPopSoundBeanList.get(position) : null;
                // The server delete runs first; the local entry is removed only in the callback,
                // so a failed delete keeps the clip listed.
                FileUploadUtil.deleteFiles(ImportantReminderDetailActivity.this, deletePath, GlobalConstants.FILE_SERVICE_ID, new FileUploadUtil.FileUploadDeleteListener() {
                    @Override
                    public void onFileDelete(boolean b) {
                        // remove(deleteBean) returns false if the entry is already gone, for
                        // example after a button press cleared the list, and then no refresh
                        // happens.
                        if (b && deleteBean != null && currentPopSoundBeanList.remove(deleteBean)) {
                            inputRecordMsgPopupWindow.refreshSoundAdapter(currentPopSoundBeanList);
                        }
                    }
                });
            }
        });
        inputRecordMsgPopupWindow.setOnSoundStopRecordListener(new SoundRecordPopupWindow.OnSoundStopRecordListener() {
            @Override
            public void soundStopRecord(String savePath, long duration) {
                // Each stopped recording is uploaded at once, and its clip joins
                // currentPopSoundBeanList only after the upload succeeds.
                uploadFileRequest(savePath, duration);
            }
        });
    }


    /**
     * All four buttons follow the same steps, differing only in the title passed to show(), which
     * onPopClick later uses to pick the request.
     */
    @OnClick({R.id.back_btn, R.id.leave_msg_btn, R.id.pass_btn, R.id.settle_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                //退回
                if (inputRecordMsgPopupWindow != null) {
                    // Clearing first keeps clips from an earlier opening out of the annex string
                    // of the new submission; the position reset follows for the same reason.
                    currentPopSoundBeanList.clear();
                    currentDelPopSoundBeanPosition = 0;
                    inputRecordMsgPopupWindow.show(v, true, "退回信息");
                }
                break;
            case R.id.leave_msg_btn:
                //留言
                if (inputRecordMsgPopupWindow != null) {
                    currentPopSoundBeanList.clear();
                    currentDelPopSoundBeanPosition = 0;
                    inputRecordMsgPopupWindow.show(v, true, "留言信息");
                }
                break;
            case R.id.pass_btn:
                //通过
                if (inputRecordMsgPopupWindow != null) {
                    currentPopSoundBeanList.clear();
                    currentDelPopSoundBeanPosition = 0;
                    inputRecordMsgPopupWindow.show(v, true, "通过信息");
                }
                break;
            case R.id.settle_btn:
                //处理
                if (inputRecordMsgPopupWindow != null) {
                    currentPopSoundBeanList.clear();
                    currentDelPopSoundBeanPosition = 0;
                    inputRecordMsgPopupWindow.show(v, true, "处理信息");
                }
                break;
        }
    }

    /**
     * 请求要事详情
     */
    private void getImportantReminderByIdRequest() {
        // Only the id is sent; the response arrives in getImportantReminderById.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.getImportantReminderById(map);
    }

    /**
     * 请求要事评价列表
     */
    private void getMessagesRequest() {
        Map<String, Object> map = new HashMap<>();
        // userId is converted to a String here, whereas addEvaluateRequest puts the raw id value
        // in its map.
        map.put("modelId", EnumConstant.ModuleEnum.IMPORTANT_REMINDER.getType());
        map.put("relationshipId", id);
        map.put("userId", LocalData.getInstance().getUser().getUserid() + "");
        // The response arrives in getMessages, which refills the list under the header.
        commonPresenter.getMessages(map, true);
    }

    /**
     * 添加评价
     */
    private void addEvaluateRequest(String content, String annexUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("evaluateContent", content);
        map.put("evaluateAnnexUrl", annexUrl);
        map.put("evaluateModelId", EnumConstant.ModuleEnum.IMPORTANT_REMINDER.getType());
        // evaluateTime is the device's current epoch time in milliseconds.
        map.put("evaluateTime", System.currentTimeMillis());
        map.put("relationShipId", id);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addEvaluate(map);
    }

    /**
     * 处理要事请求
     */
    private void handleImportantReminderRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.handleImportantReminder(map);
    }

    /**
     * 取消关联要事请求
     */
    private void cancelAssociationImportantReminderRequest() {
        // The single id is wrapped in an array and sent as a JSON string under "ids".
        String[] ids = new String[]{id};
        Map<String, Object> map = new HashMap<>();
        map.put("ids", GsonUtils.toJson(ids));
        mPresenter.cancelAssociationImportantReminder(map);
    }

    /**
     * 确认要事请求
     */
    private void confirmImportantReminderRequest(String content, String annexUrl) {
        // Sent when the popup title is "处理信息"; the clip string goes under evaluateAnnexUrl next to
        // the text.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("feedbackContent", content);
        map.put("evaluateAnnexUrl", annexUrl);
        mPresenter.confirmImportantReminder(map);
    }

    /**
     * 归档要事请求
     */
    private void fileImportantReminderRequest(String content, String annexUrl) {
        // Sent when the popup title is "通过信息", with the same three keys as the confirm request.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("feedbackContent", content);
        map.put("evaluateAnnexUrl", annexUrl);
        mPresenter.fileImportantReminder(map);
    }

    /**
     * 退回要事请求
     */
    private void backImportantReminderRequest(String content, String annexUrl) {
        // Sent when the popup title is "退回信息"; keys match the confirm and file requests, only the
        // presenter call differs.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("evaluateAnnexUrl", annexUrl);
        map.put("feedbackContent", content);
        mPresenter.backImportantReminder(map);
    }

    /**
     * 关联要事请求
     */
    private void relationImportantReminderRequest(String relationId, String relationModel) {
        // relationId is the "selectIds" extra exactly as returned, and relationModel is the
        // "handleObjectModel" extra.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("handleObjectModel", relationModel);
        map.put("handleObjectId", relationId);
        mPresenter.relationImportantReminder(map);
    }

    /**
     * 上传文件请求
     */
    private void uploadFileRequest(String filePath, long soundDuration) {
        // The file service id goes in as a form parameter; on success the returned data is cast to
        // String and stored as the clip's path.
        Map<String, String> lv_pmap = new HashMap<>();
        lv_pmap.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, filePath, lv_pmap, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean bean) {
                if (bean.isSuccess()) {
                    // soundDuration is captured from the recording callback, so each clip keeps
                    // the duration it was recorded with; on failure nothing is added.
                    currentPopSoundBeanList.add(new SoundAdapter.SoundBean((String) bean.getData(), soundDuration));
                    inputRecordMsgPopupWindow.refreshSoundAdapter(currentPopSoundBeanList);
                }
            }
        });
    }

    /**
     * 删除文件请求
     */
    private void deleteFilesRequest(String deletePath) {
        // Sends its result to this activity's onFileDelete, which removes by the stored
        // currentDelPopSoundBeanPosition index instead of a captured object.
        FileUploadUtil.deleteFiles(this, deletePath, GlobalConstants.FILE_SERVICE_ID, this);
    }

    public boolean judgeLoginUserIsResponsible(ImportantReminderListBean.ImportantReminderItemBean item) {
        // True when the logged-in user's id equals the item's liable person; it controls whether
        // the operation icon is shown.
        return LocalData.getInstance().getUser().getUserid() == item.getPersonLiable();
    }


    /**
     * 设置底部布局和状态显示隐藏
     */
    private void setBottomVisible(ImportantReminderListBean.ImportantReminderItemBean item) {
        // The status label is always shown; statuses other than "0", "1" and "2" leave its text
        // and the buttons as they were.
        statusTv.setVisibility(View.VISIBLE);
        switch (item.getStatus()) {
            // Pending: everyone can leave a message, and only the liable person also gets the
            // settle button.
            case "0"://待处理
                statusTv.setText("待处理");
                statusTv.setBackgroundResource(R.drawable.list_status_red_bg);
                bottomLayout.setVisibility(View.VISIBLE);
                leaveMsgBtn.setVisibility(View.VISIBLE);//留言显示
                if (LocalData.getInstance().getUser().getUserid() == item.getPersonLiable()) {//处理显示
                    backBtn.setVisibility(View.GONE);
                    passBtn.setVisibility(View.GONE);
                    settleBtn.setVisibility(View.VISIBLE);
                } else {
                    backBtn.setVisibility(View.GONE);
                    passBtn.setVisibility(View.GONE);
                    settleBtn.setVisibility(View.GONE);
                }
                break;
            // Awaiting confirmation: only the creator gets back and pass, and this branch leaves
            // leaveMsgBtn's visibility unchanged.
            case "1"://待确认
                statusTv.setText("待确认");
                statusTv.setBackgroundResource(R.drawable.list_status_blue_bg);
                bottomLayout.setVisibility(View.VISIBLE);
                if (LocalData.getInstance().getUser().getUserid() == item.getCreator()) {
                    backBtn.setVisibility(View.VISIBLE);
                    passBtn.setVisibility(View.VISIBLE);
                    settleBtn.setVisibility(View.GONE);
                } else {
                    backBtn.setVisibility(View.GONE);
                    passBtn.setVisibility(View.GONE);
                    settleBtn.setVisibility(View.GONE);
                }
                break;
            // Archived: the whole bottom bar is hidden, so none of the popup actions can be
            // opened.
            case "2"://已归档
                statusTv.setText("已归档");
                statusTv.setBackgroundResource(R.drawable.list_status_green_bg);
                bottomLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void getImportantReminderById(ImportantReminderListBean.ImportantReminderItemBean item) {
        // A null item leaves the header as it was.
        if (item != null) {
            headerTitleTv.setText(StringUtils.isTrimEmpty(item.getReminderContent()) ? "" : item.getReminderContent());
            // Builds "name | formatted time"; a blank name drops both the name and the " | ", and
            // a null create time drops the time part.
            personTimeTv.setText((StringUtils.isTrimEmpty(item.getPersonLiableName()) ? "" : item.getPersonLiableName() + " | ")
                    + (item.getCreateTime() != null ? TimeUtils.long2String(item.getCreateTime(), TimeUtils.DEFAULT_FORMAT) : ""));
            setBottomVisible(item);
            // Rebuilt on every load so that a reload after cancelling or relating shows the
            // matching menu entries.
            itembeanList.clear();
            if (!"2".equals(item.getStatus())) {
                if (judgeLoginUserIsResponsible(item)) {
                    operationImg.setVisibility(View.VISIBLE);
                } else {
                    operationImg.setVisibility(View.GONE);
                }
                // An item counts as related only when both the handle object id and model are
                // non-blank; otherwise it gets the single "关联" entry.
                if (!StringUtils.isTrimEmpty(item.getHandleObjectId()) && !StringUtils.isTrimEmpty(item.getHandleObjectModel())) {
                    itembeanList.add(new Itembean("取消关联"));
                    itembeanList.add(new Itembean("重新关联"));
                    relationTv.setText("关联的" + item.getHandleObjectName());
                    relationTv.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
                } else {
                    itembeanList.add(new Itembean("关联"));
                    relationTv.setText("当前暂无关联");
                    relationTv.setTextColor(ContextCompat.getColor(this, R.color.text_color_888888));
                }
            } else {
                // Archived items hide the operation icon and keep an empty menu.
                operationImg.setVisibility(View.GONE);
            }
            if (!StringUtils.isTrimEmpty(item.getImportantAnnexUrl())) {
                // Each comma-separated part is split on "@"; e.g. "a@3000,b" yields one clip (a,
                // 3000) and skips "b", while a non-numeric duration makes Long.parseLong throw
                // NumberFormatException.
                String[] soundUrls = item.getImportantAnnexUrl().split(",");
                List<SoundAdapter.SoundBean> soundBeanList = new ArrayList<>();
                for (int i = 0; i < soundUrls.length; i++) {
                    String[] soundUrlAndDuration = soundUrls[i].split("@");
                    if (soundUrlAndDuration.length > 1) {
                        SoundAdapter.SoundBean soundBean = new SoundAdapter.SoundBean(soundUrlAndDuration[0], Long.parseLong(soundUrlAndDuration[1]));
                        soundBeanList.add(soundBean);
                    }
                }
                // The adapter and click listeners are set only when at least one clip was parsed.
                if (soundBeanList.size() > 0) {
                    soundAdapter = new SoundAdapter(soundBeanList, 1);
                    soundRecyclerView.setAdapter(soundAdapter);
                    soundAdapter.setOnClickListener(new SoundAdapter.OnClickListener() {
                        @Override
                        public void onClick(View view, int position, SoundAdapter.SoundBean voiceBean) {
                            if (voiceBean != null) {
                                String filePath = voiceBean.getPath();
                                switch (view.getId()) {
                                    // Tapping a clip downloads it under a new "sound" +
                                    // current-millis + ".mp3" name in
                                    // SoundRecordPopupWindow.fileDir, then plays it; onStarting
                                    // and onEnding switch the bean's play flag and the SoundView
                                    // animation together.
                                    case R.id.sound_view:
                                        //点击录音播放
                                        FileUploadUtil.downloadFile(ImportantReminderDetailActivity.this, ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID,filePath), SoundRecordPopupWindow.fileDir,
                                                "sound" + System.currentTimeMillis() + ".mp3", new FileUploadUtil.DownloadProgressListener() {
                                                    @Override
                                                    public void onSuccess(File file) {
                                                        voiceHelper.play(file.getAbsolutePath(), new VoiceHelper.StatusListener() {
                                                            @Override
                                                            public void onStarting() {
                                                                voiceBean.setPlay(true);
                                                                ((SoundView) view).startMediaPlay();
                                                            }
                                                            @Override
                                                            public void onPlaying() { }
                                                            @Override
                                                            public void onEnding() {
                                                                voiceBean.setPlay(false);
                                                                ((SoundView) view).stopMediaPlay();
                                                            }
                                                        });
                                                    }
                                                });
                                        break;
                                }
                            }
                        }
                    });
                    // Child clicks are given an empty handler; playback is handled by the
                    // OnClickListener above.
                    soundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        }
                    });
                }
            }

        }
    }

    @Override
    public void getMessages(EvaluateBean evaluateBean) {
        // A null or empty result leaves the currently shown messages untouched instead of clearing
        // them.
        if (evaluateBean != null && evaluateBean.getEvaluateList() != null && evaluateBean.getEvaluateList().size() > 0) {
            evaluateItemBeanList.clear();
            evaluateItemBeanList.addAll(evaluateBean.getEvaluateList());
            importantReminderDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelAssociationImportantReminder(boolean b, String message) {
        // Success reloads the item so the relation text and menu entries reflect the removal; a
        // failure shows a toast only for the exact message "no right!!".
        if (b) {
            ToastUtils.showShort("操作成功");
            getImportantReminderByIdRequest();
        } else {
            if ("no right!!".equals(message)) {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    @Override
    public void relationImportantReminder(boolean b, String message) {
        // Same handling as cancelling: reload on success, and a toast only for "no right!!".
        if (b) {
            ToastUtils.showShort("操作成功");
            getImportantReminderByIdRequest();
        } else {
            if ("no right!!".equals(message)) {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    @Override
    public void addEvaluate(boolean b) {
        // Success reloads the message list so the new entry appears; a failure shows nothing.
        if (b) {
            ToastUtils.showShort("操作成功");
            getMessagesRequest();
        }
    }

    @Override
    public void backImportantReminder(boolean b, String message) {
        // Success posts CommonEvent 18 on the default EventBus and closes the page; the file and
        // confirm callbacks below do the same.
        if (b) {
            ToastUtils.showShort("操作成功");
            EventBus.getDefault().post(new CommonEvent<>(18));
            SysUtils.finish(this);
        } else {
            if ("no right!!".equals(message)) {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    @Override
    public void fileImportantReminder(boolean b, String message) {
        if (b) {
            ToastUtils.showShort("操作成功");
            EventBus.getDefault().post(new CommonEvent<>(18));
            SysUtils.finish(this);
        } else {
            if ("no right!!".equals(message)) {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    @Override
    public void confirmImportantReminder(boolean b, String message) {
        if (b) {
            ToastUtils.showShort("操作成功");
            EventBus.getDefault().post(new CommonEvent<>(18));
            SysUtils.finish(this);
        } else {
            if ("no right!!".equals(message)) {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    /**
     * Messages from the presenter are not shown on this page.
     */
    @Override
    public void showMessage(String message) {

    }


    @Override
    public void onFileDelete(boolean b) {
        // Removes by the stored index; a negative index skips the removal but the server file is
        // already gone.
        if (b) {
            if (currentDelPopSoundBeanPosition >= 0) {
                currentPopSoundBeanList.remove(currentDelPopSoundBeanPosition);
                inputRecordMsgPopupWindow.refreshSoundAdapter(currentPopSoundBeanList);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled results and any other request code; data must be non-null before its
        // extras are read.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_RELATION_REQUEST_CODE && data != null) {
                String ids = data.getStringExtra("selectIds");
                String relationModel = data.getStringExtra("handleObjectModel");
                // Both extras must be non-blank, otherwise no relation request is sent.
                if (!StringUtils.isTrimEmpty(ids) && !StringUtils.isTrimEmpty(relationModel)) {
                    relationImportantReminderRequest(ids, relationModel);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Deletes the local clip folder on exit only while storage write permission is held;
        // without it the downloaded and recorded files stay on disk.
        super.onDestroy();
        if (checkHavePermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            DeleteFileUtil.delete(SoundRecordPopupWindow.fileDir);
        }
    }
}
