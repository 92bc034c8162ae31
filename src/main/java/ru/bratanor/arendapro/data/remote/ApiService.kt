package ru.bratanor.arendapro.data.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The park back end's Retrofit API. [baseUrl] is a setting: MainActivity sets it from the
 * api_url system property or, without one, from the api_url string resource; the two fuel services'
 * addresses likewise from benzuber_url and fuelup_url.
 */
object ApiService {

    /**
     * Must be set before retrofitApi is first used, or reading it throws. Retrofit also requires
     * it to end with a slash.
     */
    lateinit var baseUrl: String

    /**
     * Built once on first access, so later changes to baseUrl do not reach it. benzuberApi and
     * fuelUpApi behave the same with their addresses.
     */
    val retrofitApi: ApiInterface by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(ApiInterface::class.java)
    }

    lateinit var benzuberUrl: String
    lateinit var fuelUpUrl: String

    val benzuberApi: ApiInterfaceFuels by lazy { fuelsApi(benzuberUrl) }
    val fuelUpApi: ApiInterfaceFuels by lazy { fuelsApi(fuelUpUrl) }

    /**
     * Each fuel service gets its own Retrofit instance because a base address is fixed per
     * instance.
     */
    private fun fuelsApi(url: String): ApiInterfaceFuels =
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(ApiInterfaceFuels::class.java)
}
