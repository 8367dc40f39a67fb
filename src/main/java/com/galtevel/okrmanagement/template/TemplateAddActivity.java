/*
 * Screen for adding a template. initData fills a fixed list of five module types with ids 1 to 5
 * and builds a dropdown popup from it. Tapping the module text view shows that popup below it.
 * Picking an entry with a non-empty name puts that name into the text view and passes the entry's
 * id to initRecyclerView, which sets up a form list keyed on that id.
 */
package com.galtevel.okrmanagement.template;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.popwindow.OperationItemPopupWindow;
import com.ruffian.library.RTextView;

import java.util.ArrayList;
import java.util.List;

public class TemplateAddActivity extends OkrBaseActivity {
    @BindView(R.id.form_layout)
    LinearLayout formLayout;
    @BindView(R.id.rtv_module)
    RTextView moduleTypeTv;
    /**
     * Module types offered by the popup; each id is matched against the switch in
     * initRecyclerView.
     */
    private List<Itembean> typeList = new ArrayList<>();
    private OperationItemPopupWindow popupWindow;
    /**
     * Rows for the form adapter; handed to FormAdapter when a form list is set up.
     */
    private List<TemplateBean> dateList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        typeList.add(new Itembean("1","二次解码"));
        typeList.add(new Itembean("2","三次解码"));
        typeList.add(new Itembean("3","四次解码"));
        typeList.add(new Itembean("4","OKR"));
        typeList.add(new Itembean("5","项目模板"));
        // Must run after typeList is filled, because the popup is built from that list.
        initUnderLinePop();

    }

    @OnClick({R.id.rtv_module})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_module:
                // popupWindow stays null until initData has run, so a tap before then does
                // nothing.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(view, 0, 0);
                }
                break;
        }
    }

    private void initUnderLinePop() {
        popupWindow = new OperationItemPopupWindow(this, typeList);
        popupWindow.setItemClickListener(new OperationItemPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean item, int pos) {
                // Entries with an empty name are ignored, which leaves the text view and the form
                // unchanged.
                if (!TextUtils.isEmpty(item.getName())) {
                    moduleTypeTv.setText(item.getName());
                    initRecyclerView(item.getId());
                }
            }
        });
    }

    private void initRecyclerView(String id) {
        RecyclerView form_recycler = null;
        // Only id 1 creates a RecyclerView. Ids 2 to 5 and any other id leave form_recycler null,
        // so the block below is skipped.
        switch (id){
            case "1":
                form_recycler = new RecyclerView(this);
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
            case "5":
                break;
        }
        if (form_recycler != null){
            form_recycler.setLayoutManager(new LinearLayoutManager(this));
            FormAdapter adapter = new FormAdapter(dateList);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_template_add;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
    /**
     * Inner adapter that renders each TemplateBean with the form_item layout.
     */
    private class FormAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder>{

        public FormAdapter(@Nullable List<TemplateBean> data) {
            super(R.layout.form_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TemplateBean item) {


        }
    }
}
