/*
 * Holds string keys as constants in a companion object, so callers read them as
 * SharedConstants.name without an instance. Each string here is distinct, so no two names point at
 * the same stored entry.
 */
package com.app.europet.app_libraries.appsettings

class SharedConstants {
    companion object{
        val accessToken = "accessToken"
        val fcmToken = "FCMToken"
        val userId = "userId"
        val isFirst = "isFirst"
        val isPermissionCheck = "permissionCheck"
        val inverstmentTypeKey = "inverstmentType"
        val  profileAmountKey = "profileAmountKey"
        val  videoPlayed = "videoPlayed"
        val  cashUser = "cashUser"
        val withdrawMessage = "withdrawMessage"
        val  emailVerified = "emailVerified"
        val  kycCompleted = "kycCompleted"
        val  isFirstTime = "isFirstTime"
        val  firstSignup = "firstSignup"
        val  isLocationFirst = "isLocationFirst"
        /**
         * Unlike the rest, this is a var, so any reassignment changes the key for every later
         * reader.
         */
        var responsibleGamingMessage = "responsibleGamingMsg"
        val  userInfo = "userInfo"
        val  geoCheck = "geoCheck"
        val  isSkip = "isSkip"
        val  isDepositEnteredAmount = "isDepositEnteredAmount"
        val  isWithdraw = "isWithdraw"
        val  isWithdrawAccountListCount = "isWithdrawAccountListCount"
        /**
         * Several strings differ from their property names, like "TestAccount" here; changing a
         * string changes which entry is read.
         */
        val  isTestAccount = "TestAccount"
        val  casinoVerified = "casinoVerified"
        val  isResponsibleGamingAllowed = "isResponsibleGamingAllowed"
        val  accountCode = "accountCode"

    }
}
