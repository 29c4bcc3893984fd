package app.di;

/**
 * The owner of a view model's saved state. AppViewModelFactory takes it but reads nothing from it.
 */
public interface SavedStateOwner {
}
