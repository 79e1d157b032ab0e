package com.mellatix.retail.account

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the tests of the account, me and settings areas share: typing, the last toast, the SMS the server "sent". */
object Ui {
    private val out = ByteArrayOutputStream()

    init {
        val console = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { console.write(b); synchronized(out) { out.write(b) } }
            override fun write(b: ByteArray, off: Int, len: Int) { console.write(b, off, len); synchronized(out) { out.write(b, off, len) } }
        }, true))
    }

    /** Forgets what the server printed so far (codes of other tests and servers), before a code is requested. */
    fun listen() = synchronized(out) { out.reset() }

    /** The last code the server printed for [phone] and SMS [type], or null. */
    fun smsCode(phone: String, type: Int): String? {
        val text = synchronized(out) { out.toString("UTF-8") }
        return Regex("\\[SMS] to $phone type $type code (\\d{6})").findAll(text).lastOrNull()?.groupValues?.get(1)
    }

    fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity

}
