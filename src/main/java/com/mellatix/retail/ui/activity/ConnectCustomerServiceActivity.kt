package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mellatix.retail.R

/**
 * 联系客服: the customer-service panel (dialog_service, which has only a close button) as a screen.
 */
class ConnectCustomerServiceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_service)
        findViewById<TextView>(R.id.tvDeleteAccount).setOnClickListener { finish() }
    }
}
