/*
 * Keeps static references to the main and event-management screens, which callers set and read,
 * and routes the user to a starting screen. goHome and goStartup share one private routine. A
 * logged-out user goes to login after PendingLaunchUtils saves the incoming intent. Otherwise the
 * routine picks MainActivity or EventManagementActivity from the login role and the current event
 * id, copies the intent's extras and starts that screen with clear-top flags.
 */
package com.syletro.huobao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.entry.MainActivity;

public class ActivityUtil {

    /**
     * Stays null until setMainActivity is called.
     */
    private static MainActivity mainActivity;
    private  static EventManagementActivity eventManagementActivity;
    public static  MainActivity getMainActivity(){
        return  mainActivity;
    }

    public static  void setMainActivity(MainActivity mainActivity){
        ActivityUtil.mainActivity=mainActivity;
    }

    public static EventManagementActivity getEventManagementActivity() {
        return eventManagementActivity;
    }

    public static void setEventManagementActivity(EventManagementActivity eventManagementActivity) {
        ActivityUtil.eventManagementActivity = eventManagementActivity;
    }

    public Intent getMainApplicationIntent(){
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AccupassApplication.getContext().getString(R.string.app_url)));
    }

    public static AccupassApplication getAccupassApplication(Context context){
        return (AccupassApplication)context.getApplicationContext();
    }

    public static void goHome(Context context) {
        goHome(context,null, true);
    }

    public static void goStartup(Context context, Intent intent){
        goHome(context,intent, false);
    }

    /**
     * createMainActivityEnabled is true from goHome and false from goStartup. When it is false, a
     * non-assistant user lands on EventManagementActivity even if an event id is set.
     */
    private static void goHome(Context context,Intent intent, boolean createMainActivityEnabled) {
        if (!LoginUtil.isLogin()) {
            PendingLaunchUtils.save(context, intent);
            goLogin(context);
            return;
        }

        Intent newIntent;
        // Assistant accounts never reach EventManagementActivity. Without a valid assistant
        // session and an event id they are sent back to login, and in that case nothing is saved
        // for a pending launch.
        if (LoginUtil.isAssisten()) {
            if (!LoginUtil.isAssistValid() || DataUtils.isEmpty(EventUtils.getEventId())) {
                goLogin(context);
                return;
            }
            newIntent = new Intent(context, MainActivity.class);
        } else if (createMainActivityEnabled && !DataUtils.isEmpty(EventUtils.getEventId())) {
            newIntent = new Intent(context, MainActivity.class);
        } else {
            newIntent = new Intent(context, EventManagementActivity.class);
        }
        if(intent!=null && intent.getExtras()!=null){
            newIntent.putExtras(intent.getExtras());
        }
        // Runs after the extras copy, so whatever PendingLaunchUtils attaches is applied last.
        PendingLaunchUtils.attachTo(context, newIntent);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(newIntent);
    }

    public static void goLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // setFlags replaces any existing flags. NEW_TASK is then added for non-Activity contexts,
        // as in goHome.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goSearch(Activity activity, Bundle bundle){
        activity.startSearch(null, false, bundle, false);
    }

}
