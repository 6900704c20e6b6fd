/*
 * Adds only a public no-argument constructor to BaseActivityViewModel.
 */
package o;

class AppViewModel extends BaseActivityViewModel {
    public AppViewModel() {}
}
