/*
 * Shows a paged list of venues in a RecyclerView with pull-to-refresh and a footer that reports
 * loading and offers retry. initViews creates the adapter, and the footer, the refresh listener
 * and the load-state listener are all tied to that one adapter, so initViews must run before
 * initData starts submitting pages to it. A scroll listener tells the home page, when one was
 * given, whether the list is at its top, and pausing the page sends true to the home page.
 */
package com.brameza.mobilegroup.othermodule.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.brameza.mobilegroup.othermodule.adapter.ListFooterAdapter
import com.brameza.mobilegroup.othermodule.adapter.VenueListAdapter
import com.brameza.mobilegroup.othermodule.base.BaseFragment
import com.brameza.mobilegroup.othermodule.databinding.FragmentVenueListBinding
import app.paging.venue.VenueListPagingSourceFactory
import app.ui.venue.listeners.VenueListLoadStateAction
import com.brameza.mobilegroup.othermodule.viewmodel.VenueListViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// The default null gives the no-argument constructor that the system uses to recreate the page;
// a recreated page has no home page to tell of its scrolling.
class VenueListFragment(private val mainHomePageFragment: MainHomePageFragment? = null) : BaseFragment<FragmentVenueListBinding>() {

    /**
     * Created on first use and scoped to this fragment, so the view model outlives a recreated
     * view and keeps the pages cached in its scope.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(VenueListViewModel::class.java)
    }

    /**
     * Assigned only when the binding and its RecyclerView exist; every later use in this class
     * assumes that initViews has already assigned it.
     */
    private lateinit var adapter: VenueListAdapter

    override fun initViews() {
        // 找到 RecyclerView 视图
        binding?.recyclerView?.let {
            adapter = VenueListAdapter()
            it.layoutManager = LinearLayoutManager(context)
            // The RecyclerView gets the wrapping adapter, which adds a footer for append load
            // states, while retry, refresh and submitData go to the inner adapter.
            it.adapter = adapter.withLoadStateFooter(ListFooterAdapter {
                adapter.retry()
            })
        }


        binding?.let {
            it.refreshLayout.apply {
                setEnableRefresh(true)
                setRefreshHeader(ClassicsHeader(this@VenueListFragment.context))
            }
        }

        binding?.let {
            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(-1) is false when nothing lies above the viewport, so at
                    // the top of the list true is passed on.
                    val canScrollToTop = recyclerView.canScrollVertically(-1)
                    // This runs only when the scroll state changes, such as when a drag or fling
                    // starts or the list comes to rest, not on every scrolled pixel.
                    mainHomePageFragment?.let { MainHomePageFragment.clearAppBarDragCallback(it, ! canScrollToTop ) }
                }
            })
        }


        binding?.let {
            it.refreshLayout.apply {
                // refresh() makes Paging reload from the start with a new source taken from the
                // factory.
                setOnRefreshListener { adapter.refresh() }
            }
        }

        adapter.apply {
            addLoadStateListener(VenueListLoadStateAction(this@VenueListFragment))
        }

    }

    override fun onResumePage() {
        binding?.let {
            // Every time the page resumes, the list jumps back to its first item.
            it.recyclerView.scrollToPosition(0)
        }
    }

    override fun initData() {
        // 使用协程处理 PagingData
        viewLifecycleOwner.lifecycleScope.launch {
            // Each load asks for 10 items, the first one too (the source numbers pages by that size).
            // Collection stops with the view, while the cached pages live in viewModelScope.
            Pager(PagingConfig(pageSize = 10, initialLoadSize = 10), pagingSourceFactory = VenueListPagingSourceFactory(viewModel))
                .flow.cachedIn(viewModel.viewModelScope).collect { adapter.submitData(it) }
        }
    }


    override fun onPausePage() {
        // Sends the same value as a list resting at its top.
        mainHomePageFragment?.let { MainHomePageFragment.clearAppBarDragCallback(it, true) }
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun createBinding(): FragmentVenueListBinding {
        return FragmentVenueListBinding.inflate(layoutInflater)
    }

}
