/*
 * Loads pages of Repo items from VenueApi.searchVenues for Paging, numbering pages from 1 and
 * ending the list when a page comes back empty.
 */
package com.brameza.mobilegroup.othermodule.adapter.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.venue.VenueApi
import com.brameza.mobilegroup.othermodule.bean.Repo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class VenueListPagingSource(private val apiManager: VenueApi) : PagingSource<Int, Repo>() {
    override fun getRefreshKey(state: PagingState<Int, Repo>): Int? {
        return null
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Repo> {
        return try {
            val page = params.key ?: 1
            val pageSize = params.loadSize
            // Hands the continuation straight to searchVenues, which either returns the response
            // at once or resumes the coroutine later.
            val response = suspendCoroutineUninterceptedOrReturn { apiManager.searchVenues(page, pageSize, it) }
            val items = response.items
            val prevKey = if (page > 1) page - 1 else null
            // Example: page 3 with items gives keys 2 and 4, while an empty page stops further
            // loads.
            val nextKey = if (items?.isNotEmpty() == true) page + 1 else null
            LoadResult.Page(items!!, prevKey, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
