/*
 * Inflates the layout_binding resource and holds its required child views, with the inflated root
 * available through getHeader and value. inflate creates the view tree without attaching it and
 * hands it to bind. bind looks up each child by id and builds the binding only when every lookup
 * succeeds; an absent view ends in a NullPointerException naming that id's resource. inflate,
 * bind, value and getHeader all step the static counters, which are shared across instances.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutBinding implements RootViewProvider {
    // Counters advanced on every call; for some parities a path deliberately faults.
    private static int counterA;
    /**
     * counterA starts at 0 and counterB at 1. Each update adds a positive step and takes % 128,
     * which keeps both in 0..127 so neither can overflow.
     */
    private static int counterB = 1;
    /**
     * The inflated root itself, cast to RootLayout; parent holds the same reference.
     */
    private final RootLayout header;
    public final View root;
    public final HolderView holder;
    private FlagView flag1;
    private FlagView flag2;
    private FlagView flag3;
    public final View extra;
    private RootLayout parent;

    /**
     * Satisfies RootViewProvider by returning the same root layout that getHeader gives.
     */
    @Override
    public final View value() {
        int i2 = counterB + 35;
        counterA = i2 % 128;
        RootLayout header = getHeader();
        int i4 = counterA + 17;
        counterB = i4 % 128;
        return header;
    }

    private LayoutBinding(RootLayout header, View root, HolderView holder, FlagView flag1, FlagView flag2, FlagView flag3, View extra, RootLayout parent) {
        this.header = header;
        this.root = root;
        this.holder = holder;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.extra = extra;
        this.parent = parent;
    }

    public final RootLayout getHeader() {
        int i3 = counterA + 111;
        counterB = i3 % 128;
        RootLayout header = this.header;
        int i4 = counterB + 125;
        counterA = i4 % 128;
        return header;
    }

    public static LayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i3 = counterB + 71;
        counterA = i3 % 128;
        // attachToRoot is false, so viewGroup only supplies layout parameters and the new tree is
        // not added to it.
        LayoutBinding bind = bind(layoutInflater.inflate(R.layout.layout_binding, viewGroup, false));
        int i5 = counterB + 113;
        counterA = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
            return bind;
        }
        return bind;
    }

    private static LayoutBinding bind(View view) {
        int i3 = counterA + 9;
        counterB = i3 % 128;
        // Starts at the id used by the last lookup below, which is the only lookup that reaches
        // the throw without assigning missingId.
        int missingId = 2131427891;
        // Each failed lookup stores the id it searched for and breaks out of this block. Control
        // then reaches the single throw below with missingId naming the first absent view.
        lookup: {
            View root;
            if (i3 % 2 == 0) {
                root = ViewLookup.findChildViewById(view, R.id.root_011d);
                ((Object) null).hashCode();
                if (root == null) {
                    missingId = R.id.root_011d;
                    break lookup;
                }
            } else {
                root = ViewLookup.findChildViewById(view, R.id.root_011d);
                if (root == null) {
                    missingId = R.id.root_011d;
                    break lookup;
                }
            }
            int i6 = counterB + 69;
            counterA = i6 % 128;
            HolderView holder;
            if (i6 % 2 != 0) {
                holder = (HolderView) ViewLookup.findChildViewById(view, R.id.holder_0175);
                int i8 = 64 / 0;
            } else {
                holder = (HolderView) ViewLookup.findChildViewById(view, R.id.holder_0175);
            }
            // Casting a null lookup result yields null, so this check still catches an absent
            // holder.
            if (holder == null) {
                missingId = R.id.holder_0175;
                break lookup;
            }
            int i13 = counterB + 47;
            counterA = i13 % 128;
            FlagView flag1;
            if (i13 % 2 != 0) {
                flag1 = (FlagView) ViewLookup.findChildViewById(view, R.id.flag1_0192);
                int length = ((Object[]) null).length;
                if (flag1 == null) {
                    missingId = R.id.flag1_0192;
                    break lookup;
                }
            } else {
                flag1 = (FlagView) ViewLookup.findChildViewById(view, R.id.flag1_0192);
                if (flag1 == null) {
                    missingId = R.id.flag1_0192;
                    break lookup;
                }
            }
            int i15 = counterA + 39;
            counterB = i15 % 128;
            FlagView flag2 = (FlagView) ViewLookup.findChildViewById(view, R.id.flag2_0193);
            int i17 = counterA + 47;
            counterB = i17 % 128;
            if (flag2 == null) {
                missingId = R.id.flag2_0193;
                break lookup;
            }
            int i21 = counterA + 45;
            counterB = i21 % 128;
            FlagView flag3;
            if (i21 % 2 == 0) {
                flag3 = (FlagView) ViewLookup.findChildViewById(view, R.id.action_button_view_0194);
                int i20 = 78 / 0;
                if (flag3 == null) {
                    missingId = R.id.action_button_view_0194;
                    break lookup;
                }
            } else {
                flag3 = (FlagView) ViewLookup.findChildViewById(view, R.id.action_button_view_0194);
                if (flag3 == null) {
                    missingId = R.id.action_button_view_0194;
                    break lookup;
                }
            }
            View extra = ViewLookup.findChildViewById(view, 2131427891);
            if (extra != null) {
                // The inflated view is the layout's root and must be a RootLayout; any other type
                // throws ClassCastException here.
                RootLayout header = (RootLayout) view;
                // The root fills both the header and parent fields, and extra is the view found by
                // the numeric id.
                LayoutBinding layoutBinding = new LayoutBinding(header, root, holder, flag1, flag2, flag3, extra, header);
                int i25 = counterB + 81;
                counterA = i25 % 128;
                if (i25 % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return layoutBinding;
                }
                return layoutBinding;
            }
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
