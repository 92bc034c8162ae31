/*
 * Posts a station's fuel price list to _stationFuelPrices unchanged; { it } is the identity
 * conversion.
 */
package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.remote.models_fuels.FuelPriceFuelUp

internal class AzsFuelPriceFuelUpCallback(repository: FuelsRepository) :
    FuelServiceCallback<List<FuelPriceFuelUp>, List<FuelPriceFuelUp>>(repository, repository._stationFuelPrices, { it })
