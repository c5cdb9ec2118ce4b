package com.dravitro.playsqorr.tokensecurity

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The access token AppSettings keeps is stored sealed and reads back as written. */
@RunWith(RobolectricTestRunner::class)
class EncryptionUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun tokenIsStoredSealedAndReadsBack() {
        val token = "bearer eyJhbGciOiJIUzI1NiJ9.payload.signature"
        val stored = EncryptionUtils.encrypt(context, token)
        assertFalse(stored.contains("eyJhbGciOiJIUzI1NiJ9"))
        assertEquals(token, EncryptionUtils.decrypt(context, stored))
        // Each write uses a fresh IV, so the same token never gives the same stored text.
        assertFalse(stored == EncryptionUtils.encrypt(context, token))
    }

    @Test
    fun missingOrUnreadableStoredTextGivesEmptyToken() {
        assertEquals("", EncryptionUtils.decrypt(context, null))
        assertEquals("", EncryptionUtils.decrypt(context, "not a sealed token"))
        assertEquals("", EncryptionUtils.decrypt(context, "AAAA"))
    }
}
