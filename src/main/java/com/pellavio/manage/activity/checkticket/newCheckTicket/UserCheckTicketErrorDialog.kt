/*
 * Shows a modal list of ticket error messages: the constructor inflates the layout, loads bean and
 * datas into an AdapterUserTicketErrorMsg on the RecyclerView, sizes the window to its content and
 * blocks back and outside taps, so only the confirm button closes it.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pellavio.manage.activity.R
import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean

class UserCheckTicketErrorDialog (context: Context, bean : UserTicketItemMsgBean?, datas : ArrayList<UserTicketItemMsgTicketsBean>):
        Dialog(context, R.style.DialogTheme), DialogInterface.OnDismissListener{
    init {
        val view = View.inflate(context, R.layout.dialog_check_ticket_error, null)
        initViews(context, bean, datas, view)
        window?.apply {
            val attr = attributes.apply {
                // Both dimensions wrap content, so the dialog is only as large as its layout.
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setAttributes(attr)
        }
        setContentView(view)
        setCanceledOnTouchOutside(false)
        // With cancel disabled, back press and outside touch do nothing; sure_btn's dismiss is the
        // only way out.
        setCancelable(false)
        setOnDismissListener(this)
    }

    private fun initViews(ctx: Context, bean: UserTicketItemMsgBean?, datas : ArrayList<UserTicketItemMsgTicketsBean>, view: View) {
        val adapter = AdapterUserTicketErrorMsg(context)
        view.findViewById<RecyclerView>(R.id.error_rv).apply {
            this.adapter = adapter
        }
        // The header bean is set on the adapter before the rows are added.
        adapter.setTicketItemBean(bean)
        adapter.addAll(datas)

        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {

    }
}
