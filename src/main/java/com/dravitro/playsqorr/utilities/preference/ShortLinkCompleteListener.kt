/*
 * Copies the short link from a completed dynamic-link task into a string holder shared with the
 * caller.
 */
package com.dravitro.playsqorr.utilities.preference

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink
import kotlin.jvm.internal.Ref

class ShortLinkCompleteListener(private val result: Ref.ObjectRef<String>) :
    OnCompleteListener<ShortDynamicLink> {
    override fun onComplete(task: Task<ShortDynamicLink>) {
        // On failure the holder keeps whatever value the caller put there.
        if (task.isSuccessful) {
            result.element = "" + task.result.shortLink
        }
    }
}
