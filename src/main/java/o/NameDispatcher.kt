package o

class NameDispatcher(
  private val released: onCameraSurfacesReleased<String, keyFor>,
  private val name: String
) : connectToServices<keyFor>(0), navigateToDestination {
  fun notifyName() {
    // Every call sends the same constructor name, without checking earlier calls.
    released.invoke(name)
  }

  override fun invoke() = notifyName()
}
