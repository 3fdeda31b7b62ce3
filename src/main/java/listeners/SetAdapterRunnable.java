/*
 * Wraps the adapter attach as a Runnable so it can be posted. appListGrid is read only when run
 * executes, so the grid must be set by then.
 */
package listeners;

import adapters.AppListAdapter;

import com.pribefen.callernameid.calltracker.SplashExit.Activity.BackActivity;

/** Sets the exit screen's app adapter on its grid. */
public class SetAdapterRunnable implements Runnable {
    public final BackActivity activity;
    public final AppListAdapter adapter;

    public SetAdapterRunnable(BackActivity activity, AppListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        activity.appListGrid.setAdapter(adapter);
    }
}
