package app.usecase.settings

import ads.bridge.AnalyticsBridge
import app.platform.CompatWrapper
import velnomex.hayk.tod.core.domain.entity.Gender

/**
 * Returns the set of genders when the settings enable them, otherwise null.
 */
class ReadGendersUseCase(
    private val settingsRepository: CompatWrapper,
    private val genderRepository: AnalyticsBridge,
) {

    suspend fun readGenders(): Set<Gender>? {
        // Settings are read on every call. Null means genders are disabled, which is different
        // from an empty set.
        return if ((settingsRepository.execute()).genderEnabled) {
            genderRepository.readGenders()
        } else {
            null
        }
    }
}
