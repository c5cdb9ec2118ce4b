/*
 * Holds a user profile as Gson reads it from JSON, binding each property through @SerializedName
 * to its exact server key.
 */
package com.dravitro.playsqorr.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor and a key absent from the JSON stays null. Callers must null-check each value,
 * including the Boolean flags, which are null rather than false when missing. The keys
 * sportsPreference and referralCode are camelCase while the rest are snake_case, so any renamed
 * key must match the server spelling exactly.
 */
data class ProfileInfoKyc(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("company_id")
    var companyId: Int? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("street_address")
    var streetAddress: String? = null,
    @SerializedName("street_address2")
    var streetAddress2: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("postal_code")
    var postalCode: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("sportsPreference")
    var sportsPreference: String? = null,
    @SerializedName("is_test_account")
    var isTestAccount: Boolean? = null,
    @SerializedName("is_email_verified")
    var isEmailVerified: Boolean? = null,
    @SerializedName("is_kyc_completed")
    var isKycCompleted: Boolean? = null,
    @SerializedName("skip_geocheck")
    var skipGeocheck: Boolean? = null,
    @SerializedName("total_wins")
    var totalWins: Int? = null,
    @SerializedName("profile_image")
    var profileImage: String? = null,
    @SerializedName("referralCode")
    var referralCode: String? = null
)
