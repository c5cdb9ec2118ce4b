/*
 * Click handler that only writes a fixed error-level log line.
 */
package com.dravitro.playsqorr.matchup.ui.adapter

import android.util.Log
import android.view.View

class NewPlayerListClickListener13() : View.OnClickListener {

    override fun onClick(view: View) {

        Log.e("1425----", "1112")

    }
}
