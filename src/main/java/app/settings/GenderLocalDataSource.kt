package app.settings

import app.data.GenderDataSource
import logging.AdLogger
import velnomex.hayk.tod.core.domain.entity.Gender

/**
 * The fixed set of genders, with the names and order the player form's compatibility options use.
 */
class GenderLocalDataSource constructor(
    private val logger: AdLogger
) : GenderDataSource {

    override fun read(): Set<Gender> = setOf(
        Gender("Male", 0),
        Gender("Female", 1),
        Gender("Other", 2),
    )
}
