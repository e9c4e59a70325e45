/*
 * Lists the performances of one field, ten per page, with pull-to-refresh and load-more. Refresh
 * resets to page 1 and the answer replaces the list; load-more increments the page first and the
 * answer is appended. The presenter answers through FieldShow or FieldShowFail, and both stop the
 * two indicators. A failed later page steps the page number back, so the next load-more asks for
 * it again. RecyclerViewEmpty shows the LoadingView while the list is empty.
 */
package com.pellavio.manage.activity.BookingProcess;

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
import com.pellavio.manage.activity.databinding.ActivityShowFieldBinding;
import com.pellavio.manage.activity.databinding.ItemFieldShowBinding;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.FieldShowBean;
import com.pellavio.manage.mvp.presenter.FieldShowPresenter;
import com.pellavio.manage.mvp.presenter.FieldShowPresenterImpl;
import com.pellavio.manage.mvp.view.FieldShowView;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 场地的演出列表 (FieldId), 分页加载
 */
public class FieldShowActivity extends NewBaseActivity implements FieldShowView, OnRefreshListener, OnLoadMoreListener {

    private ActivityShowFieldBinding binding;
    private FieldShowPresenter presenter;
    /**
     * Read directly by the adapter, so every change to it must be followed by a notify.
     */
    private final List<FieldShowBean> list = new ArrayList<>();
    private final ShowAdapter adapter = new ShowAdapter();
    private String fieldId;
    /**
     * One-based; holds the number of the page last requested.
     */
    private int pageNo = 1;

    @Override
    protected View setContentViewResByViewBind() {
        binding = ActivityShowFieldBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("场地演出");
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(ctx));
        binding.swipeTarget.setAdapter(adapter);
        // Ties the loading view's visibility to the adapter count through RecyclerViewEmpty.
        binding.swipeTarget.setEmptyView(binding.loadingView);
    }

    @Override
    protected void initListner() {
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Read from the extra "FieldId" and sent unchanged with every request.
        fieldId = getIntent().getStringExtra("FieldId");
        presenter = new FieldShowPresenterImpl(this);
        // Shows the loading state until the first page arrives.
        binding.loadingView.setprogress(true, "");
        presenter.fieldShow(fieldId, pageNo, 10);
    }

    @Override
    public void onRefresh() {
        // Reset before the request so the answer replaces the list instead of being appended.
        pageNo = 1;
        presenter.fieldShow(fieldId, pageNo, 10);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; FieldShowFail undoes it if the page fails.
        pageNo++;
        presenter.fieldShow(fieldId, pageNo, 10);
    }

    @Override
    public void FieldShow(List<FieldShowBean> fieldShowBean) {
        // Relies on pageNo still holding the page this answer belongs to.
        if (pageNo == 1) {
            list.clear();
        }
        if (fieldShowBean != null) {
            list.addAll(fieldShowBean);
        }
        adapter.notifyDataSetChanged();
        // When the list is not empty, the adapter observer hides the loading view, so no message
        // is needed.
        if (list.isEmpty()) {
            binding.loadingView.setprogress(false, "暂时还没有相关演出");
        }
        stopRe();
    }

    @Override
    public void FieldShowFail() {
        stopRe();
        // The list is not cleared here. After a failed refresh, earlier items stay, and the
        // message is visible only if there were none.
        if (pageNo == 1) {
            binding.loadingView.setprogress(false, "暂时还没有相关演出");
        } else {
            // If page 3 fails, pageNo returns to 2, and the next load-more asks for 3 again.
            pageNo--;
        }
    }

    private void stopRe() {
        binding.swipeToLoadLayout.setRefreshing(false);
        binding.swipeToLoadLayout.setLoadingMore(false);
    }

    class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemFieldShowBinding item;

            Holder(ItemFieldShowBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFieldShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FieldShowBean bean = list.get(position);
            holder.item.title.setText(bean.title);
            holder.item.user.setText(bean.performerName);
            holder.item.time.setText(bean.time);
            if (!TextUtils.isEmpty(bean.poster)) {
                // Decodes the poster 90 dp wide and four-thirds as high, for example 270 by 360 px
                // at density 3.
                int w = PhoneHelper.getInstance().dp2Px(90);
                MUtils.setDraweeImage(holder.item.ivBg, bean.poster, w, w * 4 / 3);
            } else {
                // Clears the image so a recycled holder does not keep the previous item's poster.
                holder.item.ivBg.setImageURI((Uri) null);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
