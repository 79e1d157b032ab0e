package com.mellatix.retail.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatix.retail.base.ContainerActivity
import com.mellatix.retail.ui.fragment.auth.AuthenticationFragment

/**
 * 实名认证 from the order details (extra "orderId"): opens the real-name authentication page
 * (AuthenticationFragment), with the order id handed on in its arguments.
 */
class RealNameAuthenticationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContainerActivity.gotoFragment(this, AuthenticationFragment::class.java, intent.extras)
        finish()
    }
}
