/*
 * Describes calls to an outside fuel service. ApiService builds two clients from this one
 * interface, benzuberApi and fuelUpApi, and each resolves these relative paths against its own
 * base URL, so the client a caller picks decides which service answers, even for the two identical
 * stations calls.
 */
package ru.bratanor.arendapro.data.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.bratanor.arendapro.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.arendapro.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.arendapro.data.remote.models_fuels.FuelPriceFuelUp
import ru.bratanor.arendapro.data.remote.models_fuels.FuelStation

/**
 * An outside fuel service (Benzuber or FuelUp, each at its own base address); the park's fuel
 * apikey goes in the apikey header.
 */
interface ApiInterfaceFuels {
    @GET("stations")
    fun fetchAzsStationsBenzuber(@Header("apikey") apiKey: String): Call<List<FuelStation>>
    @GET("stations")
    fun fetchAzsStationsFuelUp(@Header("apikey") apiKey: String): Call<List<FuelStation>>
    @GET("stations/{stationId}/structure")
    fun fetchAzsStructureBenzuber(@Path("stationId") stationId: String, @Header("apikey") apiKey: String): Call<List<ColumnInfoBenzuber>>
    /**
     * FuelUp's prices come from this separate call, apart from the station data.
     */
    @GET("stations/{stationId}/prices")
    fun fetchAzsFuelPriceFuelUp(@Path("stationId") stationId: String, @Header("apikey") apiKey: String): Call<List<FuelPriceFuelUp>>
    /**
     * The fuel id goes in the query string, and the Unit reply means only the status shows
     * success.
     */
    @POST("stations/{stationId}/columns/{columnId}/ping")
    fun pingColumn(@Path("stationId") stationId: String, @Path("columnId") columnId: String, @Query("fuel") fuelId: String, @Header("apikey") apiKey: String): Call<Unit>
    /**
     * Posts the order as JSON; the Unit reply means only the status shows success.
     */
    @POST("orders")
    fun sendOrder(@Body order: CreateOrderBodyBenzuber, @Header("apikey") apiKey: String): Call<Unit>
}
