/*
 * TextContentHolder that passes null to its superclass and always returns the non-null TextContent
 * given at construction.
 */
package core;

final class FixedTextContentHolder extends TextContentHolder {
    private final TextContent textContent;

    @Override
    public final TextContent textContent() {
        return this.textContent;
    }

    public FixedTextContentHolder(TextContent content) {
        super(null);
        NullChecks.checkParameter(content, "");
        this.textContent = content;
    }
}
