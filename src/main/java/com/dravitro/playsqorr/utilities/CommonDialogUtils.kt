/*
 * Shows modal dialogs that close only through their OK button. Three methods build a platform
 * AlertDialog, show it as non-cancelable and return its builder; they differ in title and in what
 * OK does. showAlertBox instead fills the alerts layout inside a plain Dialog.
 */
package com.dravitro.playsqorr.utilities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.mainmodule.ui.activity.Dashboard

object CommonDialogUtils {

    fun showAlertDialog(context: Context, message: String = "Your card is full, you can't add more selections."): AlertDialog.Builder {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(message)
        // The handler is empty, but the positive button still dismisses the dialog by itself.
        builder.setPositiveButton("OK") { _, _ ->

        }
        // The builder and the shown dialog are separate objects, so the returned builder cannot
        // dismiss this dialog.
        val alertDialog: AlertDialog = builder.create()
        // Because it is not cancelable, back presses and outside taps do nothing; only OK closes
        // it.
        alertDialog.setCancelable(false)
        alertDialog.show()
        return builder
    }

    fun showAlertPopup(context: Context, popupMessage: String): AlertDialog.Builder {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(popupMessage)
        // OK starts Dashboard from the given context.
        builder.setPositiveButton("OK") { _, _ -> 
            context.startActivity(Intent(context, Dashboard::class.java))
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        return builder
    }

    fun showAlertMessage(context: Context, popupMessage: String): AlertDialog.Builder {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(popupMessage)
        builder.setPositiveButton("OK") { _, _ -> }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
        return builder
    }

    /**
     * A null title or message shows as empty text; a null context throws at the !! below.
     */
    fun showAlertBox(context: Context?,
                     title: String?,
                     message: String?)
    {
        val dialog = Dialog(context!!)
        // The alerts layout must provide the alert_title, alert_msg and alert_ok TextViews, or the
        // casts below fail.
        dialog.setContentView(R.layout.alerts)
        val window: Window = dialog.window!!
        // Clearing the dim flag leaves the screen behind the dialog at full brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.show()
        // Although this is set after show, it still blocks back presses and outside taps, so only
        // alert_ok dismisses the dialog.
        dialog.setCancelable(false)
        val alert_title: TextView = dialog.findViewById<View>(R.id.alert_title) as TextView
        val alert_msg: TextView = dialog.findViewById<View>(R.id.alert_msg) as TextView
        alert_title.text = title
        alert_msg.text = message
        val alert_ok: TextView = dialog.findViewById<View>(R.id.alert_ok) as TextView
        alert_ok.text = "OK"
        alert_ok.setOnClickListener { dialog.dismiss() }
    }

}
