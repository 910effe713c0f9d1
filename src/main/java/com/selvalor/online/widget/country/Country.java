/*
 * Loads country entries from the code.json asset into Country objects, taking each display name
 * from the JSON field picked by the saved app language, and caches the list in GlobalDataHelper so
 * later loads return that same list. findByLocale and findByDialCode both get the list through
 * loadCountries and scan it in order, returning the first match or null. Countries are passed
 * between components as Parcelables, and each computes its pinyin from its name on first request
 * through PyEntity.
 */
package com.selvalor.online.widget.country;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.selvalor.online.utils.SpUtil;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.LanguageHelper;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pinyin.AndroidExtensionsComponentFactory;
import pinyin.PinyinHelper;

/**
 * 說明: 国家实体类
 * <ul>
 * <li>1. 支持拼音</li>
 * <li>2. 支持电话国家码查询</li>
 * <li>3. 支持国家Locale查询</li>
 * </ul>
 */
public class Country implements PyEntity, Parcelable {
    /**
     * Dial code without the plus sign; findByDialCode adds the plus, and hashCode returns this
     * value.
     */
    public int code;
    public String name;
    public String locale;
    public String pinyin;
    /**
     * Stays null until getPinyin first fills it from the name; the parcel carries whatever value
     * it holds.
     */
    public String translate;
    /**
     * Drawable resource id, or 0 when the locale is empty or getIdentifier finds no matching flag
     * drawable.
     */
    public int flag;
    private static final String logTag = "Country";

    /**
     * 国家实体类
     *
     * @param code      电话区号
     * @param name      国家名称
     * @param locale    国家Locale
     * @param flag      国旗图片资源id
     * @param translate 翻译
     */
    public Country(int code, String name, String locale,int flag,String translate) {
        super();
        this.code = code;
        this.name = name;
        this.flag = flag;
        this.locale = locale;
        this.translate = translate;
    }

    /**
     * 从assets中的code.json加载国家列表,已缓存时直接返回缓存
     *
     * @param context
     * @return 国家列表
     */
    public static synchronized ArrayList<Country> loadCountries(Context context, AndroidExtensionsComponentFactory sidebar) {
        // A non-empty cached list is returned as is, so the asset is read and parsed only until
        // one load stores entries.
        ArrayList<Country> pendingList = GlobalDataHelper.getPendingList();
        if (!pendingList.isEmpty()) {
            return pendingList;
        }
        ArrayList<Country> countries = new ArrayList<>();
        BufferedReader reader = null;
        try {
            // The whole file is joined into one string because the JSON array may span many lines.
            reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("code.json")));
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // Closing here frees the stream early; the finally block still closes it when reading
            // or parsing throws first.
            reader.close();
            JSONArray jsonArray = new JSONArray(builder.toString());
            String localeKey = getLocaleKey(context);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String locale = jsonObject.getString("locale");
                String translate = jsonObject.getString("translate");
                // For locale "CN" the lookup name is "flag_cn" in the app's own package.
                int resid = TextUtils.isEmpty(locale) ? 0 : context.getResources().getIdentifier("flag_" + locale.toLowerCase(), "drawable", context.getPackageName());
                // The name comes from the "en", "zh" or "tw" field chosen by getLocaleKey, so the
                // list language follows the saved setting.
                countries.add(new Country(jsonObject.getInt("code"), jsonObject.getString(localeKey), locale, resid,translate));
            }
            Log.i(logTag, countries.toString());
        } catch (IOException e) {
            Logger.e("Exception:" + e);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
            }
        }
        // An empty list is stored when loading fails, and because the cache check skips empty
        // lists the next call tries the asset again.
        GlobalDataHelper.setPendingList(countries);
        return countries;
    }

    /**
     * 根据locale查询指定国家
     *
     * @param context
     * @param locale  国家locale
     * @return 指定的国家
     */
    public static Country findByLocale(Context context, String locale) {
        ArrayList<Country> countries = loadCountries(context,null);
        // Iterates while holding the shared list's monitor.
        synchronized (countries) {
            for (Country country : countries) {
                // Exact, case-sensitive match, so "cn" does not find an entry stored as "CN".
                if (country.locale.equals(locale)) {
                    return country;
                }
            }
            return null;
        }
    }

    /**
     * 根据电话国家码查询指定国家
     *
     * @param context
     * @param code    电话国家码
     * @return 指定的国家
     */
    public static Country findByDialCode(Context context, String code) {
        ArrayList<Country> countries = loadCountries(context,null);
        synchronized (countries) {
            for (Country country : countries) {
                // Code 86 matches the input "+86" but not "86".
                if (("+" + country.code).equals(code)) {
                    return country;
                }
            }
            return null;
        }
    }

    private static String getLocaleKey(Context context) {
        // The saved "language" preference wins, with the current LanguageHelper language as its
        // default.
        String language = (String) SpUtil.get("language", LanguageHelper.getLanguage());
        String localeKey = "en";
        // Case-insensitive checks, so "ZH_HK" selects "tw" and any other language falls back to
        // "en".
        if ("zh".equalsIgnoreCase(language)) {
            localeKey = "zh";
        }else if ("zh_hk".equalsIgnoreCase(language)) {
            localeKey = "tw";
        }
        return localeKey;
    }

    //-------------------------Parcelable接口回调---------------------------
    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    /**
     * Fields must be read in exactly the order writeToParcel writes them: code, name, locale,
     * translate, pinyin, flag.
     */
    protected Country(Parcel in) {
        code = in.readInt();
        name = in.readString();
        locale = in.readString();
        translate = in.readString();
        pinyin = in.readString();
        flag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's reads, or the fields come back
        // swapped.
        dest.writeInt(code);
        dest.writeString(name);
        dest.writeString(locale);
        dest.writeString(translate);
        dest.writeString(pinyin);
        dest.writeInt(flag);
    }

    //----------------------------Interface接口回调------------------------
    @Override
    public String getPinyin() {
        // The pinyin is computed once and cached, so later calls skip the conversion.
        if (null == pinyin) {
            pinyin = PinyinHelper.toPinyin(name);
        }
        return pinyin;
    }

    @Override
    public int hashCode() {
        // Countries that share a dial code get equal hash codes.
        return code;
    }

    @Override
    public String toString() {
        return "Country{" +
                "code=" + code +
                ", name='" + name + '\'' +
                ", locale='" + locale + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", translate='" + translate  + '\'' +
                ", flag=" + flag +
                '}';
    }
}
