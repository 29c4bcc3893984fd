package domain

/**
 * AppComponent's provider 41 builds this; nothing reads it.
 */
class PlayerPicker
