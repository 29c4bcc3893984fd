package infra

import app.dispatch.AppDispatchers
import logging.AdLogger

/**
 * Settings handed to RemoteConfigDataSource, which reads none of them.
 */
class FirebaseExecutor(val logger: AdLogger, val dispatchers: AppDispatchers)
