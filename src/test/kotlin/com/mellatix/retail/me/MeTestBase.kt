package com.mellatix.retail.me

import android.app.Activity
import android.content.Intent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.mellatix.retail.ServerTest
import com.mellatix.retail.account.Ui
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.zip.CRC32
import javax.imageio.ImageIO

/** Signing in, picked images and results handed back, for the "me" and settings tests. */
abstract class MeTestBase : ServerTest() {

    /** Leaves no signed-in account behind for the next test class. */
    @org.junit.After
    fun signOut() = com.mellatix.retail.viewmodel.GlobalData.logoutAccount()

    /** Signs in as [ServerTest.signIn], forgetting the server's earlier output first (Ui.listen). */
    override fun signIn(phone: String, pwd: String) {
        Ui.listen()
        super.signIn(phone, pwd)
    }

    /**
     * Hands a picked image back as PictureSelector would: a 1x1 PNG carrying [text] as PNG text chunks, each value that
     * Latin-1 can write as a tEXt chunk (as a camera or an editing tool writes one), any other as an iTXt chunk (UTF-8).
     */
    fun pickedImage(text: Map<String, String> = emptyMap()): Intent {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val chunks = text.map { (k, v) ->
            if (Charsets.ISO_8859_1.newEncoder().canEncode(v)) "tEXt".toByteArray() + k.toByteArray() + ByteArray(1) + v.toByteArray(Charsets.ISO_8859_1)
            else "iTXt".toByteArray() + k.toByteArray() + ByteArray(5) + v.toByteArray(Charsets.UTF_8)
        }
            .map { d -> ByteBuffer.allocate(d.size + 8).putInt(d.size - 4).put(d).putInt(CRC32().apply { update(d) }.value.toInt()).array() }
        val f = File.createTempFile("pick", ".png").apply { writeBytes(png.copyOf(33) + chunks.fold(ByteArray(0), ByteArray::plus) + png.copyOfRange(33, png.size)) }
        val m = LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png" }
        return PictureSelector.putIntentResult(arrayListOf(m))
    }

    fun handResult(a: Activity, request: Int, result: Int, data: Intent?) =
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(a, request, result, data)
}
