/*
 * Activity-scoped Dagger component covering meeting screens and several strategy screens. The
 * meeting screens include lists, minutes, conclusions, material fragments, feedback and tracking;
 * the strategy screens cover decoding, analysis, target resolution, participants and adjustments.
 * Everything comes from MeetingModule, the provision methods of AppComponent, and the
 * MeetingContract.View handed to the builder. The strategy screens listed here are injected with
 * that same MeetingContract.View binding.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.galtevel.okrmanagement.di.module.MeetingModule;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.ui.common.MeetingSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.AddConclusionActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.AgendaBaseInfoFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.CustomMeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.FastCreateMeetingActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingConclusionFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingDocSurveyFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingFeedBackActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingListActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMaterailFileFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMaterailPictureFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMaterailTextFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMaterialDocFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingMinutesActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingStragegyMakingFragment;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingTrackActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AdjustmentListActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.BscAnalyzeFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.DecodeTaskEditActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.ParticipantActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodingFragment;
import com.galtevel.okrmanagement.mvp.ui.strategy.TargetResolveFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeetingModule.class)
public interface MeetingComponent {
    /**
     * Overloads resolve by the static type of the argument, so each screen must call inject with a
     * reference of its own class.
     */
    void inject(MeetingListActivity meetingListActivity);

    void inject(AddConclusionActivity addConclusionActivity);

    void inject(MeetingConclusionFragment meetingConclusionFragment);

    void inject(MeetingStragegyMakingFragment meetingStragegyMakingFragment);

    void inject(MeetingMinutesActivity meetingMinutesActivity);

    void inject(AgendaBaseInfoFragment agendaBaseInfoFragment);

    /**
     * Each material fragment class has its own overload; a new fragment class needs a new entry
     * here before Dagger can fill its fields.
     */
    void inject(MeetingMaterailFileFragment meetingMaterailFileFragment);

    void inject(MeetingDocSurveyFragment meetingDocSurveyFragment);

    void inject(MeetingMaterialDocFragment meetingMaterialDocFragment);

    void inject(MeetingMaterailTextFragment meetingMaterailTextFragment);

    void inject(MeetingMaterailPictureFragment meetingMaterailPictureFragment);

    /**
     * Screens from the strategy package are injected here with MeetingModule's bindings, while
     * other screens of that package use StrategyWorkDecodeComponent. A screen moved between the
     * two needs its overload moved as well.
     */
    void inject(DecodeTaskEditActivity decodeTaskEditActivity);

    void inject(StrategyDecodingFragment strategyDecodingFragment);

    void inject(BscAnalyzeFragment bscAnalyzeFragment);

    void inject(TargetResolveFragment targetResolveFragment);

    void inject(ParticipantActivity participantActivity);

    void inject(AdjustmentListActivity adjustmentListActivity);

    void inject(FastCreateMeetingActivity fastCreateMeetingActivity);

    void inject(MeetingFeedBackActivity meetingFeedBackActivity);

    void inject(MeetingTrackActivity meetingTrackActivity);

    void inject(CustomMeetingDetailActivity customMeetingDetailActivity);

    /**
     * The selection activity from the common package also depends on this component, and so on a
     * MeetingContract.View.
     */
    void inject(MeetingSelectActivity meetingSelectActivity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeetingContract.View view);

        /**
         * Only what AppComponent exposes through provision methods reaches this graph; build()
         * throws if it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        MeetingComponent build();
    }
}
