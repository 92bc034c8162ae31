/*
 * Posts the order status check to _checkOrderBz; errors become a CheckBenzuberOrderStatusResponse
 * with success false and the error's message, timestamp and status.
 */
package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.remote.models.CheckBenzuberOrderStatusResponse

internal class CheckOrderStatusBzCallback(repository: FuelsRepository) :
    FuelsCallback<CheckBenzuberOrderStatusResponse>(repository, repository._checkOrderBz, { message, timestamp, code -> CheckBenzuberOrderStatusResponse(false, message, timestamp, code) })
