/*
 * Gson-mapped data for one season's averages. It holds the season year and type as text, and a
 * list of statistics; each statistic holds a list of player-name and value pairs. Statistic and
 * Value are static nested classes, so Gson can build them without an enclosing instance. Every
 * class here is Serializable and holds only strings, numbers and ArrayLists, so a whole object can
 * go through Java serialization.
 */
package com.dravitro.playsqorr.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One season's averages of a matchup's players: each statistic has a label and one value per
 * player.
 */
public class SeasonalAverages implements Serializable {

    @SerializedName("season_year") @Expose private String season_year;
    @SerializedName("season_type") @Expose private String season_type;
    /**
     * The JSON key is "stats" even though the field and accessors say statistics. A reply without
     * that key leaves this empty list in place rather than null, because the implicit no-arg
     * constructor runs the initializer.
     */
    @SerializedName("stats") @Expose private ArrayList<Statistic> statistics = new ArrayList<>();

    public String getSeason_year() { return season_year; }
    public void setSeason_year(String season_year) { this.season_year = season_year; }
    public String getSeason_type() { return season_type; }
    public void setSeason_type(String season_type) { this.season_type = season_type; }
    public ArrayList<Statistic> getStatistics() { return statistics; }
    public void setStatistics(ArrayList<Statistic> statistics) { this.statistics = statistics; }

    public static class Statistic implements Serializable {
        @SerializedName("displayText") @Expose private String displayText;
        /**
         * Missing "values" likewise leaves an empty list, so a label can come with no player
         * values.
         */
        @SerializedName("values") @Expose private ArrayList<Value> values = new ArrayList<>();

        public String getDisplayText() { return displayText; }
        public void setDisplayText(String displayText) { this.displayText = displayText; }
        public ArrayList<Value> getValues() { return values; }
        public void setValues(ArrayList<Value> values) { this.values = values; }
    }

    public static class Value implements Serializable {
        @SerializedName("player_name") @Expose private String player_name;
        /**
         * A primitive double, so an absent "value" reads as 0.0 and cannot be told apart from a
         * real zero.
         */
        @SerializedName("value") @Expose private double value;

        public String getPlayer_name() { return player_name; }
        public void setPlayer_name(String player_name) { this.player_name = player_name; }
        public double getValue() { return value; }
        public void setValue(double value) { this.value = value; }
    }
}
