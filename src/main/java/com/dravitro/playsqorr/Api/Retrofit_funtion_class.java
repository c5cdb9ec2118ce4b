/*
 * Builds one Retrofit instance on BASE_URL with a Gson converter on the first getClient call, and
 * returns that same instance on every later call.
 */
package com.dravitro.playsqorr.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of API_class, on the card server.
 */
public class Retrofit_funtion_class {

    /**
     * Relative endpoint paths resolve against this, and Retrofit requires it to end in a slash.
     */
    public static final String BASE_URL = "https://api.example/";
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
