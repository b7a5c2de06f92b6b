/*
 * Reads and writes login state. The guide flag, login style and push ID live in the HUOBAONET
 * preferences, the login flag in sharedUtils, and assistant validity in cacheUtils. Writes use
 * commit, so they finish before returning.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.config.Config;

public class LoginUtil {
    /**
     * True only when logged in and the stored style is not 1.
     */
    public static boolean getLoginStatusStytle() {
        return isLogin() && !isAssisten();
    }

    public static void setLoginFirst(boolean isFirst) {
        SharedPreferences.Editor editor = AccupassApplication.getContext().getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE).edit();
        editor.putBoolean("preferences_login_first_guide", isFirst);
        editor.commit();
    }

    public static boolean getLoginFirst() {
        // Defaults to true until setLoginFirst stores a value.
        return AccupassApplication.getContext().getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE).getBoolean("preferences_login_first_guide", true);
    }

    public static void setLoginStytle(int stytle) {
        SharedPreferences.Editor editor = AccupassApplication.getContext().getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE).edit();
        editor.putInt("preferences_login_stytle", stytle);
        editor.commit();
    }


    public static int getLoginStytle() {
        // Defaults to 0 when no style was saved, which isAssisten treats as not 1.
        return AccupassApplication.getContext().getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE).getInt("preferences_login_stytle", 0);
    }

    public static boolean isAssisten() {
        return getLoginStytle() == 1;
    }

    public static boolean isAssistValid() {

        // Needs style 1 and a non-empty VALIDATE_ASSIST cache entry. A missing cache or any
        // exception yields false.
        if (!isAssisten()) return false;
        try {
            if (AccupassApplication.cacheUtils == null) {
                return false;
            }
            String validate = AccupassApplication.cacheUtils.getAsString("VALIDATE_ASSIST");
            if (!DataUtils.isEmpty(validate)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    public static boolean isLogin() {
        return AccupassApplication.sharedUtils.readBoolean("IS_LOGIN");
    }

    public static void clearLogin() {
        // Removes the token, secret, user ID and nick keys, then sets IS_LOGIN to false. The login
        // style and account are left in place.
        SharedPreferences.Editor editor = AccupassApplication.getmPreferences().edit();
        editor.remove("preferences_accupass_access_token");
        editor.remove("preferences_accupass_token_secret");
        editor.remove("preferences_accupass_user_id");
        editor.remove("preferences_accupass_user_nick");
        editor.commit();
        AccupassApplication.sharedUtils.writeBoolean("IS_LOGIN", false);
    }


    public static String getAccount() {
        // Returns an empty string when no account is stored.
        return AccupassApplication.sharedUtils.readStringV(Config.USER_ACCOUNT, "");
    }

    public static String getNick() {
        return AccupassApplication.sharedUtils.readStringV("preferences_accupass_user_nick", "");
    }

    public static void setGetuiId(String getuiId) {
        SharedPreferences.Editor editor = AccupassApplication.getContext().getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE).edit();
        editor.putString("GETUI_ID", getuiId);
        editor.commit();
    }

    public static String getGetuiID() {
        return AccupassApplication.getContext().getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE).getString("GETUI_ID", "");
    }

    public static boolean checkNewBuild() {
        // The key carries the current version code, e.g. version 42 reads IS_NEW_BUILD42, so each
        // build has its own flag, defaulting to false.
        return AccupassApplication.sharedUtils.readBoolean("IS_NEW_BUILD" + UpdateUitl.getCurrentVersionCode(AccupassApplication.getContext()), false);
    }

}
