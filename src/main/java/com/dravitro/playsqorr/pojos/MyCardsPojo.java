package com.dravitro.playsqorr.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A settled card of My Cards; status "WIN" marks a winning card.
 */
public class MyCardsPojo implements Serializable {

    @SerializedName("status") @Expose private String status;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
