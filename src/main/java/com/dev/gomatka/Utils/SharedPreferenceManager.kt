/*
 * Stores and reads string and long values by key in one app-private SharedPreferences file, and
 * writes each change at once with commit.
 */
package com.dev.gomatka.Utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceManager(private val context: Context) {

    companion object {
        private const val SHARED_PREF_NAME = "gomatka.two.gowebs.in"
    }

    private val sharedPreference: SharedPreferences
        get() = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * This is a getter, so each call opens a fresh editor, and each save or remove commits only
     * its own single change.
     */
    private val editor: SharedPreferences.Editor
        get() = sharedPreference.edit()

    fun saveString(key: String, value: String)  = editor.putString(key, value).commit()

    fun getString(key: String, defaultValue: String? = null): String? = sharedPreference.getString(key, defaultValue)

    fun saveNumber(key: String, value: Long) = editor.putLong(key, value).commit()

    fun getNumber(key: String, defaultValue: Long = 0) = sharedPreference.getLong(key, defaultValue)

    fun removeValue(key: String) = editor.remove(key).commit()

    /**
     * Only the user data and token keys are removed; every other stored key stays.
     */
    fun clearData() {
        removeValue(Constants.USER_DATA)
        removeValue(Constants.TOKEN)
    }
}
