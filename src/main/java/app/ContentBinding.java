/*
 * Inflates the content layout and binds its typed child views into one holder object. Callers use
 * inflate, which inflates the layout without attaching it and passes the new root to bind. bind
 * looks up the children by ID in a fixed order (icon, title, badge, container, label, extra) and
 * builds the binding only when every lookup succeeds. The root view is kept as both rootView and
 * container, and getRoot returns it to RootViewBinding callers.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import o.RootViewBinding;

public final class ContentBinding implements RootViewBinding {
    private static int counter = 1;
    private static int index;
    private ItemView badge;
    public final ContentLayout container;
    private ItemView extra;
    public final TextView label;
    /**
     * Root of the inflated layout; it is the same object as container and is what getRoot and
     * getRootView return.
     */
    private final ContentLayout rootView;
    public final ItemView icon;
    public final SectionView subtitle;
    public final SectionView title;

    @Override
    public final View getRoot() {
        int d2 = counter + 67;
        index = d2 % 128;
        ContentLayout root = getRootView();
        if (d2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int d3 = counter + 5;
        index = d3 % 128;
        if (d3 % 2 != 0) {
            int quotient = 7 / 0;
        }
        return root;
    }

    public final ContentLayout getRootView() {
        int d2 = counter + 97;
        index = d2 % 128;
        ContentLayout root = this.rootView;
        if (d2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return root;
    }

    /**
     * Private, so instances come only from bind, after every required child has been found.
     */
    private ContentBinding(ContentLayout rootView, ItemView icon, SectionView title, ItemView badge, ContentLayout container, SectionView subtitle, TextView label, ItemView extra) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.badge = badge;
        this.container = container;
        this.subtitle = subtitle;
        this.label = label;
        this.extra = extra;
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int d2 = counter + 69;
        index = d2 % 128;
        int i = d2 % 2;
        // Passing false means parent only supplies layout parameters; the caller must add the
        // returned root to a hierarchy itself.
        ContentBinding contentBinding = bind(inflater.inflate(R.layout.content, parent, false));
        int d3 = counter + 3;
        index = d3 % 128;
        int i2 = d3 % 2;
        return contentBinding;
    }

    /**
     * The view passed in must be the layout's root ContentLayout, because it is cast to that type
     * below.
     */
    private static ContentBinding bind(View view) {
        int d2 = index + 55;
        counter = d2 % 128;
        int i = d2 % 2;
        // Every required child view must be present; otherwise the first missing ID is reported.
        int missingId = R.id.content_icon;
        ItemView icon = (ItemView) ChildViews.findChildViewById(view, R.id.content_icon);
        if (icon != null) {
            int d3 = index + 123;
            counter = d3 % 128;
            SectionView title = (SectionView) ChildViews.findChildViewById(view, R.id.content_title);
            if (d3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (title != null) {
                int d4 = index + 61;
                counter = d4 % 128;
                int i4 = d4 % 2;
                ItemView badge = (ItemView) ChildViews.findChildViewById(view, R.id.content_badge);
                if (badge != null) {
                    int d5 = counter + 105;
                    index = d5 % 128;
                    // The root itself becomes container; a root of another type fails here with
                    // ClassCastException instead of the missing-view error.
                    ContentLayout container = (ContentLayout) view;
                    View containerView = ChildViews.findChildViewById(view, R.id.content_container);
                    if (d5 % 2 != 0) {
                        int quotient = 41 / 0;
                    }
                    // The child found under content_container is cast to SectionView and stored as
                    // subtitle, while the container field holds the root.
                    SectionView subtitle = (SectionView) containerView;
                    if (subtitle != null) {
                        int d6 = index + 93;
                        counter = d6 % 128;
                        TextView label = (TextView) ChildViews.findChildViewById(view, R.id.content_label);
                        if (d6 % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        if (label != null) {
                            ItemView extra = (ItemView) ChildViews.findChildViewById(view, R.id.content_extra);
                            int d7 = index + 67;
                            counter = d7 % 128;
                            int i7 = d7 % 2;
                            if (extra != null) {
                                // container appears twice because the root fills both the rootView
                                // and container parameters.
                                ContentBinding contentBinding = new ContentBinding(container, icon, title, badge, container, subtitle, label, extra);
                                int d8 = counter + 63;
                                index = d8 % 128;
                                if (d8 % 2 != 0) {
                                    int quotient = 84 / 0;
                                }
                                return contentBinding;
                            }
                            missingId = R.id.content_extra;
                        } else {
                            missingId = R.id.content_label;
                        }
                    } else {
                        missingId = R.id.content_container;
                    }
                } else {
                    missingId = R.id.content_badge;
                }
            } else {
                missingId = R.id.content_title;
            }
        }
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // exact missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
