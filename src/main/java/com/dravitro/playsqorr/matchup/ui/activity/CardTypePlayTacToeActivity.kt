/*
 * Shows the card-type screen from activity_card_type_play_tac_toe, whose back arrow leaves it the
 * same way as system back.
 */
package com.dravitro.playsqorr.matchup.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dravitro.playsqorr.R

class CardTypePlayTacToeActivity : AppCompatActivity() {
    lateinit var ivBack: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_type_play_tac_toe)
        // ivBack is lateinit, so the layout must contain that id or the click setup fails.
        ivBack = findViewById(R.id.ivBack)
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }
}
