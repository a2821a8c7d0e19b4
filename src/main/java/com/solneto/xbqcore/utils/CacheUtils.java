/*
 * Keeps the logged-in user's data in a private SharedPreferences file named cache, each value
 * stored as Gson JSON under a string key. A missing key reads as null, so isLogin is true exactly
 * when a login value is stored, and getUserName needs that check first. exitLogin clears the whole
 * file, the saved password included.
 */
package com.solneto.xbqcore.utils;

import android.content.*;
import com.google.gson.Gson;
import com.solneto.xbqcore.base.BaseApplication;
import com.solneto.xbqcore.net.common.vo.*;

public class CacheUtils {
    static final Gson gson = new Gson();

    static SharedPreferences prefs() { return BaseApplication.app.getSharedPreferences("cache", Context.MODE_PRIVATE); }

    /**
     * Gson returns null for a null string, so an absent key reads as null.
     */
    static <T> T get(String key, Class<T> type) { return gson.fromJson(prefs().getString(key, null), type); }

    static void put(String key, Object value) { prefs().edit().putString(key, gson.toJson(value)).apply(); }

    public static boolean isLogin() { return getLoginData() != null; }

    public static String getUserName() { return getLoginData().getUserName(); }

    public static LoginVO getLoginData() { return get("login", LoginVO.class); }

    public static void setLoginData(LoginVO loginData) { put("login", loginData); }

    public static void exitLogin() { prefs().edit().clear().apply(); }

    public static String getConfig(String name, String defaultValue) {
        // Logged out, getConfig("k", "d") returns "d" without reading any stored config.
        return isLogin() ? getLoginData().getConfigs().getOrDefault(name, defaultValue) : defaultValue;
    }

    public static UserPassword getUserPassword() { return get("password", UserPassword.class); }

    public static void setUserNamePassword(String userName, String password) { put("password", new UserPassword(userName, password)); }
}
