package ru.bratanor.arendapro.data.repositories

import java.io.IOException
import ru.bratanor.arendapro.data.remote.models_fuels.NetworkResponse

/**
 * Asks the service of [serviceType] whether the column can give the fuel; posts the HTTP status
 * (480 when no answer came). Runs on the caller's (background) thread.
 */
internal fun pingColumnRequest(
    serviceType: String,
    repository: FuelsRepository,
    stationId: String,
    columnId: String,
    fuelId: String,
    apiKey: String
) {
    // Only "fuelup" selects FuelUp. Any other serviceType, including an unknown one, goes to
    // Benzuber.
    val network = if (serviceType == "fuelup") repository.networkFuelUp else repository.networkBenzuber
    repository._pingStatusCode.postValue(
        try {
            // execute() blocks, so call this from a background thread. Every status, 200 or not,
            // is posted as the code.
            val code = network.pingColumn(stationId, columnId, fuelId, apiKey).execute().code()
            NetworkResponse(code, code)
        } catch (e: IOException) {
            // Only IOException is caught. Any other exception leaves the function with nothing
            // posted.
            NetworkResponse(code = 480, message = connectionErrorMessage())
        }
    )
}
