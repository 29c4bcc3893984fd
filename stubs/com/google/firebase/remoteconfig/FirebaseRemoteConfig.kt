// Stand-in for the remote config service's FirebaseRemoteConfig (not served here): every key reads "" unless a test sets it.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {

    fun getString(key: String): String = values[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        /** Test hook: values a test sets; nothing in the app writes here. */
        @JvmStatic
        val values: MutableMap<String, String> = mutableMapOf()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
