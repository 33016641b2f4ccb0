package com.dev.gomatka

import com.dev.gomatka.Utils.NetworkCheck
import com.dev.gomatka.Utils.SharedPreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules Myapp starts with: one SharedPreferenceManager and one NetworkCheck for the
 * whole app, injected into BaseActivity, BaseFragment and WithdrawMethod.
 */
fun getAppModules(): List<Module> = listOf(module {
    single { SharedPreferenceManager(androidContext()) }
    single { NetworkCheck(androidContext()) }
})
