/*
 * Finds related nodes. findNearestAncestor and findNearestAncestorOrNull run a depth-first walk
 * over the chain headed by the node's MediaParser$SeekableInputReader holder, guided by the 8 bit
 * of each entry's equals() and createSpecializedTypeReference() values, looking for the first
 * replaceOutputBuffer. The first method requires a match and wraps it with the node's surface; the
 * second also demands TargetApi() and may return null. findAncestorMatching climbs
 * TypeReference$SpecializedTypeReference() links and tests each with a predicate.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class NodeSearch {
    public static final createPbufferSurface findNearestAncestor(setMaxVideoFrameRate node, boolean enabled) {
        clearConnections.SuppressLint(node, "");
        setPreferredTextLanguage holder = node.MediaParser$SeekableInputReader;
        performOptionsMenuClosed.ServiceStartNotAllowedException found = null;
        // The search is skipped when the head's createSpecializedTypeReference() lacks the 8 bit,
        // and found then stays null.
        if ((holder.TargetApi.createSpecializedTypeReference() & 8) != 0) {
            // Walks the node chain, descending into delegating nodes, for the first node of kind 8
            search:
            for (performOptionsMenuClosed.ServiceStartNotAllowedException entry = holder.TargetApi; entry != null; entry = entry.TypeReference()) {
                if ((entry.equals() & 8) != 0) {
                    // current is the node under examination and stack holds branches still to
                    // visit; stack is created only when some node has two or more matching
                    // children.
                    performOptionsMenuClosed.ServiceStartNotAllowedException current = entry;
                    onCancel stack = null;
                    while (current != null) {
                        // Any replaceOutputBuffer reached is accepted, and the labelled break
                        // leaves both loops at once.
                        if (current instanceof replaceOutputBuffer) {
                            found = current;
                            break search;
                        }
                        // Only access$4500 nodes carrying the 8 bit are descended into, through
                        // their getRawType child list linked by TypeReference().
                        if ((current.equals() & 8) != 0 && current instanceof access$4500) {
                            performOptionsMenuClosed.ServiceStartNotAllowedException child = ((access$4500) current).getRawType;
                            int count = 0;
                            for (; child != null; child = child.TypeReference()) {
                                if ((child.equals() & 8) != 0) {
                                    // A lone matching child simply becomes current; from the
                                    // second on, current and each further child are pushed. With
                                    // matching children A, B and C, current becomes A, then A and
                                    // B are pushed and current is set to null, then C is pushed.
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new onCancel(new performOptionsMenuClosed.ServiceStartNotAllowedException[16]);
                                        }
                                        if (current != null) {
                                            stack.value(current);
                                            current = null;
                                        }
                                        stack.value(child);
                                    }
                                }
                            }
                            // With exactly one matching child, the walk continues down into it
                            // without touching the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // With no matching children or with several, the next node comes from
                        // access$4600.ServiceStartNotAllowedException given the stack, which may
                        // still be null; the inner loop ends when that returns null.
                        current = access$4600.ServiceStartNotAllowedException(stack);
                    }
                }
                // The walk stops at the first entry whose createSpecializedTypeReference() lacks
                // the 8 bit rather than scanning the rest of the chain.
                if ((entry.createSpecializedTypeReference() & 8) == 0) {
                    break;
                }
            }
        }
        // A match is required here: with none, found is null and the getRawType() call below
        // cannot succeed.
        clearConnections.SuppressLint(found);
        performOptionsMenuClosed.ServiceStartNotAllowedException outerNode = ((replaceOutputBuffer) found).getRawType();
        createEglSurface surface = node.AudioTrack$StreamEventCallback();
        clearConnections.SuppressLint(surface);
        // The result pairs the match's getRawType() node with the enabled flag, the starting node
        // and its surface.
        return new createPbufferSurface(outerNode, enabled, node, surface);
    }

    /**
     * Same walk as findNearestAncestor, but it returns the replaceOutputBuffer itself, or null,
     * and skips candidates whose TargetApi() is false.
     */
    public static final replaceOutputBuffer findNearestAncestorOrNull(setMaxVideoFrameRate node) {
        clearConnections.SuppressLint(node, "");
        setPreferredTextLanguage holder = node.MediaParser$SeekableInputReader;
        performOptionsMenuClosed.ServiceStartNotAllowedException found = null;
        if ((holder.TargetApi.createSpecializedTypeReference() & 8) != 0) {
            // Same walk as above, but only accepts nodes whose TargetApi() check passes
            search:
            for (performOptionsMenuClosed.ServiceStartNotAllowedException entry = holder.TargetApi; entry != null; entry = entry.TypeReference()) {
                if ((entry.equals() & 8) != 0) {
                    performOptionsMenuClosed.ServiceStartNotAllowedException current = entry;
                    onCancel stack = null;
                    while (current != null) {
                        if (current instanceof replaceOutputBuffer) {
                            // A replaceOutputBuffer that fails TargetApi() is not descended into,
                            // since the branch below is an else; the walk moves on to the next
                            // stacked node.
                            if (((replaceOutputBuffer) current).TargetApi()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.equals() & 8) != 0 && current instanceof access$4500) {
                            performOptionsMenuClosed.ServiceStartNotAllowedException rawType = ((access$4500) current).getRawType;
                            int count = 0;
                            for (; rawType != null; rawType = rawType.TypeReference()) {
                                if ((rawType.equals() & 8) != 0) {
                                    if (++count == 1) {
                                        current = rawType;
                                    } else {
                                        if (stack == null) {
                                            stack = new onCancel(new performOptionsMenuClosed.ServiceStartNotAllowedException[16]);
                                        }
                                        if (current != null) {
                                            stack.value(current);
                                            current = null;
                                        }
                                        stack.value(rawType);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = access$4600.ServiceStartNotAllowedException(stack);
                    }
                }
                if ((entry.createSpecializedTypeReference() & 8) == 0) {
                    break;
                }
            }
        }
        // This is null when the head lacks the 8 bit or when no candidate passes.
        return (replaceOutputBuffer) found;
    }

    /**
     * Starts from node.TypeReference$SpecializedTypeReference(), so node itself is never tested,
     * and follows that link until predicate returns true or the link is null.
     */
    public static final setMaxVideoFrameRate findAncestorMatching(setMaxVideoFrameRate node, Function1<? super setMaxVideoFrameRate, Boolean> predicate) {
        clearConnections.SuppressLint(node, "");
        clearConnections.SuppressLint(predicate, "");
        for (setMaxVideoFrameRate parent = node.TypeReference$SpecializedTypeReference(); parent != null; parent = parent.TypeReference$SpecializedTypeReference()) {
            if (((Boolean) predicate.invoke(parent)).booleanValue()) {
                return parent;
            }
        }
        return null;
    }
}
