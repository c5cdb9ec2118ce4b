/*
 * Retrofit service interface for the card, game, league, team, favourite, banner and instance
 * endpoints, resolved against the base URL set in RetrofitSingleInstance. Each method only builds
 * a Call, and the caller must enqueue or execute it. The Authorization header is passed in on each
 * call as a ready string; LiveFragment passes a token that already carries its bearer prefix.
 * Query parameters are non-null, so every key is always sent.
 */
package com.dravitro.playsqorr.mainmodule.ui.fragment

import com.dravitro.playsqorr.mainmodule.ui.fragment.repo.matchupres.DetailRepoResp
import com.dravitro.playsqorr.model.BannerModel
import com.dravitro.playsqorr.model.FavouriteRequest
import com.dravitro.playsqorr.model.FavouriteResponseModel
import com.dravitro.playsqorr.model.GameType
import com.dravitro.playsqorr.model.InstancesResponseModel
import com.dravitro.playsqorr.model.LeagueType
import com.dravitro.playsqorr.model.LeagueTypeTeamsModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RetroServiceInstance {


    /**
     * Returns the cards grouped into completed, live and upcoming; LiveFragment reads only the
     * live group.
     */
    @GET("api/mycards")
    fun getCards(@Header("Authorization") token: String,@Query("account_id") account_id: Int,  @Query("company_id") company_id: Int): Call<MyCardsRepoResponse>


        /**
         * Same path and parameters as getCardDetails2, but Gson maps the response into
         * DetailRepoResp.
         */
        @GET("api/carddetails")
        fun getCardDetails(@Header("Authorization") token: String,@Query("playercard_id") playercard_id: String,  @Query("account_id") account_id: Int,@Query("company_id") company_id: Int): Call<DetailRepoResp>

    /**
     * With Any as the type, Gson yields generic maps and lists instead of a typed model.
     */
    @GET("api/carddetails")
    fun getCardDetails2(@Header("Authorization") token: String,@Query("playercard_id") playercard_id: String,  @Query("account_id") account_id: Int,@Query("company_id") company_id: Int): Call<Any>


    /**
     * Takes only the auth header, so the result does not depend on the account.
     */
    @GET("api/gametypes")
    fun getGames(@Header("Authorization") accessToken: String):Call<ArrayList<GameType>>


    @GET("api/leagues")
    fun getLeagues(@Header("Authorization") token: String,@Query("game_type_id")gameTypeId:Int):Call<ArrayList<LeagueType>>


    /**
     * League and account ids are Long here, while other methods take account ids as Int.
     */
    @GET("api/teamsbyleague")
    fun getTeams(@Header("Authorization") token: String,@Query("league_id")leagueId:Long,@Query("account_id")accountId:Long):Call<LeagueTypeTeamsModel>

    /**
     * The FavouriteRequest is serialized to a JSON body by the Gson converter; the unfavourite
     * call below uses the same request and response shapes.
     */
    @POST("api/makefavourite")
     fun setFavourite(@Header("Authorization") token: String,@Body favouriteRequest: FavouriteRequest): Call<FavouriteResponseModel>

    @POST("api/makeunfavourite")
    fun setUnFavourite(@Header("Authorization") token: String,@Body favouriteRequest: FavouriteRequest): Call<FavouriteResponseModel>

    /**
     * The leading slash makes the path resolve from the host root rather than relative to the base
     * URL's path.
     */
    @GET("/api/banners")
    fun getBanners(@Header("Authorization") accessToken: String,@Query("screen")screen:String,@Query("account_id")accountId:Int):Call<BannerModel>


    /**
     * All nine parameters are always sent, including an empty team id string if one is passed.
     */
    @GET("api/instances_new")
    fun getApiInstances(@Header("Authorization") token: String,@Query("f")favourite:Boolean,
                        @Query("i_t")instanceType:String,@Query("lid")leagueId:Long,@Query("page")page:Int,
                        @Query("gtid")gameTypeId:Int,@Query("limit")limit:Int,@Query("t_ids")teamIds:String,@Query("aid")accountId:Int):Call<InstancesResponseModel>


    @GET
    fun getApiInstances1(@Header("Authorization") token: String,@Url url:String):Call<InstancesResponseModel>


}
