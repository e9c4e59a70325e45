/*
 * Carries a show id, a session id and two boolean flags. The four constructors set more of them in
 * turn, in the order showId, sessionId, isIncrement, isSync. Anything left unset keeps the Java
 * default, so new UpdateSHowSessionItemEvent(5, 7) has isIncrement and isSync both false.
 */
package com.pellavio.manage.model.event;

import java.io.Serializable;

public class UpdateSHowSessionItemEvent implements Serializable {
    public UpdateSHowSessionItemEvent() {
    }

    public UpdateSHowSessionItemEvent(int showId, int sessionId) {
        this.showId = showId;
        this.sessionId = sessionId;
    }

    public UpdateSHowSessionItemEvent(int showId, int sessionId, boolean isIncrement) {
        this.showId = showId;
        this.sessionId = sessionId;
        this.isIncrement = isIncrement;
    }

    public UpdateSHowSessionItemEvent(int showId, int sessionId, boolean isIncrement, boolean isSync) {
        this.showId = showId;
        this.sessionId = sessionId;
        this.isIncrement = isIncrement;
        this.isSync = isSync;
    }

    public boolean isSync;
    public int showId;
    public int sessionId;
    public boolean isIncrement;
}
