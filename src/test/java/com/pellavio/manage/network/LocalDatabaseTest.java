/*
 * Exercises DBHelper's chained query builder against DBFlow tables stored in a real SQLite file
 * under Robolectric. setUp initialises MMKV and saves USER as the logged-in user. forUser(column)
 * then limits saves, reads, counts and deletes to that user, as the OTHER_USER rows show: they
 * survive a forUser delete and appear only in an unfiltered list. Each test calls FlowManager.init
 * itself, so the upgrade test can write an older database file before DBFlow first opens it. Every
 * condition here passes false as its leading flag, and getInstance gets true only for the delete.
 */
package com.pellavio.manage.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pellavio.manage.model.TicketItemBean;
import com.pellavio.manage.model.TicketItemBean_Table;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.TicketItemNewBean_Table;
import com.pellavio.manage.model.UserTicketCheckHistoryBean;
import com.pellavio.manage.model.UserTicketCheckHistoryBean_Table;
import com.pellavio.manage.utils.SPUtileBiz;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The local database as the ticket checkers use it: rows of the logged-in user saved, found by
 * condition, checked, deleted; the upgrade of an older file; a search group inside a session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the database needs no more of the app than a context
public class LocalDatabaseTest {
    /**
     * OTHER_USER rows match every other condition, so any row of theirs in a filtered result would
     * mean forUser had not applied.
     */
    private static final int USER = 7;
    private static final int OTHER_USER = 8;

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // MMKV must be initialised before SPUtileBiz can store the user id that forUser reads.
        MMKV.initialize(context);
        SPUtileBiz.getInstance().saveUserID(USER);
    }

    /**
     * All tickets share id "11" and the constructor's "5", which the queries match as activityId;
     * rows differ only by user and phone, and noCheckCount starts at 2.
     */
    private static TicketItemNewBean ticket(int userId, String phone) {
        TicketItemNewBean bean = new TicketItemNewBean("5");
        bean.id = "11";
        bean.userId = userId;
        bean.telephone = phone;
        bean.noCheckCount = 2;
        return bean;
    }

    @Test
    public void downloadedTicketsOfTheUserAreFoundCheckedAndDeleted() {
        // Called after setUp, so DBFlow opens its database for this test's context.
        FlowManager.init(context);
        // DownLoadHelper: the session's orders saved in one go
        DBHelper.saveAll(Arrays.asList(ticket(USER, "13800001111"), ticket(USER, "13900002222"),
                ticket(OTHER_USER, "13700001111")), TicketItemNewBean.class);

        // PhoneNumFragment: the last digits of a phone, in this show and session, for this user
        List<TicketItemNewBean> found = DBHelper.getInstance(false, TicketItemNewBean.class)
                .forUser(TicketItemNewBean_Table.userId).is(false, TicketItemNewBean_Table.id.is("11"))
                .is(false, TicketItemNewBean_Table.activityId.is("5"))
                .like(false, TicketItemNewBean_Table.telephone.like("%" + "1111")).list();
        // The pattern has a leading % only, so it matches phones ending in 1111. The other user's
        // row also ends that way and is excluded only by forUser, which leaves one row.
        assertEquals(1, found.size());
        assertEquals("13800001111", found.get(0).telephone);

        // PopCheckTicket: one ticket checked
        TicketItemNewBean checked = found.get(0);
        checked.noCheckCount = 1;
        checked.checkCount = 1;
        // Writes the changed counts back; reading the row again by phone, rather than reusing the
        // object, proves they were persisted (2 unchecked became 1 unchecked and 1 checked).
        DBHelper.updateAll(found, TicketItemNewBean.class);
        TicketItemNewBean stored = DBHelper.getInstance(false, TicketItemNewBean.class)
                .forUser(TicketItemNewBean_Table.userId)
                .is(false, TicketItemNewBean_Table.telephone.is("13800001111")).one();
        assertEquals(1, stored.checkCount);
        assertEquals(1, stored.noCheckCount);

        // UpdataService counts the session's rows; DownLoadHelper clears them before a new download
        assertEquals(2, DBHelper.getInstance(false, TicketItemNewBean.class).forUser(TicketItemNewBean_Table.userId)
                .is(false, TicketItemNewBean_Table.activityId.is("5"))
                .is(false, TicketItemNewBean_Table.id.is("11")).count());
        // The count above is 2 rather than 3 because the other user's row is filtered out; this
        // delete is bounded the same way, so it removes just those two rows.
        DBHelper.getInstance(true, TicketItemNewBean.class).forUser(TicketItemNewBean_Table.userId)
                .is(false, TicketItemNewBean_Table.activityId.is("5"))
                .is(false, TicketItemNewBean_Table.id.is("11")).delete();
        assertEquals(0, DBHelper.getInstance(false, TicketItemNewBean.class)
                .forUser(TicketItemNewBean_Table.userId).count());
        // After the delete the user has no rows, yet an unfiltered list still holds exactly the
        // other user's row.
        List<TicketItemNewBean> left = DBHelper.getInstance(false, TicketItemNewBean.class).list();
        assertEquals(1, left.size());
        assertEquals(OTHER_USER, left.get(0).userId);
    }

    @Test
    public void upgradeFromVersion16AddsTheTicketColumnsOfAppMigrationTicketItem() {
        // Writes, before FlowManager.init, the database file the app's DBFlow setup opens, with
        // the older TicketItemBean layout that lacks identityNum and ticketPriceType.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("showstart.db"), null);
        old.execSQL("CREATE TABLE `TicketItemBean`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ticketCodeId` TEXT,"
                + " `activityId` TEXT, `orderId` TEXT, `ticketCode` TEXT, `noCheckCount` INTEGER, `checkCount` INTEGER,"
                + " `type` INTEGER, `ticketPriceId` TEXT, `orderTime` TEXT, `orderCreateTime` TEXT, `amount` REAL,"
                + " `telephone` TEXT, `source` TEXT, `ticketName` TEXT, `ticketPrice` REAL, `areaCode` TEXT,"
                + " `checked` INTEGER, `checkTime` INTEGER, `id` TEXT, `userId` INTEGER, `orderPerformerList` TEXT)");
        old.execSQL("INSERT INTO `TicketItemBean`(`ticketCode`, `id`, `userId`) VALUES ('A1', '11', " + USER + ")");
        // Marking the file as version 16 makes DBFlow upgrade it on open; the row inserted above
        // must survive, with the added columns present.
        old.setVersion(16);
        old.close();

        FlowManager.init(context);
        TicketItemBean row = DBHelper.getInstance(false, TicketItemBean.class).forUser(TicketItemBean_Table.userId).one();
        assertEquals("A1", row.ticketCode);
        // The new column exists after the upgrade and is null for the old row.
        assertNull(row.identityNum);

        row.identityNum = "110101199001011234";
        row.ticketPriceType = "1";
        // Updating and then querying by identityNum shows the added fields are real columns, not
        // just fields on the bean.
        DBHelper.updateItem(row);
        TicketItemBean byIdentity = DBHelper.getInstance(false, TicketItemBean.class)
                .forUser(TicketItemBean_Table.userId)
                .is(false, TicketItemBean_Table.identityNum.is("110101199001011234")).one();
        assertEquals("A1", byIdentity.ticketCode);
        assertEquals("1", byIdentity.ticketPriceType);
    }

    private static UserTicketCheckHistoryBean check(int userId, int sessionId, String name, String phone, long time) {
        UserTicketCheckHistoryBean bean = new UserTicketCheckHistoryBean();
        bean.userId = userId;
        bean.activityId = "5";
        bean.sessionId = sessionId;
        bean.documentName = name;
        bean.telephone = phone;
        bean.checkTimestamp = time;
        return bean;
    }

    /** The search of getShowSessionCheckHistory: an OR group that stays inside the session. */
    private static List<UserTicketCheckHistoryBean> search(String key) {
        // The conditions are ANDed. The OR of name, document number and phone is wrapped as one
        // clause, so a match in any of those fields still has to be in activity 5, session 11, for
        // the logged-in user. Results come newest first, as the phone search shows (timestamp 300
        // before 100).
        return DBHelper.getInstance(false, UserTicketCheckHistoryBean.class)
                .forUser(UserTicketCheckHistoryBean_Table.userId)
                .is(false, UserTicketCheckHistoryBean_Table.activityId.is("5"))
                .is(false, UserTicketCheckHistoryBean_Table.sessionId.is(11))
                .is(false, OperatorGroup.clause()
                        .or(UserTicketCheckHistoryBean_Table.documentName.like("%" + key + "%"))
                        .or(UserTicketCheckHistoryBean_Table.documentNo.like("%" + key + "%"))
                        .or(UserTicketCheckHistoryBean_Table.telephone.like("%" + key + "%")))
                .orderBy(false, UserTicketCheckHistoryBean_Table.checkTimestamp).list();
    }

    @Test
    public void checkHistorySearchMatchesAnyFieldButOnlyInTheSessionOfTheUser() {
        FlowManager.init(context);
        // Three rows sit in session 11 for the user. The session-12 row and the other user's row
        // repeat a matching name and phone, so the search has to exclude them.
        for (UserTicketCheckHistoryBean bean : Arrays.asList(check(USER, 11, "张三", "13800001111", 100),
                check(USER, 11, "李四", "13800002222", 300), check(USER, 11, "王五", "13900003333", 200),
                check(USER, 12, "张三", "13800001111", 400), check(OTHER_USER, 11, "张三", "13800001111", 500))) {
            DBHelper.saveItem(bean);
        }

        // The name key also matches the session-12 row and the other user's row; only the
        // in-session row with timestamp 100 remains.
        List<UserTicketCheckHistoryBean> byName = search("张");
        assertEquals(1, byName.size());
        assertEquals(100, byName.get(0).checkTimestamp);

        // Two in-session phones start with 138 (timestamps 100 and 300) and the 139 one does not;
        // ordered descending, the 300 row comes first.
        List<UserTicketCheckHistoryBean> byPhone = search("138");
        assertEquals(2, byPhone.size());
        assertEquals("李四", byPhone.get(0).documentName);
        assertEquals("张三", byPhone.get(1).documentName);
    }
}
