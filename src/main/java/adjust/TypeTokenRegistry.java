/*
 * Builds twelve protobuf-style extension descriptors once in the static initializer and lets
 * register copy them into a CmsModel's extensionsByKey. Each descriptor pairs the default instance
 * of its containing options type with a default value, an element default, a FieldInfo carrying
 * the field number and wire type, and the value class. Because register is a static member, class
 * initialization finishes before it runs, so every field it reads is already set.
 */
package adjust;

import java.util.Collections;
import java.util.List;

public final class TypeTokenRegistry {

    /**
     * Single INT32 value at field number 151 on SdkStringOptions, built with 0 as its default.
     */
    public static final ProtoMessage.Extension<ProtoOptions.SdkStringOptions, Integer> sdkString;

    /**
     * Repeated Entry lists at field number 150; clientIdentifier, target and sdkVersion each
     * extend a different options type, so the shared number does not collide.
     */
    public static final ProtoMessage.Extension<ProtoOptions.ClientIdentifierOptions, List<ProtoOptions.Entry>> clientIdentifier;
    public static final ProtoMessage.Extension<ProtoOptions.TargetOptions, List<ProtoOptions.Entry>> target;
    public static final ProtoMessage.Extension<ProtoOptions.SdkVersionOptions, List<ProtoOptions.Entry>> sdkVersion;

    /**
     * Both extend SessionOptions, at numbers 150 and 152; the four SessionOptions extensions are
     * told apart only by field number.
     */
    public static final ProtoMessage.Extension<ProtoOptions.SessionOptions, List<ProtoOptions.Entry>> sessionPatch;
    public static final ProtoMessage.Extension<ProtoOptions.SessionOptions, List<ProtoOptions.Entry>> attribution;

    /**
     * Repeated Entry list on SessionOptions at number 153.
     */
    public static final ProtoMessage.Extension<ProtoOptions.SessionOptions, List<ProtoOptions.Entry>> installReferrer;

    /**
     * Single Device message on SessionOptions at number 151, the only message extension that is
     * not a list.
     */
    public static final ProtoMessage.Extension<ProtoOptions.SessionOptions, ProtoOptions.Entry.Details.Device> device;

    /**
     * Repeated Entry list on IadOptions at number 150.
     */
    public static final ProtoMessage.Extension<ProtoOptions.IadOptions, List<ProtoOptions.Entry>> iad;

    /**
     * click, reference and launch follow the same pattern: a repeated Entry list at number 150 on
     * their own options type.
     */
    public static final ProtoMessage.Extension<ProtoOptions.ClickOptions, List<ProtoOptions.Entry>> click;

    public static final ProtoMessage.Extension<ProtoOptions.ReferenceOptions, List<ProtoOptions.Entry>> reference;

    public static final ProtoMessage.Extension<ProtoOptions.LaunchOptions, List<ProtoOptions.Entry>> launch;

    static {
        // Only this scalar extension passes null in the third constructor slot, where the message
        // extensions pass an element default instance.
        ProtoOptions.SdkStringOptions sdkStringOwner = ProtoOptions.SdkStringOptions.defaultInstance();
        Integer zero = 0;
        // FieldInfo's fourth argument is false here and for device, and true for the ten
        // list-valued extensions.
        sdkString = new ProtoMessage.Extension<>(sdkStringOwner, zero, null, new ProtoMessage.FieldInfo(null, 151, ProtoWire.FieldType.INT32, false, false), Integer.class);
        ProtoOptions.ClientIdentifierOptions clientIdentifierOwner = ProtoOptions.ClientIdentifierOptions.defaultInstance();
        ProtoOptions.Entry clientIdentifierEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType = ProtoWire.FieldType.MESSAGE;
        // Collections.emptyList() is immutable, so nothing can be added to this default; the raw
        // List type lets it be passed where List<Entry> is expected.
        List emptyList = Collections.emptyList();
        // The empty list takes the slot that sdkString fills with 0, and the Entry default
        // instance takes the slot sdkString leaves null.
        clientIdentifier = new ProtoMessage.Extension<>(clientIdentifierOwner, emptyList, clientIdentifierEntry, new ProtoMessage.FieldInfo(null, 150, messageType, true, false), ProtoOptions.Entry.class);
        ProtoOptions.TargetOptions targetOwner = ProtoOptions.TargetOptions.defaultInstance();
        ProtoOptions.Entry targetEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType2 = ProtoWire.FieldType.MESSAGE;
        List emptyList2 = Collections.emptyList();
        target = new ProtoMessage.Extension<>(targetOwner, emptyList2, targetEntry, new ProtoMessage.FieldInfo(null, 150, messageType2, true, false), ProtoOptions.Entry.class);
        ProtoOptions.SdkVersionOptions sdkVersionOwner = ProtoOptions.SdkVersionOptions.defaultInstance();
        ProtoOptions.Entry sdkVersionEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType3 = ProtoWire.FieldType.MESSAGE;
        List emptyList3 = Collections.emptyList();
        sdkVersion = new ProtoMessage.Extension<>(sdkVersionOwner, emptyList3, sdkVersionEntry, new ProtoMessage.FieldInfo(null, 150, messageType3, true, false), ProtoOptions.Entry.class);
        // The next four extensions all use SessionOptions as container and differ in field number:
        // 150, 152, 153 and 151.
        ProtoOptions.SessionOptions sessionPatchOwner = ProtoOptions.SessionOptions.defaultInstance();
        ProtoOptions.Entry sessionPatchEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType4 = ProtoWire.FieldType.MESSAGE;
        List emptyList4 = Collections.emptyList();
        sessionPatch = new ProtoMessage.Extension<>(sessionPatchOwner, emptyList4, sessionPatchEntry, new ProtoMessage.FieldInfo(null, 150, messageType4, true, false), ProtoOptions.Entry.class);
        ProtoOptions.SessionOptions attributionOwner = ProtoOptions.SessionOptions.defaultInstance();
        ProtoOptions.Entry attributionEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType5 = ProtoWire.FieldType.MESSAGE;
        List emptyList5 = Collections.emptyList();
        // Number 152 rather than 150 keeps attribution's key apart from sessionPatch's in
        // register.
        attribution = new ProtoMessage.Extension<>(attributionOwner, emptyList5, attributionEntry, new ProtoMessage.FieldInfo(null, 152, messageType5, true, false), ProtoOptions.Entry.class);
        ProtoOptions.SessionOptions installReferrerOwner = ProtoOptions.SessionOptions.defaultInstance();
        ProtoOptions.Entry installReferrerEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType6 = ProtoWire.FieldType.MESSAGE;
        List emptyList6 = Collections.emptyList();
        // Number 153 likewise separates installReferrer from the other SessionOptions extensions.
        installReferrer = new ProtoMessage.Extension<>(installReferrerOwner, emptyList6, installReferrerEntry, new ProtoMessage.FieldInfo(null, 153, messageType6, true, false), ProtoOptions.Entry.class);
        ProtoOptions.SessionOptions deviceOwner = ProtoOptions.SessionOptions.defaultInstance();
        // device puts a Device default instance in both slots that list extensions fill with the
        // empty list and an Entry default, because its value is one message rather than a list.
        ProtoOptions.Entry.Details.Device deviceDefault = ProtoOptions.Entry.Details.Device.defaultInstance();
        ProtoOptions.Entry.Details.Device deviceEntry = ProtoOptions.Entry.Details.Device.defaultInstance();
        ProtoWire.FieldType messageType7 = ProtoWire.FieldType.MESSAGE;
        // Number 151 is shared with sdkString, but the containers differ, so the keys in register
        // do not clash.
        device = new ProtoMessage.Extension<>(deviceOwner, deviceDefault, deviceEntry, new ProtoMessage.FieldInfo(null, 151, messageType7, false, false), ProtoOptions.Entry.Details.Device.class);
        ProtoOptions.IadOptions iadOwner = ProtoOptions.IadOptions.defaultInstance();
        ProtoOptions.Entry iadEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType8 = ProtoWire.FieldType.MESSAGE;
        List emptyList7 = Collections.emptyList();
        // iad, click, reference and launch repeat the clientIdentifier shape, differing only in
        // containing type.
        iad = new ProtoMessage.Extension<>(iadOwner, emptyList7, iadEntry, new ProtoMessage.FieldInfo(null, 150, messageType8, true, false), ProtoOptions.Entry.class);
        ProtoOptions.ClickOptions clickOwner = ProtoOptions.ClickOptions.defaultInstance();
        ProtoOptions.Entry clickEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType9 = ProtoWire.FieldType.MESSAGE;
        List emptyList8 = Collections.emptyList();
        click = new ProtoMessage.Extension<>(clickOwner, emptyList8, clickEntry, new ProtoMessage.FieldInfo(null, 150, messageType9, true, false), ProtoOptions.Entry.class);
        ProtoOptions.ReferenceOptions referenceOwner = ProtoOptions.ReferenceOptions.defaultInstance();
        ProtoOptions.Entry referenceEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType10 = ProtoWire.FieldType.MESSAGE;
        List emptyList9 = Collections.emptyList();
        reference = new ProtoMessage.Extension<>(referenceOwner, emptyList9, referenceEntry, new ProtoMessage.FieldInfo(null, 150, messageType10, true, false), ProtoOptions.Entry.class);
        ProtoOptions.LaunchOptions launchOwner = ProtoOptions.LaunchOptions.defaultInstance();
        ProtoOptions.Entry launchEntry = ProtoOptions.Entry.defaultInstance();
        ProtoWire.FieldType messageType11 = ProtoWire.FieldType.MESSAGE;
        List emptyList10 = Collections.emptyList();
        launch = new ProtoMessage.Extension<>(launchOwner, emptyList10, launchEntry, new ProtoMessage.FieldInfo(null, 150, messageType11, true, false), ProtoOptions.Entry.class);
    }

    // Adds every extension to the registry, keyed by containing type and field number.
    public static void register(CmsModel session) {
        // Each key is built from the descriptor's containingDefault and fieldInfo.number, so two
        // descriptors with the same container and number would produce the same key; the
        // SessionOptions entries stay distinct only through numbers 150 to 153.
        ProtoMessage.Extension<ProtoOptions.SdkStringOptions, Integer> sdkStringSdkStringentry = sdkString;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(sdkStringSdkStringentry.containingDefault, sdkStringSdkStringentry.fieldInfo.number), sdkStringSdkStringentry);
        ProtoMessage.Extension<ProtoOptions.ClientIdentifierOptions, List<ProtoOptions.Entry>> getClientIdentifierentry = clientIdentifier;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(getClientIdentifierentry.containingDefault, getClientIdentifierentry.fieldInfo.number), getClientIdentifierentry);
        ProtoMessage.Extension<ProtoOptions.TargetOptions, List<ProtoOptions.Entry>> targetEntry = target;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(targetEntry.containingDefault, targetEntry.fieldInfo.number), targetEntry);
        ProtoMessage.Extension<ProtoOptions.SdkVersionOptions, List<ProtoOptions.Entry>> getSdkVersionentry = sdkVersion;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(getSdkVersionentry.containingDefault, getSdkVersionentry.fieldInfo.number), getSdkVersionentry);
        ProtoMessage.Extension<ProtoOptions.SessionOptions, List<ProtoOptions.Entry>> sessionPatchentry = sessionPatch;
        // sessionPatch at 150 and attribution at 152 on SessionOptions produce separate keys.
        session.extensionsByKey.put(new CmsModel.ExtensionKey(sessionPatchentry.containingDefault, sessionPatchentry.fieldInfo.number), sessionPatchentry);
        ProtoMessage.Extension<ProtoOptions.SessionOptions, List<ProtoOptions.Entry>> attributionentry = attribution;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(attributionentry.containingDefault, attributionentry.fieldInfo.number), attributionentry);
        ProtoMessage.Extension<ProtoOptions.SessionOptions, List<ProtoOptions.Entry>> InstallReferrerentry = installReferrer;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(InstallReferrerentry.containingDefault, InstallReferrerentry.fieldInfo.number), InstallReferrerentry);
        ProtoMessage.Extension<ProtoOptions.SessionOptions, ProtoOptions.Entry.Details.Device> deviceEntry = device;
        // device at 151 is the third SessionOptions key; sdkString also uses 151 but under
        // SdkStringOptions.
        session.extensionsByKey.put(new CmsModel.ExtensionKey(deviceEntry.containingDefault, deviceEntry.fieldInfo.number), deviceEntry);
        ProtoMessage.Extension<ProtoOptions.IadOptions, List<ProtoOptions.Entry>> iadEntry = iad;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(iadEntry.containingDefault, iadEntry.fieldInfo.number), iadEntry);
        ProtoMessage.Extension<ProtoOptions.ClickOptions, List<ProtoOptions.Entry>> clickEntry = click;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(clickEntry.containingDefault, clickEntry.fieldInfo.number), clickEntry);
        ProtoMessage.Extension<ProtoOptions.ReferenceOptions, List<ProtoOptions.Entry>> referenceEntry = reference;
        session.extensionsByKey.put(new CmsModel.ExtensionKey(referenceEntry.containingDefault, referenceEntry.fieldInfo.number), referenceEntry);
        ProtoMessage.Extension<ProtoOptions.LaunchOptions, List<ProtoOptions.Entry>> launchEntry = launch;
        // launch is the last of twelve puts, one per descriptor; calling register again repeats
        // the same twelve keys.
        session.extensionsByKey.put(new CmsModel.ExtensionKey(launchEntry.containingDefault, launchEntry.fieldInfo.number), launchEntry);
    }
}
