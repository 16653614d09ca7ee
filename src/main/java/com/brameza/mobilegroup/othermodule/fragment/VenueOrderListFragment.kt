/*
 * Shows a paged list of venue orders with pull-to-refresh and a footer that reports loading and
 * offers retry, in the same pattern as the venue list. initViews must create the adapter before
 * the footer, the refresh listener and the load-state listener can use it, and initData then
 * streams pages into that adapter. Unlike the venue list, this page has no link to a home page and
 * does nothing on resume or pause.
 */
package com.brameza.mobilegroup.othermodule.fragment

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.brameza.mobilegroup.othermodule.adapter.ListFooterAdapter
import com.brameza.mobilegroup.othermodule.adapter.VenueOrderListAdapter
import com.brameza.mobilegroup.othermodule.base.BaseFragment
import com.brameza.mobilegroup.othermodule.databinding.FragmentVenueOrderListBinding
import app.paging.venue.VenueOrderListPagingSourceFactory
import app.ui.venue.listeners.VenueOrderListLoadStateAction
import app.ui.venue.listeners.VenueOrderListViewModelProvider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VenueOrderListFragment() : BaseFragment<FragmentVenueOrderListBinding>() {

    /**
     * The provider instance serves as the lazy initializer, so it is called once, on the first
     * access to viewModel.
     */
    private val viewModel by lazy (VenueOrderListViewModelProvider(this))
    /**
     * Assigned only when the binding has a RecyclerView; the listener setup below assumes it
     * already exists.
     */
    private lateinit var adapter: VenueOrderListAdapter

    override fun initViews() {
        // 找到 RecyclerView 视图
        binding?.recyclerView?.let {
            adapter = VenueOrderListAdapter()
            it.layoutManager = LinearLayoutManager(context)
            // The footer's retry button re-runs the failed load on the inner adapter that the
            // wrapper contains.
            it.adapter = adapter.withLoadStateFooter(ListFooterAdapter {
                adapter.retry()
            })
        }


        binding?.let {
            it.refreshLayout.apply {
                setEnableRefresh(true)
                setRefreshHeader(ClassicsHeader(this@VenueOrderListFragment.context))
            }
        }


        binding?.let {
            it.refreshLayout.apply {
                // A pull reloads the list from the first page using a new source.
                setOnRefreshListener { adapter.refresh() }
            }
        }

        adapter.apply {
            addLoadStateListener(VenueOrderListLoadStateAction(this@VenueOrderListFragment))
        }

    }

    /**
     * The list keeps its scroll position when the page resumes.
     */
    override fun onResumePage() {
    }

    override fun initData() {
        // 使用协程处理 PagingData
        viewLifecycleOwner.lifecycleScope.launch {
            // Same paging as the venue list: 10 items per page, the first load too, collected
            // only while the view lifecycle lasts.
            Pager(PagingConfig(pageSize = 10, initialLoadSize = 10), pagingSourceFactory = VenueOrderListPagingSourceFactory(viewModel))
                .flow.cachedIn(viewModel.viewModelScope).collect { adapter.submitData(it) }
        }
    }


    override fun onPausePage() {

    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun createBinding(): FragmentVenueOrderListBinding {
        return FragmentVenueOrderListBinding.inflate(layoutInflater)
    }

}
