/*
 * Shows a title and a remark of at most 100 characters, either read-only or editable. Only in
 * editable mode does it show a remaining-character counter and a right-menu confirm action. That
 * action returns the text to the caller as "result" with RESULT_OK and closes the screen.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity

class UserShowRemarkActivity:NewBaseActivity() {
    override fun initView() {
        setTitle("")
    }

    override fun initData() {
        val title = intent.getStringExtra("title") ?: ""
        val data = intent.getStringExtra("data") ?: ""
        // Defaults to editable when the caller leaves out the flag. The record screen passes false
        // to view only.
        val enable = intent.getBooleanExtra("enable", true)
        findViewById<TextView>(R.id.text).text = title
        findViewById<EditText>(R.id.edit).setText(data)
        findViewById<EditText>(R.id.edit).isEnabled = enable
        // The filter is installed after setText, so it limits later typing but does not trim
        // preset text longer than 100 characters. The length check on confirm covers that case.
        findViewById<EditText>(R.id.edit).filters = arrayOf(InputFilter.LengthFilter(100))
        findViewById<EditText>(R.id.edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the characters left, for example 30 typed gives 70. It turns negative if
                // the preset text is over the limit.
                findViewById<TextView>(R.id.num).text = (100 - (s?.length ?: 0)).toString()
            }

        })
        if (enable) {
            findViewById<TextView>(R.id.num).visibility = View.VISIBLE
            // Set directly because the watcher was added after setText and never saw the initial
            // text.
            findViewById<TextView>(R.id.num).text = (100 - data.length).toString()
            val view = TextView(this)
            view.textSize = 14f
            view.setTextColor(Color.WHITE)
            view.text = "确定修改"
            view.setPadding(5, 5, 5, 5)
            addRightMenu({ i, view1 ->
                val s = findViewById<EditText>(R.id.edit)?.text?.toString() ?: return@addRightMenu
                if (s.length > 100) {
                    showToast("备注最多允许填写100个字符")
                } else {
                    val intent = Intent()
                    intent.putExtra("result", s)
                    // Hands the edited text back to the caller under the "result" key.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }, view)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_user_show_remark
    }

    override fun initListner() {

    }
}
