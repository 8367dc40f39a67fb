/*
 * Connects the app to the framework's application lifecycle and turns tapped push notifications
 * into screen launches. A static initializer registers the default pull-to-refresh header and
 * footer for SmartRefreshLayout. onCreate clears the saved device token and pre-initializes Umeng
 * push, then fully initializes it on a background thread only in the main process and only after
 * both user statements are accepted. The static handleNotifyClick maps a message's module type and
 * show type to a screen. It first marks the message read on the server when it has a relation id,
 * and it uses helpers that check foreground state, raise the app's task or fetch meeting document
 * details first.
 */
package com.galtevel.okrmanagement.app;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.PushMsgBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.model.meetingNew.MeetingServiceNew;
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum;
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.ImportantReminderDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.MainActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.SmartAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.NoticeListActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDailyDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocBean;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingFileCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingVoteResultActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysCountActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysSubmitActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CollectActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.DeliverGoodsListActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDocDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TemplateNodeDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.tenders.TendersListActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.UserLocusListActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lifecycle callbacks that the framework invokes with the Application; all notification handling
 * is static and needs no instance of this class.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    static {

        // Runs once, when the class is first initialized, so these creators apply to refresh
        // layouts created after that point.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The colors are applied to the layout each time a header is built, first the
                // primary color and then white as the accent.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                // The footer gets the same colors as the header, with its icon drawable size set
                // to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        // Only logs; no setup is done while the base context is attached.
        Log.e("AppLifecyclesImpl",base+"-attachBaseContext");
    }

    @Override
    public void onCreate(Application application) {
        Log.e("AppLifecyclesImpl",application+"-onCreate");
        // Push setup is the only work done at application creation.
        initUmengSDK(application);
    }

    /**
     * 初始化友盟
     *
     * @param application
     */
    private void initUmengSDK(final Application application) {
        // Removes the token saved under KEY_DEVICE_TOKEN on every start, so readers of that key
        // find no value until something stores one again.
        SPUtils.getInstance().remove(GlobalConstants.KEY_DEVICE_TOKEN);
        //关闭log日志
        UMConfigure.setLogEnabled(false);
        //预初始化
        PushHelper.preInit(application);
        // Both the use statement and the privacy statement must be accepted; if either is false,
        // setup stops after preInit and nothing here retries it later.
        boolean agree = LocalData.getInstance().getUseStatement() && LocalData.getInstance().getPrivacyStatement();
        if (!agree) {
            return;
        }
        //仅在主进程中初始化
        if (UMUtils.isMainProgress(application)) {
            // Initialization runs on a new thread, so onCreate returns without waiting and callers
            // cannot assume push is ready when it does.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(application);
                }
            }).start();
        }
    }

    @Override
    public void onTerminate(Application application) {
        // Only logs; nothing is released on termination.
        Log.e("AppLifecyclesImpl",application+"-onTerminate");
    }

    /**
     * push通知的跳转
     * @param msgDataBean
     */
    @SuppressLint("CheckResult")
    public static void handleNotifyClick(Application application, PushMsgBean.MsgDataBean msgDataBean,String data) {
        // Entry point for a tapped notification: a null message does nothing, and otherwise each
        // branch either sets intent for the single launch at the end or launches its own screen
        // and returns.
        if (msgDataBean == null) {
            return;
        }
        // A msgType the enum does not know returns here, before the read mark, so such messages
        // are neither opened nor marked read; it also keeps a null enum out of the switch below.
        if (EnumConstant.ModuleEnum.getByType(msgDataBean.getMsgType()) == null) {
            return;
        }
        // Marking read only starts the request, which runs asynchronously, so navigation below
        // proceeds without waiting for the server.
        if (!StringUtils.isTrimEmpty(msgDataBean.getRelationId())) {
            readMessage(application, msgDataBean);
        }
        // Stays null for branches that start their own screen or find no target, which turns off
        // the final launch.
        Intent intent = null;
        Bundle bundle;
        switch (EnumConstant.ModuleEnum.getByType(msgDataBean.getMsgType())) {
            case DOC:
                bundle = new Bundle();
                // A switch on a String needs getShowType to be non-null; the same holds for every
                // showType switch below.
                switch (msgDataBean.getShowType()) {
                    // No break here: "1" sets the scroll-to-comment flag and then falls through
                    // into the "0"/default code, so it opens the same editor scrolled to the
                    // comments.
                    case "1": //文件@/评论
                        bundle.putBoolean("keyScrollToComment", true);
                    case "0": //新增文件
                    default:
                        bundle.putString("docId", msgDataBean.getKeyId());
                        intent = new Intent(application, DocEditorActivity.class);
                        intent.putExtra("b", bundle);
                        break;
                    // Labels are matched by value, not by position, so "3" still reaches this case
                    // even though it comes after default; it launches the shared tab and returns,
                    // skipping the final launch.
                    case "3":  //拿到共享页面
                        // This tab name string is passed as it stands for DocManEnterActivity to
                        // read from the bundle.
                        bundle.putString("keyShowTabName", "\u5171\u4eab");
                        Intent intentCollect = new Intent(application, DocManEnterActivity.class);
                        intentCollect.putExtra("b", bundle);
                        ArmsUtils.startActivity(intentCollect);
                        return;
                }

                break;
            // Works like DOC, but the editor opens with a read-only title and the plan document
            // type.
            case PLAN:
                bundle = new Bundle();
                switch (msgDataBean.getShowType()) {
                    case "1": //文件@/评论
                        bundle.putBoolean("keyScrollToComment", true);
                    case "0": //新增工作计划
                    default:
                        bundle.putBoolean("titleReadOnly", true);
                        bundle.putInt("docType", DocTypeEnum.TYPE_PLAN.getTypeId());
                        bundle.putString("docId", msgDataBean.getKeyId());
                        intent = new Intent(application, DocEditorActivity.class);
                        intent.putExtra("b", bundle);
                        break;
                    // Show type "3" opens DocPlanActivity on the shared tab and returns.
                    case "3"://督办工作计划
                        bundle.putString("keyShowTabName", "\u5171\u4eab");
                        Intent intentCollect = new Intent(application, DocPlanActivity.class);
                        intentCollect.putExtra("b", bundle);
                        ArmsUtils.startActivity(intentCollect);
                        return;
                }

                break;
            // Task files follow the DOC pattern but open TaskDocDetailActivity; show type "3"
            // again goes to the shared tab of DocManEnterActivity.
            case TASK_DOC: //任务文件
                bundle = new Bundle();
                switch (msgDataBean.getShowType()) {
                    case "1": //文件@/评论
                        bundle.putBoolean("keyScrollToComment", true);
                    case "0": //新增任务文件
                    default:
                        bundle.putString("docId", msgDataBean.getKeyId());
                        intent = new Intent(application, TaskDocDetailActivity.class);
                        intent.putExtra("b", bundle);
                        break;
                    case "3":  //拿到共享页面
                        bundle.putString("keyShowTabName", "\u5171\u4eab");
                        Intent intentDoc = new Intent(application, DocManEnterActivity.class);
                        intentDoc.putExtra("b", bundle);
                        ArmsUtils.startActivity(intentDoc);
                        return;
                }

                break;
            // Every show type opens SummaryActivity with keyId as contrastId; "1" falls through
            // after adding the scroll flag.
            case TODAY_PLAN: //今日计划
                bundle = new Bundle();
                switch (msgDataBean.getShowType()) {
                    case "1": //今日完成计划概况
                        bundle.putBoolean("keyScrollToComment", true);
                    case "0": //今日计划
                    default:
                        bundle.putString("contrastId", msgDataBean.getKeyId());
                        intent = new Intent(application, SummaryActivity.class);
                        intent.putExtra("b", bundle);
                        break;
                }

                break;
            case TASK://任务
                bundle = new Bundle();

                // "0", "3" and any other value break out and open the task below; "1" adds the
                // scroll flag and falls into "0"; "2" and "4" open a tab screen and return.
                switch (msgDataBean.getShowType()) {
                    case "1":  //任务 任务动态
                        bundle.putBoolean("keyScrollToComment", true);
                    case "0": //任务
                        break;
                    case "2":  //重点工作
                        // The tab name lets MainActivity pick a tab; the string is passed
                        // unchanged.
                        bundle.putString("keyShowTabName", "\u91cd\u70b9\u5de5\u4f5c");
                        Intent intentMainActivity
                                = new Intent(application, MainActivity.class);
                        intentMainActivity.putExtra("b", bundle);
                        ArmsUtils.startActivity(intentMainActivity);
                        return;
                    case "3":
                        break;
                    case "4":  //拿到项目页面
                        bundle.putString("keyShowTabName", "\u9879\u76ee");
                        // Show type "4" opens CollectActivity on the tab named here and returns,
                        // so no task is opened.
                        Intent intentCollect = new Intent(application, CollectActivity.class);
                        intentCollect.putExtra("b", bundle);
                        ArmsUtils.startActivity(intentCollect);
                        return;
                    default:
                        break;
                }
                // A keyId that is null or not numeric becomes 0 instead of throwing, for example
                // "42" gives 42 and "abc" gives 0.
                long taskId = 0;
                try {
                    taskId = Long.parseLong(msgDataBean.getKeyId());
                } catch (NumberFormatException e) {
                    taskId = 0;
                }

                // A non-blank keyTwoId selects a template node inside the task, so both ids go to
                // TemplateNodeDetailActivity; otherwise only the task id goes to
                // TaskDetailActivity.
                if (!StringUtils.isTrimEmpty(msgDataBean.getKeyTwoId())) {
                    bundle.putLong("taskId", taskId);
                    bundle.putString("nodeId", msgDataBean.getKeyTwoId());
                    intent = new Intent(application, TemplateNodeDetailActivity.class);
                    intent.putExtra("b", bundle);
                } else {
                    bundle.putLong("taskId", taskId);
                    intent = new Intent(application, TaskDetailActivity.class);
                    intent.putExtra("b", bundle);
                }
                break;
            // There is no default label, so a show type other than "0", "1" or "4" leaves the
            // bundle empty and still opens the AI detail below.
            case AI_AND_RISK: //智能&风险
                bundle = new Bundle();
                switch (msgDataBean.getShowType()) {
                    case "1": //智能 任务评论@
                        bundle.putBoolean("keyScrollToComment", true);
                    case "0":      //智能
                        break;
                    case "4":  //拿到督办页面
                        bundle.putString("keyShowTabName", "\u7763\u529e");
                        Intent intentCollect = new Intent(application, CollectActivity.class);
                        intentCollect.putExtra("b", bundle);
                        ArmsUtils.startActivity(intentCollect);
                        return;
                }
                // Reuses the taskId declared in the TASK case, since all cases share one switch
                // block, but it must be assigned again here.
                taskId = 0;
                try {
                    taskId = Long.parseLong(msgDataBean.getKeyId());
                } catch (NumberFormatException e) {
                    taskId = 0;
                }
                // The id makes a round trip through long, so "007" arrives as "7" and a
                // non-numeric keyId arrives as "0".
                bundle.putString("aiId", String.valueOf(taskId));
                intent = new Intent(application, AiDetailActivity.class);
                intent.putExtra("b", bundle);
                break;
            // Key nodes open the task detail for keyId whatever the show type, with the same
            // fallback to 0 on a bad id.
            case PROJECT_LINE: //关键节点
                bundle = new Bundle();
                taskId = 0;
                try {
                    taskId = Long.parseLong(msgDataBean.getKeyId());
                } catch (NumberFormatException e) {
                    taskId = 0;
                }
                bundle.putLong("taskId", taskId);
                intent = new Intent(application, TaskDetailActivity.class);
                intent.putExtra("b", bundle);
                break;
            // Track, smart notice, announcement and tender messages open their list screens with
            // no extras, and the message ids are ignored.
            case TRACK: //轨迹
                intent = new Intent(application, UserLocusListActivity.class);
                break;
            case SMART_COMMON_IMPORTANT: //智能公告重点事项提醒
            case SMART_COMMON: //智能公告
                intent = new Intent(application, SmartAssistantActivity.class);
                break;
            case ANNOUNCE: //通知公告
                intent = new Intent(application, NoticeListActivity.class);
                break;
            case EVALUATE: //点赞/评论
                // Uses the raw data string instead of the message fields; a null parse result
                // returns without opening anything.
                EvaluateItemBean taskEvaluateContent = GsonUtils.fromJson(data,
                        new TypeToken<EvaluateItemBean>() {
                        }.getType());
                if (taskEvaluateContent == null) {
                    return;
                }
                // evaluateModelId is compared with module type codes. TASK's code opens the task
                // detail scrolled to the comments, with relationShipId as the task id. EVALUATE's
                // code opens the comment detail with the whole bean. Any other value leaves intent
                // null.
                if (taskEvaluateContent.getEvaluateModelId() == EnumConstant.ModuleEnum.TASK.getType()) { //评论任务
                    bundle = new Bundle();
                    bundle.putLong("taskId", taskEvaluateContent.getRelationShipId());
                    bundle.putBoolean("keyScrollToComment", true);
                    intent = new Intent(application, TaskDetailActivity.class);
                    intent.putExtra("b", bundle);
                } else if (taskEvaluateContent.getEvaluateModelId() == EnumConstant.ModuleEnum.EVALUATE.getType()) { //评论评论
                    bundle = new Bundle();
                    bundle.putLong("taskEvaluateId", taskEvaluateContent.getRelationShipId());
                    bundle.putSerializable("taskEvaluateContent", taskEvaluateContent);
                    intent = new Intent(application, ProjectCommentDetailActivity.class);
                    intent.putExtra("b", bundle);
                }
                break;
            case CLAM_HAND: //标讯
                intent = new Intent(application, TendersListActivity.class);
                break;
            case IMPORTANT_REMINDER:
                // Important reminders pass keyId unchanged as the "id" string.
                bundle = new Bundle();
                bundle.putString("id", msgDataBean.getKeyId());
                intent = new Intent(application, ImportantReminderDetailActivity.class);
                intent.putExtra("b", bundle);
                break;
            // Every meeting branch launches through a companion helper and leaves intent null; a
            // show type not listed here opens nothing.
            case E_MEETING://会议消息通知
                switch (msgDataBean.getShowType()) {
                    case "0"://日程提醒
                        // The mode argument matches the show type: 0 for a schedule reminder, 1
                        // for a cancellation, 2 for start or end.
                        MeetingDetailNewActivity.Companion.startActivity(application, msgDataBean.getKeyId(), 0);
                        break;
                    case "1":  //会议取消
                        MeetingDetailNewActivity.Companion.startActivity(application, msgDataBean.getKeyId(), 1);
                        break;
                    case "2":  // 开始结束
                        MeetingDetailNewActivity.Companion.startActivity(application, msgDataBean.getKeyId(), 2);
                        break;
                    case "3":  // 问题调查1---调查管理员  0---参与人
                        // keyThree "1" marks the survey admin, who gets the result count screen;
                        // any other value, null included, gets the submit screen for keyTwoId.
                        if ("1".equals(msgDataBean.getKeyThree())) {
                            SurveysCountActivity.Companion.startActivity(application, msgDataBean.getKeyTwoId(), false, false);
                        } else {
                            SurveysSubmitActivity.Companion.startActivity(application, msgDataBean.getKeyTwoId(), false, false);
                        }

                        break;
                    case "4":  // 投票1---开启管理员  0---参与人
                        if ("1".equals(msgDataBean.getKeyThree())) {
                            // The leading boolean passes the admin flag, true only when keyThree
                            // is "1".
                            MeetingVoteResultActivity.Companion.startActivity(application, true, msgDataBean.getKeyTwoId(), false, false);
                        } else {
                            MeetingVoteResultActivity.Companion.startActivity(application, false, msgDataBean.getKeyTwoId(), false, false);
                        }
                        break;
                    case "5":  //会议纪要审阅  多个0  单个1
                        // Review messages need a server lookup before the target screen is known;
                        // see docsFileDetail.
                        docsFileDetail(application, msgDataBean);
                        break;
                    case "6":  //会议通过
                        // Passed meetings reuse mode 2 with an extra true flag.
                        MeetingDetailNewActivity.Companion.startActivity(application, msgDataBean.getKeyId(), 2, true);
                        break;
                    case "7":  //会议附件下载并预览
                        // The dialog appears over whatever activity is on top. Confirming
                        // downloads the file into the meeting cache directory under the name in
                        // keyThree, and opens it on success; cancelling does nothing.
                        DialogUtil.showChooseDialog(ActivityUtils.getTopActivity()
                                , ""
                                , "是否下载并预览附件：" + msgDataBean.getKeyThree() + "？"
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FileUploadUtil.downloadFile(
                                                application
                                                , ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, msgDataBean.getKeyTwoId())
                                                , FileUtil.APP_CACHE_MEETING
                                                , msgDataBean.getKeyThree()
                                                , new FileUploadUtil.DownloadProgressListener() {
                                                    @Override
                                                    public void onSuccess(File file) {
                                                        FileUtil.openFile(application, file);
                                                    }
                                                }
                                        );
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                        break;
                    case "8":  //立卷归档
                        // Archive messages open the document screen for keyTwoId with the flag
                        // false, while the review path in docsFileDetail passes true.
                        MeetingDocActivity.Companion.startActivity(application, msgDataBean.getKeyTwoId(), false);
                        break;

                }
                break;
            case E_MEETING_VOTE://会议投票
                // Vote and survey modules take their id from keyId, not keyTwoId, and pass true as
                // the last flag, unlike the E_MEETING vote and survey cases.
                MeetingVoteResultActivity.Companion.startActivity(application, false, msgDataBean.getKeyId(), false, true);
                break;
            case E_MEETING_PAPER://会议问卷
                SurveysSubmitActivity.Companion.startActivity(application, msgDataBean.getKeyId(), false, true);
                break;
            case E_MEETING_DAILY://周报提醒
                // "4" opens AddPlanActivity with the current time as the plan time; "1" opens the
                // daily detail with the flag true; any other value opens it with false.
                switch (msgDataBean.getShowType()) {
                    case "4":  //拿到目标
                        bundle = new Bundle();
                        bundle.putLong("planTime", System.currentTimeMillis());
                        intent = new Intent(application, AddPlanActivity.class);
                        intent.putExtra("b", bundle);
                        break;
                    case "1":  //提交纪要
                        // keyTwoId must be numeric here, because this parse has no fallback to 0
                        // as the task branches do.
                        MeetingDailyDetailActivity.Companion.startActivity(application, msgDataBean.getKeyId(), Long.parseLong(msgDataBean.getKeyTwoId()), true);
                        break;
                    default:
                        MeetingDailyDetailActivity.Companion.startActivity(application, msgDataBean.getKeyId(), Long.parseLong(msgDataBean.getKeyTwoId()), false);
                        break;
                }
                break;
            case PBC: //pbc各种推送
                // Only keyId comes from the message; the other arguments are fixed, with the
                // current time passed for both time values.
                PbcDetailActivity.Companion.startActivity(application, msgDataBean.getKeyId(), 1, 1, System.currentTimeMillis(), System.currentTimeMillis(), "", "");
                break;
            case CONTRACT_DELIVER: //发货消息推送
                // "0" opens nothing. A numeric value such as "2" opens the list with 2. A
                // non-numeric or null value makes parseInt throw, which falls back to the overload
                // without an index.
                if (!"0".equals(msgDataBean.getShowType())) {
                    try {
                        int i = Integer.parseInt(msgDataBean.getShowType());
                        DeliverGoodsListActivity.Companion.startActivity(application, i);
                    } catch (NumberFormatException e) {
                        DeliverGoodsListActivity.Companion.startActivity(application);
                    }
                }
                break;
            // Modules the enum knows but this switch does not handle: a background app is brought
            // forward, and a foreground app opens MainActivity.
            default:
                if (!isRunningForeground(application)) {
                    setTopApp(application);
                } else {
                    intent = new Intent(application, MainActivity.class);
                }
                break;
        }

        // The single launch point for every branch that set intent.
        if (intent != null) {
            ArmsUtils.startActivity(intent);
        }
    }

    /**
     * 激活app 到前台
     *
     * @param mContext
     */
    public static void setTopApp(Context mContext) {
        // Does nothing when the app is already in the foreground.
        if (isRunningForeground(mContext)) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 100 running tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            // The first task whose top activity belongs to this package is moved to front with no
            // flags; if none matches, nothing happens.
            if (runningTaskInfo.topActivity.getPackageName().equals(mContext.getPackageName())) {
                activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                return;
            }
        }
    }

    /**
     * 判断app是否在前台
     *
     * @param mContext
     * @return
     */
    public static boolean isRunningForeground(Context mContext) {
        // Compares each running process with the application's own process name.
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : appProcesses) {
            // True only for a process at foreground importance whose name equals the main process
            // name, so a visible but not foreground app returns false, and so does a match only in
            // another process.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && runningAppProcessInfo.processName.equals(mContext.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 消息已读
     */
    public static void readMessage(Application application, PushMsgBean.MsgDataBean msgDataBean) {
        // The request carries the relation id, with messageType 2 when the show type is "1" and 0
        // otherwise.
        Map map = new HashMap<>();
        map.put("id", msgDataBean.getRelationId());
        if ("1".equals(msgDataBean.getShowType())) {
            map.put("messageType", 2);
        } else {
            map.put("messageType", 0);
        }

        // The app-wide error handler goes to the subscriber, so failures go through the common
        // error path and are not thrown to the caller.
        RxErrorHandler mErrorHandler = ArmsUtils.obtainAppComponentFromContext(application).rxErrorHandler();
        // The call is fire-and-forget: schedulers come from RxUtils, and the response is passed
        // only to the base onNext.
        ArmsUtils.obtainAppComponentFromContext(application).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .readMessage(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                    }
                });
    }

    /**
     * Fetches the meeting document for keyTwoId and then picks a screen from the returned type.
     */
    private static void docsFileDetail(Application application, PushMsgBean.MsgDataBean msgDataBean) {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", msgDataBean.getKeyTwoId());

        RxErrorHandler mErrorHandler = ArmsUtils.obtainAppComponentFromContext(application).rxErrorHandler();
        // The repository comes from OkrBaseApplication.getContext(), while the error handler comes
        // from the application that was passed in.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(MeetingServiceNew.class)
                .docsFileDetail(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean<MeetingDocBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<MeetingDocBean> bean) {
                        super.onNext(bean);
                        // A response that is not successful, or has no data, opens nothing.
                        if (bean.isSuccess()) {
                            if (bean != null && bean.getData() != null) {
                                // Type 0 opens the document screen by id with the flag true; any
                                // other type passes the whole document bean to the comment screen.
                                if (bean.getData().getType() == 0) {
                                    MeetingDocActivity.Companion.startActivity(application, bean.getData().getId(), true);
                                } else {
                                    MeetingFileCommentActivity.Companion.startActivity(application, bean.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors only reach the base subscriber's handling, and no screen opens.
                        super.onError(t);
                    }
                });
    }

}
