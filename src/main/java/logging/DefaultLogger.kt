package logging

/**
 * NamedLogger under the app's fixed tag, used when the config names no logger.
 */
class DefaultLogger : NamedLogger(TAG) {
    companion object {
        const val TAG = "TruthOrDare"
    }
}
