/*
 * Groups a card's two payout tables as lists parsed by Gson, each starting empty so that a missing
 * key yields an empty table rather than null.
 */
package com.dravitro.playsqorr.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A card's payouts: one fixed row per number of wins, and the progressive tables by picks.
 */
public class PayoutStructure implements Serializable {

    @SerializedName("fixed_payouts") @Expose private ArrayList<FixedPayout> fixed_payouts = new ArrayList<>();
    /**
     * Rows keep their JSON order; nothing here sorts either list.
     */
    @SerializedName("progressive_payouts") @Expose private ArrayList<ProgressivePayout> progressive_payouts = new ArrayList<>();

    /**
     * The getters return the stored lists, so callers that sort or edit them change this object.
     */
    public ArrayList<FixedPayout> getFixed_payouts() { return fixed_payouts; }
    public void setFixed_payouts(ArrayList<FixedPayout> fixed_payouts) { this.fixed_payouts = fixed_payouts; }
    public ArrayList<ProgressivePayout> getProgressive_payouts() { return progressive_payouts; }
    public void setProgressive_payouts(ArrayList<ProgressivePayout> progressive_payouts) { this.progressive_payouts = progressive_payouts; }
}
