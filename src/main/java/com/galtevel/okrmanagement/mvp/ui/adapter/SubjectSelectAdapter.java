/*
 * Binds SubjectBean rows with a checkbox, subject name, objective name and responsible person, and
 * tracks selection in each bean's check flag. Depending on singleSelect, a row tap either makes
 * that row the sole checked item or toggles it. getSelectItemBeans later collects the checked
 * beans.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.SubjectBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectSelectAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {
    /**
     * The initial true is always overwritten, because both constructors assign it.
     */
    private boolean singleSelect=true;
    public SubjectSelectAdapter(int layoutResId, List<SubjectBean> data,boolean singleSelect) {
        super(layoutResId, data);
        this.singleSelect=singleSelect;
    }

    public SubjectSelectAdapter(List<SubjectBean> data,boolean singleSelect) {
        super(R.layout.adapter_subject_select, data);
        this.singleSelect=singleSelect;
    }


    @Override
    protected void convert(BaseViewHolder helper, SubjectBean item) {
        // The checkbox reflects isCheck on each bind, and the row listener below changes the flag
        // and rebinds.
        helper.setChecked(R.id.checkbox,item.isCheck());
        helper.setText(R.id.subject_name_tv, TextUtils.isEmpty(item.getSubjectM().getSubjectName())?"":item.getSubjectM().getSubjectName());
        helper.setText(R.id.target_name_tv,TextUtils.isEmpty(item.getObjectiveName())?"":item.getObjectiveName());
        helper.setText(R.id.responsible_person_tv,!TextUtils.isEmpty(item.getSubjectResponsibleName())?item.getSubjectResponsibleName():"");

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleSelect){
                    // Single mode clears every bean first, so tapping an already checked row
                    // leaves it checked rather than unchecking it.
                    for (int i=0;i<mData.size();i++){
                        mData.get(i).setCheck(false);
                    }
                    item.setCheck(true);
                }else {
                    item.setCheck(!item.isCheck());
                }
                // All rows are rebound because clearing may have unchecked rows other than this
                // one.
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Returns a new list of the checked beans in data order, or an empty list when none are
     * checked. The beans themselves are the same objects the adapter holds.
     */
    public List<SubjectBean> getSelectItemBeans(){
        List<SubjectBean> subjectBeans=new ArrayList<>();
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).isCheck()){
                subjectBeans.add(mData.get(i));
            }
        }
        return subjectBeans;
    }

}
