/*
 * A booking search screen that keeps exactly one child in layout_main_search, swapping between a
 * search-history view and an event-result list. Typing shows or hides the clear button. A keyboard
 * search action or a tap on a history entry calls searchByKey, which moves the key to the front of
 * a stored history of at most ten entries and then shows and runs the result list. The EventBus
 * registration in initView is paired with unregistration in onDestroy, and each posted EventBean
 * refreshes the results. initListner attaches listeners to views created in initView, so it must
 * run after it.
 */
package com.pellavio.manage.booking.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseKeymapActivity;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.booking.view.EventListView;
import com.pellavio.manage.booking.view.SearchHistroyView;
import com.pellavio.manage.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订座搜索界面
 */
@SuppressWarnings("ALL")
public class SearchBookingActivity extends BaseKeymapActivity {


    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.layout_main_search)
    LinearLayout layout_main_search;//根布局


    @BindView(R.id.layout_to_day)
    LinearLayout layout_to_day;//回到今天

    @BindView(R.id.ibtn_delete)
    ImageButton ibtn_delete;//清空输入

    private EventListView eventListView;
    private SearchHistroyView searchHistroyView;
    private int mode_histroy = 1;
    private int mode_search = 2;
    private int MODE = mode_histroy;

     protected void initView() {
        EventBus.getDefault().register(this);
        rootView.hideToolBar();
        searchHistroyView = new SearchHistroyView(this);
        eventListView = new EventListView(this);
        // Clears the container first so the history view is its only child, because the
        // clear-button handler decides what is showing by reading child 0.
        layout_main_search.removeAllViews();
        layout_main_search.addView(searchHistroyView);
        // Both buttons start hidden: the result list's callback shows the "today" button later,
        // and the text watcher shows the clear button once text is typed.
        layout_to_day.setVisibility(View.GONE);
        ibtn_delete.setVisibility(View.GONE);
    }

     protected void initListner() {
        tv_cancel.setOnClickListener(v -> finish());


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    ibtn_delete.setVisibility(View.GONE);
                } else {
                    ibtn_delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        ibtn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                // Clearing the text also fires onTextChanged, which hides this button. If the
                // container is empty or already shows the history, nothing more happens; otherwise
                // the results are swapped back for the history, which is refreshed so recent keys
                // appear.
                if (layout_main_search.getChildAt(0) == null || layout_main_search.getChildAt(0).equals(searchHistroyView))
                    return;
                layout_main_search.removeAllViews();
                layout_main_search.addView(searchHistroyView);
                searchHistroyView.notifyDataSetChanged();

            }
        });
        // 历史搜索条目点击
        searchHistroyView.setOnItemClickListener(new SearchHistroyView.OnItemClickListener() {
            @Override
            public void OnItemClick(String key) {
                // The stored key is searched as it is, without the trim and lowercase step that
                // onEditorAction applies.
                et_search.setText(key);
                searchByKey(key);
            }
        });

        layout_to_day.setOnClickListener(v -> {
            eventListView.moveToDay();
        });

        eventListView.setOnShowToDayBtnListener(showFlag -> {
            if (showFlag) {
                layout_to_day.setVisibility(View.VISIBLE);
            } else {
                layout_to_day.setVisibility(View.GONE);
            }
        });

    }



    /**
     * 输入完成事件
     *
     * @param v
     * @param actionId
     * @param event
     */
    @OnEditorAction(R.id.et_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Typed text is trimmed and lowercased before it is searched and saved, so "  Smith "
        // becomes "smith".
        String edittext = v.getText().toString().trim().toLowerCase();
        // Accepts either the IME search action or an Enter key event; the event is null when the
        // action comes from the soft keyboard alone.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (TextUtils.isEmpty(edittext)) {
                // Returning false leaves the action unconsumed, so empty input never reaches
                // searchByKey's toast from this path.
                return false;
            }
            hideKeyBoard(et_search);
            searchByKey(edittext); //处理搜索事件
            return true;
        }
        return false;
    }

    /**
     * 搜索
     *
     * @param key
     */
    public void searchByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_LONG).show();
            return;
        }
        // 保存关键字
        SPUtil sharedPreferences = new SPUtil(this);
        // The result may be null when no history has been saved, and the null is replaced with an
        // empty list.
        List<String> keyList = sharedPreferences.getList("search_booking_key", String.class);
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        // An existing copy of the key is removed before it is reinserted at the front, so
        // ["a","b","c"] searched with "b" becomes ["b","a","c"] without a duplicate.
        for (int i = 0; i < keyList.size(); i++) {
            String lkey = keyList.get(i);
            if (lkey.equals(key)) {
                keyList.remove(i);
                break;
            }
        }
            keyList.add(0, key);

            List<String> result;
            // History is capped at ten: with ten stored and a new key added, the list has eleven
            // entries, and subList(0, 10) drops the oldest.
            if (keyList.size() > 10)
                result = keyList.subList(0, 10);
            else
                result = keyList;
            sharedPreferences.putList("search_booking_key", result);
        layout_main_search.removeAllViews();
        layout_main_search.addView(eventListView);
        eventListView.search(key);
    }

    @Subscribe
    public void onEvent(EventBean eventbean) {
        // eventListView is assigned in initView only after registration, so the check covers an
        // event that arrives before that point.
        if (eventListView != null) {
            eventListView.onFresh(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_booking;
    }

    @Override
    protected void initData() {

    }
}
