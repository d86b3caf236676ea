package cn.tormebex.navigation.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/** Keeps the open screens (BaseActivity adds and removes them) so that the app can close them all. */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
