/*
 * A dialog for choosing which account to log in with, showing three accounts per list row. The
 * login button reports the id of the account the adapter holds as clicked, and only once a list, a
 * clicked account and a listener all exist. The dialog stays open after the button is pressed.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.adapter.AccountAdapter;
import com.pellavio.manage.listener.MyClickListener;
import com.pellavio.manage.model.LoginMasterUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录时选择要进入的账号，每行三个；点击登录回调选中账号的id
 */
public class SelectAccountDialog extends Dialog {

    private ListView listView;
    private AccountAdapter adapter;
    private MyClickListener<Integer> myClickListener;

    public SelectAccountDialog(Context context) {
        super(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.layout_select_account, null);
        listView = view.findViewById(R.id.listView);
        // The button does nothing before setDataList or before an account is chosen.
        view.findViewById(R.id.btn_login).setOnClickListener(v -> {
            if (adapter != null && adapter.getClickBean() != null && myClickListener != null) {
                myClickListener.callBack(adapter.getClickBean().id);
            }
        });
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Full-width window, content height, not closed by an outside touch.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
    }

    public void setDataList(List<LoginMasterUserBean> list) {
        List<List<LoginMasterUserBean>> rows = new ArrayList<>();
        // Cuts the list into rows of three, e.g. seven accounts give rows of 3, 3 and 1; an empty
        // list gives no rows. Each sub-list is copied so a row does not depend on the caller's
        // list.
        for (int i = 0; i < list.size(); i += 3) {
            rows.add(new ArrayList<>(list.subList(i, Math.min(i + 3, list.size()))));
        }
        // A new adapter replaces the old one, which also clears any earlier chosen account.
        adapter = new AccountAdapter(getContext(), rows);
        listView.setAdapter(adapter);
    }

    public void setMyClickListener(MyClickListener<Integer> myClickListener) {
        this.myClickListener = myClickListener;
    }
}
