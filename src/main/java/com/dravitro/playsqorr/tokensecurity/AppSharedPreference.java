/*
 * Wraps one private SharedPreferences file, named after the app_name string resource, with typed
 * save and get methods keyed by the public string constants. Each save opens an editor, writes one
 * key (two for the location pair) and calls apply, so a later get in the same process sees the
 * value at once while the disk write finishes in the background. String getters return null,
 * boolean getters false and int getters 0 when nothing is stored. App settings are kept as JSON
 * and parsed with Gson into AppSettingsValues. Two clear methods wipe every key, one
 * asynchronously and one synchronously.
 */
package com.dravitro.playsqorr.tokensecurity;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravitro.playsqorr.R;
import com.google.gson.Gson;

public class AppSharedPreference {

    /**
     * These values are the on-disk key names, so changing one makes its getter read a different
     * key and leaves data stored under the old name unreachable.
     */
    public static final String GEO_STATES = "geo_states";
    public static final String MAKE_THE_EIGHT_RULES_STATUS = "make_the_eight_rules_status";
    public static final String FIELD_SQORR_RULES_STATUS = "field_sqorr_rules_status";


    public static final String HELPCONTENT = "help_content";


    public static final String DEEPLINKCAMPAIGN = "deep_link_campaign";
    public static final String SELECTEDGAME = "selected_game";
    public static final String SELECTEDFIELDGAME = "selected_field_game";
    public static final String SELECTEDGAMEID = "selected_game_id";
    public static final String MATCH_UP_RULES_STATUS = "match_up_rules_status";

    public static final String PLAY_TAC_TOE_RULES_STATUS = "play_tac_toe_rules_status";

    public static final String IS_LOGIN = "is_login";

    public static final String IS_GAME_OPENED_BEFORE_LOGIN = "is_game_opened_before_login";

    public static final String IS_START = "is_start";

    public static final String IS_FIRST = "is_first";

    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String COMPANY_ID = "companyId";
    public static final String ACCOUNT_ID = "accountId";

    public static final String INSTALL_ID = "install_id";

    //user Type
    public static final String USER_TYPE = "user_type";

    public final static String CARD_STATUS = "card_status";

    public static final String IS_INTRO_VIDEO_PLAYED = "is_intro_video_played";

    public static final String APP_VIDEOS = "app_videos";

    public static final String APP_SETTINGS = "app_settings";
    public static final String USER_LATITUDE = "user_latitude";
    public static final String USER_LONGITUDE = "user_longitude";


    /**
     * Fallback for every string getter, so getGeoStates, getSelectedGame and the other string
     * reads return null for a key never saved or removed by clear.
     */
    private static final String DEFAULT_VALUE = null;

    /**
     * Bound once in the constructor; every instance method reads and writes through this handle.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Instances built from different Contexts of the same app open the same named file, so they
     * see one another's writes.
     */
    public AppSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), context.MODE_PRIVATE);
    }



    public void saveIsLogin(boolean isStart) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_START, isStart);
        editor.apply();
    }



    public boolean getUserLoggedIn(){
        return sharedPreferences.getBoolean(IS_LOGIN,false);
    }


    /**
     * Stores IS_LOGIN, the flag getUserLoggedIn reads back, which stays false until first set.
     */
    public void isUserLoggedIn(boolean isLogin) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_LOGIN,isLogin);
        editor.apply();
    }

    public void saveGameOpened(boolean isGameOpenedBeforeLogin) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_GAME_OPENED_BEFORE_LOGIN,isGameOpenedBeforeLogin);
        editor.apply();
    }

    public String getGeoStates() {
        return sharedPreferences.getString(GEO_STATES, DEFAULT_VALUE);
    }

    public String getHelpContent() {
        return sharedPreferences.getString(HELPCONTENT, DEFAULT_VALUE);
    }

    public void saveGeoStates(String geoStates) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(GEO_STATES, geoStates);
        editor.apply();
    }

    /**
     * Uses a separate key from saveSelectedFieldGame, so the two selections are kept and read
     * independently.
     */
    public void saveSelectedGame(String game) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SELECTEDGAME, game);
        editor.apply();
    }

    public void saveSelectedFieldGame(String game) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SELECTEDFIELDGAME, game);
        editor.apply();
    }
    public String getSelectedGame() {
        return sharedPreferences.getString(SELECTEDGAME, DEFAULT_VALUE);
    }
    public String getSelectedFieldGame() {
        return sharedPreferences.getString(SELECTEDFIELDGAME, DEFAULT_VALUE);
    }

    /**
     * The game id is stored as a string, and getSelectedGameId returns null until it is saved.
     */
    public void saveSelectedGameId(String game) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SELECTEDGAMEID, game);
        editor.apply();
    }

    public String getSelectedGameId() {
        return sharedPreferences.getString(SELECTEDGAMEID, DEFAULT_VALUE);
    }

    public void saveHelpContent(String helpContent) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(HELPCONTENT, helpContent);
        editor.apply();
    }

    public void saveDeepLinkContent(String deeplink) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(DEEPLINKCAMPAIGN, deeplink);
        editor.apply();
    }

    /**
     * Stores IS_FIRST, which getIsFirst reads back.
     */
    public void saveIsFirst(boolean isStart) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST, isStart);
        editor.apply();
    }
    public void saveAccessToken(String token) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ACCESS_TOKEN, token);
        editor.apply();
    }
    /**
     * Stored as an int, and getCompanyId returns 0 when the key is absent, so a saved 0 cannot be
     * told apart from no value; account ids behave the same way.
     */
    public void saveCompanyId(int companyId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(COMPANY_ID, companyId);
        editor.apply();
    }

    public int getCompanyId() {
        return sharedPreferences.getInt(COMPANY_ID,0);
    }

    public void saveAccountId(int accountId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ACCOUNT_ID, accountId);
        editor.apply();
    }

    public int getAccountId() {
        return sharedPreferences.getInt(ACCOUNT_ID,0);
    }

    /**
     * Puts the "Bearer " scheme word and a space before the token saved by saveAccessToken, giving
     * the standard bearer-token header form.
     */
    public String getAccessTokenWithBearer() {
        return "Bearer " + sharedPreferences.getString(ACCESS_TOKEN,"string");
    }

    public void saveMatchUpStatus(boolean matchUpStatus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(MATCH_UP_RULES_STATUS, matchUpStatus);
        editor.apply();
    }

    public void savePlayTacToeStatus(boolean playTacToeRulesStatus) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PLAY_TAC_TOE_RULES_STATUS, playTacToeRulesStatus);
        editor.apply();
    }

    public void saveMakeTheEight(boolean status) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(MAKE_THE_EIGHT_RULES_STATUS, status);
        editor.apply();
    }
    public void saveFieldSqorr(boolean status) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIELD_SQORR_RULES_STATUS, status);
        editor.apply();
    }

    public void saveInstallId(String installId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(INSTALL_ID, installId);
        editor.apply();
    }

    public void saveUSERType(String userType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_TYPE, userType);
        editor.apply();
    }

    public void saveCardStatus(String status) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CARD_STATUS, status);
        editor.apply();
    }

    public void setIntroVideoPlayed(boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_INTRO_VIDEO_PLAYED, value);
        editor.apply();
    }
    public void saveAppVideos(String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(APP_VIDEOS, value);
        editor.apply();
    }


    public String getAppVideos() {
        return sharedPreferences.getString(APP_VIDEOS, DEFAULT_VALUE);
    }

    /**
     * The app's settings stored as JSON under APP_SETTINGS; with none stored, the defaults.
     */
    public AppSettingsValues getAppSettings() {
        String json = sharedPreferences.getString(APP_SETTINGS, DEFAULT_VALUE);
        // A stored string goes to Gson; a JSON object without a newGate field yields false, the
        // same as the no-data default, while malformed JSON makes Gson throw JsonSyntaxException
        // instead of falling back.
        return json == null ? new AppSettingsValues() : new Gson().fromJson(json, AppSettingsValues.class);
    }

    /**
     * Gson fills fields by name, so newGate must match its JSON key exactly; a new instance starts
     * with newGate false.
     */
    public static class AppSettingsValues {
        /** Which flag of a location answer means allowed: "success" when true, else "status". */
        public boolean newGate;
    }

    /**
     * Both coordinates go through one editor and a single apply, so they are written together;
     * they are kept as strings and never parsed as numbers here.
     */
    public void setUserMobileLatLong(String latitude, String longitude) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_LATITUDE, latitude);
        editor.putString(USER_LONGITUDE, longitude);
        editor.apply();
    }

    public String getDeepLinkCampaign() {
        return sharedPreferences.getString(DEEPLINKCAMPAIGN, DEFAULT_VALUE);
    }

    /**
     * Each boolean getter falls back to false, so on a fresh install or after clear every flag
     * reads as false.
     */
    public boolean getIsStart() {
        return sharedPreferences.getBoolean(IS_START, false);
    }
    public boolean getGameOpenedStatus() {
        return sharedPreferences.getBoolean(IS_GAME_OPENED_BEFORE_LOGIN, false);
    }
    public boolean getIsFirst() {
        return sharedPreferences.getBoolean(IS_FIRST, false);
    }

    public boolean getMatchUpStatus() {
        return sharedPreferences.getBoolean(MATCH_UP_RULES_STATUS, false);
    }
    public boolean getMakeTheEightUpStatus() {
        return sharedPreferences.getBoolean(MAKE_THE_EIGHT_RULES_STATUS, false);
    }
    public boolean getPlayTacToeUpStatus() {
        return sharedPreferences.getBoolean(PLAY_TAC_TOE_RULES_STATUS, false);
    }
    public boolean getFieldSqorrStatus() {
        return sharedPreferences.getBoolean(FIELD_SQORR_RULES_STATUS, false);
    }

    public String getUserType() {
        return sharedPreferences.getString(USER_TYPE, DEFAULT_VALUE);
    }

    public String getCardStatus() {
        return sharedPreferences.getString(CARD_STATUS, DEFAULT_VALUE);
    }

    /**
     * Returns a boxed Boolean, but the value is never null because getBoolean falls back to false.
     */
    public Boolean isIntroVideoPlayed() {
        return sharedPreferences.getBoolean(IS_INTRO_VIDEO_PLAYED, false);
    }

    /**
     * Removes every key in the file, including the access token and login flag; apply returns
     * before the disk write finishes.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Opens the same named file through the given Context and uses commit, which blocks until the
     * write is done; its boolean result is ignored.
     */
    public void clear(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_name), context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }
}
