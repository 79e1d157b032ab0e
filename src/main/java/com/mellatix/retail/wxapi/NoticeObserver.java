package com.mellatix.retail.wxapi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide notices to the screens that registered for them. A notice is a code and a payload:
 * 20210429 WeChat sign-in (payload: the auth code), 20210430 WeChat Pay result (payload: Boolean
 * success), 20210439 a push notification arrived (payload: 0).
 */
public class NoticeObserver {

    public interface Observer {
        <T> void update(int what, T t);
    }

    private static final NoticeObserver INSTANCE = new NoticeObserver();

    private final List<Observer> mObservers = new CopyOnWriteArrayList<>();

    private NoticeObserver() {
    }

    public static NoticeObserver getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    /** Tells every registered observer; an observer may remove itself while being told. */
    public <T> void notifyObservers(int what, T t) {
        for (Observer observer : mObservers) {
            observer.update(what, t);
        }
    }
}
