/*
 * Shows the cities of one tour booking, adds cities picked in CityListActivity, lets the user drag
 * them into a new order and save that order, and opens SelectFieldActivity for a tapped city.
 * bookingId is the shared state: 0 means no tour exists yet, so the first added city also creates
 * the tour, and the returned id is then used for every later add, remove, reload and sort. Each
 * successful add or remove reloads the whole list through the detail presenter, whose tourDetail
 * callback replaces list and refreshes the views through showList. The three presenters are only
 * built in initData.
 */
package com.pellavio.manage.activity.BookingProcess;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.databinding.ActivityTourFailedBinding;
import com.pellavio.manage.activity.databinding.ItemTourDetailBinding;
import com.pellavio.manage.activity.waystation.CityListActivity;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.IndexModel;
import com.pellavio.manage.model.TourAddBean;
import com.pellavio.manage.model.TourDetailBean;
import com.pellavio.manage.mvp.presenter.TourAddPresenter;
import com.pellavio.manage.mvp.presenter.TourAddPresenterImpl;
import com.pellavio.manage.mvp.presenter.TourCityPresenter;
import com.pellavio.manage.mvp.presenter.TourCityPresenterImpl;
import com.pellavio.manage.mvp.presenter.TourDetailPresenter;
import com.pellavio.manage.mvp.presenter.TourDetailPresenterImpl;
import com.pellavio.manage.mvp.view.TourAddView;
import com.pellavio.manage.mvp.view.TourCityView;
import com.pellavio.manage.mvp.view.TourDetailView;
import com.pellavio.manage.utils.SPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 巡演详情: 巡演的城市列表, 可添加城市、左滑删除、拖动排序; 点城市去为该城市选场地.
 * 由 CreateTourActivity (TOUR_NAME, USER_TYPE) 或 TourPlanActivity (BOOKING_ID, TOUR_PLAN) 打开.
 */
public class TourFailedActivity extends NewBaseActivity implements TourAddView, TourCityView, TourDetailView {

    private ActivityTourFailedBinding binding;
    /**
     * Backing list read directly by the adapter; it changes only in tourDetail and during drags,
     * and its order is what the save button sends.
     */
    private final List<TourDetailBean> list = new ArrayList<>();
    private final TourCityAdapter adapter = new TourCityAdapter();
    private TourAddPresenter addPresenter;
    private TourCityPresenter cityPresenter;
    private TourDetailPresenter detailPresenter;
    private String tourName;
    /**
     * Stays 0 until a tour exists: it comes either from the BOOKING_ID extra or from the TourAdd
     * result after the first city is added.
     */
    private int bookingId;

    @Override
    protected View setContentViewResByViewBind() {
        binding = ActivityTourFailedBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The title falls back to fixed text when TOUR_NAME is absent or empty, for example when
        // only BOOKING_ID is passed.
        tourName = getIntent().getStringExtra("TOUR_NAME");
        setTitle(TextUtils.isEmpty(tourName) ? "巡演详情" : tourName);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(ctx));
        binding.swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initListner() {
        View.OnClickListener addCity = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is matched in onActivityResult to read the picked city.
                startActivityForResult(new Intent(ctx, CityListActivity.class), 1);
            }
        };
        // Both add buttons share one listener; showList shows addCity only for an empty list and
        // addCityNew only for a non-empty one.
        binding.addCity.setOnClickListener(addCity);
        binding.addCityNew.setOnClickListener(addCity);
        binding.saveTour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty tour is never sent; the user is asked to add a city first.
                if (list.isEmpty()) {
                    showToast("请添加城市");
                    return;
                }
                // The ids follow the current list order, which drags have already changed, so the
                // server receives the on-screen order; dragging the third of cities c1, c2, c3 to
                // the top sends [c3, c1, c2].
                List<Integer> ids = new ArrayList<>();
                for (TourDetailBean bean : list) {
                    ids.add(bean.bookingCityId);
                }
                // On success tourCitySort closes the screen; on failure the new order exists only
                // on screen.
                cityPresenter.tourCitySort(bookingId, ids);
            }
        });
        // 长按拖动调整城市顺序, 松手后由保存提交
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                // A drag arrives as a series of moves between neighbouring positions, so each swap
                // keeps list and adapter positions in step.
                Collections.swap(list, from.getAdapterPosition(), to.getAdapterPosition());
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // After the drop every row is rebound, because citySortNum comes from the position
                // and moved rows would otherwise keep their old numbers.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(binding.swipeTarget);
    }

    @Override
    protected void initData() {
        // The value is 0 when the screen is opened to create a new tour.
        bookingId = getIntent().getIntExtra("BOOKING_ID", 0);
        addPresenter = new TourAddPresenterImpl(this);
        cityPresenter = new TourCityPresenterImpl(this);
        detailPresenter = new TourDetailPresenterImpl(this);
        // An existing tour is loaded from the server; a new one just shows the empty state.
        if (bookingId != 0) {
            detailPresenter.tourDetailMsg(bookingId);
        } else {
            showList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code, result, intent and extra are all checked before the cast, so a cancelled
        // city pick does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.hasExtra("bean")) {
            IndexModel city = (IndexModel) data.getSerializableExtra("bean");
            // 第一个城市同时创建巡演(带名称), 之后的城市加到该巡演
            addPresenter.addTourAdd(bookingId == 0 ? tourName : null, city.cityCode, bookingId);
        }
    }

    private void showList() {
        // An empty list shows the empty view and the first add button. A non-empty list shows the
        // second add button and the bottom bar that holds save.
        boolean empty = list.isEmpty();
        binding.empView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.addCity.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.addCityNew.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.bottomP.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void TourAdd(TourAddBean tourAddBean) {
        // The returned id is kept so later cities join this tour instead of creating another one,
        // then the cities are reloaded.
        bookingId = tourAddBean.bookingId;
        detailPresenter.tourDetailMsg(bookingId);
    }

    @Override
    public void TourAddFail() {
        showToast("添加城市失败");
    }

    @Override
    public void tourCityRemove() {
        // The whole list is reloaded instead of the row being removed locally, so numbering and
        // statuses come from the server.
        detailPresenter.tourDetailMsg(bookingId);
    }

    @Override
    public void tourCityRemoveFail() {
        showToast("删除城市失败");
    }

    @Override
    public void tourCitySort() {
        showToast("保存成功");
        // The screen closes only after the order is saved.
        finish();
    }

    @Override
    public void tourCitySortFail() {
        showToast("保存失败");
    }

    @Override
    public void tourDetail(List<TourDetailBean> tourDetailBeans) {
        // The list is replaced entirely; a null result leaves it empty, which shows the empty
        // state.
        list.clear();
        if (tourDetailBeans != null) {
            list.addAll(tourDetailBeans);
        }
        showList();
    }

    @Override
    public void tourDetailFail() {
        showToast("巡演详情获取失败");
        // Visibility is re-applied for whatever the list still holds after the failed load.
        showList();
    }

    /**
     * The inner adapter reads the activity's list directly, so every change to list needs a notify
     * call from the activity.
     */
    class TourCityAdapter extends RecyclerView.Adapter<TourCityAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemTourDetailBinding item;

            Holder(ItemTourDetailBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemTourDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final TourDetailBean bean = list.get(position);
            ItemTourDetailBinding item = holder.item;
            // Row numbers are 1-based; position 0 shows 1.
            item.citySortNum.setText(String.valueOf(position + 1));
            item.cityName.setText(bean.cityName);
            // A city without a chosen site shows placeholder text.
            item.fieldName.setText(TextUtils.isEmpty(bean.siteName) ? "待选场地" : bean.siteName);
            item.time.setText(bean.time);
            item.status.setText(bean.statusView);
            item.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The city is removed by bookingCityId; the row stays until tourCityRemove
                    // reloads the list.
                    cityPresenter.tourCityRemove(bean.bookingCityId);
                }
            });
            item.itemP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 为该巡演城市选场地: 选场地流程从这里读巡演和城市
                    SPUtil util = new SPUtil(ctx);
                    // SelectFieldActivity is started without extras, so both ids are written
                    // before startActivity runs.
                    util.putValue("BOOKING_ID", bean.bookingId);
                    util.putValue("BOOKING_CITY_ID", bean.bookingCityId);
                    startActivity(new Intent(ctx, SelectFieldActivity.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
