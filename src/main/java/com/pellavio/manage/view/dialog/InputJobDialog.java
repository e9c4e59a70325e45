/*
 * Asks for a show identifier and checks it against the show lists stored locally for part-time
 * staff before reporting it. On submit, non-blank input is searched on a background thread through
 * each stored JobManBean's permitActivityList, which is parsed as JSON into ShowTimeBean entries
 * and compared by sequence. The result callback then passes the listener the identifier, or an
 * empty string when nothing matched. Blank input instead clears the saved show id preference and
 * reports an unbind. The dialog must be built with a CheckPartTimeJobActivity context, because
 * both the background task and the not-found path cast mContext to that type.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.libs.utils.ThreadHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.CheckPartTimeJobActivity;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.model.ShowTimeBean;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.SPUtil;

import java.util.List;

public class InputJobDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView mTitle;
    private EditText mInput;
    private TextView mSubmit;
    private TextView mCancel;

    private OnInputCallBack listener;
    private boolean showInput = true;

    public InputJobDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        init();
    }

    public void bindListener(OnInputCallBack callBack) {
        listener = callBack;
    }

    /**
     * Focuses the field, clears the window flags that stop the soft keyboard from attaching, and
     * asks for the keyboard to appear with the dialog. An outside touch does not close it, but the
     * back key does.
     */
    private void init() {
        View view = View.inflate(mContext, R.layout.view_input_job_dialog, null);
        mTitle = (TextView) view.findViewById(R.id.title);
        mInput = (EditText) view.findViewById(R.id.input_v);
        mSubmit = (TextView) view.findViewById(R.id.submit);
        mCancel = (TextView) view.findViewById(R.id.cancel);
        mSubmit.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mInput.requestFocus();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                // The input is trimmed, so text made only of spaces counts as blank and takes the
                // unbind branch.
                String s = mInput.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    ThreadHelper.getInstance().runThread(((CheckPartTimeJobActivity) mContext), new ThreadHelper.ThreadCallBack() {
                        @Override
                        public Object run(ThreadHelper.ThreadAsync async) {
                            // Stays empty unless a match is found; result treats the empty string
                            // as "not found".
                            String show = "";
                            boolean isSuc = false;
                            //本地获取一下
                            List<JobManBean> l = DBHelper.getInstance(false, JobManBean.class).list();
                            if (l != null && l.size() > 0) {
                                for (JobManBean jobManBean : l) {
                                    // Stops scanning the remaining beans once the inner loop has
                                    // found a match.
                                    if (isSuc) break;
                                    List<ShowTimeBean> showTimeBeans = JSONObject.parseArray(jobManBean.permitActivityList, ShowTimeBean.class);
                                    // A bean whose permitActivityList parses to null is skipped
                                    // instead of ending the search.
                                    if (showTimeBeans == null) {
                                        continue;
                                    }
                                    for (ShowTimeBean showTimeBean : showTimeBeans) {
                                        if (showTimeBean.sequence.equals(s)) {
                                            isSuc = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (isSuc) {
                                show = s;
                            }
                            return show;
                        }

                        @Override
                        public void result(Object obj) {
                            String show = (String) obj;
                            // When nothing matched, the field is reset to the activity's currently
                            // bound show id, if it has one, and a message is shown. The listener
                            // is still called, with an empty string.
                            if (TextUtils.isEmpty(show)) {
                                mInput.getText().clear();
                                String showID = ((CheckPartTimeJobActivity) mContext).bindShowID;
                                if (!TextUtils.isEmpty(showID)) {
                                    mInput.setText(showID);
                                }
                                MUtils.showSnackbar(null, "演出不存在", "", null);
                            }
                            if (listener != null) listener.onSubmit(show);
                        }

                        @Override
                        public void progress(Integer... value) {
                        }
                    });
                } else {
                    // A blank submission clears the stored show id under the job_man_show_id key
                    // before the listener is told.
                    new SPUtil(mContext).putValue("job_man_show_id", "");
                    if (listener != null) listener.onUnBindID();
                }
                // Dismisses right away in both branches; the lookup result arrives later through
                // result.
                dismiss();
                break;
        }
    }

    /**
     * Puts str into the field only when it is non-empty, then moves the cursor to position
     * str.length().
     */
    public void setInput(String str) {
        if (!TextUtils.isEmpty(str) && mInput != null) {
            mInput.setText(str);
        }

        mInput.setSelection(str.length());
    }


    public interface OnInputCallBack {
        void onSubmit(String content);

        void onUnBindID();
    }
}
