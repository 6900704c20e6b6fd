/*
 * Measures one chain of parseXsDuration nodes along a single axis, starting from a given root.
 * compute walks forward through nodes whose end anchor and the next node's start anchor point at
 * each other. Along the way it rebuilds per-axis forward links and sums sizes and margins. It also
 * gathers MATCH_CONSTRAINT nodes into a weighted chain and list with a total weight. The remaining
 * fields hold those results and stay null, zero or false until compute runs.
 */
package o;

import java.util.ArrayList;

public final class NodeLayoutState {
    protected parseXsDuration firstChild;
    protected parseXsDuration firstWeighted;
    protected boolean hasNegative;
    private boolean hasBaseNode;
    private boolean hasPositive;
    protected boolean isConstrained;
    private boolean isAligned;
    protected parseXsDuration lastInChain;
    protected parseXsDuration lastNode;
    /**
     * Counts every node walked, including those whose PlaybackStateCompat$CustomAction is 8.
     * visitCount counts only the others.
     */
    protected int loopCount;
    private int sumEnd;
    private int sumStart;
    /**
     * Only positive weights are added; zero and negative weights leave it unchanged.
     */
    protected float totalWeight = 0.0f;
    protected parseXsDuration nextRoot;
    boolean flagged;
    protected parseXsDuration previousWeighted;
    private int visitCount;
    protected parseXsDuration root;
    /**
     * Counts MATCH_CONSTRAINT nodes whose ParcelableVolumeInfo is 0, 2 or 3, while weightedNodes
     * holds only those with 0 or 3, so the list can be shorter than this count.
     */
    protected int weightedCount;
    protected ArrayList<parseXsDuration> weightedNodes;
    private int axis;
    private boolean reverse;

    public NodeLayoutState(parseXsDuration node, int axis, boolean reverse) {
        this.root = node;
        this.axis = axis;
        this.reverse = reverse;
    }

    // Walks the linked nodes along the axis, collecting sizes, margins and weights.
    final void compute() {
        // Anchors are stored two per axis, so axis 0 reads slots 0 and 1 and axis 1 reads slots 2
        // and 3. Nothing is reset first, so a second call adds to the earlier counters and sums.
        int offset = this.axis << 1;
        parseXsDuration node = this.root;
        this.isAligned = true;
        parseXsDuration previous = node;
        boolean done = false;
        while (!done) {
            this.loopCount++;
            // Forward links for this axis are cleared before being rebuilt, so a node that ends
            // the chain, or that is not followed by another weighted node, keeps null rather than
            // an older pointer.
            node.MediaSessionCompat$Token$1[this.axis] = null;
            node.MediaDescriptionCompat$1[this.axis] = null;
            parseXsDuration next = null;
            if (node.PlaybackStateCompat$CustomAction != 8) {
                this.visitCount++;
                parseXsDuration.TargetApi behaviour = this.axis == 0 ? node.MediaBrowserCompat$SearchResultReceiver[0] : this.axis == 1 ? node.MediaBrowserCompat$SearchResultReceiver[1] : null;
                if (behaviour != parseXsDuration.TargetApi.MATCH_CONSTRAINT) {
                    int size;
                    if (this.axis == 0) {
                        if (node.PlaybackStateCompat$CustomAction != 8) {
                            size = node.createFullyDrawnExecutor;
                        } else {
                            size = 0;
                        }
                    } else if (this.axis == 1 && node.PlaybackStateCompat$CustomAction != 8) {
                        size = node.MediaParser$SeekableInputReader;
                    } else {
                        size = 0;
                    }
                    this.sumEnd += size;
                }
                // Both margins of every node that is not 8 go into both sums. sumStart gets
                // nothing else, so it ends up as margins only.
                this.sumEnd += node.MediaBrowserCompat$MediaItem$1[offset].ForegroundServiceStartNotAllowedException();
                this.sumEnd += node.MediaBrowserCompat$MediaItem$1[offset + 1].ForegroundServiceStartNotAllowedException();
                this.sumStart += node.MediaBrowserCompat$MediaItem$1[offset].ForegroundServiceStartNotAllowedException();
                this.sumStart += node.MediaBrowserCompat$MediaItem$1[offset + 1].ForegroundServiceStartNotAllowedException();
                if (this.firstChild == null) {
                    this.firstChild = node;
                }
                this.lastInChain = node;
                if (node.MediaBrowserCompat$SearchResultReceiver[this.axis] == parseXsDuration.TargetApi.MATCH_CONSTRAINT) {
                    if (node.ParcelableVolumeInfo[this.axis] == 0 || node.ParcelableVolumeInfo[this.axis] == 3 || node.ParcelableVolumeInfo[this.axis] == 2) {
                        this.weightedCount++;
                        float weight = node.PlaybackStateCompat$CustomAction$1[this.axis];
                        if (weight > 0.0f) {
                            this.totalWeight += node.PlaybackStateCompat$CustomAction$1[this.axis];
                        }
                        int axis = this.axis;
                        // Nodes with ParcelableVolumeInfo 2 stop here. They count toward
                        // weightedCount, totalWeight and the weighted links, but they are not
                        // added to the list and do not set the sign flags.
                        if (node.PlaybackStateCompat$CustomAction != 8 && node.MediaBrowserCompat$SearchResultReceiver[axis] == parseXsDuration.TargetApi.MATCH_CONSTRAINT && (node.ParcelableVolumeInfo[axis] == 0 || node.ParcelableVolumeInfo[axis] == 3)) {
                            // A zero weight counts as positive.
                            if (weight < 0.0f) {
                                this.hasNegative = true;
                            } else {
                                this.hasPositive = true;
                            }
                            if (this.weightedNodes == null) {
                                this.weightedNodes = new ArrayList<>();
                            }
                            this.weightedNodes.add(node);
                        }
                        if (this.firstWeighted == null) {
                            this.firstWeighted = node;
                        }
                        // Chains weighted nodes in walk order through
                        // MediaDescriptionCompat$1[axis], and the last one keeps the null set at
                        // the top of its iteration.
                        parseXsDuration lastWeighted = this.previousWeighted;
                        if (lastWeighted != null) {
                            lastWeighted.MediaDescriptionCompat$1[this.axis] = node;
                        }
                        this.previousWeighted = node;
                    }
                    // Any nonzero one of these fields on a MATCH_CONSTRAINT node clears isAligned.
                    // Axis 0 reads three fields and any other axis reads a different three, and a
                    // nonzero AudioTrack$StreamEventCallback also clears it and sets hasBaseNode.
                    if (this.axis == 0) {
                        if (node.MediaDescriptionCompat == 0) {
                            if (node.MediaMetadataCompat != 0 || node.RatingCompat$1 != 0) {
                                this.isAligned = false;
                            }
                        } else {
                            this.isAligned = false;
                        }
                    } else if (node.MediaBrowserCompat$MediaItem != 0 || node.RatingCompat != 0 || node.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver != 0) {
                        this.isAligned = false;
                    }
                    if (node.AudioTrack$StreamEventCallback != 0.0f) {
                        this.isAligned = false;
                        this.hasBaseNode = true;
                    }
                }
            }
            // Skipped on the first pass, where previous is the root itself. Nodes with value 8 are
            // still linked, so the forward chain includes them.
            if (previous != node) {
                previous.MediaSessionCompat$Token$1[this.axis] = node;
            }
            // The candidate becomes next only when the links agree both ways: this node's end
            // anchor targets it, and its start anchor targets back to this node.
            parseXsDateTime target = node.MediaBrowserCompat$MediaItem$1[offset + 1].containsTypeVariable;
            if (target != null) {
                parseXsDuration candidate = target.getComponentType;
                if (candidate.MediaBrowserCompat$MediaItem$1[offset].containsTypeVariable != null && candidate.MediaBrowserCompat$MediaItem$1[offset].containsTypeVariable.getComponentType == node) {
                    next = candidate;
                }
            }
            // With no mutual link the walk stops, and node stays on the last node, which becomes
            // lastNode.
            if (next == null) {
                done = true;
                next = node;
            }
            previous = node;
            node = next;
        }
        // Two fixed nodes of sizes 10 and 20, each with margin 2 on both sides, give sumStart 8
        // and sumEnd 30 + 8 − 2 − 2 = 34. The outer margins are dropped from sumEnd only.
        parseXsDuration first = this.firstChild;
        if (first != null) {
            this.sumEnd -= first.MediaBrowserCompat$MediaItem$1[offset].ForegroundServiceStartNotAllowedException();
        }
        parseXsDuration last = this.lastInChain;
        if (last != null) {
            this.sumEnd -= last.MediaBrowserCompat$MediaItem$1[offset + 1].ForegroundServiceStartNotAllowedException();
        }
        this.lastNode = node;
        // nextRoot is the chain's last node only for axis 0 with reverse set; otherwise it is the
        // root.
        if (this.axis == 0 && this.reverse) {
            this.nextRoot = node;
        } else {
            this.nextRoot = this.root;
        }
        this.isConstrained = this.hasPositive && this.hasNegative;
    }
}
