package network

/**
 * Network state reader handed to ConnectivityChecker; it reads nothing itself.
 */
class Telemetry
