// Stand-in for kotlinx-coroutines-android's HandlerDispatcher (sealed there), holding the handler the copies use.
package handler

import android.os.Handler

class HandlerDispatcher(val handler: Handler)
