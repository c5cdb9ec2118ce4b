/*
 * Builds the Retrofit client used by the service interface, with Gson conversion and an extra
 * header on every request.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitSingleInstance{

    /**
     * Each call builds a fresh OkHttp client and Retrofit object; nothing is cached between calls.
     */
    fun getInstance():Retrofit{
        val httpClient = OkHttpClient.Builder()

        // The interceptor adds a fixed "cid" header to every outgoing request; addHeader appends
        // it rather than replacing an existing one.
        httpClient.addInterceptor { chain ->
            val original = chain.request()
            // Customize the request
            val request = original.newBuilder()
                .addHeader("cid", "6")
                .build()

            chain.proceed(request)
        }

        // Relative endpoint paths resolve against this base URL, which ends in a slash as Retrofit
        // requires.
        val retrofitBuilder= Retrofit.Builder()
            .baseUrl("https://sports-api.example/")
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofitBuilder
    }
}
