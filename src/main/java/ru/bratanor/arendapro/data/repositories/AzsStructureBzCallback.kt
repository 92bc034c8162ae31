/*
 * Posts the station's column list to _stationStructure as received, with { it } as the identity
 * conversion.
 */
package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.remote.models_fuels.ColumnInfoBenzuber

internal class AzsStructureBzCallback(repository: FuelsRepository) :
    FuelServiceCallback<List<ColumnInfoBenzuber>, List<ColumnInfoBenzuber>>(repository, repository._stationStructure, { it })
