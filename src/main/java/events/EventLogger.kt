package events

import logging.AdLogger

/**
 * Holds the app logger for event logging. AppComponent builds it (provider 12); nothing reads it yet.
 */
class EventLogger(val logger: AdLogger)
