/*
 * Dagger component in activity scope that injects two fragments and two activities from the
 * actionPlan package, drawing on ActionPlanModule and the AppComponent it depends on. A caller
 * passes an ActionPlanContract.View and the AppComponent through the Builder, calls build, and
 * then calls inject with the object to fill.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.ActionPlanModule;
import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.ActionPlanFragment;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.AddPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.StartModifyDetailActionActivity;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.StatisticsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建生成{@link ActionPlanComponent}的实现类
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ActionPlanModule.class)
public interface ActionPlanComponent {
    void inject(ActionPlanFragment actionPlanFragment);

    void inject(StatisticsFragment statisticsFragment);

    void inject(AddPlanActivity addPlanActivity);

    void inject(StartModifyDetailActionActivity startModifyDetailActionActivity);



    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so anything in the graph that needs
         * ActionPlanContract.View gets the one passed here.
         */
        @BindsInstance
        Builder view(ActionPlanContract.View view);
        Builder appComponent(AppComponent component);
        ActionPlanComponent build();
    }
}
