package com.dravitro.playsqorr.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Progressive payout table for a card of picks picks: one row per number of wins.
 */
public class ProgressivePayout implements Serializable {

    @SerializedName("picks") @Expose private int picks;
    @SerializedName("payouts") @Expose private ArrayList<Payout> payouts = new ArrayList<>();

    public int getPicks() { return picks; }
    public void setPicks(int picks) { this.picks = picks; }
    public ArrayList<Payout> getPayouts() { return payouts; }
    public void setPayouts(ArrayList<Payout> payouts) { this.payouts = payouts; }

    /**
     * wins of the card's picks pay the stake times multiplier.
     */
    public static class Payout implements Serializable {
        @SerializedName("wins") @Expose private int wins;
        @SerializedName("multiplier") @Expose private double multiplier;

        public int getWins() { return wins; }
        public void setWins(int wins) { this.wins = wins; }
        public double getMultiplier() { return multiplier; }
        public void setMultiplier(double multiplier) { this.multiplier = multiplier; }
    }
}
