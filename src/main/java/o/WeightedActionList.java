/*
 * Holds a sparse row of weighted actions as a singly linked list threaded through parallel arrays:
 * actionIds and weights per slot, plus nextIndex naming the following slot or -1. Inserts keep the
 * list in ascending id order, reuse freed slots where they can, and double the arrays when no slot
 * is free. Each insert or removal also adjusts the action's usageCount and, optionally, its
 * registration with the owner row. substitute combines getWeight, remove and add, and the
 * positional getters walk from head, so they cost time linear in the position.
 */
package o;

import java.util.Arrays;

public final class WeightedActionList implements ActionRow.WeightedEntries {
    /**
     * Action id per slot; remove writes -1 here to mark a slot free for reuse.
     */
    private int[] actionIds;
    /**
     * Maps stored ids back to RowAction objects for clear, getActionAt and toString.
     */
    protected final ActionCache actionTable;
    private int capacity;
    /**
     * Set once tail reaches the last slot. While it is set, a new entry takes tail only if that
     * slot was freed; otherwise a scan or growth supplies one.
     */
    private boolean full;
    /**
     * Slot of the first list entry, or -1 when the list is empty; every traversal starts here.
     */
    private int head;
    private RowAction lastAction;
    private int[] nextIndex;
    private final ActionRow owner;
    private int size;
    /**
     * Highest slot handed out so far, or after a removal made while full, the vacated slot to
     * check next; -1 before the first insert.
     */
    private int tail;
    private float[] weights;

    /**
     * Starts with capacity 8 and an empty list; unused slots hold 0, not -1, until remove frees
     * them.
     */
    WeightedActionList(ActionRow row, ActionCache cache) {
        this.size = 0;
        this.capacity = 8;
        this.lastAction = null;
        this.actionIds = new int[8];
        this.nextIndex = new int[8];
        this.weights = new float[8];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.owner = row;
        this.actionTable = cache;
    }

    /**
     * Sets an action's weight outright. Zero removes it with detach, an existing id has its weight
     * overwritten with usage counts left unchanged, and a new id is linked in after the last entry
     * with a smaller id.
     */
    @Override
    public final void put(RowAction action, float weight) {
        if (weight != 0.0f) {
            int index = this.head;
            int scan = 0;
            // Empty list: the entry always goes in slot 0, wherever tail points.
            if (index == -1) {
                this.head = 0;
                this.weights[0] = weight;
                this.actionIds[0] = action.id;
                this.nextIndex[this.head] = -1;
                action.usageCount++;
                action.addRow(this.owner);
                this.size++;
                if (!this.full) {
                    int newTail = this.tail + 1;
                    this.tail = newTail;
                    int[] ids = this.actionIds;
                    if (newTail >= ids.length) {
                        this.full = true;
                        this.tail = ids.length - 1;
                    }
                }
            } else {
                int prev = -1;
                // The count bound stops the walk after size steps. Because ids ascend along the
                // list, prev ends as the last slot with a smaller id, which is the new entry's
                // predecessor.
                for (int count = 0; index != -1 && count < this.size; count++) {
                    if (this.actionIds[index] == action.id) {
                        this.weights[index] = weight;
                        return;
                    }
                    if (this.actionIds[index] < action.id) {
                        prev = index;
                    }
                    index = this.nextIndex[index];
                }
                // Slot choice: the next unused slot past tail, or, when full, tail itself if it
                // was freed; otherwise the array length, meaning no slot is available yet.
                int slot = this.tail;
                if (!this.full) {
                    slot++;
                } else if (this.actionIds[slot] != -1) {
                    slot = this.actionIds.length;
                }
                int[] ids = this.actionIds;
                // If room remains somewhere, scan from slot 0 for the first slot marked -1 before
                // growing.
                if (slot >= ids.length && this.size < ids.length) {
                    while (true) {
                        if (scan >= this.actionIds.length) {
                            break;
                        } else if (this.actionIds[scan] == -1) {
                            slot = scan;
                            break;
                        } else {
                            scan++;
                        }
                    }
                }
                int[] currentIds = this.actionIds;
                // Growth example: 8 filled slots give slot 8, capacity 16 and tail 7, and the
                // tail++ below then moves tail to 8.
                if (slot >= currentIds.length) {
                    slot = currentIds.length;
                    int newCapacity = this.capacity << 1;
                    this.capacity = newCapacity;
                    this.full = false;
                    this.tail = slot - 1;
                    this.weights = Arrays.copyOf(this.weights, newCapacity);
                    this.actionIds = Arrays.copyOf(this.actionIds, this.capacity);
                    this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
                }
                this.actionIds[slot] = action.id;
                this.weights[slot] = weight;
                // Splice in after prev, or make the entry the new head when no smaller id exists.
                if (prev != -1) {
                    int[] next = this.nextIndex;
                    next[slot] = next[prev];
                    next[prev] = slot;
                } else {
                    this.nextIndex[slot] = this.head;
                    this.head = slot;
                }
                action.usageCount++;
                action.addRow(this.owner);
                int newSize = this.size + 1;
                this.size = newSize;
                if (!this.full) {
                    this.tail++;
                }
                int[] grownIds = this.actionIds;
                // Marks the list full once the entry count reaches the array length; the next
                // check keeps tail inside the array.
                if (newSize >= grownIds.length) {
                    this.full = true;
                }
                if (this.tail >= grownIds.length) {
                    this.full = true;
                    this.tail = grownIds.length - 1;
                }
            }
        } else {
            remove(action, true);
        }
    }

    /**
     * Adds weight to an action's existing weight, or inserts the action when it is absent. Changes
     * within ±0.001 are dropped, and sums within ±0.001 snap to zero, which unlinks the entry.
     * detach decides whether the action also drops the owner row.
     */
    @Override
    public final void add(RowAction action, float weight, boolean detach) {
        // weights this close to zero are ignored
        if (!(weight > -0.001f && weight < 0.001f)) {
            int index = this.head;
            int scan = 0;
            if (index == -1) {
                this.head = 0;
                this.weights[0] = weight;
                this.actionIds[0] = action.id;
                this.nextIndex[this.head] = -1;
                action.usageCount++;
                action.addRow(this.owner);
                this.size++;
                if (!this.full) {
                    int newTail = this.tail + 1;
                    this.tail = newTail;
                    int[] ids = this.actionIds;
                    if (newTail >= ids.length) {
                        this.full = true;
                        this.tail = ids.length - 1;
                    }
                }
            } else {
                int prev = -1;
                for (int count = 0; index != -1 && count < this.size; count++) {
                    if (this.actionIds[index] == action.id) {
                        float[] weightArray = this.weights;
                        // Example: 0.5 plus -0.4999 gives about 0.0001, which snaps to 0, so the
                        // entry is unlinked and both size and usageCount fall by one.
                        float sum = weightArray[index] + weight;
                        if (sum > -0.001f && sum < 0.001f) {
                            sum = 0.0f;
                        }
                        weightArray[index] = sum;
                        if (this.weights[index] == 0.0f) {
                            // Unlinking uses prev, the last smaller-id slot seen, which is this
                            // entry's predecessor in ascending order.
                            if (index == this.head) {
                                this.head = this.nextIndex[index];
                            } else {
                                int[] next = this.nextIndex;
                                next[prev] = next[index];
                            }
                            if (detach) {
                                action.removeRow(this.owner);
                            }
                            // While full, the vacated slot becomes tail, so the next insert checks
                            // it first.
                            if (this.full) {
                                this.tail = index;
                            }
                            action.usageCount--;
                            this.size--;
                            return;
                        }
                        return;
                    }
                    if (this.actionIds[index] < action.id) {
                        prev = index;
                    }
                    index = this.nextIndex[index];
                }
                // From here the insert follows put: pick a slot, scan or grow, splice in order,
                // then raise usage and size.
                int slot = this.tail;
                if (!this.full) {
                    slot++;
                } else if (this.actionIds[slot] != -1) {
                    slot = this.actionIds.length;
                }
                int[] ids = this.actionIds;
                if (slot >= ids.length && this.size < ids.length) {
                    while (true) {
                        if (scan >= this.actionIds.length) {
                            break;
                        } else if (this.actionIds[scan] == -1) {
                            slot = scan;
                            break;
                        } else {
                            scan++;
                        }
                    }
                }
                int[] currentIds = this.actionIds;
                if (slot >= currentIds.length) {
                    slot = currentIds.length;
                    int newCapacity = this.capacity << 1;
                    this.capacity = newCapacity;
                    this.full = false;
                    this.tail = slot - 1;
                    this.weights = Arrays.copyOf(this.weights, newCapacity);
                    this.actionIds = Arrays.copyOf(this.actionIds, this.capacity);
                    this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
                }
                this.actionIds[slot] = action.id;
                this.weights[slot] = weight;
                if (prev != -1) {
                    int[] next = this.nextIndex;
                    next[slot] = next[prev];
                    next[prev] = slot;
                } else {
                    this.nextIndex[slot] = this.head;
                    this.head = slot;
                }
                action.usageCount++;
                action.addRow(this.owner);
                this.size++;
                if (!this.full) {
                    this.tail++;
                }
                // Unlike put, full is set here only when tail reaches the array end.
                int newTail = this.tail;
                int[] grownIds = this.actionIds;
                if (newTail >= grownIds.length) {
                    this.full = true;
                    this.tail = grownIds.length - 1;
                }
            }
        }
    }

    /**
     * Replaces row.pivot in this list with row's entries scaled by the pivot's weight, and returns
     * that weight. For example, pivot weight 2 and row entries a:3 and b:-1 add 6 to a and -2 to
     * b; entries already present are summed and drop out if they cancel. An absent pivot has
     * weight 0, so every scaled add falls under the tolerance and nothing changes.
     */
    @Override
    public final float substitute(ActionRow row, boolean detach) {
        float weight = getWeight(row.pivot);
        remove(row.pivot, detach);
        ActionRow.WeightedEntries entries = row.entries;
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            RowAction entryAction = entries.getActionAt(i);
            add(entryAction, entries.getWeight(entryAction) * weight, detach);
        }
        return weight;
    }

    /**
     * Unlinks the action if present, marks its slot -1 for reuse and returns its weight, which
     * stays readable in weights; returns 0 when absent. lastAction is cleared whenever it is this
     * action, even if the id is not found.
     */
    @Override
    public final float remove(RowAction action, boolean detach) {
        RowAction candidate = this.lastAction;
        if (candidate == action) {
            this.lastAction = null;
        }
        int index = this.head;
        if (index == -1) {
            return 0.0f;
        }
        int count = 0;
        int prev = -1;
        while (index != -1 && count < this.size) {
            if (this.actionIds[index] == action.id) {
                if (index == this.head) {
                    this.head = this.nextIndex[index];
                } else {
                    int[] next = this.nextIndex;
                    next[prev] = next[index];
                }
                if (detach) {
                    action.removeRow(this.owner);
                }
                action.usageCount--;
                this.size--;
                this.actionIds[index] = -1;
                if (this.full) {
                    this.tail = index;
                }
                return this.weights[index];
            }
            prev = index;
            index = this.nextIndex[index];
            count++;
        }
        return 0.0f;
    }

    /**
     * Asks each listed action to drop the owner row, skipping ids with no action in the table,
     * then resets the list. The arrays keep their old contents, and the next insert starts again
     * at slot 0.
     */
    @Override
    public final void clear() {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            RowAction action = this.actionTable.actionsById[this.actionIds[index]];
            if (action != null) {
                action.removeRow(this.owner);
            }
            count++;
            index = this.nextIndex[index];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public final boolean contains(RowAction action) {
        int index = this.head;
        if (index == -1) {
            return false;
        }
        int count = 0;
        while (index != -1 && count < this.size) {
            if (this.actionIds[index] == action.id) {
                return true;
            }
            index = this.nextIndex[index];
            count++;
        }
        return false;
    }

    /**
     * Flips each linked weight's sign in place; freed slots are not visited.
     */
    @Override
    public final void negate() {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            float[] weightArray = this.weights;
            weightArray[index] = -weightArray[index];
            index = this.nextIndex[index];
            count++;
        }
    }

    /**
     * Divides each linked weight; a zero divisor follows float rules and gives infinities or NaN,
     * not an exception.
     */
    @Override
    public final void divide(float divisor) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            float[] weightArray = this.weights;
            weightArray[index] = weightArray[index] / divisor;
            index = this.nextIndex[index];
            count++;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Position counts along the list, so 0 is the entry with the smallest id; returns null past
     * the end.
     */
    @Override
    public final RowAction getActionAt(int position) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (count == position) {
                return this.actionTable.actionsById[this.actionIds[index]];
            }
            index = this.nextIndex[index];
            count++;
        }
        return null;
    }

    /**
     * Same walk as getActionAt, returning 0 past the end.
     */
    @Override
    public final float getWeightAt(int position) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (count == position) {
                return this.weights[index];
            }
            index = this.nextIndex[index];
            count++;
        }
        return 0.0f;
    }

    /**
     * Returns 0 for an absent action, which lets substitute handle a missing pivot without a
     * special case.
     */
    @Override
    public final float getWeight(RowAction action) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (this.actionIds[index] == action.id) {
                return this.weights[index];
            }
            index = this.nextIndex[index];
            count++;
        }
        return 0.0f;
    }

    /**
     * Appends " -> weight : action" for each entry in list order; an empty list yields no text.
     */
    @Override
    public final String toString() {
        int index = this.head;
        String str = "";
        int count = 0;
        while (index != -1 && count < this.size) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(" -> ");
            String withArrow = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(withArrow);
            sb2.append(this.weights[index]);
            sb2.append(" : ");
            String withWeight = sb2.toString();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(withWeight);
            sb3.append(this.actionTable.actionsById[this.actionIds[index]]);
            str = sb3.toString();
            index = this.nextIndex[index];
            count++;
        }
        return str;
    }
}
