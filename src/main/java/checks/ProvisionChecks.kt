package checks

import dagger.internal.Preconditions

/**
 * The null check for values a provider hands out.
 */
object ProvisionChecks {
    fun <T> requireProvided(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
