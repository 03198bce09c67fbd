/*
 * Reads and writes user and app settings in one private SharedPreferences file named
 * sp_store_write. The user info and user rich records are stored as JSON strings and parsed with
 * Gson on each read, so every getter returns a fresh object, or null when the key is absent.
 * Writes use commit, which blocks until the value is saved, and clearUserData removes the three
 * login-related keys together.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvorix.ai.wssp.mvvm.model.BuyTimesPriceBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class PrefsStore {

    /**
     * A user counts as logged in only when a non-empty uid is stored, so clearUserData logs the
     * user out by removing it.
     */
    public static boolean isLoggedIn(Context context) {
        String uid = getString2(context, "uid", "");
        return !TextUtils.isEmpty(uid);
    }

    public static void clearUserData(Context context) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.remove("user_info");
        edit.remove("user_rich");
        edit.remove("uid");
        edit.commit();
    }

    public static String getString2(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Here and in putInt the value comes before the key, unlike the string and boolean methods.
     */
    public static int getInt2(Context context, int defaultValue, String key) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static void putInt(Context context, int value, String key) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * Returns null when nothing is stored or Gson yields null. A malformed JSON string makes Gson
     * throw instead, and this method does not catch it.
     */
    public static LoginResponse.UserRichBean getUserRich(Context context) {
        String user_rich = getString2(context, "user_rich", "");
        if (!TextUtils.isEmpty(user_rich)) {
            Gson gson = new Gson();
            LoginResponse.UserRichBean info = gson.fromJson(user_rich, LoginResponse.UserRichBean.class);
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    /**
     * Parses the stored package list when one is present. Otherwise it returns a built-in list of
     * six packages, with only the first flagged true in its last field. The fallback list is built
     * anew on each call, so callers may modify it.
     */
    public static List<BuyTimesPriceBean> getBuyTimesPackages(Context context) {
        String json = getString2(context, "buy_times_package", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            List<BuyTimesPriceBean> packages = gson.fromJson(json, new BuyTimesPriceListType().type);
            return packages;
        }

        List<BuyTimesPriceBean> list = new ArrayList<>();
        BuyTimesPriceBean priceBean1 = new BuyTimesPriceBean("", "60", "10", "60", true);
        BuyTimesPriceBean priceBean2 = new BuyTimesPriceBean("", "120", "20", "120", false);
        BuyTimesPriceBean priceBean3 = new BuyTimesPriceBean("", "300", "50", "300", false);
        BuyTimesPriceBean priceBean4 = new BuyTimesPriceBean("", "550", "100", "550", false);
        BuyTimesPriceBean priceBean5 = new BuyTimesPriceBean("", "800", "150", "800", false);
        BuyTimesPriceBean priceBean6 = new BuyTimesPriceBean("", "1000", "200", "1000", false);

        list.add(priceBean1);
        list.add(priceBean2);
        list.add(priceBean3);
        list.add(priceBean4);
        list.add(priceBean5);
        list.add(priceBean6);
        return list;
    }

    /**
     * Falls back to a fixed channel code when none is stored; isChannel131919 and isChannel131986
     * compare against this result.
     */
    public static String getChannel(Context context) {
        String channel = getString2(context, "channel", "131910");
        return channel;
    }

    /**
     * VIP status depends only on the stored rich record's isvalidvip field being exactly the
     * string 1, so a missing record means not VIP.
     */
    public static boolean isVip(Context context) {
        LoginResponse.UserRichBean user_rich = getUserRich(context);
        if (user_rich != null) {
            if ("1".equals(user_rich.getIsvalidvip())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isChannel131919(Context context) {
        String channel = getChannel(context);
        if ("131919".equals(channel)) {
            return true;
        }
        return false;
    }

    public static boolean isChannel131986(Context context) {
        String channel = getChannel(context);
        if ("131986".equals(channel)) {
            return true;
        }
        return false;
    }

    /**
     * Follows the same parse-or-null rule as getUserRich, for the user_info key.
     */
    public static LoginResponse.UserInfoBean getUserInfo(Context context) {
        String user_info = getString2(context, "user_info", "");
        if (!TextUtils.isEmpty(user_info)) {
            Gson gson = new Gson();
            LoginResponse.UserInfoBean info = gson.fromJson(user_info, LoginResponse.UserInfoBean.class);
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    /**
     * Returns an empty string, never null, when the user info or its ctime is missing or empty.
     */
    public static String getUserCtime(Context context) {
        LoginResponse.UserInfoBean info = getUserInfo(context);
        if (info != null) {
            String ctime = info.getCtime();
            if (!TextUtils.isEmpty(ctime)) {
                return ctime;
            }
        }
        return "";
    }
}
