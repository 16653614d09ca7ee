/*
 * Builds the home page from two custom tabs, a five-column grid of venue types, and a pager
 * holding two VenueListFragment pages. Swiping is off, so the pages change only through the tab
 * listener. initViews creates the adapters and initData then fills the type grid, so initViews
 * must have run first or venueTypeAdapter is still uninitialized. The companion function lets
 * other code allow or block dragging of the app bar.
 */
package com.brameza.mobilegroup.othermodule.fragment

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.ids.LayoutIds
import app.ids.ViewIds
import app.ui.venue.listeners.HomeTabListener
import com.google.android.material.appbar.AppBarLayout
import com.brameza.mobilegroup.othermodule.adapter.FragmentPagerAdapter
import com.brameza.mobilegroup.othermodule.adapter.VenueTypeListAdapter
import com.brameza.mobilegroup.othermodule.base.BaseFragment
import com.brameza.mobilegroup.othermodule.bean.VenueTypeListBean
import com.brameza.mobilegroup.othermodule.databinding.FragmentMainHomePageBinding

class MainHomePageFragment : BaseFragment<FragmentMainHomePageBinding>() {
    @JvmField var tabIndex = 0
    private val cachedViews2: MutableMap<Int, View> = LinkedHashMap()

    private lateinit var venueTypeAdapter:VenueTypeListAdapter
    private lateinit var pagerAdapter: FragmentPagerAdapter

    private val fragments: MutableList<Fragment> = ArrayList()

    private val firstListFragment: VenueListFragment by lazy {
        VenueListFragment(this)
    }
    private val secondListFragment: VenueListFragment by lazy {
        VenueListFragment(this)
    }

    companion object{
        // 设置 AppBarLayout 是否允许被拖动
        @JvmStatic
        fun clearAppBarDragCallback(fragment: MainHomePageFragment, isEnabled: Boolean) {
            // Assumes the view exists and appBar uses AppBarLayout.Behavior; a null binding or
            // another behavior makes the casts below throw.
            val mBinding = fragment.binding as FragmentMainHomePageBinding?
            val appBarLayoutParams = mBinding?.appBar?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(
                object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        // Returning false stops the app bar from being dragged by touches on the
                        // bar itself.
                        return isEnabled
                    }
                })
        }
    }
    override fun createBinding(): FragmentMainHomePageBinding {
        return FragmentMainHomePageBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val mBinding = binding as FragmentMainHomePageBinding?

        //获取TabLayout中的每个Tab
        for (i in 0 until 2) {
            val tabBottom = mBinding?.venueTypeTab?.getTabAt(i)
            tabBottom?.setCustomView(LayoutIds.item_venue_main_tab)
            val itemView = tabBottom?.customView
            val tabItemText: TextView? = itemView?.findViewById(ViewIds.tab_item_text)
            if (i == 0) {
                tabItemText?.text = "推荐场馆"
                //选中较大
                tabItemText?.textSize = 18f
            } else if (i == 1) {
                tabItemText?.text = "关注场馆"
                //未选中较小
                tabItemText?.textSize = 16f
            }
        }
        val mRecyclerView = mBinding?.venueTypeList
        if (mRecyclerView != null) {
            venueTypeAdapter = VenueTypeListAdapter()
            // With five columns, the seven types from initData lay out as a row of five and a row
            // of two.
            mRecyclerView.layoutManager = GridLayoutManager(context, 5)
            mRecyclerView.adapter = venueTypeAdapter
        }

        // The lazy fragments are the same instances each time, so clearing first keeps the list at
        // two entries if the view is rebuilt.
        fragments.clear()
        fragments.add(firstListFragment)
        fragments.add(secondListFragment)

        pagerAdapter = FragmentPagerAdapter(requireActivity(), fragments)
        mBinding?.venueListViewPager?.adapter = pagerAdapter
        // A limit of 2 keeps both pages created while the other is shown.
        mBinding?.venueListViewPager?.offscreenPageLimit = 2
        // 页面禁止滑动
        mBinding?.venueListViewPager?.isUserInputEnabled = false;

        mBinding?.let { it ->
            it.venueTypeTab?.addOnTabSelectedListener(
                HomeTabListener(this)
            )
        }

    }
    override fun initData() {
        // The order here is the grid order, with all as the last cell.
        val mDatas =  arrayListOf(
             VenueTypeListBean("basketball"),
            VenueTypeListBean("football"),
            VenueTypeListBean("swimming"),
            VenueTypeListBean("billiards"),
            VenueTypeListBean("badminton"),
            VenueTypeListBean("tennis"),
            VenueTypeListBean("all")
        )
        venueTypeAdapter.setList(mDatas)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews2.clear()
    }
    override fun onResumePage() {

    }

    override fun onPausePage() {

    }
    override fun clearViewCache() {
        cachedViews2.clear()
    }
}
