package com.brarilia;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's stored preferences. A key that was never stored reads as an empty string.
 */
public class SharedPref {

    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String get(String key) {
        return preferences.getString(key, "");
    }
}
