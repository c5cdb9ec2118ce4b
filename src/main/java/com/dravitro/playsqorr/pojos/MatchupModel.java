/*
 * Holds one house card as parsed from the card matchups endpoint: identity, status and purchase
 * limits, the ordered matchups, the payout table and an optional purchase record. Every field has
 * a plain getter and setter with no checks, and the Serializable marker lets the card go into an
 * Intent extra or Bundle.
 */
package com.dravitro.playsqorr.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A house card as read by Gson (only @Expose fields) from api/card/{id}/matchups[/{playerId}].
 * purchaseInfo is there only for a card the player has bought.
 */
public class MatchupModel implements Serializable {

    /**
     * cardId reads 0 when the key is missing.
     */
    @SerializedName("cardId") @Expose private int cardId;
    @SerializedName("cardTitle") @Expose private String cardTitle;
    /**
     * status is the raw server string; nothing here limits it to a fixed set.
     */
    @SerializedName("status") @Expose private String status;
    /**
     * Both purchase limits are ints that read 0 when absent; nothing here checks that the minimum
     * is at most the maximum.
     */
    @SerializedName("minPurchaseAmount") @Expose private int minPurchaseAmount;
    @SerializedName("maxPurchaseAmount") @Expose private int maxPurchaseAmount;
    /**
     * Starts empty, so a missing key yields no matchups rather than null; an explicit JSON null
     * still replaces it.
     */
    @SerializedName("matchups") @Expose private ArrayList<Matchup> matchups = new ArrayList<>();
    /**
     * Has no initializer, so it stays null when the key is missing.
     */
    @SerializedName("payout_structure") @Expose private PayoutStructure payout_structure;
    @SerializedName("purchaseInfo") @Expose private PurchaseInfo purchaseInfo;

    public int getCardId() { return cardId; }
    public void setCardId(int cardId) { this.cardId = cardId; }
    public String getCardTitle() { return cardTitle; }
    public void setCardTitle(String cardTitle) { this.cardTitle = cardTitle; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public int getMinPurchaseAmount() { return minPurchaseAmount; }
    public void setMinPurchaseAmount(int minPurchaseAmount) { this.minPurchaseAmount = minPurchaseAmount; }
    public int getMaxPurchaseAmount() { return maxPurchaseAmount; }
    public void setMaxPurchaseAmount(int maxPurchaseAmount) { this.maxPurchaseAmount = maxPurchaseAmount; }
    /**
     * Returns the stored list, so edits through it change the card.
     */
    public ArrayList<Matchup> getMatchups() { return matchups; }
    public void setMatchups(ArrayList<Matchup> matchups) { this.matchups = matchups; }
    public PayoutStructure getPayout_structure() { return payout_structure; }
    public void setPayout_structure(PayoutStructure payout_structure) { this.payout_structure = payout_structure; }
    public PurchaseInfo getPurchaseInfo() { return purchaseInfo; }
    public void setPurchaseInfo(PurchaseInfo purchaseInfo) { this.purchaseInfo = purchaseInfo; }

    /**
     * The player's purchase of this card: picks won of picks played, amount, date, pay type,
     * currency ("cash" or tokens) and payout.
     */
    public static class PurchaseInfo implements Serializable {
        /**
         * A result such as 3 of 5 reads matchups_won 3 and matchups_played 5; both are 0 when
         * absent.
         */
        @SerializedName("matchups_won") @Expose private int matchups_won;
        @SerializedName("matchups_played") @Expose private int matchups_played;
        /**
         * purchased_amount and payout are doubles, so amounts with cents such as 2.5 keep their
         * fraction.
         */
        @SerializedName("purchased_amount") @Expose private double purchased_amount;
        /**
         * purchased_date stays an unparsed string.
         */
        @SerializedName("purchased_date") @Expose private String purchased_date;
        @SerializedName("pay_type") @Expose private String pay_type;
        /**
         * currency_type is held exactly as sent, with no change of case.
         */
        @SerializedName("currency_type") @Expose private String currency_type;
        @SerializedName("payout") @Expose private double payout;

        public int getMatchups_won() { return matchups_won; }
        public void setMatchups_won(int matchups_won) { this.matchups_won = matchups_won; }
        public int getMatchups_played() { return matchups_played; }
        public void setMatchups_played(int matchups_played) { this.matchups_played = matchups_played; }
        public double getPurchased_amount() { return purchased_amount; }
        public void setPurchased_amount(double purchased_amount) { this.purchased_amount = purchased_amount; }
        public String getPurchased_date() { return purchased_date; }
        public void setPurchased_date(String purchased_date) { this.purchased_date = purchased_date; }
        public String getPay_type() { return pay_type; }
        public void setPay_type(String pay_type) { this.pay_type = pay_type; }
        public String getCurrency_type() { return currency_type; }
        public void setCurrency_type(String currency_type) { this.currency_type = currency_type; }
        public double getPayout() { return payout; }
        public void setPayout(double payout) { this.payout = payout; }
    }
}
