/*
 * A full-screen dimmed popup serving three search modes chosen by setType: a capacity grid read
 * from an asset JSON file, a text search with saved history, and a time-range panel. setType must
 * run before showS so that the right views and adapter are in place when the popup appears. Text
 * searches leave through the bound OnSubmitClick as AREA values, and capacity picks leave as MORE
 * values with their grid position. Submitted text is kept in shared preferences under "sHistory",
 * newest first and capped at ten entries, and is read back whenever history mode is bound.
 */
package com.pellavio.manage.view.searchView;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.adapter.SearchAdapter;
import com.pellavio.manage.adapter.SearchFileAdapter;
import com.pellavio.manage.booking.view.SearchHistroyView;
import com.pellavio.manage.model.SearchBean;
import com.pellavio.manage.utils.FileUtil;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class OtherPopWindow extends PopupWindow implements View.OnClickListener, SearchHistroyView.OnItemClickListener
        , SearchAdapter.onClickItem, PopupWindow.OnDismissListener, SearchFileAdapter.onClickItem, TextWatcher,
        TextView.OnEditorActionListener {

    private GridView mGridView;
    private SearchAdapter adapter;
    /**
     * Capacity grid position to highlight, handed to each new SearchAdapter; updated by
     * setCapacityIndex or by a grid pick.
     */
    private int index = 0;
    /**
     * Replaced in the constructor by the entries parsed from capacity.json, which back every
     * capacity grid bind.
     */
    private List<SearchBean> data = new ArrayList<>();
    private LinearLayout mTimeP;
    private TextView mCancel;
    private TextView mTitle;
    private EditText mInput;
    private TextView mBeginTime;
    private TextView mEndTime;
    private LinearLayout mP;
    private LinearLayout clearP;
    private OnSubmitClick listener;
    /**
     * Mode from the last setType call (2 history search, 3 time range, 4 capacity); submit and
     * item clicks branch on it.
     */
    private int type;
    private SPUtil spUtil;

    public OtherPopWindow(Context context) {

        // Inflated with no parent, so the popup's own setWidth and setHeight decide its size, not
        // the root's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.search_other_pop_layout, null);

        mGridView = view.findViewById(R.id.grid_view);
        mTimeP = view.findViewById(R.id.time_p);
        mCancel = view.findViewById(R.id.search_cancel);
        TextView submit = view.findViewById(R.id.search_submit);
        mTitle = view.findViewById(R.id.search_title);
        mInput = view.findViewById(R.id.search_edit_input);
        mBeginTime = view.findViewById(R.id.begin_times);
        mEndTime = view.findViewById(R.id.end_times);
        mP = view.findViewById(R.id.pop_p);
        clearP = view.findViewById(R.id.clear_p);

        // mP is the full-screen backdrop, so a tap outside the panel dismisses.
        mP.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        mInput.setOnClickListener(this);
        mInput.addTextChangedListener(this);
        mInput.setOnEditorActionListener(this);
        clearP.setOnClickListener(this);

        spUtil = new SPUtil(context);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the EditText can take keyboard input while the popup is up.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottomShare);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(this);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        // ADJUST_NOTHING stops the keyboard from resizing or moving the popup while the user
        // types.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        data = JSONObject.parseArray(FileUtil.readAssets(context, "capacity.json"),
                SearchBean.class);

    }


    public void showS(View view) {

        // From API 24 the size and position are set by hand to fill exactly the space below the
        // anchor: screen height 1920 with anchor bottom 400 gives a height of 1520, shown at the
        // anchor's top plus its height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());
        } else {
            showAsDropDown(view, 0, 0);
        }

    }

    public void setType(Context context, int type) {

        this.type = type;

        // Capacity mode hides the input, the clear button, the time panel and cancel, leaving only
        // the title and the grid.
        if (type == 4) {

            mTitle.setText("场地容量");
            mTitle.setVisibility(View.VISIBLE);
            mInput.setVisibility(View.GONE);
            clearP.setVisibility(View.GONE);
            mTimeP.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
            mCancel.setVisibility(View.GONE);
            bindGridAdapter(context);

        } else if (type == 3) {
            mTitle.setText("时间段");
            mInput.setVisibility(View.GONE);
            mTimeP.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
            mCancel.setVisibility(View.VISIBLE);

        } else if (type == 2) {
            mTitle.setText("历史搜索");
            mInput.setVisibility(View.VISIBLE);
            mTimeP.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
            mCancel.setVisibility(View.VISIBLE);

            // The clear button is shown only if text from an earlier session remains;
            // afterTextChanged keeps it in step after that.
            if (mInput.getText().toString().trim().length() > 0) {
                clearP.setVisibility(View.VISIBLE);
            }

            // The history is rebound on every open, so entries saved since the last open appear.
            bindAdapter(context);

        }


    }

    private void bindAdapter(Context context) {
        List<String> list = spUtil.getList("sHistory", String.class);
        SearchFileAdapter searchFileAdapter = new SearchFileAdapter(context, list);
        searchFileAdapter.bindListener(this);
        mGridView.setNumColumns(1);
        mGridView.setAdapter(searchFileAdapter);

        // With more than three entries the grid is capped at 180dp and scrolls; otherwise the
        // history title is hidden instead.
        if (list != null && list.size() > 3) {
            // limit the history list to a fixed height
            int height = PhoneHelper.getInstance().dp2Px(180);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mGridView.getLayoutParams();
            param.height = height;
            mGridView.setLayoutParams(param);
        } else {

            mTitle.setVisibility(View.GONE);
        }

    }

    /**
     * A fresh adapter is built on each open, and the height goes back to WRAP_CONTENT to undo any
     * 180dp cap left by history mode on the shared GridView.
     */
    private void bindGridAdapter(Context context) {

        adapter = new SearchAdapter(context, data);
        adapter.bindListener(this);
        adapter.setIndex(index);
        mGridView.setNumColumns(3);
        mGridView.setAdapter(adapter);

        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mGridView.getLayoutParams();
        param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mGridView.setLayoutParams(param);

    }


    /**
     * Only fills the input in history mode and does not submit, so the user can still edit before
     * searching.
     */
    @Override
    public void OnItemClick(String name) {

        if (type == 2) {

            mInput.setText(name);
        }

    }

    /**
     * A tapped history row is submitted at once as an AREA search, copied into the input, and the
     * popup closes.
     */
    @Override
    public void selectItem(String bean) {

        if (listener != null) {

            listener.onSubmit(SearchView.SearchType.AREA, bean);
        }

        mInput.setText(bean);
        dismiss();

    }

    /**
     * Keeps the picked position so the grid highlights it on the next open, then reports the
     * capacity code with that position.
     */
    @Override
    public void selectItem(String code, int index) {
        this.index = index;
        listener.onOtherDismiss();
        listener.onSubmitS(SearchView.SearchType.MORE, code, index);

        dismiss();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Cancel submits an empty AREA value, which clears the current text search for the
            // listener.
            case R.id.search_cancel:
                if (listener != null) {

                    listener.onSubmit(SearchView.SearchType.AREA, "");
                }
                dismiss();

                break;
            case R.id.pop_p:
                dismiss();

                break;
            case R.id.search_submit:


                if (type == 2) {

                    String str = mInput.getText().toString().trim();

                    saveHistory(str);

                    if (listener != null) {

                        listener.onSubmit(SearchView.SearchType.AREA, str);
                    }
                    dismiss();

                } else if (type == 3) {

                    String beginTime = mBeginTime.getText().toString();
                    String endTime = mEndTime.getText().toString();

                    dismiss();

                } else {

                    // Capacity mode: the adapter supplies the selected entry and its position,
                    // sent out as a MORE search.
                    SearchBean clickBean = adapter.getClickBean();
                    int clickIndex = adapter.getClickIndex();

                    if (listener != null) {
                        listener.onSubmitS(SearchView.SearchType.MORE, clickBean.code, clickIndex);
                    }

                    dismiss();
                }


                break;

            case R.id.search_edit_input:

                // The cursor is turned on only once the field is tapped.
                mInput.setCursorVisible(true);

                break;
            case R.id.clear_p:

                mInput.getText().clear();
                break;
        }

    }

    public void setCapacityIndex(int index) {
        this.index = index;
    }

    /**
     * Empty text is never stored. A repeated term moves to the front instead of duplicating: [a,
     * b, c] with b submitted becomes [b, a, c].
     */
    private void saveHistory(String str) {

        if (!TextUtils.isEmpty(str)) {

            List<String> list = spUtil.getList("sHistory", String.class);
            if (list == null) {
                list = new ArrayList<>();
            }

            //去重
            int index = -1;
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(str)) {
                        index = i;
                        break;
                    }
                }

            }

            if (index != -1) {
                list.remove(index);
            }
            list.add(0, str);

            // Eleven entries after an insert are cut to the first ten, dropping the oldest at the
            // end.
            if (list.size() > 10) {
                list = list.subList(0, 10);
            }

            // Stored as a JSON array string under the same key that getList reads back.
            String jonArray = JSONObject.toJSONString(list);
            spUtil.putValue("sHistory", jonArray);
        }

    }


    /**
     * Runs for every dismissal path, so the search bar can reset its tab highlight.
     */
    @Override
    public void onDismiss() {
        if (listener != null) {

            listener.onOtherDismiss();
        }
    }

    public void bindListener(OnSubmitClick listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Counts untrimmed text, so the clear button shows even for spaces alone.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if (s.toString().length() > 0) {
            clearP.setVisibility(View.VISIBLE);
        } else {
            clearP.setVisibility(View.GONE);
        }

    }

    /**
     * The keyboard search key acts like submit in history mode, but also empties the input so the
     * next open starts blank; returning false leaves default editor handling in place.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            String str = mInput.getText().toString().trim();

            saveHistory(str);

            mInput.getText().clear();

            if (listener != null) {

                listener.onSubmit(SearchView.SearchType.AREA, str);

            }

            dismiss();
        }


        return false;
    }

    /**
     * onSubmit carries a text value; onSubmitS carries a code with its grid position;
     * onOtherDismiss signals the popup has closed.
     */
    public interface OnSubmitClick {

        void onSubmit(SearchView.SearchType type, String value);

        void onSubmitS(SearchView.SearchType type, String value, int index);

        void onOtherDismiss();
    }

}
