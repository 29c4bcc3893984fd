/*
 * Reads one string parameter from Firebase Remote Config, turning a blank or whitespace-only value
 * into null so callers only need a null check.
 */
package app.settings

import logging.AdLogger
import app.datasource.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigDataSource constructor(
    private val logger: AdLogger,
    settings: infra.FirebaseExecutor
) : RemoteConfigSource {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    override fun read(): String? = remoteConfig.getString("pasl")
            .ifBlank { null }
}
