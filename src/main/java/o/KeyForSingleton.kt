package o

private object KeyForSingleton : Producer<Unit> {
    /**
     * Returns [Unit] directly and calls nothing, unlike the wrapping producers.
     */
    override fun invoke(): Unit = Unit
}
