/*
 * Declares the endpoints as a Retrofit interface, which a Retrofit instance turns into Call
 * objects. Each path segment is filled from its @Path argument. The cid, Accept and Authorization
 * strings are sent as request headers exactly as passed.
 */
package com.dravitro.playsqorr.Api;

import com.google.gson.JsonElement;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The card and location calls of the Retrofit-read screens; each answer is read as JSON text.
 */
public interface API_class {

    /**
     * A cardId of "12" yields api/card/12/matchups, resolved against the client's base URL.
     */
    @GET("api/card/{cardId}/matchups")
    Call<JsonElement> getCardDetails(@Path("cardId") String cardId, @Header("cid") String cid,
                                     @Header("Accept") String accept, @Header("Authorization") String authorization);

    /**
     * Adds the player id as the last path segment after the card's matchups.
     */
    @GET("api/card/{cardId}/matchups/{playerId}")
    Call<JsonElement> getCardDetailsID(@Path("cardId") String cardId, @Path("playerId") String playerId,
                                       @Header("cid") String cid, @Header("Accept") String accept,
                                       @Header("Authorization") String authorization);

    /**
     * The Gson converter writes the map into the body as a flat JSON object of string pairs.
     */
    @POST("api/enablelocation")
    Call<JsonElement> getValidateLocation(@Body HashMap<String, String> params, @Header("cid") String cid,
                                          @Header("Accept") String accept, @Header("Authorization") String authorization);
}
