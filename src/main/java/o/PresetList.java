/*
 * Bundles a CmsModel with seventeen final fields whose type is setDebugPanelVisible.SuppressLint.
 * The first type argument of each is one of the onPreviousPanelClicked types. In most the second
 * is a List of onPreviousPanelClicked.ForegroundServiceStartNotAllowedException; countLint has
 * Integer and thirtyFifthLint has a single
 * onPreviousPanelClicked.ForegroundServiceStartNotAllowedException.SuppressLint.value. Every field
 * is set once, in the constructor. Four of the list-typed fields have no constructor parameter and
 * are null on every instance.
 */
package o;

import java.util.List;

public class PresetList {
    /**
     * Always null: the constructor assigns null and takes no parameter for it.
     */
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> eleventhListLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.TypeReference, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> eighthLint;
    /**
     * fifthListLint, sixthListLint, seventhListLint, ninthLint, tenthLint and eleventhListLint all
     * have exactly the same type, so if two of them are swapped the compiler reports nothing.
     */
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> fifthListLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.TargetApi, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> firstListLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.TypeReference_IA, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> fourteenthListLint;
    /**
     * Has the same type as thirdListLint but is always null.
     */
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.getComponentType, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> fourthLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> ninthLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.ServiceStartNotAllowedException, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> secondListLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> seventhListLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> sixthListLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> tenthLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.getComponentType, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> thirdListLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.SpecializedBaseTypeReference, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> thirteenthListLint;
    /**
     * Unlike the list fields, its second type argument is a single value type rather than a List.
     */
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, onPreviousPanelClicked.ForegroundServiceStartNotAllowedException.SuppressLint.value> thirtyFifthLint;
    public final CmsModel model;
    /**
     * The only private field, and the only one whose second type argument is Integer.
     */
    private final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.hashCode, Integer> countLint;
    public final setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.StreamEventCallback, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> twelfthListLint;

    /**
     * Takes thirteen arguments: the model, countLint, ten of the list-typed fields and
     * thirtyFifthLint, which sits between eighthLint and twelfthListLint. fifthListLint,
     * sixthListLint and seventhListLint are adjacent and share one type, so callers must keep
     * their positional order by hand.
     */
    public PresetList(CmsModel model, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.hashCode, Integer> countLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.TargetApi, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> firstListLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.ServiceStartNotAllowedException, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> secondListLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.getComponentType, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> thirdListLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> fifthListLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> sixthListLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> seventhListLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.TypeReference, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> eighthLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.toString, onPreviousPanelClicked.ForegroundServiceStartNotAllowedException.SuppressLint.value> thirtyFifthLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.StreamEventCallback, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> twelfthListLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.SpecializedBaseTypeReference, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> thirteenthListLint, setDebugPanelVisible.SuppressLint<onPreviousPanelClicked.TypeReference_IA, List<onPreviousPanelClicked.ForegroundServiceStartNotAllowedException>> fourteenthListLint) {
        // All thirteen arguments go through clearConnections.SuppressLint with an empty string
        // before the first assignment. The four fields fixed at null get no such call.
        clearConnections.SuppressLint(model, "");
        clearConnections.SuppressLint(countLint, "");
        clearConnections.SuppressLint(firstListLint, "");
        clearConnections.SuppressLint(secondListLint, "");
        clearConnections.SuppressLint(thirdListLint, "");
        clearConnections.SuppressLint(fifthListLint, "");
        clearConnections.SuppressLint(sixthListLint, "");
        clearConnections.SuppressLint(seventhListLint, "");
        clearConnections.SuppressLint(eighthLint, "");
        clearConnections.SuppressLint(thirtyFifthLint, "");
        clearConnections.SuppressLint(twelfthListLint, "");
        clearConnections.SuppressLint(thirteenthListLint, "");
        clearConnections.SuppressLint(fourteenthListLint, "");
        this.model = model;
        this.countLint = countLint;
        this.firstListLint = firstListLint;
        this.secondListLint = secondListLint;
        this.thirdListLint = thirdListLint;
        // Public field with no source value, so any reader of fourthLint must handle null.
        this.fourthLint = null;
        this.fifthListLint = fifthListLint;
        this.sixthListLint = sixthListLint;
        this.seventhListLint = seventhListLint;
        // ninthLint, tenthLint and eleventhListLint are likewise null on every instance.
        this.ninthLint = null;
        this.tenthLint = null;
        this.eleventhListLint = null;
        this.eighthLint = eighthLint;
        this.thirtyFifthLint = thirtyFifthLint;
        this.twelfthListLint = twelfthListLint;
        this.thirteenthListLint = thirteenthListLint;
        this.fourteenthListLint = fourteenthListLint;
    }
}
