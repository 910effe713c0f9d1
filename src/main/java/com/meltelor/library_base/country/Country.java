/*
 * Models one country entry (dial code, display name, locale, translation and flag drawable id) and
 * loads every entry from the code.json asset. loadCountries parses the asset and takes each
 * display name from the JSON key that getLocaleKey derives from the stored language. It then hands
 * the list to SymbolCache.saveList, and on later calls it returns SymbolCache.savedList while that
 * list is non-empty. findByLocale and findByDialCode go through loadCountries and scan the list in
 * order, returning the first match or null. Entries are Parcelable: writeToParcel writes them and
 * CREATOR recreates them.
 */
package com.meltelor.library_base.country;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import app.prefs.AppUtils;

import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.language.LanguageUtils;

import creators.PingStatsInfoCreator;

import io.reactivex.internal.observers.ValueFormatUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

public class Country implements Parcelable {
    public static final Parcelable.Creator<Country> CREATOR = new PingStatsInfoCreator(0);

    /**
     * Dial code without the plus sign. findByDialCode prefixes it with '+' before comparing, and
     * hashCode returns it.
     */
    public int code;
    public String name;
    public String locale;
    public String pinyin;
    public String translate;
    /**
     * Drawable resource id of the flag. It is 0 when the locale is empty or no matching drawable
     * exists.
     */
    public int flag;

    public Country(int code, String name, int flag, String locale, String translate) {
        this.code = code;
        this.name = name;
        this.flag = flag;
        this.locale = locale;
        this.translate = translate;
    }

    public Country() {
    }

    // Reads the country list from assets/code.json once and keeps it in the cache.
    public static synchronized ArrayList loadCountries(Context context) {
        // A non-empty cache skips the load. An empty one, including one saved after a failed read,
        // makes each call read the asset again, and synchronized keeps two threads from loading at
        // once.
        ArrayList savedList = SymbolCache.savedList;
        if (!savedList.isEmpty()) {
            return savedList;
        }
        ArrayList arrayList = new ArrayList();
        BufferedReader bufferedReader = null;
        try {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("code.json")));
                StringBuilder stringBuilder = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Lines are joined without separators. Line breaks between JSON tokens are
                    // only whitespace, so parsing is unchanged.
                    stringBuilder.append(readLine);
                }
                bufferedReader.close();
                org.json.JSONArray jsonArray = new org.json.JSONArray(stringBuilder.toString());
                String localeKey = getLocaleKey();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    org.json.JSONObject item = jsonArray.getJSONObject(i);
                    String string = item.getString("locale");
                    String string2 = item.getString("translate");
                    // For locale 'US' this looks up the drawable 'flag_us' in the app package.
                    // getIdentifier gives 0 when no such drawable exists.
                    int identifier = !TextUtils.isEmpty(string) ? context.getResources().getIdentifier("flag_" + string.toLowerCase(), "drawable", context.getPackageName()) : 0;
                    // The name comes from the column named by localeKey, e.g. 'en'. A missing key
                    // or field throws JSONException, which stops the loop.
                    arrayList.add(new Country(item.getInt("code"), item.getString(localeKey), identifier, string, string2));
                }
                Log.i("Country", arrayList.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                ValueFormatUtils.logE("Exception:" + e);
            }
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e2) {
                    ValueFormatUtils.logE("Exception:" + e2);
                }
            }
        }
        SymbolCache.saveList(arrayList);
        return arrayList;
    }

    public static Country findByLocale(Context context, String str) {
        ArrayList countries = loadCountries(context);
        // Holds the lock on the list returned by loadCountries while iterating over it.
        synchronized (countries) {
            Iterator it = countries.iterator();
            while (it.hasNext()) {
                Country country = (Country) it.next();
                if (country.locale.equals(str)) {
                    return country;
                }
            }
            return null;
        }
    }

    public static Country findByDialCode(Context context, String str) {
        ArrayList countries = loadCountries(context);
        synchronized (countries) {
            Iterator it = countries.iterator();
            while (it.hasNext()) {
                Country country = (Country) it.next();
                // The input must include the plus: code 44 matches '+44' but not '44'.
                if (("+" + country.code).equals(str)) {
                    return country;
                }
            }
            return null;
        }
    }

    public static String getLocaleKey() {
        // Only 'zh' and 'zh_hk', in any case, change the key, and 'zh_hk' maps to 'tw'. Any other
        // value, null included, falls back to 'en'.
        String str = (String) AppUtils.getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language");
        if ("zh".equalsIgnoreCase(str)) {
            return "zh";
        }
        if ("zh_hk".equalsIgnoreCase(str)) {
            return "tw";
        }
        return "en";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Country{code=" + this.code + ", name='" + this.name + "', locale='" + this.locale + "', pinyin='" + this.pinyin + "', translate='" + this.translate + "', flag=" + this.flag + '}';
    }

    @Override
    public final int hashCode() {
        // Countries with the same dial code share a hash.
        return this.code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.locale);
        parcel.writeString(this.translate);
        parcel.writeString(this.pinyin);
        parcel.writeInt(this.flag);
    }
}
