package com.dev.gomatka.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Provided by Koin (getAppModules). Java, so that Kotlin callers can write both
 * isNetworkAvailable() and the property isNetworkAvailable.
 */
public class NetworkCheck {
    private final Context context;

    public NetworkCheck(Context context) {
        this.context = context;
    }

    /** True while the active network is connected. */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
