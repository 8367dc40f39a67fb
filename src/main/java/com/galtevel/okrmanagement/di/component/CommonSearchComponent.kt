/*
 * Builds one Dagger graph from CommonSearchModule and the AppComponent it depends on, and fills
 * the @Inject members of the search fragments, one inject overload per fragment class. The
 * generated builder needs both a CommonSearchModule and an AppComponent before build; each inject
 * call must run before the fragment reads any injected field.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchAiFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchBriefReportFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchContractFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchCustomerFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchDocFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchImportAffairsFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchMeetingFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchModelFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchPBCFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchPlanFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchProjectFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchStationFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchTargetFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchTotalFragment
import com.galtevel.okrmanagement.mvp.ui.common.SearchUserFragment
import dagger.Component

/**
 * FragmentScope bindings in CommonSearchModule are created once per component instance, so two
 * fragments share such an object only when they are injected by the same built component.
 */
@FragmentScope
@Component(modules = [CommonSearchModule::class], dependencies = [AppComponent::class])
interface CommonSearchComponent {
    fun inject(mainActivity: CommonSearchFragment)
    fun inject(searchReportFragment: SearchBriefReportFragment)
    fun inject(searchTotalFragment: SearchTotalFragment)
    fun inject(searchAiFragment: SearchAiFragment)
    fun inject(searchModelFragment: SearchModelFragment)
    fun inject(searchDocFragment: SearchDocFragment)
    fun inject(searchUserFragment: SearchUserFragment)
    fun inject(docSearchFragment: SearchMeetingFragment)
    fun inject(searchTargetFragment: SearchTargetFragment)
    fun inject(searchStationFragment: SearchStationFragment)
    fun inject(searchProjectFragment: SearchProjectFragment)
    fun inject(searchPlanFragment: SearchPlanFragment)
    fun inject(searchContractFragment: SearchContractFragment)
    fun inject(searchCustomerFragment: SearchCustomerFragment)
    fun inject(searchPBCFragment: SearchPBCFragment)
    fun inject(searchImportAffairsFragment: SearchImportAffairsFragment)
}
