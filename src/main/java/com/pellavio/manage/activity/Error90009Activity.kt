/*
 * Shows a maintenance screen. The toolbar is switched off before the base onCreate runs, and
 * initView fills the content text with a fixed notice followed by the "msg" extra.
 */
package com.pellavio.manage.activity

import android.os.Bundle
import android.widget.TextView
import com.pellavio.manage.base.NewBaseActivity

class Error90009Activity : NewBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        needTopToolbar(false)
        super.onCreate(savedInstanceState)
    }


    override fun initView() {
        // Without a "msg" extra this is null, and the string template prints it as "null".
        val stringExtra = intent.getStringExtra("msg")
        val findViewById = findViewById<TextView>(R.id.content)
        findViewById!!.text = "系统正在维护\n${stringExtra}"
    }

    override fun initData() {
    }

    override fun initListner() {
    }

    override fun getContentView() = R.layout.activity_error_90009
}
