// Stand-in for the Play services tasks library's OnFailureListener (not served here).
package com.google.android.gms.tasks

interface OnFailureListener {
    fun onFailure(exception: Exception)
}
