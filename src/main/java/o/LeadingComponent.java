package o;

/** The leading part of a pair of components; it declares no members. */
public interface LeadingComponent {
}
