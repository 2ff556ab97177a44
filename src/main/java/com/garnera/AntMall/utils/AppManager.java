/*
 * Keeps one shared list of live activities in the order they were registered. Screens add and
 * remove themselves, and the finish methods close the matching activities without changing the
 * list.
 */
package com.garnera.AntMall.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, so that screens can close others by class or all at once.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy, so removeActivity calls made while finishing cannot break the
        // iteration. The class match is exact, so finishActivity(ChangePSActivity.class) leaves a
        // ChangePayPSActivity open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) activity.finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
    }
}
