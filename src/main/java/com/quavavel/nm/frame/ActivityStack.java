/*
 * Process-wide list of activities in the order they were added, used to finish them all,
 * optionally sparing some classes, or to look them up by index or class. finish only calls
 * Activity.finish; an entry leaves the list only through onActivityDestroyed or pop.
 */
package com.quavavel.nm.frame;

import android.app.Activity;
import android.util.Log;

import java.util.Stack;

public class ActivityStack {

    private static final String TAG = "ActivityStack";

    private Stack<Activity> mActivityStack;

    private static ActivityStack instance;

    private ActivityStack() {
        mActivityStack = new Stack<Activity>();
    }

    public static ActivityStack getActivityStack() {
        if (instance == null)
            instance = new ActivityStack();

        return instance;
    }

    public void addActivity(Activity act) {
        mActivityStack.add(act);
    }

    public void onActivityDestroyed(Activity act) {
        mActivityStack.remove(act);
    }

    /**
     * Stack.peek and pop throw EmptyStackException when the list is empty, whereas get returns
     * null for an index at or past the end.
     */
    public Activity peek() {
        return mActivityStack.peek();
    }

    public Activity pop() {
        return mActivityStack.pop();
    }

    public void finishAll() {
        finishAll(null);
    }

    /**
     * Class comparison is exact, so a subclass of an excepted class is still finished; with a null
     * array every listed activity is finished. Nothing is removed while looping, so the indexes
     * stay valid throughout.
     */
    public void finishAll(Class<?>[] exceptActivities) {
        for (int i = 0; i < mActivityStack.size(); i++) {
            Activity act = mActivityStack.get(i);

            boolean contain = false;
            if (exceptActivities != null) {
                for (int j = 0; j < exceptActivities.length; j++) {
                    if (act.getClass() == exceptActivities[j]) {
                        contain = true;
                        break;
                    }
                }

                if (contain)
                    continue;
            }

            finish(act);
        }
    }

    public void finish(Activity act) {
        if (act != null) {
            act.finish();

            Log.d(TAG, act.getClass().getSimpleName() + ".finish()");
        }

    }

    public int size() {
        return mActivityStack.size();
    }

    public Activity get(int i) {
        if (i >= size())
            return null;
        else
            return mActivityStack.get(i);
    }

    public boolean contains(Class<? extends Activity> activityClazz) {
        for (int i = 0, size = mActivityStack.size(); i < size; i++) {
            Activity act = mActivityStack.get(i);
            if (activityClazz == act.getClass())
                return true;
        }

        return false;
    }

}
