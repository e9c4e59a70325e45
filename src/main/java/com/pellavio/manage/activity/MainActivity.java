/*
 * Home screen that fills the drawer with the saved user profile, app version and rule links, and
 * builds the menu grid from the permission keys saved at login. initData parses the permission
 * JSON once, stores whether key 1001 is present, and adds one grid item per allowed key. The
 * activity registers with EventBus in initListener and unregisters in onDestroy, so a sticky
 * refund event opens the refund audit screen.
 */
package com.pellavio.manage.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.account.CodePicActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserActivityEditActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserRefundActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowSettlementActivity;
import com.pellavio.manage.activity.helper.MainDataHelper;
import com.pellavio.manage.activity.pickUpGoods.PickGoodsMainActivity;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.LoginPermissionBean;
import com.pellavio.manage.model.MainContentBean;
import com.pellavio.manage.model.event.RefundEvent;
import com.pellavio.manage.utils.AppManager;
import com.pellavio.manage.utils.CheckUpate;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.view.MyToolBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home: the drawer with the user's profile and the rule links, and the menu grid of the screens the
 * user's permissions (priList keys) allow.
 */
public class MainActivity extends BaseActivity {

    /** Permission key that marks a user allowed to see sales figures (read through getUser1001). */
    public static final int PERMISSION_1001 = 1001;

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.recycler_view_data)
    RecyclerViewEmpty recyclerView;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_city)
    TextView userCity;
    @BindView(R.id.tv_name)
    TextView userName;
    @BindView(R.id.ll_nav_items)
    LinearLayout llNavItems;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.rule_one)
    TextView ruleOne;
    @BindView(R.id.rule_two)
    TextView ruleTwo;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.home_bg)
    SimpleDraweeView mainBg;
    @BindView(R.id.quick_check)
    LinearLayout quickCheckP;
    @BindView(R.id.show_name)
    TextView quickShowName;
    @BindView(R.id.show_sessions)
    TextView quickShowSession;
    @BindView(R.id.rv_menus)
    FrameLayout RecycleP;
    @BindView(R.id.user_name_main)
    TextView homeName;

    /**
     * Registered with the block manager over llNavItems and used by the logout item.
     */
    private MainDataHelper mainDataHelper;
    private HomeMainMenuAdapter menuAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mainDataHelper = new MainDataHelper();
        getCanBlockManager().add(mainDataHelper, llNavItems);

        toolBar.setTextCenter(getString(R.string.app_name));
        toolBar.setNavigationIcon(R.drawable.ic_menu);
        // The navigation icon opens the drawer from the start edge.
        toolBar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));

        menuAdapter = new HomeMainMenuAdapter(this);
        // The menu grid has two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(menuAdapter);
        // The quick check panel starts hidden; nothing in this class shows it again.
        quickCheckP.setVisibility(View.GONE);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SPUtileBiz biz = SPUtileBiz.getInstance();
        String name = biz.getUserName();
        userName.setText(name);
        homeName.setText(name);
        userCity.setText(biz.getUserCity());
        // The avatar loads only when an icon URL was saved; otherwise the layout's default stays.
        if (!TextUtils.isEmpty(biz.getUserIcon())) {
            MUtils.setDraweeImage(ivAvatar, biz.getUserIcon(), Constants.dp_50, Constants.dp_50);
        }
        try {
            // The version comes from the installed package; if the lookup fails, the label keeps
            // its layout text.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion.setText("V" + info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Today's date uses zero-padded month and day with Chinese year, month and day markers.
        tvToday.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date()));

        // The keys are parsed once and reused for both the 1001 flag and the menu.
        List<Integer> keys = permissionKeys();
        // The result is saved as a boolean, so other screens read the sales permission without
        // parsing the JSON again.
        biz.saveUser1001(keys.contains(PERMISSION_1001));
        // Grid order follows the checks in buildMenus, not the order of the saved keys.
        menuAdapter.addAll(buildMenus(keys));
        // Logout is the only drawer item added here; it is appended after whatever llNavItems
        // already holds.
        addNavItem(R.mipmap.ic_launcher, "退出登录", v -> mainDataHelper.gotoLogin(this, true));
        // An update check starts each time initData runs.
        new CheckUpate(this, false).startCheck();
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        // Both rule links open WebViewActivity on the help entry page, differing only in menuId.
        ruleOne.setOnClickListener(v -> WebViewActivity.Companion.start(this, "服务条款", Constants.WAP + "app/help/entry?menuId=18"));
        ruleTwo.setOnClickListener(v -> WebViewActivity.Companion.start(this, "隐私政策", Constants.WAP + "app/help/entry?menuId=19"));
        // layoutCode reuses the menu item layout, so its tv_bottom is relabelled for the ticket
        // code.
        View layoutCode = findViewById(R.id.layoutCode);
        ((TextView) layoutCode.findViewById(R.id.tv_bottom)).setText("我的验票码");
        layoutCode.setOnClickListener(v -> CodePicActivity.open(this));
        // Registering delivers any pending sticky RefundEvent to onEvent at once.
        EventBus.getDefault().register(this);
    }

    /** Opens the refund audit (a refund-audit push while this screen is on top). */
    public void startRefund() {
        startActivity(new Intent(this, UserRefundActivity.class));
    }

    /** A refund-audit push that arrived while another screen was on top. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RefundEvent event) {
        // The event is removed before acting, so the same push does not reopen the refund screen
        // on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        startRefund();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no event reaches an activity being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The keys of the permission list saved at login; an empty or unreadable list gives none. */
    private List<Integer> permissionKeys() {
        List<Integer> keys = new ArrayList<>();
        String permission = SPUtileBiz.getInstance().getUserPermission();
        // No saved permissions means no menu items and a false 1001 flag.
        if (TextUtils.isEmpty(permission)) return keys;
        try {
            // A parse failure or a null array is caught inside this try, leaving the list empty.
            for (LoginPermissionBean bean : JSON.parseArray(permission, LoginPermissionBean.class)) {
                keys.add(bean.key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keys;
    }

    /** One grid item per screen the permission keys allow, in the order of the menu icons. */
    private List<MainContentBean> buildMenus(List<Integer> keys) {
        // The order of the checks sets the grid order: keys [4, 1] still give 验票 before 退款审核, and
        // unknown keys add nothing.
        List<MainContentBean> menus = new ArrayList<>();
        if (keys.contains(1)) menus.add(new MainContentBean(R.mipmap.icon_ticket, "验票", UserShowActivity.class, false));
        if (keys.contains(2)) menus.add(new MainContentBean(R.mipmap.take_goods, "周边自取", PickGoodsMainActivity.class, false));
        if (keys.contains(3)) menus.add(new MainContentBean(R.mipmap.icon_statistics, "演出统计", UserShowSettlementActivity.class, false));
        if (keys.contains(4)) menus.add(new MainContentBean(R.mipmap.icon_refund, "退款审核", UserRefundActivity.class, false));
        if (keys.contains(5)) menus.add(new MainContentBean(R.mipmap.icon_activity_edit, "活动编辑", UserActivityEditActivity.class, false));
        return menus;
    }

    private void addNavItem(int icon, String text, View.OnClickListener listener) {
        // Inflated against llNavItems for its layout params but not attached yet; it is added only
        // after the listener is set.
        View item = LayoutInflater.from(this).inflate(R.layout.item_main_menu, llNavItems, false);
        ((ImageView) item.findViewById(R.id.iv_bottom)).setImageResource(icon);
        ((TextView) item.findViewById(R.id.tv_bottom)).setText(text);
        item.setOnClickListener(listener);
        llNavItems.addView(item);
    }
}
