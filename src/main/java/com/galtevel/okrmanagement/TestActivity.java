/*
 * A screen that inflates activity_test and exposes its strategy-form table through a bound field.
 * Dependency setup and data loading are left empty, so the table is never filled here.
 */
package com.galtevel.okrmanagement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.base.OkrBaseActivity;

public class TestActivity extends OkrBaseActivity {

    /**
     * Filled by TestActivity_ViewBinding from R.id.table_strategy_form and set to null by its
     * unbind.
     */
    @BindView(R.id.table_strategy_form)
    SmartTable<TestBean> smartTable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
