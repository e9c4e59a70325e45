/*
 * Nests a download response as activity, then sessions, then orders; each order is a
 * UserTicketItemMsgBean, which buildBean can stamp with account, activity and session ids.
 */
package com.pellavio.manage.model;

import java.util.List;

/**
 * 场次门票下载结果：downUrl 不为空时门票在压缩包里，否则在 activitySessionList 里
 */
public class UserTicketDownloadBean {

    public int id; //活动id

    public String downUrl;

    public List<Session> activitySessionList;

    public static class Session {

        public int activitySessionId;

        public String activitySessionName;

        public List<UserTicketItemMsgBean> orderTicketList;
    }
}
