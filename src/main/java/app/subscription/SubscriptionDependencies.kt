/*
 * Groups a game repository, an analytics bridge and an ad logger into one value.
 */
package app.subscription

import ads.bridge.AnalyticsBridge
import app.repository.GameRepository
import logging.AdLogger

class SubscriptionDependencies(val preferences: GameRepository, val repository: AnalyticsBridge, val logger: AdLogger)
