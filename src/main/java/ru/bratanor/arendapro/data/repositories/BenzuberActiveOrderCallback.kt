/*
 * Posts the active order answer to _getActiveOrderBz; errors become a BenzuberActiveOrderResponse
 * with success false.
 */
package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.remote.models.BenzuberActiveOrderResponse

internal class BenzuberActiveOrderCallback(repository: FuelsRepository) :
    FuelsCallback<BenzuberActiveOrderResponse>(repository, repository._getActiveOrderBz, { message, timestamp, code -> BenzuberActiveOrderResponse(false, message, timestamp, code) })
