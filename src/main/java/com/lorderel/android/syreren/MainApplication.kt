/*
 * Hilt application entry point that forces light mode and then tags Crashlytics with the stored
 * device ID. It then installs the injected Flipper helper, starts a background search-detail
 * prefetch and starts AppsFlyer attribution logging. Last, it hands the app info and the
 * application context to global link holders. It also gives WorkManager a configuration built on
 * the injected HiltWorkerFactory, so workers are created through Hilt.
 */
package com.lorderel.android.syreren

import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration

import app.config2.AppConstants
import app.config2.ApplicationInfo
import app.di.BaseApplication
import app.links.LinkTarget
import app.links.UrlOpener

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorderel.android.syreren.syreren_repository.FlipperInstaller
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import androidx.hilt.work.HiltWorkerFactory

@HiltAndroidApp
class MainApplication : BaseApplication(), Configuration.Provider {

	companion object {
		val tag: String = javaClass.simpleName
		var debugEnabled = true
			set(value) {
				field = value
			}
	}


	@Inject
	lateinit var appInfo: ApplicationInfo

	@Inject
	lateinit var workerFactory: HiltWorkerFactory

	@Inject
	lateinit var repository: ApiSearchRepository

	// Flipper
	@Inject
	lateinit var flipperInstaller: FlipperInstaller

	// Preference
	@Inject
	lateinit var sharedPreference: SyrerenSharedPreference

	// AppsFlyer
	private val appsFlyerKey = AppConstants.APPS_FLYER_DEV_KEY

	/**
	 * WorkManager reads this getter when it needs the configuration; because workerFactory is
	 * lateinit, a read before injection would throw.
	 */
	override val workManagerConfiguration: Configuration
		get() = Configuration.Builder()
			.setWorkerFactory(workerFactory)
			.build()

	override fun onCreate() {
		// 設定以淺色模式運作
		AppCompatDelegate.setDefaultNightMode(
			AppCompatDelegate.MODE_NIGHT_NO,
		)
		// Hilt fills the lateinit fields here, so every call below that uses them must stay after
		// this line.
		super.onCreate()
		// firebase crashlytics設置
		initCrashlytics()
		// 初始設置
		setupDefaults()
		// 設置Flipper
		flipperInstaller.installTo(this)
		// 額外設置
		setupExtras()

		// app啟動時預先取得搜尋詳細資料
		prefetchSearchDetail()
		initAppsFlyer()
		// 初始化全域AppInfo
		LinkTarget.applicationInfo = appInfo
		// The application context is stored rather than an activity's, so the global holder keeps
		// a context that lives as long as the process.
		UrlOpener.context = applicationContext
	}

    private fun initAppsFlyer() {
        val conversionDataListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                // map is used only to log each pair; a null map logs nothing.
                conversionData?.map {
                    Log.i(tag, "conversion_attribute:  ${it.key} = ${it.value}")
                }
            }
            override fun onConversionDataFail(errorMessage: String?) {
                Log.e(tag, "error onAttributionFailure :  $errorMessage")
            }
            override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
                attributionData?.map {
                    Log.d(tag, "onAppOpen_attribute: ${it.key} = ${it.value}")
                }
            }
            override fun onAttributionFailure(errorMessage: String?) {
                Log.e(tag, "error onAttributionFailure :  $errorMessage")
            }
        }

        // init registers the key and the listener, and start must follow it to begin tracking.
        AppsFlyerLib.getInstance().init(appsFlyerKey, conversionDataListener, this)
        AppsFlyerLib.getInstance().start(this)
    }

	/**
	 * 初始設置
	 */
	private fun setupDefaults() {
	}


	/**
	 * 額外設置
	 */
	private fun setupExtras() {
	}

	/**
	 * 於背景預先建立搜尋詳細資料
	 */
	private fun prefetchSearchDetail() {
		// A new scope on the Default dispatcher lets onCreate return without waiting; no reference
		// to it is kept, so the prefetch cannot be cancelled from here.
		CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
			repository.createSearchDetail()
		}
	}

	/**
	 * 透過kenko設備惟一ＩＤ加入crashlytics
	 */
	private fun initCrashlytics() {
		val crashlytics = FirebaseCrashlytics.getInstance()
		// Every Crashlytics report then carries the stored device unique ID under this key.
		crashlytics.setCustomKey(
			"Syreren-Device-Unique-Id",
			sharedPreference.getDeviceUniqueId(),
		)
	}
}
