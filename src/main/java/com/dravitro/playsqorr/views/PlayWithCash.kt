/*
 * A sign-up form that checks the name, email and password are filled in, then hands them to
 * Login.submit with the "signup" path. Storing the account and choosing the next screen then work
 * exactly as after a sign-in.
 */
package com.dravitro.playsqorr.views

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravitro.playsqorr.R
import com.dravitro.playsqorr.utilities.Utilities
import org.json.JSONObject

/**
 * Sign-up, to play for cash. The new account is stored and the flow goes on as after a sign-in.
 */
class PlayWithCash : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_with_cash)
        val name = findViewById<EditText>(R.id.etSignUpName)
        val email = findViewById<EditText>(R.id.etSignUpEmail)
        val password = findViewById<EditText>(R.id.etSignUpPassword)
        findViewById<Button>(R.id.btnSignUp).setOnClickListener {
            if (name.text.isBlank() || email.text.isBlank() || password.text.isEmpty()) {
                Utilities.showAlertBox(this, getString(R.string.app_name), "Please enter your name, email and password.")
            } else {
                // Name and email are trimmed, but the password goes as typed.
                Login.submit(this, "signup", JSONObject().put("full_name", name.text.toString().trim())
                    .put("email", email.text.toString().trim()).put("password", password.text.toString()))
            }
        }
        findViewById<TextView>(R.id.tvGoToLogin).setOnClickListener {
            // Passes the extras back to Login, so the original destination holds whichever form
            // finishes.
            startActivity(Intent(this, Login::class.java).putExtras(intent.extras ?: Bundle()))
            finish()
        }
    }
}
