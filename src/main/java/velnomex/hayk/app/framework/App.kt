package velnomex.hayk.app.framework

import app.di.GeneratedApplication
import app.di.FirebaseTools
import config.ApplicationInfo
import features.FeatureFlags
import io.paperdb.Paper
import logging.AdLogger
import network.ConnectivityObservable

/**
 * The application. GeneratedApplication builds AppComponent, which fills these fields in
 * injectApplication.
 */
class App : GeneratedApplication() {

    lateinit var logger: AdLogger

    lateinit var applicationInfo: ApplicationInfo

    lateinit var featureFlags: FeatureFlags

    lateinit var connectivityObservable: ConnectivityObservable

    lateinit var firebaseTools: FirebaseTools

    override fun onCreate() {
        // Players, scores, the game and the deck live in Paper, and some providers open it when built.
        Paper.init(this)
        super.onCreate()
    }
}
