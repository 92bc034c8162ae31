package ru.bratanor.arendapro.data.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The park back end's Retrofit API. [baseUrl] is a setting: MainActivity sets it from the
 * api_url system property or, without one, from the api_url string resource.
 */
object ApiService {

    lateinit var baseUrl: String

    val retrofitApi: ApiInterface by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(ApiInterface::class.java)
    }
}
