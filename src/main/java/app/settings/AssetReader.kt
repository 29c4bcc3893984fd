package app.settings

import android.content.res.AssetManager

/**
 * Reads files bundled in the app's assets.
 */
class AssetReader(private val assets: AssetManager) {
    fun readAsset(name: String): String = String(readAssetRaw(name), Charsets.UTF_8)

    fun readAssetRaw(name: String): ByteArray = assets.open(name).use { it.readBytes() }
}
