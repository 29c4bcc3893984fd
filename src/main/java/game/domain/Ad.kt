package game.domain

/**
 * An ad taken from a data source, ready to be shown.
 */
interface Ad
