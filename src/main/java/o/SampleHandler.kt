package o

/**
 * Handler of sample data.
 */
abstract class SampleHandler{
    /**
     * Must return non-null SampleData.
     */
    abstract fun handle(sampleData: SampleData): SampleData

}
