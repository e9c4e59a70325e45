/*
 * A filter bar of tabs that opens popups below the bar and forwards every pick to one OnSearchDone
 * listener. One OtherPopWindow is reused for search text, time and capacity by calling setType
 * before each show, and one AreaPopWindow handles cities. The type field records which tab opened
 * the last popup: setStyle highlights that tab on open, and resetStyle restores it when the popup
 * reports a dismissal. bindListener must run before any pick arrives, because the forwarding
 * methods call the listener directly.
 */
package com.pellavio.manage.view.searchView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.IndexModel;

import java.util.List;

public class SearchView extends RelativeLayout implements OtherPopWindow.OnSubmitClick, View.OnClickListener,
        AreaPopWindow.OnCitySelect {
    private TextView mCity;
    private TextView mArea;
    private TextView mTime;
    private TextView mMore;
    private ImageView mCityI;
    private ImageView mAreaI;
    private ImageView mTimeI;
    private ImageView mMoreI;
    private LinearLayout mCityP;
    private LinearLayout mAreaP;
    private LinearLayout mTimeP;
    private LinearLayout mMoreP;
    private OtherPopWindow popWindow;
    private AreaPopWindow areaPopWindow;
    private LinearLayout viewP;
    private OnSearchDone listener;
    /**
     * Kept here and passed to the popup so the capacity grid highlights the current pick.
     */
    private int capacityIndex = 0;
    /**
     * Tab index (0 city, 1 search, 2 time, 3 more), numbered apart from the popup's mode values 2,
     * 3 and 4.
     */
    private int type = 0;
    private Context context;
    /**
     * City code and name used until onCitySelect replaces them.
     */
    private String cityCode = "10";
    private String cityName = "北京";


    public SearchView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        // Inflated into this view, so the layout becomes this layout's children.
        View mView = LayoutInflater.from(context).inflate(R.layout.search_more_layout, this);

        mCity = mView.findViewById(R.id.city);
        mArea = mView.findViewById(R.id.area);
        mTime = mView.findViewById(butterknife.R.id.time);
        mMore = mView.findViewById(R.id.more_search);
        mCityI = mView.findViewById(R.id.city_icon);
        mAreaI = mView.findViewById(R.id.area_icon);
        mTimeI = mView.findViewById(R.id.time_icon);
        mMoreI = mView.findViewById(R.id.more_icon);
        mCityP = mView.findViewById(R.id.search_city);
        mAreaP = mView.findViewById(R.id.search_area);
        mTimeP = mView.findViewById(R.id.search_time);
        mMoreP = mView.findViewById(R.id.search_more);
        viewP = mView.findViewById(R.id.view_p);
        mCity.setText(cityName);

        mCityP.setOnClickListener(this);
        mAreaP.setOnClickListener(this);
        mTimeP.setOnClickListener(this);
        mMoreP.setOnClickListener(this);
        // Both popups are built once here and reused on every tab tap.
        popWindow = new OtherPopWindow(context);
        popWindow.bindListener(this);
        areaPopWindow = new AreaPopWindow(context);
        areaPopWindow.bindListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.search_city:
                //城市
                type = 0;
                mCity.setText(cityName);
                setStyle();
                // Hands over the current city so the city popup can mark it.
                areaPopWindow.setCityS(cityName);
                areaPopWindow.showS(viewP);
                break;
            case R.id.search_area:
                //搜索框
                type = 1;
                setStyle();
                popWindow.setType(context, 2);
                popWindow.showS(viewP);

                break;
            case R.id.search_time:
                //时间段
                type = 2;
                // The time tab is never highlighted; setStyle and resetStyle both skip tab 2.
                popWindow.setType(context, 3);
                popWindow.showS(viewP);
                break;
            case R.id.search_more:
                type = 3;
                setStyle();
                popWindow.setType(context, 4);
                popWindow.showS(viewP);
                break;
        }

    }

    public void hideCitySearch() {

        if (mCityP != null) {
            mCityP.setVisibility(GONE);

        }
    }

    @Override
    public void onSubmit(SearchView.SearchType type, String value) {
        // Text searches carry no grid position, so -1 is sent as the index.
        listener.onSearchSuccess(type, value, -1);

    }

    @Override
    public void onSubmitS(SearchType type, String value, int index) {
        listener.onSearchSuccess(type, value, index);
    }

    @Override
    public void onOtherDismiss() {
        resetStyle();

    }

    @Override
    public void onCitySelect(IndexModel model) {
        // The chosen name and code are kept so the next city popup opens with this city marked.
        cityName = model.cityName;
        cityCode = model.cityCode;
        mCity.setText(cityName);
        resetStyle();

        listener.onSearchSuccess(SearchType.CITY, model.cityCode, -1);

    }

    @Override
    public void onDisMissArea() {
        resetStyle();

    }


    /**
     * Depends on type still holding the tab that opened the popup, since any dismissal lands here.
     */
    private void resetStyle() {

        switch (type) {
            case 0:
                mCityI.setImageResource(R.mipmap.button_down);
                mCity.setTextColor(Color.parseColor("#999999"));

                break;
            case 1:
                mAreaI.setImageResource(R.mipmap.button_down);
                mArea.setTextColor(Color.parseColor("#999999"));

                break;
            case 2:
                break;
            case 3:
                mMoreI.setImageResource(R.mipmap.button_down);
                mMore.setTextColor(Color.parseColor("#999999"));
                break;
        }

    }

    private void setStyle() {

        switch (type) {
            case 0:
                mCityI.setImageResource(R.mipmap.button_up);
                mCity.setTextColor(Color.parseColor("#0b416f"));
                break;
            case 1:
                mAreaI.setImageResource(R.mipmap.button_up);
                mArea.setTextColor(Color.parseColor("#0b416f"));
                break;
            case 2:

                break;
            case 3:
                mMoreI.setImageResource(R.mipmap.button_up);
                mMore.setTextColor(Color.parseColor("#0b416f"));

                break;

        }

    }

    /**
     * Forwarded at once so the next capacity grid opens with this position highlighted.
     */
    public void setCapacityIndex(int capacityIndex) {
        this.capacityIndex = capacityIndex;
        popWindow.setCapacityIndex(capacityIndex);

    }

    public void setCityData(List<IndexModel> data) {

        areaPopWindow.setData(data);

    }


    public interface OnSearchDone {
        /**
         * The second argument is a city code, search text or capacity code, depending on type;
         * index is -1 except for MORE picks.
         */
        void onSearchSuccess(SearchView.SearchType type, String cityCode, int index);
    }

    public enum SearchType {
        CITY, AREA, TIME, MORE
    }

    public void bindListener(OnSearchDone listener) {
        this.listener = listener;
    }

}
