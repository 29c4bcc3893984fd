// Stand-in for Play services' ConnectionResult (not served here): only the success code is used.
package com.google.android.gms.common

object ConnectionResult {
    const val SUCCESS = 0
}
