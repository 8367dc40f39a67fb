/*
 * Shows one user's profile page: a header with avatar, contact details, a follow button and a
 * company link, plus a tab pager whose tabs depend on the module permissions the server returns
 * for that user. initData reads the user id from the launch bundle and sends three requests: user
 * info and module permissions go through the injected ChatPresenter, and follow status goes
 * through a CommonPresenter built here. Their callbacks fill the header, build the tabs and set
 * the follow button. The AppBarLayout offset listener installed with the tabs keeps mCurrentState,
 * and the tab listener and setExpanded read it to decide whether to collapse the header first.
 * When no tab is allowed, the header fills the screen with an empty view and stops scrolling.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment;
import com.galtevel.okrmanagement.mvp.ui.newpbc.PbcEnterFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ImportProjectFragment;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectListFragment;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonalHomepageActivity extends OkrBaseActivity<ChatPresenter> implements CommonContract.View, ChatContract.View {
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.user_img)
    CircleImageView ivUserImg;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvTelPhone)
    TextView tvTelPhone;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvCompanyTitle)
    TextView tvCompanyTitle;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.name_tv)
    TextView tvUserName;
    @BindView(R.id.baseInfoGroup)
    Group baseInfoGroup;
    @BindView(R.id.groupSup)
    Group groupSup;
    @BindView(R.id.layoutEmptyView)
    View layoutEmptyView;
    /**
     * Built by hand in initData rather than injected. It serves the follow, unfollow and
     * follow-status calls, whose results come back through the CommonContract.View methods below.
     */
    private CommonPresenter commonPresenter;
    /**
     * Parallel lists: titles.get(i) labels fragments.get(i). Both are filled only in initTablayout
     * and are handed together to ViewPagerAdapter.
     */
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Optional task-project context from the launch bundle. A non-blank projectId alone is enough
     * to show the daily-plan tab, and both values are passed on to every tab fragment.
     */
    private String projectId;
    private String projectName;

    /**
     * Opens the homepage for userId with no project context, so the daily-plan tab then depends
     * only on the permission list.
     */
    public static void startActivity(Activity context, long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        SysUtils.startActivity(context, PersonalHomepageActivity.class, bundle);
    }

    /**
     * Also carries a project id and name, under the same keys that initData reads back.
     */
    public static void startActivity(Activity context, long userId,String projectId ,String projectName) {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        bundle.putString("taskProjectId",projectId);
        bundle.putString("taskProjectName",projectName);
        SysUtils.startActivity(context, PersonalHomepageActivity.class, bundle);
    }

    public static void startActivity(Activity context, View sharedView, long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        SysUtils.startActivity(context, PersonalHomepageActivity.class, bundle);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, a ChatPresenter with this activity as its view, which the request
        // helpers below call.
        DaggerChatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_homepage;
    }
    /**
     * Stays 0 when the launch had no bundle under "b", and then initData sends no request at all.
     */
    private long userId;
    ViewPagerAdapter viewPagerAdapter;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before any request, so that getMessagesRequest below can use it.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        // Launch extras sit in a nested bundle under key "b". Without it, userId, projectId and
        // projectName keep their defaults.
        if (getIntent() != null&&getIntent().getBundleExtra("b")!=null) {
            Bundle applyBundle = getIntent().getBundleExtra("b");
            userId = applyBundle.getLong("userId");
            projectId = applyBundle.getString("taskProjectId");
            projectName = applyBundle.getString("taskProjectName");
        }
        // On one's own page, the toolbar's right button opens the profile editor, and both the
        // basic-info and superior groups are hidden.
        if (userId == LocalData.getInstance().getUser().getUserid()) {
            rightTv.setText("编辑");
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SysUtils.startActivity(mActivity, EditUserInfoActivity.class);
                }
            });
            baseInfoGroup.setVisibility(View.GONE);
            groupSup.setVisibility(View.GONE);
        }
        // The toolbar title starts hidden. The offset listener in initTablayout shows it once the
        // header has scrolled away.
        titleTv.setText("");
        titleTv.setVisibility(View.INVISIBLE);
        // The three requests and the avatar load all need a real id. Results arrive later in
        // queryUserByid, getModelPermissionResult and getMessages.
        if (userId > 0) {
            queryUserByidRequest();
            getModelPermission();
            getMessagesRequest(userId, ModuleEnum.USER.getType());
            ImageUtil.changeCheckSum(String.valueOf(userId));
            ImageUtil.loadUserImgById(ivUserImg, String.valueOf(userId));
        }
    }

    /**
     * The user record comes back in queryUserByid(UserBean), which fills the header.
     */
    private void queryUserByidRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("isModify", false);
        mPresenter.queryUserByid(params, false);
    }

    /**
     * Asks which modules this user's page may show. The list of module type ints arrives in
     * getModelPermissionResult.
     */
    private void getModelPermission() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        mPresenter.getModelPermission(params);
    }

    /**
     * Adds tabs in a fixed order: daily plan, the two TASK tabs, track, supervision, PBC. Example:
     * pers = [TASK, PBC] with a blank projectId gives three tabs, the two TASK tabs and then PBC.
     * pers = [TRACK] with a projectId gives the daily-plan tab with permission false, then the
     * track tab.
     */
    private void initTablayout(List<Integer> pers) {
        // The same Bundle object goes to every getInstance call below. The permission flag is put
        // into it only when the daily-plan tab is added.
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        bundle.putBoolean("userHomePage", true);
        bundle.putString("taskProjectId",projectId);
        bundle.putString("taskProjectName",projectName);
        bundle.putString("from","PersonalHomepageActivity");
        // Daily plan shows with the TODAY_PLAN permission or when a project context was passed.
        // The permission flag tells the fragment whether the user holds TODAY_PLAN.
        if(pers.contains(ModuleEnum.TODAY_PLAN.getType())||!StringUtils.isTrimEmpty(projectId)) {
            titles.add("日计划");
            bundle.putBoolean("permission", pers.contains(ModuleEnum.TODAY_PLAN.getType()));
            fragments.add(DailyPlanFragment.getInstance(bundle));
        }
        // This one permission adds two tabs.
        if (pers.contains(ModuleEnum.TASK.getType())) {
            titles.add("重点工作");
            fragments.add(ImportProjectFragment.getInstance(bundle));
            titles.add("项目");
            fragments.add(ProjectListFragment.getInstance(bundle));
        }
        if (pers.contains(ModuleEnum.TRACK.getType())) {
            titles.add("考勤轨迹");
            fragments.add(ClockingInTrackFragment.getInstance(bundle));
        }
        if (pers.contains(ModuleEnum.AI_AND_RISK.getType())) {
            titles.add("督办");
            fragments.add(AiFragment.getInstance(bundle));
        }
        if (pers.contains(ModuleEnum.PBC.getType())) {
            titles.add("PBC");
            fragments.add(PbcEnterFragment.Companion.getInstance(bundle));
        }
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        // The adapter reads the same two lists, so their order decides the tab order.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // This writes the activity's mCurrentState, because the listener's private field
                // of that name is not inherited by this subclass. Example: with the avatar's
                // bottom at 180, an offset of -200 shows the title and -150 hides it again.
                mCurrentState = state;
                // Show the toolbar title once the avatar has scrolled out of view
                if (Math.abs(verticalOffset) > ivUserImg.getBottom()) {
                    // Visibility is set only when it changes, since this runs on every offset
                    // change.
                    if (titleTv.getVisibility() != View.VISIBLE) {
                        titleTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (titleTv.getVisibility() != View.INVISIBLE) {
                        titleTv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking a tab collapses the header with animation so the pager gets the space.
                // mCurrentState stays EXPANDED until the first offset callback.
                if (mCurrentState != State.COLLAPSED) {
                    appBarLayout.setExpanded(false, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Permissions can be non-empty yet match no tab here, for example a list of only other
        // module types with a blank projectId.
        if(titles.isEmpty()){
            showNoRightView();
        }
    }

    /**
     * Sends the signed-in user as userId and this page's user as reviceUser. The reply arrives in
     * addChatSession(boolean).
     */
    private void addChatSessionRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        params.put("reviceUser", userId);
        mPresenter.addChatSession(params);
    }

    /**
     * relationShipId is the followed user and storeUpModelId the module type. The result arrives
     * in addStoreUp.
     */
    private void addStoreUpRequest(long relationshipId, int module) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUpTime", System.currentTimeMillis());
        params.put("storeUpModelId", module);
        params.put("relationShipId", relationshipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addStoreUp(params, module);
    }

    /**
     * Takes the same parameters as addStoreUpRequest but sends them to delStoreUp. The result
     * arrives in delStoreUp.
     */
    private void delStoreUpRequest(long relationshipId, int module) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUpTime", System.currentTimeMillis());
        params.put("storeUpModelId", module);
        params.put("relationShipId", relationshipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delStoreUp(params, module);
    }

    /**
     * The signed-in user's id is sent as a string here, unlike in the other requests. The follow
     * status arrives in getMessages.
     */
    private void getMessagesRequest(long relationshipId, int module) {
        Map<String, Object> params = new HashMap<>();
        params.put("modelId", module);
        params.put("relationshipId", relationshipId);
        params.put("userId", "" + LocalData.getInstance().getUser().getUserid());
        commonPresenter.getMessages(params, false, module);
    }

    @OnClick({R.id.tvFollow, R.id.tvTelPhone, R.id.tvCompany, R.id.tvCompanyTitle,R.id.tvPrivateLetter})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFollow:
                // The follow state is read from the button text, which must exactly match the
                // label that changeAttentionPersonStatus(false) sets, inner spaces included. Any
                // other text, such as the followed label, sends an unfollow.
                if ("关    注".equals(tvFollow.getText())) {
                    addStoreUpRequest(userId, ModuleEnum.USER.getType());
                } else {
                    delStoreUpRequest(userId, ModuleEnum.USER.getType());
                }
                break;
            case R.id.tvTelPhone:
                // Dials only after queryUserByid has filled the phone field.
                if (!TextUtils.isEmpty(tvTelPhone.getText().toString())) {
                    BusinessUtil.dialPhone(this, tvTelPhone.getText().toString());
                }
                break;
            case R.id.tvCompany:
            case R.id.tvCompanyTitle:
                // The tag holds the superior id set in queryUserByid. Before that reply arrives,
                // or when there is no company name, the click does nothing.
                if (StringUtils.isTrimEmpty(tvCompany.getText().toString()) || tvCompany.getTag() == null) {
                    return;
                }
                long suppId = (long) tvCompany.getTag();
                // Opens another homepage, this time for the superior, with no project context.
                startActivity(mActivity, suppId);
                break;
            case R.id.tvPrivateLetter:
                addChatSessionRequest();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void addChatSession(boolean result) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", String.valueOf(userId));
        SysUtils.startActivity((Activity) mContext, ChatDetailFormalActivity.class, bundle);
    }

    @Override
    public void addStoreUp(boolean result, int module) {
        // The button flips only on success. Add and delete post the same event code, 121.
        if (!result) {
            return;
        }
        changeAttentionPersonStatus(true);
        EventBus.getDefault().post(new CommonEvent<>(121));
    }

    @Override
    public void delStoreUp(boolean result, int module) {
        if (!result) {
            return;
        }
        changeAttentionPersonStatus(false);
        EventBus.getDefault().post(new CommonEvent<>(121));
    }

    @Override
    public void getMessages(EvaluateBean data, int module) {
        // A non-null storeUp in the reply means the signed-in user already follows this user. A
        // null reply leaves the button as laid out.
        if (data != null)
            changeAttentionPersonStatus(data.getStoreUp() != null);
    }

    @Override
    public void queryUserByid(UserBean userBean) {
        // A null user leaves every header field as laid out.
        if (userBean != null) {
            tvTelPhone.setText(userBean.getTel());
            tvEmail.setText(userBean.getMail());
            tvCompany.setText(userBean.getSupName());
            // Stored for the company click in onClick. An id of 0 or less hides the superior
            // group, and nothing here shows it again.
            tvCompany.setTag(userBean.getSupId());
            if (userBean.getSupId() <= 0) {
                groupSup.setVisibility(View.GONE);
            }
            titleTv.setText(userBean.getUserName());
            tvUserName.setText(userBean.getUserName());
            // A missing position shows a fixed placeholder text instead.
            if (TextUtils.isEmpty(userBean.getPositionName())) {
                tvPosition.setText("暂无职位");
            } else {
                tvPosition.setText(userBean.getPositionName());
            }

        }
    }

    @Override
    public void getModelPermissionResult(List<Integer> permissions) {
        // A null or empty list skips tab building and shows the no-permission view directly.
        if (permissions != null && !permissions.isEmpty()) {
            initTablayout(permissions);
        } else {
            showNoRightView();
        }
    }

    /**
     * Header state shared by three parties: the offset listener writes it, and the tab listener
     * and setExpanded read it. It stays EXPANDED until the first offset callback.
     */
    private State mCurrentState = State.EXPANDED;

    /**
     * Calls setExpanded(false, true), which collapses the header when it is not already collapsed.
     * It then runs listener.onExpand after the postDelayed delay so the animation can run first.
     * When the header is already collapsed, the listener runs at once. A null listener is ignored.
     */
    public void setExpanded(OnAppBarExpandListener listener) {
        if (mCurrentState != State.COLLAPSED) {
            appBarLayout.setExpanded(false, true);
                postDelayed(200, new EventListener() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onExpand();
                        }

                    }
                });
        } else {
            if (listener != null) {
                listener.onExpand();
            }
        }
    }

    /**
     * Callback for setExpanded, run once the header is collapsed.
     */
    public interface OnAppBarExpandListener {
        void onExpand();
    }

    /**
     * IDLE covers any offset between fully expanded and fully collapsed.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Turns each raw offset into a State and calls onStateChanged on every offset change, even
     * when the state is unchanged. Example: with a total scroll range of 300, offset 0 gives
     * EXPANDED, -120 gives IDLE and -300 gives COLLAPSED.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * Assigned after each callback, so during onStateChanged it still holds the previous
         * state.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i == 0) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
                mCurrentState = State.COLLAPSED;
            } else {
                onStateChanged(appBarLayout, State.IDLE, i);
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
    }

    /**
     * The unfollowed label must stay identical to the literal that onClick compares against, or
     * follow clicks will send unfollow requests.
     */
    private void changeAttentionPersonStatus(boolean isFollowed) {
        if (isFollowed) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(getResources().getColor(R.color.color_808080));
            tvFollow.setBackgroundResource(R.drawable.shape_stroke_bg_white);
        } else {
            tvFollow.setText("关    注");
            tvFollow.setTextColor(getResources().getColor(R.color.white));

            tvFollow.setBackgroundResource(R.drawable.shape_blue_bg);
        }
    }
    /**
     * Shown when no tab is allowed: the header is stretched to full height so the empty view fills
     * the screen, and header scrolling is switched off.
     */
    private void showNoRightView() {
        appBarLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutEmptyView.setVisibility(View.VISIBLE);
        banAppBarScroll(false);
    }
    /**
     * true restores the scroll and exit-until-collapsed flags on the app bar's first child, and
     * false clears all scroll flags so the header stays put. Only showNoRightView calls it, with
     * false.
     */
    private void banAppBarScroll(boolean b) {
        View appbarChild = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appbarChild.getLayoutParams();
        if (b) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL| AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            appbarChild.setLayoutParams(params);
        } else {
            params.setScrollFlags(0);
        }
    }

}
