package com.dravitro.playsqorr.views

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.AddFundsBrowser
import com.dravitro.playsqorr.utilities.Utilities

/**
 * Takes the amount to deposit and hands it on to AddFundsBrowser as "reqAmount"; an empty or zero amount is
 * answered with the app's alert and nothing is sent. UtilityDialog tells its dialogs apart by this screen's name.
 */
class AddFunds : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_funds)
        val amount = findViewById<EditText>(R.id.etAmount)
        findViewById<Button>(R.id.btnAddFunds).setOnClickListener {
            val reqAmount = amount.text.toString().trim()
            if ((reqAmount.toDoubleOrNull() ?: 0.0) <= 0.0) {
                Utilities.showAlertBox(this, resources.getString(R.string.app_name), "Please enter an amount to deposit.")
            } else {
                startActivity(Intent(this, AddFundsBrowser::class.java).putExtra("reqAmount", reqAmount))
            }
        }
    }
}
