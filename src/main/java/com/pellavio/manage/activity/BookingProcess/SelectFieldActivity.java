/*
 * Lets the user pick a field by city, name and capacity, loading matches ten at a time with
 * refresh and load-more, and opens the detail screen on a tap. Each search-bar choice updates one
 * filter and restarts from page 1. A separate presenter loads the city list to fill the search
 * bar. Page 1 answers replace the list, later pages are appended, and a failed later page steps
 * the page number back.
 */
package com.pellavio.manage.activity.BookingProcess;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.pellavio.manage.activity.databinding.ItemSearchFieldBinding;
import com.pellavio.manage.activity.databinding.SelectFieldActivityLayoutBinding;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.FieldBean;
import com.pellavio.manage.model.IndexModel;
import com.pellavio.manage.mvp.presenter.CityPresenterImpl;
import com.pellavio.manage.mvp.presenter.SelectFieldPresenter;
import com.pellavio.manage.mvp.presenter.SelectFieldPresenterImpl;
import com.pellavio.manage.mvp.view.CityView;
import com.pellavio.manage.mvp.view.SelectFieldView;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.view.searchView.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择场地: 按城市、名称、容量筛选场地, 分页加载, 点场地看详情
 */
public class SelectFieldActivity extends NewBaseActivity implements SelectFieldView, CityView,
        SearchView.OnSearchDone, OnRefreshListener, OnLoadMoreListener {

    private SelectFieldActivityLayoutBinding binding;
    private SelectFieldPresenter presenter;
    private final List<FieldBean> list = new ArrayList<>();
    private final FieldAdapter adapter = new FieldAdapter();
    /**
     * 与 SearchView 的默认城市(北京)一致
     */
    private String cityCode = "10";
    /**
     * The initial filters, an empty name and capacity 0, are sent as they are in the first
     * request.
     */
    private String siteName = "";
    /**
     * Also returns to 0 when the capacity choice comes back empty.
     */
    private int siteCapacity = 0;
    /**
     * One-based; holds the number of the page last requested.
     */
    private int pageNo = 1;

    @Override
    protected View setContentViewResByViewBind() {
        binding = SelectFieldActivityLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("选择场地");
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(ctx));
        binding.swipeTarget.setAdapter(adapter);
        binding.swipeTarget.setEmptyView(binding.loadingView);
    }

    @Override
    protected void initListner() {
        binding.search.bindListener(this);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        presenter = new SelectFieldPresenterImpl(this);
        // A presenter instance used only for this call. Its answer arrives in cityList or
        // cityListFail.
        new CityPresenterImpl(this).cityList(true, ctx);
        binding.loadingView.setprogress(true, "");
        loadData();
    }

    private void loadData() {
        // Every request sends the current filters together with the page, ten items per page.
        presenter.selectField(cityCode, siteName, 0, 0, siteCapacity, pageNo, 10);
    }

    @Override
    public void onSearchSuccess(SearchView.SearchType type, String value, int index) {
        // Only CITY, AREA and MORE change a filter; any other type returns without reloading.
        switch (type) {
            case CITY:
                cityCode = value;
                break;
            // The AREA value is stored as the site-name filter.
            case AREA:
                siteName = value;
                break;
            case MORE:
                // An empty value resets capacity to 0. Any other value must be a decimal integer,
                // or parseInt throws NumberFormatException.
                siteCapacity = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
                // Passes the chosen index back so the search bar marks the selected capacity
                // option.
                binding.search.setCapacityIndex(index);
                break;
            default:
                return;
        }
        // Any filter change restarts from page 1 and replaces the current list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; selectFieldFail undoes it if the page fails.
        pageNo++;
        loadData();
    }

    @Override
    public void selectField(List<FieldBean> fieldBeans) {
        // Relies on pageNo still holding the page this answer belongs to.
        if (pageNo == 1) {
            list.clear();
        }
        if (fieldBeans != null) {
            list.addAll(fieldBeans);
        }
        adapter.notifyDataSetChanged();
        if (list.isEmpty()) {
            binding.loadingView.setprogress(false, "暂时没有符合条件的场地");
        }
        stopRe();
    }

    @Override
    public void selectFieldFail() {
        stopRe();
        if (pageNo == 1) {
            // A failed first page clears the list itself, so results from an earlier filter do not
            // stay on screen.
            list.clear();
            adapter.notifyDataSetChanged();
            binding.loadingView.setprogress(false, "暂时没有符合条件的场地");
        } else {
            // If page 3 fails, pageNo returns to 2, and the next load-more asks for 3 again.
            pageNo--;
        }
    }

    private void stopRe() {
        binding.swipeToLoadLayout.setRefreshing(false);
        binding.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void cityList(List<IndexModel> cityBeanList) {
        // A null list is ignored, and the search bar keeps the cities it already had.
        if (cityBeanList != null) {
            binding.search.setCityData(cityBeanList);
        }
    }

    @Override
    public void cityListFail() {
    }

    class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemSearchFieldBinding item;

            Holder(ItemSearchFieldBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSearchFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Final so the click listener below captures the bean for this position.
            final FieldBean bean = list.get(position);
            holder.item.title.setText(bean.name);
            holder.item.areaStr.setText(bean.address);
            if (!TextUtils.isEmpty(bean.avatar)) {
                int w = PhoneHelper.getInstance().dp2Px(100);
                // Decodes a square 100 dp image, for example 300 by 300 px at density 3.
                MUtils.setDraweeImage(holder.item.ivBg, bean.avatar, w, w);
            } else {
                // Clears the image so a recycled holder does not keep the previous item's picture.
                holder.item.ivBg.setImageURI((Uri) null);
            }
            // A new listener is set on every bind, so a recycled row opens the field it now shows.
            holder.item.itemP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, FieldDetailActivity.class);
                    // Passes the field id under the extra key "FieldId".
                    intent.putExtra("FieldId", bean.id);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
