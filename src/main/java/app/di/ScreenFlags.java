package app.di;

import logging.AdLogger;

/**
 * An immutable record. The constructor stores every argument as given, so settings may be null.
 */
public final class ScreenFlags {

  /**
   * Включена ли функция.
   */
  public final boolean enabled;

  /**
   * Видимо ли значение.
   */
  public final boolean visible;

  /**
   * Логгер.
   */
  public final AdLogger settings;

  /**
   * Создаёт запись с флагами [enabled], [visible] и логгером [settings].
   */
  public ScreenFlags(final boolean enabled, final boolean visible, final AdLogger settings) {
    this.enabled = enabled;
    this.visible = visible;
    this.settings = settings;
  }
}
