/*
 * Shows a contacts screen: six fixed group shortcuts above a list of users grouped by letter, with
 * a side letter bar that jumps to a group. initData pads the title for the status bar, wires the
 * search button, builds both lists in initRlv, then asks the presenter for every user.
 * getUserInfoReslut sorts and groups the users on a background coroutine and hands the flat list
 * to departmentMemberAdapter on the main thread. The adapter is created in initRlv before the
 * request is made, and the later callbacks dereference it with !!.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.ContactsBean
import com.galtevel.okrmanagement.bean.SectionEntityBean
import com.galtevel.okrmanagement.bean.UserBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.SideBar
import com.galtevel.okrmanagement.databinding.FragmentGroupAddressListBinding
import com.galtevel.okrmanagement.di.component.DaggerContactsComponent
import com.galtevel.okrmanagement.mvp.contract.ContactsContract
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.DepartmentMemberAdapter
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.SysUtils
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddressListFragment : OkrBaseBindingFragment<ContactsPresenter, FragmentGroupAddressListBinding>(), ContactsContract.View {

    var departmentMemberAdapter: DepartmentMemberAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerContactsComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On Lollipop and later the title gets top padding equal to the status bar height so it
        // sits below the bar; older versions get no padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mBinding.titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0)
         else
            mBinding.titleLayout.setPadding(0, 0, 0, 0)

        mBinding.addImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                activity?.let {
                    CommonSearchActivity.startActivity(it, EnumConstant.ModuleEnum.USER.type)
                }
            }
        })

        initRlv()
        requestPersonData()
    }

    fun initRlv() {
        mBinding.rlvAddressList.layoutManager = LinearLayoutManager(mContext)
        // Starts with no data; the rows arrive later through setNewData.
        departmentMemberAdapter = DepartmentMemberAdapter(null)
        departmentMemberAdapter!!.bindToRecyclerView(mBinding.rlvAddressList)
        departmentMemberAdapter!!.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        // The group shortcuts become the adapter's single header view at adapter position 0, ahead
        // of every data row.
        departmentMemberAdapter!!.addHeaderView(generateHeaderView())
        departmentMemberAdapter!!.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                val item = departmentMemberAdapter!!.getItem(i)!!
                // Letter header rows carry no user, so tapping them does nothing.
                if (item.isHeader)
                    return
                PersonalHomepageActivity.startActivity(activity, item.t.userid)
            }
        }
        mBinding.sideBar.setTextView(mBinding.tvSideIndex)
        mBinding.sideBar.initAndDraw()
        mBinding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener{
            override fun onTouchingLetterChanged(s: String?) {
                // A negative position leaves the list where it is; only a non-negative one
                // scrolls.
                val position = departmentMemberAdapter!!.scrollHeader(s)
                if (position>=0)
                    if (mBinding.rlvAddressList.layoutManager is LinearLayoutManager) {
                        val layoutManager = mBinding.rlvAddressList.layoutManager as LinearLayoutManager
                        // Adding one skips the header view, so data index 3 maps to adapter
                        // position 4. Offset 0 puts that letter's row at the top of the list.
                        layoutManager.scrollToPositionWithOffset(position+1, 0)
                    }
            }
        })
    }

    /**
     * Builds the shortcut block as a small list of its own, which is returned as a view for
     * initRlv to add as a header.
     */
    private fun generateHeaderView(): View? {
        val list = mutableListOf(
            GroupHeader(0, "我的上级", R.drawable.higher_group),
            GroupHeader(1, "我的下级", R.drawable.lower_group),
            GroupHeader(2, "汇报群", R.drawable.reporting_group),
            GroupHeader(3, "业务合作群", R.drawable.cooperative_group),
            GroupHeader(4, "报表合并群", R.drawable.report_group),
            GroupHeader(5, "快捷组", R.drawable.group_shortcut)
        )
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_header_address_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rlvGroupList)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val headerAdapter = HeaderAdapter(list)
        headerAdapter.bindToRecyclerView(recyclerView)
        headerAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, itemView: View, i: Int) {
                // Dispatches on the ids given in the list above, 0 to 5, so changing an id or
                // adding an entry needs a matching branch. Any other id does nothing. Id 5 uses
                // FastGroupActivity's own starter and runs only while the fragment has an
                // activity.
                when (headerAdapter.getItem(i)!!.id) {
                    0 -> SysUtils.startActivity(activity, SuperiorGroupActivity::class.java)
                    1 -> SysUtils.startActivity(activity, SubordinateGroupActivity::class.java)
                    2 -> SysUtils.startActivity(activity, ReportGroupActivity::class.java)
                    3 -> SysUtils.startActivity(activity, CoopGroupActivity::class.java)
                    4 -> SysUtils.startActivity(activity, ReportMergeGroupActivity::class.java)
                    5 -> activity?.let { FastGroupActivity.startActivity(it) }
                }
            }

        }
        return view
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the returned root is what the host
        // attaches.
        _binding=FragmentGroupAddressListBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun showMessage(message: String) {

    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    private fun requestPersonData() {
        var paramsMap = HashMap<String, Any>()
        paramsMap["deptId"] = ""
        paramsMap["name"] = ""
        // When mPresenter is null, no request is sent and the list stays empty.
        mPresenter?.getAllPerson(paramsMap)
    }

    override fun getUserInfoReslut(bean: ContactsBean?) {
        super.getUserInfoReslut(bean)
        bean?.let {
            // Sorting and grouping run off the main thread. Only the adapter update is posted to
            // Dispatchers.Main, because RecyclerView data must change on the UI thread. If users
            // is null, sortUserDatas returns null and that null is passed to setNewData.
            GlobalScope.launch {
                val memberList = sortUserDatas(it.users)
                launch(Dispatchers.Main) {
                    departmentMemberAdapter!!.setNewData(memberList)
                }
            }
        }
    }

    /**
     * Removes the first entry whose userid matches the logged-in user and returns at once. It
     * stops iterating right after changing the list, and a null list is ignored.
     */
    private fun removeMine(userBeans: MutableList<UserBean?>?) {
        if (userBeans == null) {
            return
        }
        for (useBean in userBeans) {
            if (LocalData.getInstance().user!!.userid.equals(useBean?.userid)) {
                userBeans.remove(useBean)
                return
            }
        }
    }

    /**
     * The sort reorders the caller's list in place. A header entry is then added before the first
     * user of each letter. For example, sorted letters A, A, B give: header A, user, user, header
     * B, user.
     */
    private fun sortUserDatas(userBeans: MutableList<UserBean>?): List<SectionEntityBean>? {
        if (userBeans == null) {
            return null
        }
        // 根据a-z进行排序
        Collections.sort(userBeans, CommonContactsActivity.PinYinComparator())

        var entityBeans: MutableList<SectionEntityBean>? = mutableListOf()
        for (i in userBeans!!.indices) {
            val currentIndex = userBeans[i].sortLetters
            if (!containsHeader(entityBeans!!, currentIndex)) {
                entityBeans?.add(SectionEntityBean(true, userBeans[i].sortLetters))
            }
            entityBeans?.add(SectionEntityBean(userBeans[i]))
        }
        return entityBeans
    }

    /**
     * Scans the whole list built so far and checks only header entries. The letters are compared
     * with equals, so a null letter matches a header whose text is also null.
     */
    private fun containsHeader(entityBeans: MutableList<SectionEntityBean>, heads: String?): Boolean {
        for (entity in entityBeans) {
            if (entity.isHeader) {
                if (entity.header.equals(heads)) {
                    return true
                }
            }
        }
        return false
    }

    fun scrollToTop() {
        // childCount counts only laid-out rows. It is 0 when the list is empty or has no layout
        // manager, and then no scroll happens.
        val count = mBinding.rlvAddressList?.layoutManager?.childCount?:0

        if (count > 0)
            mBinding.rlvAddressList?.smoothScrollToPosition(0) //Recyclerview滚动到顶部
    }

    companion object {
        /**
         * Each read of instance builds a new fragment rather than returning a shared one.
         */
        val instance: AddressListFragment
            get() = AddressListFragment()
    }
}
