/*
 * Keeps per-user flags and strings in shared preferences through getter and setter pairs that
 * write or read the store and copy the value into a field; only the access token is encrypted on
 * write and decrypted on read. The companion holds one process-wide instance made on demand, but
 * several methods build fresh instances from a context, so the preference store is the real shared
 * state and the fields are only a cache. On top of that run networked flows: the
 * responsible-gaming check; a KYC form whose submit leads through a confirm dialog to a profile
 * update and a profile re-read; an email verification request; and a geolocation flow that fetches
 * a license, starts the SDK and posts the SDK's encrypted result back to the server. Results reach
 * observers through the companion's LiveData, and a 401 from the handled requests ends in
 * handleUnauthorizedAccess, which wipes the local session and opens Login.
 */
package com.dravitro.playsqorr.utilities.preference

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.app.applibrary.utilities.preference.getBoolean
import com.app.applibrary.utilities.preference.getInt
import com.app.applibrary.utilities.preference.getString
import com.app.applibrary.utilities.preference.putBoolean
import com.app.applibrary.utilities.preference.putInt
import com.app.applibrary.utilities.preference.putString
import com.app.europet.app_libraries.appsettings.SharedConstants
import com.facebook.login.LoginManager
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientException
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.VelveTecClientStopUpdatingListener
import com.velvetec.client.IVelveTecClient
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.database.DataBaseHelper
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard
import com.dravitro.playsqorr.model.AppUtilities
import com.dravitro.playsqorr.model.ProfileInfoKyc
import com.dravitro.playsqorr.tokensecurity.AppSharedPreference
import com.dravitro.playsqorr.tokensecurity.EncryptionUtils
import com.dravitro.playsqorr.utilities.Utilities
import com.dravitro.playsqorr.views.Login

import java.sql.DriverManager
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds app settings backed by shared preferences, plus the KYC form dialog, the
 * responsible-gaming check and the VelveTec flow. It watches the form's text fields and receives
 * VelveTec callbacks. Most members use context!!, so an instance built with a null context throws
 * on first use.
 */
class AppSettings constructor(context: Context?) : TextWatcher,VelveTecClientListener, VelveTecClientDeviceConfigListener, VelveTecClientStopUpdatingListener {
    lateinit var mydb: DataBaseHelper
    /**
     * Created in triggerGeolocation from the SDK's getInstance the first time it runs, then reused
     * by later calls on this instance.
     */
    private var velveTecClient: VelveTecClient? = null
    /**
     * Set by showProgressDialog while a geolocation is pending and dismissed through
     * cancelProgressDialog; each showProgressDialog call replaces the reference.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Public var, so it can be swapped after construction; every accessor and every dialog built
     * from this instance then uses the new context.
     */
    var context=context
    /**
     * These fields copy the last value written or read through the matching accessor. The getters
     * reread the store on each call, so a field can lag behind the store until its getter or
     * setter runs again.
     */
    var userInfo: String? = ""
    internal var fcmToken: String? = ""
    internal var isFirst: Boolean? = false
    internal var withdrawMessage: String? = ""
    /**
     * clearSharedPreferenceData writes -1 back, so -1 in the store marks a cleared count.
     */
    internal var isWithdrawAccountListCount: Int = -1
    internal var isWithdraw: Boolean? = false
    internal var isPermissionCheck: Boolean? = false
    internal var userId: String? = ""
    internal var inverstmentType: String? = ""
    internal var profileAmount: String? = ""
    internal var isSkip: Boolean? = false
    internal var isVideoPlayed: Boolean? = false
    internal var isCashUser: Boolean = false
    internal var isEmailVerified: Boolean = false
    internal var isKYCCompleted: Boolean = false
    internal var accessToken: String? = ""
    internal var isFirstTime: Boolean? = false
    internal var firstSignup: Boolean? = false
    internal var locationFirst: Boolean? = false
    internal var responsibleGamingMessage: String = ""
    internal var depositAmountValue: String = "0"
    internal var isGeoCheck: Boolean = false
    internal var isTestAccount: Boolean = false
    internal var isCasinoVerified: Boolean = false
    internal var isResponsibleGamingAllowed:Boolean = false
    internal var accountCode:String?=""
    /**
     * Assigned only by showFullScreenDialog. The close button and the confirm dialog's VERIFY
     * branch both use it, so those paths need the form dialog to have been shown first, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Set only when the state spinner reports a selection. The submit handler reads it for both
     * the JSON body and the summary text.
     */
    lateinit var stateCode:String
    /**
     * License text stored by checkVelveTecLicense. requestGeolocation reads this field rather than
     * taking a parameter, so it has to run after the license response arrives.
     */
    private var mLicense:String = ""
    /**
     * View references bound by showFullScreenDialog from the inflated deposit layout. They stay
     * null until then, which is why every use goes through ?. and why afterTextChanged changes
     * nothing before the dialog exists.
     */
    internal var toolbarTitleX:TextView? = null
    internal var btnDepositNow:TextView? = null
    internal var tvFullName:EditText? = null
    internal var tvAddress:EditText? = null
    internal var tvAddress2:EditText? = null
    internal var tvCity:EditText? = null
    internal var tvDOB:TextView? = null
    internal var tvDOBError:TextView? = null
    internal var tvStateError:TextView? = null
    internal var tvZipError:TextView? = null
    internal var tvZipCode:TextView? = null
    internal var tvPhoneNumber:EditText? = null
    internal var tvFullNameError:TextView? = null
    internal var tvAddressError:TextView? = null
    internal var tvAddress2Error:TextView? = null
    internal var tvCityError:TextView? = null
    internal var tvPhoneNumberError:TextView? = null
    companion object {
        /**
         * Process-wide instance returned by getInstanceOf. showAlertTwo also fills it when it is
         * null.
         */
        private var appSetting: AppSettings? = null
        /**
         * Set to true by responsibleGameCheckLiveData on every error; only setErrorSuccess sets it
         * back.
         */
        private var isErrorSuccess:Boolean=false
        /**
         * Seeded through postValue, so the initial false reaches the main thread later instead of
         * being present when the object is built.
         */
        val profileData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
        /**
         * Receives the server's is_success after the geolocation payload is decrypted, and false
         * when starting the SDK throws.
         */
        val velveTecLicenseStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
        /**
         * Posted by responsibleGameCheckLiveData with the server's enabled flag.
         */
        val responsibleGamingStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
        val velveTecLicenseActionType: MutableLiveData<VelveTecActionType> = MutableLiveData<VelveTecActionType>().apply { postValue(VelveTecActionType.none) }
        fun getAppSetting(): AppSettings? {
            return appSetting
        }
        fun  isErrorSuccess(): Boolean {
            return isErrorSuccess

        }

        fun setAppSetting(appSetting: AppSettings?) {
            AppSettings.appSetting = appSetting
        }

        fun setErrorSuccess(ErrorSuccess:Boolean) {
            isErrorSuccess= ErrorSuccess
        }

        /**
         * Builds the shared instance on the first call with the context passed in. Later calls
         * ignore mContext, so the first caller's context stays in use. If that first context is
         * null, every accessor on the shared instance throws.
         */
        fun getInstanceOf(mContext: Context?): AppSettings {
            if (getAppSetting() == null)
                setAppSetting(AppSettings(mContext))
            return getAppSetting()!!
        }
    }

    /**
     * Resets the token, investment type, profile amount, video flag, cash flag, withdraw flag and
     * account count. Other keys, such as user id, profile info and the KYC and email flags, stay
     * in the store.
     */
    fun clearSharedPreferenceData() {
        setAccessToken("")
        setInverstmentType("")
        setProfileAmount("")
        setVideoPlayed(false)
        setIsCashUser(false)
        setWithdrawStaus(false)
        setWithdrawAccountListCount(-1)
    }

    /**
     * Decrypts the stored value on every call and caches the plain result in accessToken. A
     * missing or empty stored entry gives an empty string without calling decrypt.
     */
    fun getAccessToken(): String {
        if (!getString(context!!, SharedConstants.accessToken).isNullOrEmpty()) {
            accessToken = EncryptionUtils.decrypt(
                context!!,
                getString(context!!, SharedConstants.accessToken)
            )

        } else {
            accessToken = ""
        }
        return accessToken!!
    }

    fun getIsFirst(): Boolean {
        return getBoolean(context!!, SharedConstants.isFirst)
    }

    /**
     * Only the encrypted form reaches the store; the accessToken field keeps the plain token.
     */
    fun setAccessToken(accessToken: String) {
        val encryptedValue = EncryptionUtils.encrypt(
            context, accessToken.toString()
        )
        putString(
            context!!,
            SharedConstants.accessToken,
            encryptedValue
        )
        this.accessToken = accessToken.toString()
    }

    /**
     * getIsFirst reads the store directly and never updates this field, so the field only reflects
     * values set here.
     */
    fun setIsFirst(isFirst: Boolean) {
        putBoolean(context!!, SharedConstants.isFirst, isFirst)
        this.isFirst = isFirst
    }

    fun setWithdrawMessage(withdrawMessage: String) {
        putString(context!!, SharedConstants.withdrawMessage, withdrawMessage)
        this.withdrawMessage = withdrawMessage
    }

    fun getWithdrawMessage(): String {
        withdrawMessage = getString(context!!, SharedConstants.withdrawMessage)
        return withdrawMessage!!
    }

    /**
     * getFCMToken reads the same key but returns it as nullable and does not refresh fcmToken.
     */
    fun saveFCMToken(token: String) {
        putString(context!!, SharedConstants.fcmToken, token)
        fcmToken = token
    }

    fun savePermissionCheck(permissionCheck: Boolean) {
        putBoolean(context!!, SharedConstants.isPermissionCheck, permissionCheck)
        isPermissionCheck = permissionCheck
    }

    /**
     * Holds the profile as a JSON string. showFullScreenDialog parses it with Gson into
     * ProfileInfoKyc to prefill the form.
     */
    fun saveProfileInfo(profileInfo: String) {
        putString(context!!, SharedConstants.userInfo, profileInfo)
        userInfo = profileInfo
    }

    fun getProfileInfo(): String {
        userInfo = getString(context!!, SharedConstants.userInfo)
        return userInfo!!
    }

    fun getPermissionCheck(): Boolean {
        isPermissionCheck = getBoolean(context!!, SharedConstants.isPermissionCheck)
        return isPermissionCheck!!
    }

    fun getFCMToken(): String? {
        return getString(context!!, SharedConstants.fcmToken)
    }

    fun setInverstmentType(inverstmentType: String) {
        putString(context!!, SharedConstants.inverstmentTypeKey, inverstmentType)
        this.inverstmentType = inverstmentType
    }

    fun setUserId(userId: String) {
        putString(context!!, SharedConstants.userId, userId)
        this.userId = userId.toString()
    }

    fun getUserId(): String {
        userId = getString(context!!, SharedConstants.userId)
        return userId!!
    }

    fun getInverstmentType(): String {
        inverstmentType = getString(context!!, SharedConstants.inverstmentTypeKey)
        return inverstmentType!!
    }

    fun setSkip(isSkip: Boolean) {
        putBoolean(context!!, SharedConstants.isSkip, isSkip)
        this.isSkip = isSkip
    }

    fun getIsSkip(): Boolean {
        isSkip = getBoolean(context!!, SharedConstants.isSkip)
        return isSkip!!
    }

    /**
     * Written by both responsible-gaming checks each time a response carries a message, so this
     * always holds the latest server text.
     */
    fun saveResponsibleGamingMsg(message: String) {
        putString(context!!, SharedConstants.responsibleGamingMessage, message)
        responsibleGamingMessage = message
    }

    fun getResponsibleGamingMsg(): String {
        responsibleGamingMessage = getString(context!!, SharedConstants.responsibleGamingMessage)!!
        return responsibleGamingMessage
    }

    /**
     * Stored under the isDepositEnteredAmount key; depositAmountValue starts at "0" only until
     * this or its getter runs.
     */
    fun saveDepositAmountValue(amount: String) {
        putString(context!!, SharedConstants.isDepositEnteredAmount, amount)
        depositAmountValue = amount
    }

    fun getDepositAmountValue(): String {
        depositAmountValue = getString(context!!, SharedConstants.isDepositEnteredAmount)!!
        return depositAmountValue
    }

    fun setProfileAmount(profileAmount: String) {
        putString(context!!, SharedConstants.profileAmountKey, profileAmount)
        this.profileAmount = profileAmount
    }

    fun getProfileAmount(): String {
        profileAmount = getString(context!!, SharedConstants.profileAmountKey)
        return profileAmount!!
    }

    fun setVideoPlayed(isVideoPlayed: Boolean) {
        putBoolean(context!!, SharedConstants.videoPlayed, isVideoPlayed)
        this.isVideoPlayed = isVideoPlayed
    }

    fun getVideoPlayed(): Boolean {
        isVideoPlayed = getBoolean(context!!, SharedConstants.videoPlayed)
        return isVideoPlayed!!
    }

    fun setEmailVerified(isEmailVerified: Boolean) {
        putBoolean(context!!, SharedConstants.emailVerified, isEmailVerified)
        this.isEmailVerified = isEmailVerified
    }

    fun setKYCCompleted(isKYCCompleted: Boolean) {
        putBoolean(context!!, SharedConstants.kycCompleted, isKYCCompleted)
        this.isKYCCompleted = isKYCCompleted
    }

    fun setIsCashUser(isCashUser: Boolean) {
        putBoolean(context!!, SharedConstants.cashUser, isCashUser)
        this.isCashUser = isCashUser
    }

    fun getIsCashUser(): Boolean {
        isCashUser = getBoolean(context!!, SharedConstants.cashUser)
        return isCashUser
    }

    fun setIntroOpened(isFirstTime: Boolean) {
        putBoolean(context!!, SharedConstants.isFirstTime, isFirstTime)
        this.isFirstTime = isFirstTime
    }

    fun getIsIntroOpened(): Boolean {
        isFirstTime = getBoolean(context!!, SharedConstants.isFirstTime)
        return isFirstTime!!
    }

    fun setFirstSignup(firstSignup: Boolean) {
        putBoolean(context!!, SharedConstants.firstSignup, firstSignup)
        this.firstSignup = firstSignup
    }

    fun getFirstSignup(): Boolean {
        firstSignup = getBoolean(context!!, SharedConstants.firstSignup)
        return firstSignup!!
    }
    fun setLocationFirst(locationFirst: Boolean) {
        putBoolean(context!!, SharedConstants.isLocationFirst, locationFirst)
        this.locationFirst = locationFirst
    }
    fun getLocationFirst(): Boolean {
        locationFirst = getBoolean(context!!, SharedConstants.isLocationFirst)
        return locationFirst!!
    }
    fun setGeoCheck(geoCheck: Boolean) {
        putBoolean(context!!, SharedConstants.geoCheck, geoCheck)
        this.isGeoCheck = geoCheck
    }
    fun getIsGeoCheck(): Boolean {
        isGeoCheck = getBoolean(context!!, SharedConstants.geoCheck)
        return isGeoCheck
    }

    /**
     * Reads the store without touching the isWithdraw field, unlike most other getters here.
     */
    fun getIsWithdrawStatus(): Boolean {
        return getBoolean(context!!, SharedConstants.isWithdraw)
    }

    fun setWithdrawStaus(isWithdraw: Boolean) {
        putBoolean(context!!, SharedConstants.isWithdraw, isWithdraw)
        this.isWithdraw = isWithdraw
    }

    fun setWithdrawAccountListCount(isWithdrawAccountListCount: Int) {
        putInt(
            context!!,
            SharedConstants.isWithdrawAccountListCount,
            isWithdrawAccountListCount
        )
        this.isWithdrawAccountListCount = isWithdrawAccountListCount
    }

    /**
     * After clearSharedPreferenceData this returns -1 because that value was written back.
     */
    fun getisWithdrawAccountListCount(): Int {
        isWithdrawAccountListCount =
            getInt(context!!, SharedConstants.isWithdrawAccountListCount)
        return isWithdrawAccountListCount
    }

    /**
     * Does nothing when no token is stored. On success it saves the server message and shows it in
     * an alert only when is_responsible_gaming_enabled is true. Escaped backslash-n pairs in the
     * text become real line breaks. Errors with code 0 or 503 show nothing, 401 clears the
     * session, and any other code shows the body's error and message. The alert and the 401 path
     * cast context to Activity, so callers must pass an Activity.
     */
    fun responsibleGameCheck(context: Context) {
        var isResponsibleGamingEnabled = false
        // The header calls getAccessToken again, so the token is decrypted a second time for the
        // request.
        if (getAccessToken().isNotEmpty())
            AndroidNetworking.get("https://api.sportsapp.example/api/account/responsiblegamingdetails")
                .addHeaders("Authorization", "bearer " + getAccessToken())
                .addHeaders(
                    "cid",
                    context.resources?.getString(R.string.cid)
                )
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        try {
                            // getString and getBoolean throw JSONException when a key is missing.
                            // The catch only prints it, so no alert appears in that case.
                            responsibleGamingMessage = response.getString("responsible_gaming_msg")
                            saveResponsibleGamingMsg(responsibleGamingMessage)
                            isResponsibleGamingEnabled = response.getBoolean("is_responsible_gaming_enabled")
                            if (isResponsibleGamingEnabled) {
                                Utilities.showAlertBox(
                                    context as Activity,
                                    "Alert",
                                    responsibleGamingMessage.replace("\\n","\n"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(anError: ANError) {
                        // Only codes other than 0 and 503 get any handling; those two end the
                        // callback silently.
                        if (anError.errorCode != 0 && anError.errorCode != 503) {
                            if (anError.errorCode == 401) {
                                handleUnauthorizedAccess(context,anError, context as Activity)
                            } else {
                                try {
                                    // The error body must be JSON with both message and error
                                    // keys. A non-JSON body or a missing key lands in the catch
                                    // and shows nothing.
                                    val jsonObject = JSONObject(anError.errorBody)
                                    val msg = jsonObject.getString("message")
                                    val error = jsonObject.getString("error")
                                    val responsibleGamingMessage = msg.replace("\\n","\n")
                                    Utilities.showAlertBox(context as Activity, error, responsibleGamingMessage)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
    }
    /**
     * Sends the same request as responsibleGameCheck, but posts the enabled flag to
     * responsibleGamingStatus for an observer instead of showing the alert here. The message is
     * still saved to preferences.
     */
    fun responsibleGameCheckLiveData(context: Context) {
        var isResponsibleGamingEnabled = false
        if (getAccessToken().isNotEmpty())
            AndroidNetworking.get("https://api.sportsapp.example/api/account/responsiblegamingdetails")
                .addHeaders("Authorization", "bearer " + getAccessToken())
                .addHeaders(
                    "cid",
                    context.resources?.getString(R.string.cid)
                )
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        try {
                            responsibleGamingMessage = response.getString("responsible_gaming_msg")
                            saveResponsibleGamingMsg(responsibleGamingMessage)
                            isResponsibleGamingEnabled = response.getBoolean("is_responsible_gaming_enabled")
                            responsibleGamingStatus.postValue(isResponsibleGamingEnabled)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    override fun onError(anError: ANError) {
                        // Set for every error before the code filter, including 0 and 503 ones
                        // that show nothing. That lets a caller polling isErrorSuccess() see that
                        // the check ended without a status post.
                        isErrorSuccess=true
                        if (anError.errorCode != 0 && anError.errorCode != 503) {
                            if (anError.errorCode == 401) {
                                    handleUnauthorizedAccess(context,anError,context as Activity)
                            } else {
                                try {
                                    val jsonObject = JSONObject(anError.errorBody)
                                    val msg = jsonObject.getString("message")
                                    val error = jsonObject.getString("error")
                                    val responsibleGamingMessage = msg.replace("\\n","\n")
                                    Utilities.showAlertBox(context as Activity, error, responsibleGamingMessage)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
    }
    /**
     * Builds a long dynamic link with a fixed target, a domain prefix and default Android and iOS
     * parameters, then asks the service to shorten it. The completion listener is tied to the
     * activity's lifecycle and writes the short link into shortLnkStr only when the task succeeds.
     */
    fun getDynamicLink(activity: Activity): String {
        var shortLnkStr = ""
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://games.cardsapp.example/cards"))
            .setDomainUriPrefix("https://cardsapp.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder()
                .build())
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.examples.ios")
                .build())
            .buildDynamicLink()
        // The long link's URI is the input to the shortening request below.
        val longDynamicLink = dynamicLink.uri
    FirebaseDynamicLinks.getInstance().createDynamicLink()
    .setLongLink(longDynamicLink)
    .buildShortDynamicLink()
    .addOnCompleteListener(
        activity
    ) { task ->
        if (task.isSuccessful) {
            // Short link created
            shortLnkStr = task.result.shortLink.toString()
        }
    }
        return shortLnkStr
    }

    fun getIsEmailVerified(): Boolean {
        isEmailVerified = getBoolean(context!!, SharedConstants.emailVerified)
        return isEmailVerified
    }

    fun getIsKYCCompleted(): Boolean {
        isKYCCompleted = getBoolean(context!!, SharedConstants.kycCompleted)
        return isKYCCompleted
    }

    fun setTestAccount(isTestAccount: Boolean) {
        putBoolean(context!!, SharedConstants.isTestAccount, isTestAccount)
        this.isTestAccount = isTestAccount
    }

    fun getIsTestAccount(): Boolean {
        isTestAccount = getBoolean(context!!, SharedConstants.isTestAccount)
        return isTestAccount
    }

    fun setCasinoVerified(isCasinoVerified: Boolean) {
        putBoolean(context!!, SharedConstants.casinoVerified, isCasinoVerified)
        this.isCasinoVerified = isCasinoVerified
    }

    fun getIsCasinoVerified(): Boolean {
        isCasinoVerified = getBoolean(context!!, SharedConstants.casinoVerified)
        return isCasinoVerified
    }

    fun setAccountCode(accountCode: String) {
        putString(context!!, SharedConstants.accountCode, accountCode)
        this.accountCode = accountCode
    }
    fun setResponsibleGamingAllowed(isResponsibleGamingAllowed:Boolean) {
        putBoolean(context!!, SharedConstants.isResponsibleGamingAllowed, isResponsibleGamingAllowed)
        this.isResponsibleGamingAllowed = isResponsibleGamingAllowed
    }
    fun getIsResponsibleGamingAllowed():Boolean {
        return false
    }
    /**
     * Falls back to an empty string when the stored value is null.
     */
    fun getAccountCode():String {
        accountCode = getString(context!!, SharedConstants.accountCode)
        return accountCode?:""
    }

    /**
     * Shows the KYC form full screen and non-cancelable. It binds the form's view fields, fills
     * them from the stored profile, and wires the submit, date and close actions. The dialog is
     * kept in alertDialog so the later confirm step can dismiss it once the profile update
     * succeeds. context supplies resources and adapters; activity supplies the inflater and hosts
     * the confirm dialog.
     */
    fun showFullScreenDialog(context: Context, activity: Activity) {
        val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
        builder.setView(activity.layoutInflater.inflate(R.layout.activity_deposit, null))

        builder.setCancelable(false)
        // The window exists once show() has run, so the full-screen size is applied afterwards.
        alertDialog = builder.show()
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Lets the keyboard resize the dialog so lower fields stay reachable while typing.
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        toolbarTitleX= alertDialog.findViewById(R.id.toolbar_title_x)
        btnDepositNow= alertDialog.findViewById(R.id.btnDepositNow)
        tvFullName= alertDialog.findViewById(R.id.etFullName)
        tvAddress= alertDialog.findViewById(R.id.etAddress)
        tvAddress2= alertDialog.findViewById(R.id.etAddress2)
        tvCity= alertDialog.findViewById(R.id.etCity)
        tvDOBError= alertDialog.findViewById(R.id.tvDOBError)
        tvStateError= alertDialog.findViewById(R.id.tvStateError)
        tvZipError= alertDialog.findViewById(R.id.tvZipError)
        tvZipCode= alertDialog.findViewById(R.id.sZipCode)
        tvPhoneNumber= alertDialog.findViewById(R.id.etPhoneNumber)
        tvFullNameError= alertDialog.findViewById(R.id.tvFullNameError)
        tvAddressError= alertDialog.findViewById(R.id.tvAddressError)
        tvAddress2Error= alertDialog.findViewById(R.id.tvAddress2Error)
        tvCityError= alertDialog.findViewById(R.id.tvCityError)
        tvPhoneNumberError= alertDialog.findViewById(R.id.tvErrorPhoneNumber)
        tvDOB= alertDialog.findViewById(R.id.et_dob)
        val spnrState=  alertDialog.findViewById<Spinner>(R.id.spnrState)

        // State names from AppUtilities. Position i here must match position i in getStateCodes,
        // because the selection callback maps a spinner position to a code by index.
        val statesArray = AppUtilities().getStates(context) as List<String>
        var courseAdapter =
            ArrayAdapter(context, R.layout.spinner_item_1, statesArray)
        spnrState!!.adapter = courseAdapter

        spnrState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>, view: View,
                i: Int, l: Long
            ) {
                // For example, picking position 4 stores the code list's element 4. A null code
                // list stores an empty code.
                stateCode = AppUtilities().getStateCodes(context)?.get(i) ?: ""
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        // This object is the TextWatcher for all five fields, so typing in any one re-runs the
        // checks in afterTextChanged for every field.
        tvFullName?.addTextChangedListener(this)
        tvAddress?.addTextChangedListener(this)
        tvAddress2?.addTextChangedListener(this)
        tvCity?.addTextChangedListener(this)
        tvPhoneNumber?.addTextChangedListener(this)

        // Prefills only from non-empty stored values, so blank entries keep the layout's defaults.
        // These setText calls also fire afterTextChanged, so stored text is cleaned and flagged
        // the same way as typed text.
        if (getProfileInfo().isNotEmpty()) {
            val gson = Gson()
            val profileInfo: ProfileInfoKyc =
                gson.fromJson(getProfileInfo(), ProfileInfoKyc::class.java)
            if (!profileInfo.fullName.isNullOrEmpty())
                tvFullName?.setText(profileInfo.fullName)
            if (!profileInfo.streetAddress.isNullOrEmpty())
                tvAddress?.setText(profileInfo.streetAddress)
            if (!profileInfo.streetAddress2.isNullOrEmpty())
                tvAddress2?.setText(profileInfo.streetAddress2)
            if (!profileInfo.city.isNullOrEmpty())
                tvCity?.setText(profileInfo.city)
            if (!profileInfo.postalCode.isNullOrEmpty())
                tvZipCode?.setText(profileInfo.postalCode)

            if (!profileInfo.phoneNumber.isNullOrEmpty())
                tvPhoneNumber?.setText(profileInfo.phoneNumber)
            if (!profileInfo.dob.isNullOrEmpty())
                // Formatted as "MMMM dd, yyyy" so it reads like the month-name text the date
                // listener writes.
                tvDOB?.setText(Utilities.getDateWithoutUTC(profileInfo.dob, "MMMM dd, yyyy"))

            if (!profileInfo.state.isNullOrEmpty()) {
                // Searches for the stored state code in the code list. The last match wins, and a
                // code that is not found leaves position 0 selected.
                var selectedPos = 0
                AppUtilities().getStateCodes(context)?.let {
                    for (i in 0 until it.size) {
                        if (it.get(i) == profileInfo.state) {
                            selectedPos = i
                        }
                    }
                }
                spnrState.setSelection(selectedPos)
            }

        }

        btnDepositNow?.setOnClickListener {
            val zipCode = tvZipCode?.text.toString().trim()
            // Checked by length only: any trimmed zip of exactly 5 characters passes.
            val zipCodeStatus = zipCode.length == 5

            val phoneNumber = tvPhoneNumber?.text.toString().trim()
            // Checked by length only. afterTextChanged strips leading 1s, so a number typed as 1
            // followed by ten digits arrives here as ten characters.
            val phoneNumberStatus = phoneNumber.length == 10

            // If any required field is empty, shows the error label under each empty field and
            // hides it under each filled one. Address 2 is optional and is not checked.
            if (tvFullName?.text.isNullOrEmpty() || tvAddress?.text.isNullOrEmpty() || "${spnrState.selectedItem}".isEmpty() || tvZipCode?.text.isNullOrEmpty() ||tvDOB?.text.isNullOrEmpty()||tvCity?.text.isNullOrEmpty()||tvPhoneNumber?.text.isNullOrEmpty()) {
                tvFullNameError?.visibility =
                    if (tvFullName?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvZipError?.visibility =
                    if (tvZipCode?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvAddressError?.visibility =
                    if (tvAddress?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvCityError?.visibility =
                    if (tvCity?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvPhoneNumberError?.visibility =
                    if (tvPhoneNumber?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvDOBError?.visibility =
                    if (tvDOB?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvStateError?.visibility =
                    if ("${spnrState.selectedItem }".isEmpty()) View.VISIBLE else View.GONE
            } else if (!zipCodeStatus) {
                geoCheckAlert(
                    context.resources.getString(R.string.app_name)
                    , "Please enter a valid 5 digit zipcode"
                )
            } else if (!phoneNumberStatus) {
                geoCheckAlert(
                    context.resources.getString(R.string.app_name)
                    , "Please enter a valid 10 digit phone number"
                )
            }else {
                // Everything passed; this same visibility pass hides any error labels still
                // showing, including the pattern warnings from afterTextChanged.
                tvFullNameError?.visibility =
                    if (tvFullName?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvZipError?.visibility =
                    if (tvZipCode?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvAddressError?.visibility =
                    if (tvAddress?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvCityError?.visibility =
                    if (tvCity?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvPhoneNumberError?.visibility =
                    if (tvPhoneNumber?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvDOBError?.visibility =
                    if (tvDOB?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvStateError?.visibility =
                    if ("${spnrState.selectedItem }".isEmpty()) View.VISIBLE else View.GONE

                // Fills the shared profileInfoObject in place, so each submit overwrites the keys
                // from the last one. showAlertTwo's VERIFY button later posts this same object.
                try {
                    profileInfoObject.put("full_name", tvFullName?.text.toString())
                    profileInfoObject.put("dob", tvDOB?.text.toString())
                    profileInfoObject.put("phone_number", tvPhoneNumber?.text.toString())
                    profileInfoObject.put("street_address", tvAddress?.text.toString())
                    val addressTwo = tvAddress2?.text.toString()
                    if (!addressTwo.isNullOrEmpty()) {
                        profileInfoObject.put("street_address2", tvAddress2?.text.toString())
                    } else {
                        profileInfoObject.put("street_address2", "")
                    }
                    profileInfoObject.put("city", tvCity?.text.toString())
                    profileInfoObject.put("state",stateCode)
                    // Country is always sent as "US"; only the state comes from the spinner.
                    profileInfoObject.put("country", "US")
                    profileInfoObject.put("postal_code", tvZipCode?.text?.toString())
                } catch (responseCode: Exception) {
                    Toast.makeText(context, "EXCEPTION", Toast.LENGTH_SHORT).show()
                }

                // Summary for the user to confirm. Its title is the text showAlertTwo matches to
                // relabel its buttons VERIFY and EDIT.
                val stringBuilder = StringBuilder().append(tvFullName?.text).append("\n")
                    .append(tvDOB?.text).append("  ")
                    .append("\n")
                    .append(tvAddress?.text).append(" ")
                    .append(tvAddress2?.text).append("\n")
                    .append(tvCity?.text).append(" ")
                    .append(stateCode).append(" ")
                    .append(tvZipCode?.text).append("\n")
                    .append(tvPhoneNumber?.text)


                showAlertTwo(
                    activity,"Please Double Check Your Personal Information",
                    stringBuilder.toString()
                )
            }

        }

        tvDOB?.setOnClickListener {
            // Hides the keyboard using the full-name field's window token before the picker opens.
            tvFullName?.let { hideKeyboard(it) }
           showCalendar()
        }

        toolbarTitleX?.setOnClickListener {

            // The close control opens Dashboard in a new task and then dismisses the form.
            val addFundsIntent = Intent(context, Dashboard::class.java)
            addFundsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(addFundsIntent)
            alertDialog.dismiss()

        }


    }

    /**
     * Asks the input method manager to close the keyboard attached to the view's window; flags 0
     * means no special hide conditions.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMethodManager.hideSoftInputFromWindow(view.windowToken, /* flags = */ 0)
    }
/**
 * DatePicker months are 0-based, so 1 is added before naming the month and computing the age. An
 * age under 18 clears the field, so the form then fails its empty-field check.
 */
var listener= DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
    tvDOB?.text =
        Utilities.getMonthName(monthOfYear + 1)
            .toString() + " " + dayOfMonth + ", " + year
    val age: Int = getAge(year, monthOfYear + 1, dayOfMonth)
    if (age < 18) {
        tvDOB?.text = ""
        showAlert(
            "Unable to process your request",
            "Currently your age is less than 18, so you are not allowed to play."
        )
    } else {
        tvDOB?.text =
            Utilities.getMonthName(monthOfYear + 1)
                .toString() + " " + dayOfMonth + ", " + year
    }
}
    /**
     * One JSON object reused for every submit on this instance. The submit handler fills it and
     * postProfileUpdate sends it.
     */
    val profileInfoObject = JSONObject()
    /**
     * PUTs the form JSON while a non-cancelable progress dialog is shown. On success it closes the
     * form dialog passed in and re-reads the profile through verifyKYCUpdate, so the user confirms
     * what the server now holds. The token header comes from a fresh AppSettings on the same
     * context, which reads the same preference store.
     */
    private fun postProfileUpdate(obj: JSONObject, dialog: AlertDialog, context: Context, activity: Activity) {


        var progressDoalog = ProgressDialog(context)
        progressDoalog.setCancelable(false)
        progressDoalog.setMessage("Loading....")
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDoalog.show()


        AndroidNetworking.put("https://api.sportsapp.example/api/account/update")
            .addHeaders("Authorization", AppSettings(context).getAccessToken())
            .addHeaders(
                "cid",
                context.resources.getString(R.string.cid)
            )
            .addJSONObjectBody(obj)
            .setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.e("<><><>", response.toString())

                    progressDoalog.dismiss()

                    try {
                        dialog.dismiss()

                        verifyKYCUpdate(context, activity, false)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Follows the same rules as the other handlers: 0 and 503 show nothing, 401 clears
                // the session, and other codes show the body's error and message.
                override fun onError(error: ANError) {
                    progressDoalog.dismiss()

                    try {
                        if (error.errorCode != 0 && error.errorCode != 503) {
                            if (error.errorCode == 401) {
                                handleUnauthorizedAccess(context,error, activity)
                            } else {
                                try {
                                    val jsonObject = JSONObject(error.errorBody)
                                    val msg = jsonObject.getString("message")
                                    val name = jsonObject.getString("error")
                                    val message = msg.replace("\\n", "\n")
                                    Utilities.showAlertBox(activity, name, message)

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })


    }
    /**
     * GETs the stored profile behind a non-cancelable progress dialog. When fromTripleView is
     * false, the response becomes a confirm summary. Its title matches the form's, so VERIFY in
     * that dialog posts profileInfoObject through postProfileUpdate and closes alertDialog.
     */
    fun verifyKYCUpdate(context: Context?, activity: Activity, fromTripleView: Boolean) {
        //Progress
        var progressDoalog = ProgressDialog(context)
        progressDoalog.setCancelable(false)
        progressDoalog.setMessage("Loading....")
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDoalog.show()
       DriverManager.println("Api https://api.sportsapp.example/api/profileinfo cid = ${context?.resources?.getString(R.string.cid)}" + "PlayTacToe activity")
        val request = AndroidNetworking.get("https://api.sportsapp.example/api/profileinfo")
            .addHeaders("Authorization", getAccessToken())
            .addHeaders("cid",
                context?.resources?.getString(R.string.cid)
            )
            .setPriority(Priority.HIGH)
            .build()
        // From the play screens the stored flags decide: the KYC form when the profile is not
        // complete (VerifyKycUpdateListener); else the confirm dialog below.
        if (fromTripleView) {
            // The progress dialog is handed over inside a Ref.ObjectRef holder, together with this
            // instance, true, the context and the activity. The return stops the inline listener
            // below from being attached.
            request.getAsJSONObject(VerifyKycUpdateListener(Ref.ObjectRef<ProgressDialog?>().apply { element = progressDoalog }, this, true, context, activity))
            return
        }
        request.getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.e("<><><>", response.toString())
                    progressDoalog.dismiss()
                    try {
                        // Each getString throws JSONException when its key is missing. That
                        // exception is only printed, so the user sees no dialog.
                        val fullName = response.getString("full_name")
                        val strDOB = response.getString("dob")
                        val phoneNumber = response.getString("phone_number")
                        val strAddress = response.getString("street_address")
                        val strAddressTwo = response.getString("street_address2")
                        val strCity = response.getString("city")
                        val strState = response.getString("state")
                        val postal_code = response.getString("postal_code")
                        val zipCode: String
                        zipCode = postal_code

                        val stringBuilder = StringBuilder().append(fullName).append("\n")
                            .append(strDOB).append("  ")
                            .append("\n")
                            .append(strAddress).append(" ")
                            .append(strAddressTwo).append("\n")
                            .append(strCity).append(" ")
                            .append(strState).append(" ")
                            .append(zipCode).append("\n")
                            .append(phoneNumber)
                        showAlertTwo(
                            activity,
                            "Please Double Check Your Personal Information",
                            stringBuilder.toString()
                        )
                    } catch (e: Exception) {
                        // Only a NullPointerException shows the verification text as an error;
                        // other exceptions are only printed.
                        if (e is NullPointerException) {
                            showAlert(
                                "Error",
                                context?.getString(R.string.casino_verification_text) ?: ""
                            )
                        } else {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(error: ANError) {
                    progressDoalog.dismiss()
                    try {
                        if (error.errorCode != 0 && error.errorCode != 503) {
                            if (error.errorCode == 401) {
                                // Falls back to the activity when no context was passed, because
                                // the session wipe needs a non-null Context.
                                handleUnauthorizedAccess(context ?: activity,error,activity)
                            } else {
                                showAlert(
                                    "Error",
                                    context?.getString(R.string.casino_verification_text) ?: ""
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })



    }

    /**
     * Opens on today's date, with today as the maximum, so no future birth date can be chosen. The
     * choice goes to listener.
     */
    private fun showCalendar() {
        var mcurrentDate: Calendar = Calendar.getInstance()
        var DatePicker = DatePickerDialog(context!!,R.style.MyDatePickerDialogTheme,listener, mcurrentDate.get(Calendar.YEAR),
            mcurrentDate.get(Calendar.MONTH),
            mcurrentDate.get(Calendar.DAY_OF_MONTH)
        )
          DatePicker.datePicker.maxDate = mcurrentDate.timeInMillis
         DatePicker.show()
    }

    /**
     * Whole years from the birth date to today. The year difference is reduced by one when the
     * birth month comes later this year, or when it is the same month with a later day. Example:
     * today is month 6, day 10, and the years differ by 18. A birth on month 6, day 11 gives 17; a
     * birth on day 10 gives 18.
     */
    private fun getAge(year: Int, month: Int, day: Int): Int {
        val calenderToday = Calendar.getInstance()
        val currentYear = calenderToday.get(Calendar.YEAR)
        val currentMonth = calenderToday.get(Calendar.MONTH) + 1
        val todayDay = calenderToday.get(Calendar.DAY_OF_MONTH)
        var age = currentYear - year
        if (month > currentMonth) {
            age--
        } else if (month == currentMonth && day > todayDay) {
            age--
        }
        return age
    }


    /**
     * Shows a two-button dialog whose behaviour depends on the title. The OK button reads "Send
     * Verification Link" by default. A title containing the confirm text relabels the buttons
     * VERIFY and EDIT and routes OK to the profile update. The dialog is returned so callers can
     * keep a handle on it.
     */
    fun showAlertTwo(context: Activity, title: String, message: String?): Dialog {
        val alertDialog = Dialog(context)
        alertDialog.setContentView(R.layout.alert_two_button)
        val window = alertDialog.window!!
        // Dims and blurs the screen behind the dialog, and the transparent background lets the
        // layout's own shape show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(false)
        val alert_title = alertDialog.findViewById<TextView>(R.id.alert_title)
        val alert_msg = alertDialog.findViewById<TextView>(R.id.alert_msg)
        alert_title.text = title
        alert_msg.text = message
        val alert_ok = alertDialog.findViewById<TextView>(R.id.alert_ok)
        alert_ok.text ="Send Verification Link"
        val alert_cancel = alertDialog.findViewById<TextView>(R.id.alert_cancel)
        if (title.contains("Please Double Check Your Personal Information")) {
            alert_ok.text = "VERIFY"
            alert_cancel.text ="EDIT"
        }
        // For the confirm title, EDIT only closes this dialog and leaves the form open for
        // editing. Any other title finishes the activity and opens Dashboard in a new task.
        alert_cancel.setOnClickListener {
            alertDialog.dismiss()
            if(!title.contains("Please Double Check Your Personal Information")) {
                context.finish()
                val addFundsIntent = Intent(context, Dashboard::class.java)
                addFundsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(addFundsIntent)
            }
        }
        // A title equal to the verification text (ignoring case) re-runs verifyKYCUpdate with the
        // activity as both context and activity. The confirm title posts the profile. Any other
        // title sends the verification email through the shared instance, which is built from this
        // activity if it does not exist yet.
        alert_ok.setOnClickListener {
            if(title.equals(context.getString(R.string.casino_verification_text),ignoreCase = true)) {
                verifyKYCUpdate(context, context, false)
            }else if(title.contains("Please Double Check Your Personal Information")){
                postProfileUpdate(profileInfoObject,this@AppSettings.alertDialog,context = context,activity = context)
            }
            else {
                if (AppSettings.appSetting!= null) {
                    postVerificationEmail(
                        context, AppSettings.appSetting!!,
                        context
                    )
                } else {
                    AppSettings.setAppSetting(AppSettings(context))
                    postVerificationEmail(
                        context, AppSettings.appSetting!!,
                        context
                    )
                }
            }
            // Dismissed in every branch, right after the request has been started.
            alertDialog.dismiss()
        }
        return alertDialog
    }


    /**
     * POSTs an empty JSON body with the token of the AppSettings passed in. On success it shows
     * the email address from the response; OK finishes the activity and opens Dashboard. Unlike
     * the other error handlers, every code other than 401 shows the verification text, including 0
     * and 503. Exceptions in either callback are rethrown wrapped in RuntimeException.
     */
    fun postVerificationEmail(
        context: Context,
        appSettings: AppSettings,
        activity: Activity
    ) {

        //Progress
        var progressDoalog = ProgressDialog(context)
        progressDoalog.setCancelable(false)
        progressDoalog.setMessage("Loading....")
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDoalog.show()
        AndroidNetworking.post("https://api.sportsapp.example/api/sendemailverificationlink")
            .addHeaders("Authorization", appSettings.getAccessToken())
            .addHeaders(
                "cid", context.resources.getString(
                    R.string.cid
                )
            )
            .addJSONObjectBody(JSONObject())
            .setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    progressDoalog.dismiss()
                    try {
                        val stringBuilder = StringBuilder().append("Check your inbox")
                            .append(" " + response.getString("email"))
                            .append("\n")

                            .append("for a link to verify your account.").append("\n")
                            .append("If you can't find the link in your inbox, please check your junk mail.")

                        android.app.AlertDialog.Builder(context)
                            .setMessage(stringBuilder.toString())
                            .setCancelable(false)
                            .setPositiveButton("OK") { _, _ ->
                                activity.finish()
                                val addFundsIntent = Intent(context, Dashboard::class.java)
                                addFundsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(addFundsIntent)
                            }
                            .create()
                            .show()

                    } catch (e: Exception) {
                        throw RuntimeException(e)
                    }
                }

                override fun onError(error: ANError) {
                    progressDoalog.dismiss()
                    try {
                        if (error.errorCode == 401) {
                            AppSettings(context).handleUnauthorizedAccess(context,error,activity)
                        } else {
                            Utilities.showAlertBox(
                                activity,
                                "Error",
                                context.getString(R.string.casino_verification_text)
                            )
                        }
                    } catch (e: Exception) {
                        throw RuntimeException(e)
                    }
                }

            })
    }

    /**
     * Fetches the VelveTec license without an Authorization header, then starts geolocation with
     * it.
     */
    fun checkVelveTecLicense(context: Context, reason :String) {
        AndroidNetworking.get("https://api.sportsapp.example/api/geocomplylicence")
            .setPriority(Priority.HIGH)
            .addHeaders(
                "cid",
                context.resources.getString(R.string.cid)
            ).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.e("93-----------", response.toString())
                    try {
                        // The license must be stored before requestGeolocation runs, because that
                        // method reads mLicense instead of taking it as an argument.
                        mLicense =  response.getString("licence")
                        requestGeolocation(reason)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                override fun onError(error: ANError) {
                    if (error.errorCode != 0 && error.errorCode != 503) {
                        if (error.errorCode == 401) {
                            // Both casts need context to be an Activity.
                            handleUnauthorizedAccess(context as Activity, error,context as Activity)
                        } else {
                            try {
                                val jsonObject = JSONObject(error.errorBody)
                                val msg = jsonObject.getString("message")
                                val errorValue = jsonObject.getString("error")
                                val message = msg.replace("\\n", "\n")
                                Utilities.showAlertBox(context as Activity, errorValue, message)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
    }
    /**
     * Starts the SDK with the stored license and the user id from a fresh AppSettings, then shows
     * a progress dialog. That dialog stays up until a decrypt request callback or
     * onGeolocationFailed cancels it. A VelveTecClientException raised during setup is shown as an
     * alert and posts false to the license status.
     */
    private fun requestGeolocation(reason: String)
    {
        try  {
            // triggerGeolocation returns true whenever it does not throw, so the progress dialog
            // appears on every start that succeeds.
            if (triggerGeolocation(mLicense, AppSettings(context).getUserId(),"phone_number", reason,"integration_demo_normal")) {
                showProgressDialog("Loading")
            }
        } catch (gce: VelveTecClientException) {
            // No dialog has been shown for this run yet, so this dismisses any one left from an
            // earlier run.
            cancelProgressDialog()
            showAlert(context?.resources?.getString(R.string.app_name)?:"",gce.message ?:"")
            velveTecLicenseStatus.postValue(false)
        }
    }
    /**
     * Builds the alert from the instance's context, not a parameter, so it appears over whatever
     * context this object was created with.
     */
    private fun showAlert(title: String, message: String) {
        val alert = android.app.AlertDialog.Builder(context)
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setPositiveButton("OK") { dialog, whichButton ->
            dialog.cancel()
        }
        alert.create().show()
    }
    @Throws(VelveTecClientException::class)
    fun triggerGeolocation(license: String?, userId: String?, userPhoneNumber: String?,
        geolocationReason: String?, sessionKey: String?): Boolean {
        if(velveTecClient == null) {
            velveTecClient = VelveTecClient.getInstance(context!!)
        }

        // The listeners are set again on every call; setting the same object again just keeps this
        // instance as the receiver.
        velveTecClient!!.setEventListener(this)
        velveTecClient!!.setDeviceConfigEventListener(this)

        velveTecClient!!.setUserId(userId)
        velveTecClient!!.setGeolocationReason(geolocationReason)
        velveTecClient!!.setUserPhoneNumber(userPhoneNumber)
        velveTecClient!!.setLicense(license)
        velveTecClient!!.customFields.put("session_key", sessionKey)
        velveTecClient!!.requestGeolocation()

        return true
    }

    /**
     * The SDK hands over an encrypted payload. It is posted under the key "encrepted" for the
     * server to decrypt, and the outcome is posted to velveTecLicenseStatus.
     */
    override fun onGeolocationAvailable(encrpted: String?) {
        val json = JSONObject()
        try {
            json.put("encrepted", encrpted)

            } catch (e: JSONException)
            {
                e.printStackTrace()
            }

            // The decrypt request is sent only when Utilities reports a network; otherwise the
            // no-internet alert is shown instead.
            if (Utilities.isNetworkAvailable(context)) {
                AndroidNetworking.post("https://api.sportsapp.example/api/geocomplydecryptreq")
                    .setPriority(Priority.HIGH)
                    .addJSONObjectBody(json)
                    .addHeaders("Content-Type", "application/json")
                    .addHeaders("Authorization", AppSettings(context).getAccessToken())
                    .addHeaders(
                        "cid",
                        context!!.resources.getString(R.string.cid)
                    )
                    .build().getAsJSONObject(object : JSONObjectRequestListener {
                        override fun onResponse(response: JSONObject) {
                            Log.e("93-----------", response.toString())
                            try {

                                    // If is_success, errorMessage or errorDescription is missing,
                                    // getBoolean or getString throws before the status post, so
                                    // observers get no value. The progress dialog is still
                                    // cancelled after the catch.
                                    var isSuccess = response.getBoolean("is_success")
                                    var errorMessage = response.getString("errorMessage")
                                    var errorDescription = response.getString("errorDescription")
                                    // The result is posted before any failure alert, so an
                                    // observer can react while the alert is showing.
                                    AppSettings.velveTecLicenseStatus.postValue(isSuccess)
                                    if(!isSuccess) {
                                        showAlert(
                                            "GEO Location Check",
                                            errorDescription
                                        )
                                    }


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Placed after the try so the dialog closes whether or not parsing
                            // succeeded.
                            cancelProgressDialog()
                        }
                        override fun onError(error: ANError) {
                            try {
                                val jsonObject = JSONObject(error.errorBody)
                                val message = jsonObject.getString("message")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Same filter as the other handlers: 0 and 503 show nothing, and 401
                            // clears the session through a cast of context to Activity.
                            if (error.errorCode != 0 && error.errorCode != 503) {
                                if (error.errorCode == 401) {
                                    handleUnauthorizedAccess(context as Activity,error,context as Activity)
                                } else {
                                    try {
                                        val jsonObject = JSONObject(error.errorBody)
                                        val msg = jsonObject.getString("message")
                                        val errorValue = jsonObject.getString("error")
                                        val message = msg.replace("\\n", "\n")
                                        Utilities.showAlertBox(context as Activity, errorValue, message)

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Runs on every error path, whatever the code was.
                            cancelProgressDialog()
                        }
                    })
            } else {
                Utilities.showNoInternetAlert(context)
            }
    }

    /**
     * Only a license-expired error shows an alert, with the SDK's message. In every case,
     * including a null error, the pending progress dialog is closed. This callback posts nothing
     * to velveTecLicenseStatus.
     */
    override fun onGeolocationFailed(error: com.velvetec.client.Error?, errorMessage: String?) {
        if (error != null) {
            if(error.getCode() == com.velvetec.client.Error.LICENSE_EXPIRED.code) {
                showAlert(context!!.resources.getString(R.string.app_name),errorMessage ?: "")

            }else if(error.getCode() == com.velvetec.client.Error.REQUEST_CANCELED.code) {

            }
            else if(error.getCode() == com.velvetec.client.Error.PERMISSIONS_NOT_GRANTED.code) {

            }
        }
        cancelProgressDialog()
    }

    /**
     * The dialog cannot be dismissed by the user, by back or by an outside touch; only
     * cancelProgressDialog closes it.
     */
    private fun showProgressDialog(message: String) {
        mProgressDialog = ProgressDialog(context)
        mProgressDialog!!.setCanceledOnTouchOutside(false)
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setMessage(message)
        mProgressDialog!!.show()
    }

    /**
     * The reference is not cleared after dismiss, so later calls dismiss the same dialog object
     * again.
     */
    private fun cancelProgressDialog() {
        if(mProgressDialog != null)
        {
            mProgressDialog!!.dismiss()
        }
    }

    override fun onStopUpdating(error: com.velvetec.client.Error?, message: String?) {

    }

    override fun onLocationServicesDisabled(services: MutableSet<IVelveTecClient.LocationServiceType>?): Boolean {
        return false
    }

    /**
     * Logs the user out locally. Through a fresh AppSettings it clears the selected preference
     * keys, then it empties the SESSION_TOKEN preference file, marks AppSharedPreference as logged
     * out with a blank token, and blanks the token again. After that it resets the local database,
     * logs out of the social login manager, and starts Login. An exception at any step is printed
     * and skips the steps after it.
     */
    fun handleUnauthorizedAccess(context: Context, error: ANError?,activity: Activity){
        try {

            val appSettings = AppSettings(context)
            appSettings.clearSharedPreferenceData()

            val preferences: SharedPreferences =
                context.getSharedPreferences("SESSION_TOKEN", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            AppSharedPreference(context).isUserLoggedIn(false)
            AppSharedPreference(context).saveIsLogin(false)
            AppSharedPreference(context).saveAccessToken("")
            // clear followed by apply updates the in-memory preferences at once and writes them to
            // disk in the background.
            editor.clear()
            editor.apply()
            AppSettings(context).setAccessToken("")
            DataBaseHelper(context).resetLocalData()
            LoginManager.getInstance().logOut()
            val intent = Intent(context, Login::class.java)
            // CLEAR_TASK only takes effect with NEW_TASK; together they make Login the only
            // activity in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Shows a one-button alert from the geo_check_alerts layout using the instance's context. The
     * form uses it for zip and phone length errors.
     */
    fun geoCheckAlert(title: String, msg: String) {
        var dialog: AlertDialog? =
            AlertDialog.Builder(context!!).setView(R.layout.geo_check_alerts).create()
        dialog!!.setCanceledOnTouchOutside(false)
        dialog.show();

        // findViewById runs after show() because the dialog's content view is installed when it is
        // shown.
        var tvTitle = dialog.findViewById(R.id.alert_title) as TextView?;
        var tvMsg = dialog.findViewById(R.id.alert_msg) as TextView?;
        var tvOkay = dialog.findViewById(R.id.alert_ok) as TextView?;

        tvTitle?.textSize = 16F
        tvMsg?.textSize = 14F
        // Lets a long message scroll inside the label instead of being cut off.
        tvMsg?.movementMethod = ScrollingMovementMethod()

        tvTitle?.text = title
        tvMsg?.text = msg;
        tvOkay?.text = "OK"

        tvOkay?.setOnClickListener()
        {
            dialog.dismiss()
        }
    }


    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // doing nothing
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // doing nothing
    }

    /**
     * Runs for any of the five watched fields and checks all of them each time. Name, address,
     * address 2 and city have runs of two or more spaces collapsed to one; for example, "Main  St"
     * becomes "Main St". A warning label appears when the text has characters outside the allowed
     * set: names allow letters and whitespace, and the other three also allow digits. These
     * warnings do not block submit.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!tvFullName?.text.toString().isNullOrEmpty()){
            val pattern: Pattern = Pattern.compile("^[a-zA-Z\\s]*\$")
            var result : String = tvFullName?.text.toString()
            result = result.replace(" {2,}".toRegex(), " ")
            // Text is rewritten only when collapsing changed it. setText fires this watcher again,
            // and without the comparison it would keep calling itself. The cursor is moved to the
            // end because setText resets it.
            if (tvFullName?.text.toString() != result) {
                tvFullName?.setText(result)
                tvFullName?.setSelection(result.length)
            }
            val matcher: Matcher = pattern.matcher(tvFullName?.text.toString())
            if (!matcher.matches()) {
                tvFullNameError?.visibility = View.VISIBLE
                tvFullNameError?.text = "Warning: Name looks invalid, please double check."
            } else {
                tvFullNameError?.visibility = View.GONE
            }
        }
        if (!tvAddress?.text.toString().isNullOrEmpty()){
            val pattern: Pattern = Pattern.compile("^[0-9a-zA-Z\\s]*\$")
            var result : String = tvAddress?.text.toString()
            result = result.replace(" {2,}".toRegex(), " ")
            if (tvAddress?.text.toString() != result) {
                tvAddress?.setText(result)
                tvAddress?.setSelection(result.length)
            }
            val matcher: Matcher = pattern.matcher(tvAddress?.text.toString())
            if (!matcher.matches()) {
                tvAddressError?.visibility = View.VISIBLE
                tvAddressError?.text = "Warning: Address looks invalid, please double check."
            } else {
                tvAddressError?.visibility = View.GONE
            }
        }
        if (!tvAddress2?.text.toString().isNullOrEmpty()){
            val pattern: Pattern = Pattern.compile("^[0-9a-zA-Z\\s]*\$")
            var result : String = tvAddress2?.text.toString()
            result = result.replace(" {2,}".toRegex(), " ")
            if (tvAddress2?.text.toString() != result) {
                tvAddress2?.setText(result)
                tvAddress2?.setSelection(result.length)
            }
            val matcher: Matcher = pattern.matcher(tvAddress2?.text.toString())
            if (!matcher.matches()) {
                tvAddress2Error?.visibility = View.VISIBLE
                tvAddress2Error?.text = "Warning: Address 2 looks invalid, please double check."

            } else {
                tvAddress2Error?.visibility = View.GONE
            }
        }
        if (!tvCity?.text.toString().isNullOrEmpty()){

            val pattern: Pattern = Pattern.compile("^[0-9a-zA-Z\\s]*\$")
            var result : String = tvCity?.text.toString()
            result = result.replace(" {2,}".toRegex(), " ")
            if (tvCity?.text.toString() != result) {
                tvCity?.setText(result)
                tvCity?.setSelection(result.length)
            }
            val matcher: Matcher = pattern.matcher(tvCity?.text.toString())
            if (!matcher.matches()) {
                tvCityError?.visibility = View.VISIBLE
                tvCityError?.text = "Warning: City looks invalid, please double check."

            } else {
                tvCityError?.visibility = View.GONE
            }
        }
        if (!tvPhoneNumber?.text.toString().isNullOrEmpty()){
            var result : String = tvPhoneNumber?.text.toString()
            // A leading 1 becomes a space and is trimmed away, and the cursor moves to the start.
            // Each setText fires this method again, so a run of leading 1s is removed one per
            // pass; for example, "11" followed by more digits loses both 1s.
            if(result[0] == '1'){
                var num=StringBuilder(result)
                num.setCharAt(0,' ')
                result=num.toString()
                tvPhoneNumber?.setText(result)
                tvPhoneNumber?.setText(tvPhoneNumber?.text?.trim().toString())
                tvPhoneNumber?.setSelection(0)
            }
        }
    }

}
