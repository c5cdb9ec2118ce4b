package com.dravitro.playsqorr.views

import androidx.appcompat.app.AppCompatActivity

/**
 * The profile screen; UtilityDialog tells its dialogs apart by this screen's name.
 */
class ProfileEdit : AppCompatActivity()
