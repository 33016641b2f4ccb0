/*
 * On process start, the Application subclass starts Koin with the modules from getAppModules() and
 * then sets up OneSignal with context and app id.
 */
package com.dev.gomatka

import android.app.Application
import com.onesignal.OneSignal
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class Myapp :Application() {
    /**
     * Set to this instance in onCreate, so it stays null until then.
     */
    var myApp: Myapp? = null
    override fun onCreate() {
        super.onCreate()
        myApp = this
       startKoin { androidContext(this@Myapp); modules(getAppModules()) }
        // Verbose logcat output, with no on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
    }
    private val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
}
