/*
 * Declares five text annotation kinds, with Paragraph first and String last.
 */
package o

internal enum class TextAnnotationKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    String
}
