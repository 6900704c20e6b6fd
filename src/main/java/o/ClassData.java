/*
 * Holds the four parts read for one class: a name resolver, the class proto, a metadata version
 * and a source element. Each argument goes through Checks.checkParameter before it is stored, and
 * the fields are final. equals compares all four fields through Checks.areEqual, and hashCode
 * combines their hashes in the same order, so two instances built from equal parts compare as
 * equal.
 */
package o;

public final class ClassData {
    final NameResolver nameResolver;
    final ProtoTypes.ClassProto classProto;
    final MetadataVersion metadataVersion;
    final SourceElement sourceElement;

    public ClassData(NameResolver nameResolver, ProtoTypes.ClassProto classProto, MetadataVersion metadataVersion, SourceElement sourceElement) {
        Checks.checkParameter(nameResolver, "");
        Checks.checkParameter(classProto, "");
        Checks.checkParameter(metadataVersion, "");
        Checks.checkParameter(sourceElement, "");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassData)) {
            return false;
        }
        ClassData classData = (ClassData) obj;
        return Checks.areEqual(this.nameResolver, classData.nameResolver) && Checks.areEqual(this.classProto, classData.classProto) && Checks.areEqual(this.metadataVersion, classData.metadataVersion) && Checks.areEqual(this.sourceElement, classData.sourceElement);
    }

    public final int hashCode() {
        // Folds the four hashes with multiplier 31; for field hashes 1, 2, 3, 4 this gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.nameResolver.hashCode() * 31) + this.classProto.hashCode()) * 31) + this.metadataVersion.hashCode()) * 31) + this.sourceElement.hashCode();
    }

    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
