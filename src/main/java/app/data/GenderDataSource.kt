package app.data

import velnomex.hayk.tod.core.domain.entity.Gender

/**
 * The genders a player can have.
 */
interface GenderDataSource {

    fun read(): Set<Gender>
}
