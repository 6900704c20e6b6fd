package app

/**
 * Color, shape and size tokens of a component.
 */
public object ContainerComponentTokens {
    public val containerColor: ColorToken = ColorToken.Surface

    public val contentColor: ColorToken = ColorToken.OnSurface

    public val titleColor: ColorToken = ColorToken.OnSurface

    public val subtitleColor: ColorToken = ColorToken.OnSurface

    public val dividerColor: ColorToken = ColorToken.SurfaceVariant

    public val borderColor: ColorToken = ColorToken.SurfaceVariant

    public val iconColor: ColorToken = ColorToken.OnSurface

    public val containerShape: ShapeToken = ShapeToken.CornerFull

    /**
     * Four larger than mediumIconSize (28 versus 24), and paired with OnPrimary rather than
     * OnPrimaryContainer.
     */
    public val largeIconSize: Dimension = Dimension(28.0f)

    public val largeIconColor: ColorToken = ColorToken.OnPrimary

    public val mediumIconSize: Dimension = Dimension(24.0f)

    public val mediumIconColor: ColorToken = ColorToken.OnPrimaryContainer

    public val smallIconColor: ColorToken = ColorToken.Primary

    public val buttonSize: Dimension = Dimension(40.0f)

    /**
     * Inside the 40 buttonSize, a 32 icon leaves 4 on each side.
     */
    public val buttonIconSize: Dimension = Dimension(32.0f)

    public val outlineWidth: Dimension = Dimension(2.0f)

    public val buttonShape: ShapeToken = ShapeToken.CornerFull

    public val height: Dimension = Dimension(52.0f)

    public val outlineColor: ColorToken = ColorToken.Outline

    /**
     * Same token as outlineColor today, but a separate value, so either can change alone.
     */
    public val secondaryOutlineColor: ColorToken = ColorToken.Outline

    public val padding: Dimension = Dimension(16.0f)

    public val placeholderColor: ColorToken = ColorToken.SurfaceVariant

    public val disabledColor: ColorToken = ColorToken.SurfaceVariant
}
