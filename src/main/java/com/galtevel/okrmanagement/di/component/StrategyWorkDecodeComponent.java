/*
 * Activity-scoped Dagger component for strategy work. It covers strategy making, adjustment and
 * its history, personal PBC lists, indicators and action checks, and strategy detail, decoding,
 * comments, map and SCF input. It also covers meeting detail and summary, a PBC model chooser and
 * an important-work fragment. It resolves their @Inject members from StrategyWorkDecodeModule, the
 * provision methods of AppComponent, and the StrategyWorkDecodeContract.View bound by the builder.
 * All screens injected through one instance share that view and its @ActivityScope objects.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.StrategyWorkDecodeModule;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePBCModelActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.ImportantWorkFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddModifyDetailPersonalPBCActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddPBCTaskAchievementActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddStrategyActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustFinalContentFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustFinalNotContentFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustHistoryActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustHistoryFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingSummaryActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCActionCheckFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCActionCheckNewFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCListFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCTaskIndicatorFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.PersonalPBCTaskIndicatorNewFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyAdjustActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyCommentNewActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyInputSCFActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyMakingFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyMapActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyMoreActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StrategyWorkDecodeModule.class)
public interface StrategyWorkDecodeComponent {


    /**
     * Overloads are picked by the argument's static type; a screen referenced through a superclass
     * variable matches none of them, and the call will not compile.
     */
    void inject(StrategyAdjustActivity strategyAdjustActivity);

    void inject(StrategyMakingFragment strategyMakingFragment);
    void inject(AdjustFinalContentFragment adjustFinalContentFragment);
    void inject(AdjustFinalNotContentFragment adjustFinalNotContentFragment);
    void inject(AdjustHistoryFragment adjustHistoryFragment);

    void inject(PersonalPBCListFragment personalPBCListFragment);

    /**
     * Each PBC fragment and its New variant are separate classes and need separate overloads,
     * since Dagger does not inject subclass members through a parent type's method.
     */
    void inject(PersonalPBCTaskIndicatorFragment personalPBCTaskIndicatorFragment);

    void inject(PersonalPBCTaskIndicatorNewFragment personalPBCTaskIndicatorNewFragment);

    void inject(PersonalPBCActionCheckFragment personalPBCActionCheckFragment);
    void inject(PersonalPBCActionCheckNewFragment personalPBCActionCheckNewFragment);

    /**
     * ChoosePBCModelActivity sits in the common package but is injected here, so building its
     * component requires a StrategyWorkDecodeContract.View.
     */
    void inject(ChoosePBCModelActivity choosePBCModelActivity);
    void inject(AddModifyDetailPersonalPBCActivity addModifyDetailPersonalPBCActivity);
    void inject(AddPBCTaskAchievementActivity addPBCTaskAchievementActivity);
    void inject(AddStrategyActivity addStrategyActivity);

    void inject(StrategyDecodeActivity strategyDecodeActivity);
    void inject(StrategyDetailActivity strategyDetailActivity);
    void inject(StrategyCommentActivity strategyCommentActivity);

    /**
     * These two meeting screens come from the strategy package and use this component, unlike the
     * meeting screens listed in MeetingComponent.
     */
    void inject(MeetingDetailActivity meetingDetailActivity);
    void inject(MeetingSummaryActivity meetingSummaryActivity);

    void inject(StrategyMoreActivity strategyMoreActivity);

    void inject(AdjustHistoryActivity adjustHistoryActivity);

    void inject(StrategyInputSCFActivity strategyInputSCFActivity);
    void inject(StrategyCommentDetailActivity strategyCommentDetailActivity);
    void inject(StrategyMapActivity strategyMapActivity);
    void inject(StrategyCommentNewActivity strategyCommentNewActivity);
    /**
     * ImportantWorkFragment comes from the index package but is injected here rather than by
     * IndexComponent.
     */
    void inject(ImportantWorkFragment importantWorkFragment);
    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes the StrategyWorkDecodeContract.View binding, used by module
         * providers and injected screens alike.
         */
        @BindsInstance
        Builder view(StrategyWorkDecodeContract.View view);

        /**
         * Only what AppComponent exposes through provision methods is reachable; build() throws an
         * IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        StrategyWorkDecodeComponent build();
    }
}
