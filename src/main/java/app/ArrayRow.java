/*
 * Keeps a row of variables sorted by id, plus a constant term, where each variable carries nine
 * weights indexed by strength. addWeightedVariable seeds a variable with weight 1 at its own
 * strength. updateFromRow substitutes another row's pivot into this one. findPivotCandidate picks
 * the variable whose weight vector is smallest when compared from strength 8 down. The weights
 * live on the Variable objects, so changing them here changes them wherever the variable is used.
 * Every method reuses the one Candidate's variable field as a cursor.
 */
package app;

import java.util.Arrays;
import java.util.Comparator;

public final class ArrayRow extends Row {
    /**
     * Initial length of both arrays; they grow by doubling.
     */
    private int capacity = 128;
    private Variable[] variables = new Variable[capacity];
    /**
     * Scratch buffer used to re-sort the row by id before copying back.
     */
    private Variable[] sortedVariables = new Variable[capacity];
    /**
     * Number of used slots at the front of variables; entries past it are stale.
     */
    private int count = 0;
    private Candidate candidate = new Candidate(this);
    private Cache system;

    public ArrayRow(Cache cache) {
        super(cache);
        this.system = cache;
    }

    @Override
    public final void reset() {
        // Only the count and constant are reset; stale slots are overwritten by later adds and the
        // variables keep their weights.
        this.count = 0;
        this.constantValue = 0.0f;
    }

    @Override
    public final boolean isEmpty() {
        return this.count == 0;
    }

    @Override
    public final Variable findPivotCandidate(boolean[] excluded) {
        int best = -1;
        for (int i = 0; i < this.count; i++) {
            Variable variable = this.variables[i];
            if (!excluded[variable.id]) {
                this.candidate.variable = variable;
                boolean better = false;
                if (best == -1) {
                    // the first non-zero weight, from the highest strength down, has to be negative
                    for (int j = 8; j >= 0; j--) {
                        float weight = this.candidate.variable.weights[j];
                        if (weight > 0.0f) {
                            break;
                        }
                        if (weight < 0.0f) {
                            better = true;
                            break;
                        }
                    }
                } else {
                    Variable current = this.variables[best];
                    // the first differing weight, from the highest strength down, decides
                    for (int j = 8; j >= 0; j--) {
                        float weight = current.weights[j];
                        float candidateWeight = this.candidate.variable.weights[j];
                        if (candidateWeight == weight) {
                            continue;
                        }
                        // For example, if best has -1 at strength 3 and zeros above it, a
                        // candidate with -2 there wins because -2 < -1. A tie on all nine weights
                        // keeps the earlier variable.
                        better = candidateWeight < weight;
                        break;
                    }
                }
                if (better) {
                    best = i;
                }
            }
        }
        return best == -1 ? null : this.variables[best];
    }

    @Override
    public final void addWeightedVariable(Variable variable) {
        this.candidate.variable = variable;
        // The variable's own weight array is overwritten rather than copied, leaving a single 1 at
        // its strength.
        Arrays.fill(this.candidate.variable.weights, 0.0f);
        variable.weights[variable.strength] = 1.0f;
        addVariable(variable);
    }

    private final void addVariable(Variable variable) {
        // When full, variables doubles from 128 to 256. sortedVariables is copied from the grown
        // array and doubled again to 512, so it always fits count entries.
        if (this.count + 1 > this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length << 1);
            Variable[] grown = this.variables;
            this.sortedVariables = Arrays.copyOf(grown, grown.length << 1);
        }
        Variable[] current = this.variables;
        int size = this.count;
        current[size] = variable;
        size++;
        this.count = size;
        // A re-sort only happens when the new id is below the previous last id, so adding ids in
        // increasing order costs nothing. Duplicates are not checked.
        if (size > 1 && this.variables[size - 2].id > variable.id) {
            int index = 0;
            for (int i = 0; i < this.count; i++) {
                this.sortedVariables[i] = this.variables[i];
            }
            Arrays.sort(this.sortedVariables, 0, this.count, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    Variable firstVariable = (Variable) first;
                    Variable secondVariable = (Variable) second;
                    return firstVariable.id - secondVariable.id;
                }
            });
            while (index < this.count) {
                this.variables[index] = this.sortedVariables[index];
                index++;
            }
        }
        variable.inRow = true;
        variable.addToRow(this);
    }

    private final void removeVariable(Variable variable) {
        // Later entries shift left to close the gap, keeping the id order; a variable not in the
        // row is ignored.
        for (int i = 0; i < this.count; i++) {
            if (this.variables[i] == variable) {
                while (i < this.count - 1) {
                    this.variables[i] = this.variables[i + 1];
                    i++;
                }
                this.count--;
                variable.inRow = false;
                return;
            }
        }
    }

    @Override
    public final void updateFromRow(Solver solver, Row row, boolean propagate) {
        Variable pivot = row.variable;
        if (pivot != null) {
            Row.Terms terms = row.terms;
            int size = terms.size();
            for (int k = 0; k < size; k++) {
                Variable variable = terms.getVariable(k);
                float value = terms.getValue(k);
                this.candidate.variable = variable;
                boolean addToRow = true;
                if (this.candidate.variable.inRow) {
                    boolean allZero = true;
                    for (int i = 0; i < 9; i++) {
                        this.candidate.variable.weights[i] = this.candidate.variable.weights[i] + (pivot.weights[i] * value);
                        if (Math.abs(this.candidate.variable.weights[i]) < 1.0E-4f) {
                            this.candidate.variable.weights[i] = 0.0f;
                        } else {
                            allZero = false;
                        }
                    }
                    if (allZero) {
                        removeVariable(this.candidate.variable);
                    }
                    addToRow = false;
                } else {
                    for (int i = 0; i < 9; i++) {
                        if (pivot.weights[i] != 0.0f) {
                            float f = pivot.weights[i] * value;
                            if (Math.abs(f) < 1.0E-4f) {
                                f = 0.0f;
                            }
                            this.candidate.variable.weights[i] = f;
                        } else {
                            this.candidate.variable.weights[i] = 0.0f;
                        }
                    }
                }
                if (addToRow) {
                    addVariable(variable);
                }
                // The constant moves once per term: with row.constantValue 2 and term values 3 and
                // -1, it grows by 6 then by -2, a net 4.
                this.constantValue += row.constantValue * value;
            }
            // The pivot is removed last, after all terms are merged; if it is not in this row
            // nothing changes.
            removeVariable(pivot);
        }
    }

    @Override
    public final String toString() {
        // The result reads " goal -> (c) : " followed by each variable's bracketed weights and the
        // variable itself.
        String stringBuilder = new StringBuilder(" goal -> (").append(this.constantValue).append(") : ").toString();
        for (int i = 0; i < this.count; i++) {
            this.candidate.variable = this.variables[i];
            stringBuilder = new StringBuilder().append(stringBuilder).append(this.candidate).append(" ").toString();
        }
        return stringBuilder;
    }

    /**
     * Wraps whichever variable is current; toString prints its nine weights in brackets, then the
     * variable.
     */
    final class Candidate {
        Variable variable;
        private ArrayRow owner;

        public Candidate(ArrayRow arrayRow) {
            this.owner = arrayRow;
        }

        @Override
        public final String toString() {
            String str = "[ ";
            if (this.variable != null) {
                for (int i = 0; i < 9; i++) {
                    str = new StringBuilder().append(str).append(this.variable.weights[i]).append(" ").toString();
                }
            }
            return new StringBuilder().append(str).append("] ").append(this.variable).toString();
        }
    }
}
