/*
 * Fills _ordersHistory with the orders list answer; errors become a BenzuberOrdersListResponse
 * whose success is false.
 */
package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.remote.models.BenzuberOrdersListResponse

internal class BenzuberOrdersListCallback(repository: FuelsRepository) :
    FuelsCallback<BenzuberOrdersListResponse>(repository, repository._ordersHistory, { message, timestamp, code -> BenzuberOrdersListResponse(false, message, timestamp, code) })
