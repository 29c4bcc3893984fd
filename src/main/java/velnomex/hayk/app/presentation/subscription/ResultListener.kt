/*
 * Calls onSuccess only when the result bundle's key_status equals success; the request key and any
 * other status are ignored.
 */
package velnomex.hayk.app.presentation.subscription

import android.os.Bundle

class ResultListener(private val onSuccess: () -> Unit) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        val status = result.getString("key_status", null)
        if (status == "success") {
            onSuccess()
        }
    }

}
