/*
 * Exposes the node factory and the layout-node setters of access$4300.SuppressLint under many
 * names. Members declares them, and each object below extends it. Every object is therefore its
 * own instance, and its fields are read from access$4300.SuppressLint once, when that object is
 * first initialized. Members declared as functions read their target on every call instead.
 */
package o

/**
 * androidx.compose.ui.node.ComposeUiNode under the readable name the lowered files give it. Its
 * companion and the scopes beside it (Setters, Ops, ...) hold the node factory and the setters of
 * Layout under each name the callers use; all are the ones of access$4300.
 */
interface UiNode {
    /** The factory and setters under every name. */
    abstract class Members {
        /**
         * CONSTRUCTOR, Constructor, Creator, FACTORY, NODE_FACTORY, factory and nodeFactory all
         * hold SuppressLint_3.
         */
        @JvmField val CONSTRUCTOR = `access$4300`.SuppressLint.SuppressLint_3
        @JvmField val Constructor = `access$4300`.SuppressLint.SuppressLint_3
        @JvmField val Creator = `access$4300`.SuppressLint.SuppressLint_3
        @JvmField val FACTORY = `access$4300`.SuppressLint.SuppressLint_3
        /**
         * ForegroundServiceStartNotAllowedException, SET_DENSITY and setDensity share one target.
         */
        @JvmField val ForegroundServiceStartNotAllowedException = `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException
        /**
         * All fourteen policy and measure-rule names, and ServiceStartNotAllowedException itself,
         * hold ServiceStartNotAllowedException.
         */
        @JvmField val MEASURE_POLICY_SETTER = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val NODE_FACTORY = `access$4300`.SuppressLint.SuppressLint_3
        @JvmField val SET_DENSITY = `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException
        /**
         * SET_LAYOUT_DIRECTION, TargetApi, setDirection and setLayoutDirection hold TargetApi.
         */
        @JvmField val SET_LAYOUT_DIRECTION = `access$4300`.SuppressLint.TargetApi
        @JvmField val SET_LAYOUT_POLICY = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val SET_MEASURE_POLICY = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val SET_MEASURE_RULE = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val SET_POLICY = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        /**
         * The view-configuration and view-settings names and containsTypeVariable hold
         * containsTypeVariable.
         */
        @JvmField val SET_VIEW_CONFIGURATION = `access$4300`.SuppressLint.containsTypeVariable
        @JvmField val ServiceStartNotAllowedException = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val SetMeasurePolicy = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val SetPolicy = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val TargetApi = `access$4300`.SuppressLint.TargetApi
        /**
         * The nine locals-named functions call createSpecializedTypeReference() on each use. Each
         * use gets what the call returns at that moment rather than a value kept in the object.
         */
        fun compositionLocalsSetter() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        @JvmField val containsTypeVariable = `access$4300`.SuppressLint.containsTypeVariable
        fun createSpecializedTypeReference() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        @JvmField val factory = `access$4300`.SuppressLint.SuppressLint_3
        /**
         * The six hash-named functions and value call value() on each use in the same way.
         */
        fun hashSetter() = `access$4300`.SuppressLint.value()
        fun keyHashSetter() = `access$4300`.SuppressLint.value()
        fun keyHashUpdater() = `access$4300`.SuppressLint.value()
        fun localValuesSetter() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        fun localsSetter() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        fun localsUpdater() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        @JvmField val measurePolicySetter = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val measureRuleSetter = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        @JvmField val policyUpdater = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        fun setCompositeKeyHash() = `access$4300`.SuppressLint.value()
        @JvmField val setDensity = `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException
        @JvmField val setDirection = `access$4300`.SuppressLint.TargetApi
        fun setKeyHash() = `access$4300`.SuppressLint.value()
        @JvmField val setLayoutDirection = `access$4300`.SuppressLint.TargetApi
        fun setLocalMap() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        fun setLocalValues() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        fun setLocals() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        @JvmField val setMeasurePolicy = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val setMeasureRule = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        @JvmField val setPolicy = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        fun setResolvedLocals() = `access$4300`.SuppressLint.createSpecializedTypeReference()
        @JvmField val setViewConfiguration = `access$4300`.SuppressLint.containsTypeVariable
        @JvmField val setViewSettings = `access$4300`.SuppressLint.containsTypeVariable
        fun value() = `access$4300`.SuppressLint.value()
    }

    /**
     * Seven named objects plus the companion. Each copies the fields when it is first used, so
     * they are separate instances: compare their fields, not the objects.
     */
    object Defaults : Members()
    object Factories : Members()
    object Hooks : Members()
    object Operations : Members()
    object Ops : Members()
    object Setters : Members()
    /**
     * This nested SuppressLint is a different thing from access$4300.SuppressLint read above; the
     * qualified name keeps the two apart.
     */
    object SuppressLint : Members()

    /**
     * Lets callers reach every member through UiNode itself, such as UiNode.factory from Kotlin.
     */
    companion object Companion : Members() {
        @JvmField val COMPANION = Companion
        /**
         * Initializing the companion also initializes Ops, since this field reads it.
         */
        @JvmField val OPS = Ops
    }
}
