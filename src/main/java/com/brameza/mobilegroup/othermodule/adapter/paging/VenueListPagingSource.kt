package com.brameza.mobilegroup.othermodule.adapter.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.venue.VenueApi

class VenueListPagingSource(private val apiManager: VenueApi) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Returning null makes every refresh restart from page 1.
        return null
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // Pages are numbered from 1; a null key means the first load.
            val page = params.key ?: 1
            val pageSize = params.loadSize
            val response = apiManager.searchVenues(page, pageSize)
            val items = response.items
            val prevKey = if (page > 1) page - 1 else null
            // A null or empty page leaves nextKey null, which ends appending.
            val nextKey = if (items?.isNotEmpty() == true) page + 1 else null
            LoadResult.Page(items!!, prevKey, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
