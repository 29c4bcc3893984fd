/*
 * Holds one shared AppException with the message "unknown", created once with the object.
 */
package app.error

import errors.AppException

object AppError {
    val UNKNOWN = AppException("unknown")
}
