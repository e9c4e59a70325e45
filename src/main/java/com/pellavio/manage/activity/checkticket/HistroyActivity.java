/*
 * Activity that shows the current user's ticket-check history from the local database in a
 * pinned-section list. One second after initData, getData runs on a background thread through
 * ThreadHelper. It collects the distinct record ids, sorts them and loads each id's records in
 * time order. It then inserts a summary header row of type 1 wherever the title changes from the
 * previous row. totoal fills each header with totals for its id, and result hands the finished
 * list to AdapterHistroy on the UI thread.
 */
package com.pellavio.manage.activity.checkticket;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellavio.libs.utils.ThreadHelper;
import com.pellavio.libs.view.PinnedSectionListView;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.model.HistroyTicketBean;
import com.pellavio.manage.model.HistroyTicketBean_Table;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.view.MyToolBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistroyActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.recycler_view)
    PinnedSectionListView recyclerView;
    AdapterHistroy adapter;
    @BindView(R.id.loading_view)
    LoadingView loadingView;


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_histroy);
        ButterKnife.bind(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.title_histroy));
        loadingView.setLoadEmpImg(R.mipmap.empty_search_event);
        recyclerView.setEmptyView(loadingView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new AdapterHistroy(this);
        recyclerView.setAdapter(adapter);
        // Loading starts 1000 ms after initData instead of at once.
        toolBar.postDelayed(() -> getData(), 1000);
    }

    public void getData() {
        ThreadHelper.getInstance().runThread(this, new ThreadHelper.ThreadCallBack() {
            @Override
            public Object run(ThreadHelper.ThreadAsync async) {
                List<HistroyTicketBean> list = new ArrayList<>();
                // This full query is used only to collect the distinct ids; the rows themselves
                // are fetched again per id below.
                List<HistroyTicketBean> tmpList = DBHelper.getInstance(false, HistroyTicketBean.class).forUser(HistroyTicketBean_Table.userId).orderBy(false, HistroyTicketBean_Table.time).list();
                Set<String> show = new HashSet<>();
                List<String> sho = new ArrayList<>();
                for (HistroyTicketBean bean : tmpList) {
                    show.add(bean.getId());
                }
                // The HashSet drops duplicate ids and sorting gives a fixed order; ids compare as
                // strings, so "10" comes before "9".
                sho.addAll(show);
                Collections.sort(sho);
                for (String id : sho) {
                    list.addAll(DBHelper.getInstance(false, HistroyTicketBean.class).forUser(HistroyTicketBean_Table.userId).is(false, HistroyTicketBean_Table.id.is(id)).orderBy(false, HistroyTicketBean_Table.time).list());
                }
                if (!list.isEmpty()) {
                    List<HistroyTicketBean> temp = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        HistroyTicketBean bean = list.get(i);
                        String tit = bean.getTitle();
                        // The first row is compared against a single space, so it gets a header
                        // unless its own title is exactly that.
                        String personTit = " ";
                        if (i - 1 >= 0) {
                            personTit = list.get(i - 1).getTitle();
                        }
                        // The record is appended first and the header is then inserted just before
                        // it. Starting with [A1], a new title B gives [A1, B1] and then [A1, HB,
                        // B1].
                        temp.add(list.get(i));
                        // Headers follow title changes between neighbouring rows, not id changes,
                        // so adjacent ids with equal titles share one header.
                        if (!personTit.equals(tit)) {
                            // 每个演出前插入一条汇总的分组标题
                            HistroyTicketBean bea = new HistroyTicketBean();
                            bea.setTime(bean.getTime());
                            bea.setShowStartDate(bean.getShowStartDate());
                            bea.setTitle(bean.getTitle());
                            bea.setId(bean.getId());
                            bea.setType(1);
                            totoal(bea);
                            temp.add(temp.size() - 1, bea);
                        }
                    }
                    return temp;
                } else {
                    // Null rather than an empty list; result then leaves the adapter unchanged and
                    // only shows the empty hint.
                    return null;
                }
            }

            @Override
            public void result(Object result) {
                List<HistroyTicketBean> list = (List<HistroyTicketBean>) result;
                if (list != null) {
                    adapter.setList(list);
                }
                // Runs whether or not rows were found: it ends the progress display and sets the
                // text shown when the list is empty.
                loadingView.setprogress(false, getString(R.string.empty_histroy_hint));
            }

            @Override
            public void progress(Integer... values) {

            }
        });
    }

    /**
     * Fills a header row with totals for all of the user's records that share its id.
     * showStartDate is taken from the first record in showStartDate order. num and money are added
     * on top of the header's own starting values. For each through-ticket code that occurs more
     * than once under this id, one record's money is subtracted. For example, a code with three 50
     * records adds 150 and removes 50 once, leaving 100; the count is not reduced.
     */
    private void totoal(HistroyTicketBean s) {
        List<HistroyTicketBean> listData = DBHelper.getInstance(false, HistroyTicketBean.class).forUser(HistroyTicketBean_Table.userId).is(false, HistroyTicketBean_Table.id.is(s.getId())).orderBy(true, HistroyTicketBean_Table.showStartDate).list();
        if (listData != null && !listData.isEmpty()) {
            int count = s.getNum();
            double money = s.getMoney();
            List<HistroyTicketBean> ca = null;
            s.setShowStartDate(listData.get(0).showStartDate);
            for (HistroyTicketBean ticket : listData) {
                count += ticket.getNum();
                // BigDecimal.valueOf sums the decimal string forms of the doubles, so 0.1 + 0.2
                // gives 0.3 instead of the binary rounding result.
                money = BigDecimal.valueOf(money).add(BigDecimal.valueOf(ticket.getMoney())).doubleValue();
                if (ticket.isThroughTicket) {
                    if (ca == null) {
                        ca = new ArrayList<>();
                    }
                    ca.add(ticket);
                }
            }
            double money2 = 0.0d;
            if (ca != null && ca.size() > 0) {
                List<HistroyTicketBean> his = new ArrayList<>();
                for (HistroyTicketBean bea : ca) {
                    String ticketCodeId = bea.getTicketCodeId();
                    boolean b = false;
                    // Linear scan so that each ticket code is queried and subtracted at most once.
                    for (HistroyTicketBean histroyTicketBean : his) {
                        if (histroyTicketBean.getTicketCodeId().equals(ticketCodeId)) {
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        List<HistroyTicketBean> data = DBHelper.getInstance(false, HistroyTicketBean.class).forUser(HistroyTicketBean_Table.userId).is(false, HistroyTicketBean_Table.ticketCodeId.is(bea.getTicketCodeId())).is(false, HistroyTicketBean_Table.id.is(s.getId())).list();
                        // Only codes with more than one record under this id count as repeats; a
                        // single record is left in the total.
                        if (data.size() > 1) {
                            his.add(bea);
                        }
                    }
                }
                if (his.size() > 0) {
                    for (HistroyTicketBean bea : his) {
                        money2 = BigDecimal.valueOf(money2).add(BigDecimal.valueOf(bea.getMoney())).doubleValue();
                    }
                }
            }
            double strMoney = BigDecimal.valueOf(money).subtract(BigDecimal.valueOf(money2)).doubleValue();
            s.setNum(count);
            s.setMoney(strMoney);
        }

    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }


}
