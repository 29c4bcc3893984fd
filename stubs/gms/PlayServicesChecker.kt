// Stand-in for the Play services availability check (not served here): services count as available.
package gms

import android.content.Context
import com.google.android.gms.common.ConnectionResult

class PlayServicesChecker private constructor() {

    fun check(context: Context, minVersion: Int): Int = ConnectionResult.SUCCESS

    companion object {
        val instance = PlayServicesChecker()
    }
}
