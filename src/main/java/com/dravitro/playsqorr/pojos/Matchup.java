/*
 * Gives each matchup field a plain getter and setter with no checks or logic, so every rule about
 * values sits in the code that reads them. The exposed fields mirror one JSON matchup and are
 * filled by Gson. The rest start at Java defaults or their initializers and change only through
 * the setters a screen calls. The nested TeamData class describes each single player, whether on
 * its own in playerA-D or inside a team list.
 */
package com.dravitro.playsqorr.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One matchup of a card as the Gson-read screens see it (only @Expose fields come from the JSON),
 * plus the screen's own pick state (selected side, over/under, A-D flags, rank), which travels
 * with the matchup in Intent extras. A header row of the SqorMore lists is a Matchup with only
 * name and code -1. winIndex stays -1 until the matchup has a winner.
 */
public class Matchup implements Serializable {

    /**
     * _id is a String key, unlike the int player_stats_id of each player, and stays null if the
     * JSON lacks it.
     */
    @SerializedName("_id") @Expose private String _id;
    @SerializedName("league_abbreviation") @Expose private String league_abbreviation;
    /**
     * A matchup sent without playerC or playerD leaves those fields null.
     */
    @SerializedName("playerA") @Expose private TeamData playerA;
    @SerializedName("playerB") @Expose private TeamData playerB;
    @SerializedName("playerC") @Expose private TeamData playerC;
    @SerializedName("playerD") @Expose private TeamData playerD;
    /**
     * The team lists start empty, and a missing key keeps them empty, but an explicit JSON null
     * replaces them with null.
     */
    @SerializedName("teamA") @Expose private List<TeamData> teamAData = new ArrayList<>();
    @SerializedName("teamB") @Expose private List<TeamData> teamBData = new ArrayList<>();
    @SerializedName("teamC") @Expose private List<TeamData> teamCData = new ArrayList<>();
    /**
     * The three handicaps are doubles that read 0.0 when absent, so a zero handicap and a missing
     * one look the same.
     */
    @SerializedName("handicap") @Expose private double handicap;
    @SerializedName("handicapAvsB") @Expose private double handicapAvsB;
    @SerializedName("handicapAvsC") @Expose private double handicapAvsC;
    /**
     * pickIndex has no sentinel and reads 0 when absent, while winIndex keeps its -1 initializer
     * when the key is missing and takes any value the JSON sends.
     */
    @SerializedName("pickIndex") @Expose private int pickIndex;
    @SerializedName("winIndex") @Expose private int winIndex = -1;
    @SerializedName("isUserPlayed") @Expose private boolean isUserPlayed;
    /**
     * The JSON key isFinished fills the field finished.
     */
    @SerializedName("isFinished") @Expose private boolean finished;
    @SerializedName("isCancelled") @Expose private boolean isCancelled;
    /**
     * cancelledReason is null unless the JSON holds it, whatever isCancelled says.
     */
    @SerializedName("cancelledReason") @Expose private String cancelledReason;
    /**
     * selectedOrder comes from the server and is separate from the screen-side pickPoistion and
     * rankPoistion.
     */
    @SerializedName("selectedOrder") @Expose private int selectedOrder;
    /**
     * Starts empty and keeps the JSON order of the averages.
     */
    @SerializedName("seasonal_averages") @Expose private ArrayList<SeasonalAverages> seasonal_averages = new ArrayList<>();

    private String name;
    /**
     * A parsed matchup has code 0, which keeps it apart from the -1 of a header row.
     */
    private int code;
    /**
     * selectedSide and isSelectLeftRight are ints, not booleans, so they can record more than two
     * states; both start at 0.
     */
    private int selectedSide;
    private int isSelectLeftRight;
    /**
     * The empty-string start lets callers compare it without a null check, until
     * setIsSelectOverUnder stores null.
     */
    private String isSelectOverUnder = "";
    /**
     * selectA to selectDD are eight separate int flags, each 0 until a screen sets it; nothing
     * here keeps them consistent with each other or with selectedSide.
     */
    private int selectA;
    private int selectB;
    private int selectC;
    private int selectD;
    private int selectAA;
    private int selectBB;
    private int selectCC;
    private int selectDD;
    /**
     * setSelectionList stores the given list itself, so later changes to the caller's list show up
     * here.
     */
    private ArrayList<String> selectionList = new ArrayList<>();
    /**
     * pickPoistion and rankPoistion are ints defaulting to 0, so a value of 0 and an unset one
     * look the same.
     */
    private int pickPoistion;
    private int rankPoistion;

    /**
     * Getters hand out the stored references, so editing a returned list or TeamData edits this
     * matchup.
     */
    public String get_id() { return _id; }
    public void set_id(String _id) { this._id = _id; }
    public String getLeague_abbreviation() { return league_abbreviation; }
    public void setLeague_abbreviation(String league_abbreviation) { this.league_abbreviation = league_abbreviation; }
    public TeamData getPlayerA() { return playerA; }
    public void setPlayerA(TeamData playerA) { this.playerA = playerA; }
    public TeamData getPlayerB() { return playerB; }
    public void setPlayerB(TeamData playerB) { this.playerB = playerB; }
    public TeamData getPlayerC() { return playerC; }
    public void setPlayerC(TeamData playerC) { this.playerC = playerC; }
    public TeamData getPlayerD() { return playerD; }
    public void setPlayerD(TeamData playerD) { this.playerD = playerD; }
    public List<TeamData> getTeamAData() { return teamAData; }
    public void setTeamAData(List<TeamData> teamAData) { this.teamAData = teamAData; }
    public List<TeamData> getTeamBData() { return teamBData; }
    public void setTeamBData(List<TeamData> teamBData) { this.teamBData = teamBData; }
    public List<TeamData> getTeamCData() { return teamCData; }
    public void setTeamCData(List<TeamData> teamCData) { this.teamCData = teamCData; }
    public double getHandicap() { return handicap; }
    public void setHandicap(double handicap) { this.handicap = handicap; }
    public double getHandicapAvsB() { return handicapAvsB; }
    public void setHandicapAvsB(double handicapAvsB) { this.handicapAvsB = handicapAvsB; }
    public double getHandicapAvsC() { return handicapAvsC; }
    public void setHandicapAvsC(double handicapAvsC) { this.handicapAvsC = handicapAvsC; }
    public int getPickIndex() { return pickIndex; }
    public void setPickIndex(int pickIndex) { this.pickIndex = pickIndex; }
    public int getWinIndex() { return winIndex; }
    public void setWinIndex(int winIndex) { this.winIndex = winIndex; }
    public boolean getIsUserPlayed() { return isUserPlayed; }
    public void setIsUserPlayed(boolean isUserPlayed) { this.isUserPlayed = isUserPlayed; }
    /**
     * getFinished and isFinished return the same field, and getIsCancelled and getCancelled below
     * both return isCancelled.
     */
    public boolean getFinished() { return finished; }
    public boolean isFinished() { return finished; }
    public void setFinished(boolean finished) { this.finished = finished; }
    public boolean getIsCancelled() { return isCancelled; }
    public boolean getCancelled() { return isCancelled; }
    public void setIsCancelled(boolean isCancelled) { this.isCancelled = isCancelled; }
    public String getCancelledReason() { return cancelledReason; }
    public void setCancelledReason(String cancelledReason) { this.cancelledReason = cancelledReason; }
    public int getSelectedOrder() { return selectedOrder; }
    public void setSelectedOrder(int selectedOrder) { this.selectedOrder = selectedOrder; }
    /**
     * After setSeasonal_averages stores null, the getter returns null instead of an empty list.
     */
    public ArrayList<SeasonalAverages> getSeasonal_averages() { return seasonal_averages; }
    public void setSeasonal_averages(ArrayList<SeasonalAverages> seasonal_averages) { this.seasonal_averages = seasonal_averages; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public int getSelectedSide() { return selectedSide; }
    public void setSelectedSide(int selectedSide) { this.selectedSide = selectedSide; }
    public int getIsSelectLeftRight() { return isSelectLeftRight; }
    public void setIsSelectLeftRight(int isSelectLeftRight) { this.isSelectLeftRight = isSelectLeftRight; }
    public String getIsSelectOverUnder() { return isSelectOverUnder; }
    public void setIsSelectOverUnder(String isSelectOverUnder) { this.isSelectOverUnder = isSelectOverUnder; }
    public int getSelectA() { return selectA; }
    public void setSelectA(int selectA) { this.selectA = selectA; }
    public int getSelectB() { return selectB; }
    public void setSelectB(int selectB) { this.selectB = selectB; }
    public int getSelectC() { return selectC; }
    public void setSelectC(int selectC) { this.selectC = selectC; }
    public int getSelectD() { return selectD; }
    public void setSelectD(int selectD) { this.selectD = selectD; }
    public int getSelectAA() { return selectAA; }
    public void setSelectAA(int selectAA) { this.selectAA = selectAA; }
    public int getSelectBB() { return selectBB; }
    public void setSelectBB(int selectBB) { this.selectBB = selectBB; }
    public int getSelectCC() { return selectCC; }
    public void setSelectCC(int selectCC) { this.selectCC = selectCC; }
    public int getSelectDD() { return selectDD; }
    public void setSelectDD(int selectDD) { this.selectDD = selectDD; }
    public ArrayList<String> getSelectionList() { return selectionList; }
    public void setSelectionList(ArrayList<String> selectionList) { this.selectionList = selectionList; }
    public int getPickPoistion() { return pickPoistion; }
    public void setPickPoistion(int pickPoistion) { this.pickPoistion = pickPoistion; }
    public int getRankPoistion() { return rankPoistion; }
    public void setRankPoistion(int rankPoistion) { this.rankPoistion = rankPoistion; }

    /**
     * One player: a matchup's playerA-D, or one member of a team side (teamA-C).
     */
    public static class TeamData implements Serializable {
        /**
         * player_stats_id is an int and reads 0 when absent.
         */
        @SerializedName("player_stats_id") @Expose private int player_stats_id;
        /**
         * The name, image and other string fields stay null when their keys are missing.
         */
        @SerializedName("firstName") @Expose private String firstName;
        @SerializedName("lastName") @Expose private String lastName;
        @SerializedName("playerImage") @Expose private String playerImage;
        /**
         * gameDate is kept as the raw JSON string; nothing here parses it.
         */
        @SerializedName("gameDate") @Expose private String gameDate;
        @SerializedName("color_code") @Expose private String color_code;
        @SerializedName("venue") @Expose private String venue;
        /**
         * uniformNumber is a String, so a value such as 07 keeps its leading zero.
         */
        @SerializedName("uniformNumber") @Expose private String uniformNumber;
        /**
         * Unlike the Matchup's own pick fields, is_user_selected is exposed and so is filled from
         * the JSON.
         */
        @SerializedName("is_user_selected") @Expose private boolean is_user_selected;

        public int getPlayer_stats_id() { return player_stats_id; }
        public void setPlayer_stats_id(int player_stats_id) { this.player_stats_id = player_stats_id; }
        public String getFirstName() { return firstName; }
        public void setFirstName(String firstName) { this.firstName = firstName; }
        public String getLastName() { return lastName; }
        public void setLastName(String lastName) { this.lastName = lastName; }
        public String getPlayerImage() { return playerImage; }
        public void setPlayerImage(String playerImage) { this.playerImage = playerImage; }
        public String getGameDate() { return gameDate; }
        public void setGameDate(String gameDate) { this.gameDate = gameDate; }
        public String getColor_code() { return color_code; }
        public void setColor_code(String color_code) { this.color_code = color_code; }
        public String getVenue() { return venue; }
        public void setVenue(String venue) { this.venue = venue; }
        public String getUniformNumber() { return uniformNumber; }
        public void setUniformNumber(String uniformNumber) { this.uniformNumber = uniformNumber; }
        public boolean isIs_user_selected() { return is_user_selected; }
        public void setIs_user_selected(boolean is_user_selected) { this.is_user_selected = is_user_selected; }
    }
}
