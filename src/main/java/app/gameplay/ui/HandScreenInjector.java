/*
 * Defines the injection entry point that HandScreenBaseFragment casts its component to on attach.
 */
package app.gameplay.ui;

import velnomex.hayk.app.presentation.gameplay.HandScreen;

public interface HandScreenInjector {
    void injectHandScreen(HandScreen screen);
}
