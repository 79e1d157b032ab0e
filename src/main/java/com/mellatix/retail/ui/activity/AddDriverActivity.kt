package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 添加用车人员: the order screen opens this (request 666, with its "listDriver") and reloads or
 * takes the driver on result 1120. The driver form is DriverInformationActivity, whose answer
 * ("Driver", code 1120) is handed back as it came.
 */
class AddDriverActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, DriverInformationActivity::class.java), 1120)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }
}
