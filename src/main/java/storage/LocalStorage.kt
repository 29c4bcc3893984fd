package storage

import io.paperdb.Book
import io.paperdb.Paper
import logging.AdLogger

/**
 * Local flags kept in Paper. isRewarded is the one-game entitlement a watched reward ad grants.
 */
class LocalStorage(private val logger: AdLogger) {
    private val book: Book = Paper.book()

    val isRewarded = Flag(REWARDED_KEY)

    inner class Flag(private val key: String) {
        fun get(): Boolean = book.read(key, false) ?: false

        fun set(value: Boolean) {
            book.write(key, value)
        }
    }

    companion object {
        private const val REWARDED_KEY = "rewarded"
    }
}
