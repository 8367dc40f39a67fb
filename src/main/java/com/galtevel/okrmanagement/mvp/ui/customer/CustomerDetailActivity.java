/*
 * Hosts a customer's detail screen as two tabs, basic info and change history, both built from the
 * bundle passed under the extra "b". The title bar's more icon opens a menu whose entries edit,
 * hand over, release, delete or share the customer. Hand-over and share first open the contact
 * picker. A CommonEvent carrying the picked users is then turned into a confirmation dialog here.
 * Confirmed actions are delegated to the CustomerDetailFragment.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.IntentDataHoldUtils;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailMenuPopup;
import com.galtevel.okrmanagement.popwindow.CustomerDetailMenuPopup;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerDetailActivity extends OkrBaseActivity {
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.vp_content)
  NoScrollViewPager vpContent;
  /**
   * Tab titles, whose order must match the order in which initData adds the fragments.
   */
  private String[] tabTitleArray = {"基本信息", "变更历史"};
  private ViewPagerAdapter vpAdapter;
  private List<BaseFragment> fragments = new ArrayList<>();
  private CustomerDetailMenuPopup menuPopup;
  private CustomerDetailFragment customerDetailFragment;
  private ChangeHistoryFragment changeHistoryFragment;
  /**
   * This bundle is handed to both tabs and to the edit screen.
   */
  private Bundle mBundle;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    titleTv.setText("客户详情");
    // The 编辑 text stays hidden here, and editing is offered through the menu popup.
    rightTv.setVisibility(View.GONE);
    rightTv.setText("编辑");
    oneRightImg.setImageResource(R.drawable.more);
    oneRightImg.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    oneRightImg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    // The more icon stays hidden until hideRightImg receives a permission that allows editing.
    oneRightImg.setVisibility(View.GONE);
    oneRightImg.setPadding(ConvertUtils.dp2px(12), ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12));
    oneRightImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // menuPopup is only created in initData, so this depends on initData having run before the
        // icon is tapped.
        menuPopup.showPopupWindow();
      }
    });
    return R.layout.activity_customer_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The bundle stored under key b is passed unchanged to both fragments and to the edit screen.
    mBundle = getIntent().getBundleExtra("b");
    customerDetailFragment = CustomerDetailFragment.getInstance(mBundle);
    changeHistoryFragment = ChangeHistoryFragment.getInstance(mBundle);
    fragments.add(customerDetailFragment);
    fragments.add(changeHistoryFragment);

    // setupWithViewPager builds the tabs from the pager's adapter, so the pager must have its
    // adapter first.
    vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
    vpContent.setAdapter(vpAdapter);
    tabLayout.setupWithViewPager(vpContent);
    TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    menuPopup = new CustomerDetailMenuPopup(mContext);

    menuPopup.setOnFilterClickListener(new TaskDetailMenuPopup.OnFilterClickListener() {
      @Override
      public void onFilterClick(String name) {
        // Dispatch compares the label text of the tapped entry, and a label with no case here does
        // nothing.
        switch (name) {
          case "编辑":
            //编辑客户
            SysUtils.startActivity(mActivity, AddModifyCustomerActivity.class, mBundle);
            break;
          case "交接":
            //选择交接人
            SelectContactsActivity.Companion.startActivity(mActivity,
                    true, "", false,
                    true, PageConstant.REQUEST_CODE_CUSTOMENR_RESPONSE);
            break;
          case "释放":
            //执行释放操作
            DialogUtil.showChooseDialog(mContext, "", "释放选中客户，释放后将无责任人且共享人员也会被清空?", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Release passes no user ids and a second argument of 2. A confirmed hand-over in
                // onSubscribe passes the chosen ids and 1.
                customerDetailFragment.setResponse("", 2);
              }
            }, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
              }
            });
            break;
          case "删除":
            //操作删除
            DialogUtil.showChooseDialog(mContext, "", "是否删除客户？", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                customerDetailFragment.logicDeleteCus();
              }
            }, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
              }
            });
            break;
          case "分享":
            // Passes the ids the fragment reports from getViewPersonIds. If the fragment is null,
            // it passes an empty string instead.
            SelectContactsActivity.Companion.startActivity(mActivity,
                    false, customerDetailFragment != null ? customerDetailFragment.getViewPersonIds() : "",
                    true, true, PageConstant.REQUEST_CODE_CUSTOMENR_SHARE);
            break;
        }
      }
    });

  }

  @OnClick({ R.id.right_tv })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.right_tv:
        SysUtils.startActivity(this, AddModifyCustomerActivity.class, mBundle);
        break;
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  /**
   * Must be called after initData, since it uses menuPopup. It forwards the permission to the menu
   * and shows the more icon only when AuthConstantUtils.editEnable allows it.
   */
  public void hideRightImg(int permission) {
    menuPopup.setPermission(permission);
    if (!AuthConstantUtils.editEnable(permission)) {
      oneRightImg.setVisibility(View.GONE);
    } else {
      oneRightImg.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Runs on the main thread and reacts only to events with code 181. Their data is read as a map
   * holding the selected user ids, the user names and the request code.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSubscribe(CommonEvent event) {
    if (181 == event.getEventCode()) {
      Map map = (Map) event.getEventData();
      String userIds = (String) map.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
      String userNames = (String) map.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
      // If the request code is absent or not numeric, parseInt throws and the exception is
      // swallowed. requestCode then stays 0 and is compared against the two constants below.
      int requestCode = 0;
      try {
        requestCode = Integer.parseInt((String) map.get(SelectContactsActivity.Companion.getKEY_REQUEST_CODE()));
        if (userIds.split(",").length == 1) {
          Long.parseLong(userIds);
        }
      } catch (NumberFormatException e) {
      }
      switch (requestCode) {
        case PageConstant.REQUEST_CODE_CUSTOMENR_RESPONSE:
          // The dialog is posted 200 ms later on the tab layout's message queue instead of being
          // shown inside the event callback.
          tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
              DialogUtil.showChooseDialog(mContext, "", "是否将客户交接给" + userNames + "?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // userIds is the comma-separated id string from the event, passed on as is.
                  customerDetailFragment.setResponse(userIds, 1);
                }
              }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
              });
            }
          }, 200);
          break;
        case PageConstant.REQUEST_CODE_CUSTOMENR_SHARE:
          tabLayout.postDelayed(new Runnable() {
            @Override public void run() {
              DialogUtil.showChooseDialog(mContext, "", "是否共享客户给" + userNames + "?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Sharing hands the same id string to the fragment.
                  customerDetailFragment.shareCustomer(userIds);
                }
              }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
              });
            }
          },200);
          break;
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results are looked at, and only the share request code is handled.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case PageConstant.REQUEST_CODE_CUSTOMENR_SHARE:
          // The user list is fetched from IntentDataHoldUtils under the key userBeanList through
          // an unchecked cast. A missing entry gives null, and then nothing is built.
          List<UserBean> userBeanList = (List<UserBean>) IntentDataHoldUtils.getInstance().getData("userBeanList");
          if (userBeanList != null) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            if (userBeanList != null) {
              for (int i = 0; i < userBeanList.size(); i++) {
                if (!TextUtils.isEmpty(ids.toString())) {
                  ids.append(",");
                }
                ids.append(userBeanList.get(i).getUserid());
                if (i > 20) {
                  continue;
                }
                if (!TextUtils.isEmpty(names.toString())) {
                  names.append(",");
                }
                names.append(userBeanList.get(i).getUserName());
              }
            }
          }
          break;
      }
    }
  }
}
