/*
 * Tracks a left and right spacing that is set either directly or as start/end values, with
 * start/end mapped onto left/right according to isRtl. Integer.MIN_VALUE stands for a value that
 * was not given and leaves the matching side unchanged. explicitLeft and explicitRight keep only
 * the values passed to setAbsolute.
 */
package o;

final class SpacingState {
    int left = 0;
    int right = 0;
    /**
     * Integer.MIN_VALUE marks start and end as not given.
     */
    int start = Integer.MIN_VALUE;
    int end = Integer.MIN_VALUE;
    int explicitLeft = 0;
    int explicitRight = 0;
    boolean isRtl = false;
    boolean isRelative = false;

    SpacingState() {
    }

    // In right-to-left layouts start maps to right and end maps to left
    public final void setRelative(int start, int end) {
        this.start = start;
        this.end = end;
        this.isRelative = true;
        // isRtl is read only at call time, so it must be set before this call; changing it later
        // does not remap left and right. For example, with isRtl true, setRelative(8,
        // Integer.MIN_VALUE) sets right to 8 and leaves left unchanged.
        if (this.isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.right = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.left = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.right = end;
        }
    }

    public final void setAbsolute(int left, int right) {
        // Sides passed as Integer.MIN_VALUE keep both their current value and their explicit
        // value.
        this.isRelative = false;
        if (left != Integer.MIN_VALUE) {
            this.explicitLeft = left;
            this.left = left;
        }
        if (right != Integer.MIN_VALUE) {
            this.explicitRight = right;
            this.right = right;
        }
    }
}
