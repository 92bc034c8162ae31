/*
 * Posts the user balance answer to _getUserBalance; on error, a UserBalanceResponse with success
 * false and the error details.
 */
package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.remote.models.UserBalanceResponse

internal class UserBalanceCallback(repository: FuelsRepository) :
    FuelsCallback<UserBalanceResponse>(repository, repository._getUserBalance, { message, timestamp, code -> UserBalanceResponse(false, message, timestamp, code) })
