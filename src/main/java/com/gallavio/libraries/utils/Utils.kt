package com.gallavio.libraries.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import kotlin.random.Random

/**
 * Starts the Activity with the extras that the block puts into a new Bundle. A context that is not
 * an Activity (an application or view-model context) needs FLAG_ACTIVITY_NEW_TASK to start one.
 */
fun openActivityWithBundle(context: Context, destination: Class<*>, extras: Bundle.() -> Unit) {
    val intent = Intent(context, destination)
    intent.putExtras(Bundle().apply(extras))
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/** Shows the message as a short toast. */
fun toast(message: String, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The same toast in receiver form, "text".toast(context); its JVM name keeps it apart. */
@JvmName("toastText")
fun String.toast(context: Context) {
    toast(this, context)
}

/** A random whole number from min to max, both included: 1 and 5 give one of 1, 2, 3, 4, 5. */
fun getRandomNumber(min: Int, max: Int): Int {
    return Random.nextInt(min, max + 1)
}

/** The same draw for callers that hold a context. */
fun getRandomNumber(context: Context, min: Int, max: Int): Int {
    return getRandomNumber(min, max)
}
