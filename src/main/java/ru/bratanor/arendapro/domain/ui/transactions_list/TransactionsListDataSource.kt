/*
 * Serves a paged list from transactions held in memory: loadInitial picks the first window from
 * the paging parameters and loadRange cuts each later window, both by subList, so no request is
 * made. transactions must hold at least totalItemsCount items, or subList throws.
 */
package ru.bratanor.arendapro.domain.ui.transactions_list

import androidx.paging.PositionalDataSource
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.bratanor.arendapro.data.remote.models.TransactionsListItem

/**
 * Pages of a transactions list already loaded; the screen's refresh spinner stops once the first
 * page is given.
 */
class TransactionsListDataSource(
    private val transactions: List<TransactionsListItem>,
    private val totalItemsCount: Int,
    private val swipeRefreshLayout: SwipeRefreshLayout
) : PositionalDataSource<TransactionsListItem>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<TransactionsListItem>) {
        val position = computeInitialLoadPosition(params, totalItemsCount)
        val size = computeInitialLoadSize(params, position, totalItemsCount)
        callback.onResult(transactions.subList(position, position + size), position, totalItemsCount)
        // post runs the change on the view's UI thread, as the paging library may call loadInitial
        // on a background thread.
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TransactionsListItem>) {
        // The end is clamped to totalItemsCount: with 50 items, start 40 and loadSize 20 give
        // subList(40, 50).
        callback.onResult(transactions.subList(params.startPosition, minOf(params.startPosition + params.loadSize, totalItemsCount)))
    }
}
