package app.di

/**
 * A subcomponent backed by the app component. Nothing holds state here.
 */
class AppSubcomponent(val component: AppComponent)
