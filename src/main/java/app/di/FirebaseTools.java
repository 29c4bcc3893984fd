package app.di;

import logging.AdLogger;

/**
 * An immutable record. The constructor stores every argument as given, so the logger may be null.
 */
public final class FirebaseTools {

  /**
   * Whether crash reports are on.
   */
  public final boolean crashReportsEnabled;

  /**
   * Whether analytics are on.
   */
  public final boolean analyticsEnabled;

  /**
   * The logger.
   */
  public final AdLogger logger;

  /**
   * Holds the two flags and the logger as given.
   */
  public FirebaseTools(final boolean crashReportsEnabled, final boolean analyticsEnabled, final AdLogger logger) {
    this.crashReportsEnabled = crashReportsEnabled;
    this.analyticsEnabled = analyticsEnabled;
    this.logger = logger;
  }
}
