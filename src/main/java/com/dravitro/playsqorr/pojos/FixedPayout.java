package com.dravitro.playsqorr.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fixed payout row: all of wins picks won pays the stake times multiplier.
 */
public class FixedPayout implements Serializable {

    @SerializedName("wins") @Expose private int wins;
    @SerializedName("multiplier") @Expose private int multiplier;

    public int getWins() { return wins; }
    public void setWins(int wins) { this.wins = wins; }
    public int getMultiplier() { return multiplier; }
    public void setMultiplier(int multiplier) { this.multiplier = multiplier; }
}
