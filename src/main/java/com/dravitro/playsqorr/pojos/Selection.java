package com.dravitro.playsqorr.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One pick of the card JSON sent to checkout: the matchup id, the side picked, its 1-based order
 * and, for Pick-a-Plus cards, the picked players' stats ids.
 */
public class Selection implements Serializable {

    private String matchup;
    private String pickIndex;
    private String selectedOrder;
    @SerializedName("selected_players") private ArrayList<Integer> selectedPlayers;

    public String getMatchup() { return matchup; }
    public void setMatchup(String matchup) { this.matchup = matchup; }
    public String getPickIndex() { return pickIndex; }
    public void setPickIndex(String pickIndex) { this.pickIndex = pickIndex; }
    public String getSelectedOrder() { return selectedOrder; }
    public void setSelectedOrder(String selectedOrder) { this.selectedOrder = selectedOrder; }
    public ArrayList<Integer> getSelectedPlayers() { return selectedPlayers; }
    public void setSelectedPlayers(ArrayList<Integer> selectedPlayers) { this.selectedPlayers = selectedPlayers; }
}
