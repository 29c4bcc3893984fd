/*
 * Defines the injection entry point that CardScreenBaseFragment casts its generated component to
 * when it attaches.
 */
package app.gameplay.ui;

import velnomex.hayk.app.presentation.gameplay.CardScreen;

public interface CardScreenInjector {
    void injectCardScreen(CardScreen screen);
}
