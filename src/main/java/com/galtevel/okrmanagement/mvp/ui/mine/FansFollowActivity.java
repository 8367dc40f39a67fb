/*
 * Shows a list titled either "粉丝" or "关注", depending on a page type read from the launching
 * intent's bundle extra "b". initData chooses the type, sets the title, and binds a FansAdapter
 * built over a fixed list of placeholder items. Tapping an item's name opens
 * PersonalHomepageActivity. The adapter gets the same page type, which sets each row's action
 * label.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 粉丝
 */
public class FansFollowActivity extends OkrBaseActivity {

    @BindView(R.id.rlvFans)
    RecyclerView rlvFans;
    @BindView(R.id.search_et)
    EditText etSearch;

    public static final int TYPE_FANS = 0, TYPE_FOLLOW = 1;
    /**
     * Stays TYPE_FANS unless the intent carries bundle "b" with KEY_PAGE_TYPE. Any value other
     * than TYPE_FANS is handled as the follow page.
     */
    private int pageType = TYPE_FANS;

    public static final String KEY_PAGE_TYPE = "key_page_type";
    FansAdapter fansAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fans_follow;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is read twice. The first read only guards against a missing bundle, which
        // leaves the default page type in place.
        if (getIntent().getBundleExtra("b") != null) {
            pageType = getIntent().getBundleExtra("b").getInt(KEY_PAGE_TYPE, TYPE_FANS);
        }
        if (pageType == TYPE_FANS) {
            titleTv.setText("粉丝");
        } else {
            titleTv.setText("关注");
        }
        rlvFans.setLayoutManager(new LinearLayoutManager(mContext));
        // Arrays.asList over new String[5] gives a fixed-size list of five null items. The list
        // always shows five rows, and convert never reads the item value.
        fansAdapter = new FansAdapter(Arrays.asList(new String[5]), pageType);
        fansAdapter.bindToRecyclerView(rlvFans);
        fansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the name view registers a child click in convert, so other child ids never
                // reach this listener.
                if(view.getId( ) == R.id.tvSurname){
                    SysUtils.startActivity(mActivity,PersonalHomepageActivity.class);
                }
            }
        });
    }

    public static class FansAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int pageType = TYPE_FANS;

        public FansAdapter(@Nullable List<String> data, int pageType) {
            super(R.layout.adapter_item_fans_follow, data);
            this.pageType = pageType;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Registering the child click here is what makes tvSurname taps reach the activity's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.tvSurname);
            if (pageType == TYPE_FANS) {
                helper.setText(R.id.tvDelete, "移除");
            } else {
                helper.setText(R.id.tvDelete, "已关注");
            }
        }
    }

}
