/*
 * Home to-do panel: greets the signed-in user, shows a four-column grid of shortcut entries that
 * open feature screens, and shows two counters with the user's avatar. initData fills the views
 * and then asks the injected IndexPresenter for the to-do counts; the presenter answers through
 * getTodoTasks, which loads the avatar and writes both numbers. A sticky CommonEvent with code 7
 * repeats the request, and three bound views open further screens through onViewClick. mPresenter
 * is set in setupFragmentComponent and must be set before initData calls it.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ShortcutEntryAdapter;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectCenterActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.ImportantReminderListActivity;
import com.galtevel.okrmanagement.mvp.ui.knowledgeBase.KnowledgeBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingListActivity;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.ActivityAndTopicListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
import com.galtevel.okrmanagement.mvp.ui.tenders.TendersListActivity;
import com.galtevel.okrmanagement.qrcode.ScanNewActivity;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NeedDoFragment extends BaseFragment<IndexPresenter> implements IndexContract.View {


    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.activity_topic_num_tv)
    TextView activityTopicNumTv;
    @BindView(R.id.ai_num_tv)
    TextView aiNumTv;

    private ShortcutEntryAdapter shortcutEntryAdapter;

    /**
     * Filled in the constructor, so all eight entries exist before any view does; their order is
     * the grid order, and their labels are the keys the click listener matches.
     */
    private List<ShortcutEntryAdapter.ShortcutEntry> shortcutEntryDataList = new ArrayList<>();

    public NeedDoFragment() {
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("目标", R.drawable.mubiao));
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("AI", R.drawable.ai));
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("复盘", R.drawable.fupan));
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("知识库", R.drawable.zhishiku));
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("收集中心", R.drawable.shoujizhongxin));
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("能爪手", R.drawable.nengzhuashou_new));
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("会议", R.drawable.zljm));
        shortcutEntryDataList.add(new ShortcutEntryAdapter.ShortcutEntry("要事提醒", R.drawable.yaoshitixing_big));
    }


    public static NeedDoFragment getInstance(Bundle bundle) {
        NeedDoFragment fragment = new NeedDoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the index component with this fragment as the view, then injects it, which sets
        // mPresenter.
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the layout root's own layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_index_need_do, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // isTrimEmpty is true for a null or whitespace-only name, in which case the greeting ends
        // right after its prefix; otherwise getUser() is called a second time to fetch the name.
        userNameTv.setText("您好," + (StringUtils.isTrimEmpty(LocalData.getInstance().getUser().getUserName()) ? "" :
                LocalData.getInstance().getUser().getUserName()));

        // Four columns, so the eight shortcuts form two rows.
        GridLayoutManager llm = new GridLayoutManager(mContext, 4);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        shortcutEntryAdapter = new ShortcutEntryAdapter(R.layout.adapter_shortcut_entry_item, shortcutEntryDataList);
        recyclerView.setAdapter(shortcutEntryAdapter);

        // Dispatch goes by label text, not position: each label here must match the constructor's
        // string exactly, and an entry with no matching branch does nothing. Only the target entry
        // passes a "from" extra naming this fragment.
        shortcutEntryAdapter.setOnItemClickListener(new ShortcutEntryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShortcutEntryAdapter.ShortcutEntry adapter, int postion) {
                if ("目标".equals(adapter.getName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "needDoFragment");
                    SysUtils.startActivity(getActivity(), TargetManageActivity.class, bundle);
                } else if ("收集中心".equals(adapter.getName())) {
                    SysUtils.startActivity(getActivity(), CollectCenterActivity.class);
                } else if ("AI".equals(adapter.getName())) {
                    SysUtils.startActivity(getActivity(), AiManageActivity.class);
                } else if ("复盘".equals(adapter.getName())) {
                    SysUtils.startActivity(getActivity(), ReplayListActivity.class);
                } else if ("知识库".equals(adapter.getName())) {
                    SysUtils.startActivity(getActivity(), KnowledgeBaseActivity.class);
                } else if ("能爪手".equals(adapter.getName())) {
                    SysUtils.startActivity(getActivity(), TendersListActivity.class);
                } else if ("会议".equals(adapter.getName())) {
                    SysUtils.startActivity(getActivity(), MeetingListActivity.class);
                } else if ("要事提醒".equals(adapter.getName())) {
                    SysUtils.startActivity(getActivity(), ImportantReminderListActivity.class);
                }
            }
        });

        // Runs last, so the counts request starts after the views and adapter are ready to show
        // its answer.
        getTodoTasksRequest();
    }

    /**
     * The AI area opens the same screen as the AI shortcut but passes query "myAi", while the
     * shortcut passes no bundle.
     */
    @OnClick({R.id.ai_layout, R.id.activity_topic_layout, R.id.scan_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ai_layout:
                Bundle bundle = new Bundle();
                bundle.putString("query", "myAi");
                SysUtils.startActivity(getActivity(), AiManageActivity.class, bundle);
                break;
            case R.id.activity_topic_layout:
                SysUtils.startActivity(getActivity(), ActivityAndTopicListActivity.class);
                break;
            case R.id.scan_img:
                SysUtils.startActivity(getActivity(), ScanNewActivity.class);
                break;
        }
    }

    private void getTodoTasksRequest() {
        mPresenter.getTodoTasks();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getTodoTasks(int todoTaskNum, int aiNum) {
        // Appends the global token and the current time in milliseconds; the changing time makes
        // each call a different URL, so an image cache keyed by URL fetches the avatar again.
        String url = "https://okr.example:16443/user/getImage?_csrf=" +
                GlobalConstants.token + "&t=" + System.currentTimeMillis();
        ImageUtil.loadImageWithGlide(userImg, url, R.drawable.user_img_default);

        // Concatenating with "" turns the int into text; passing an int straight to setText would
        // be read as a string resource id.
        activityTopicNumTv.setText("" + todoTaskNum);
        aiNumTv.setText("" + aiNum);
    }

    /**
     * Sticky delivery also hands over the last posted CommonEvent when the subscriber registers,
     * and MAIN runs it on the UI thread; only event code 7 triggers a refresh, other codes are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 7) {
            getTodoTasksRequest();
        }
    }

    /**
     * Both loading callbacks from the view contract are empty, so no progress indicator shows
     * during the request.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
