package com.dravitro.playsqorr.volley.apicall

import android.app.ProgressDialog
import android.content.Context

/**
 * The one progress dialog that ApiCall shows while a request is in flight. A second show replaces
 * the first, so one dismiss always closes what is on screen.
 */
object ApiCustomLoader {
    private var progressDialog: ProgressDialog? = null

    fun show(context: Context) {
        dismiss()
        progressDialog = ProgressDialog(context).apply {
            setMessage("Please wait...")
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }
}
