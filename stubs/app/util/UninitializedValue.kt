// Stand-in for the Kotlin stdlib's internal UninitializedValue marker used by the lazy copies.
package app.util

internal object UninitializedValue
