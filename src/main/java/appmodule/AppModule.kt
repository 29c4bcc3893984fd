package appmodule

import android.content.Context

/**
 * Supplies the application Context to AppComponent's providers.
 */
class AppModule(val context: Context)
