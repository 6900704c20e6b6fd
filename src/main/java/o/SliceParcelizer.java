/*
 * Runs one opcode per execute call against five parallel typed arrays that share a single top
 * index, so a push onto any array advances the same position, and a later opcode must read that
 * slot from the matching array. Some fixed slots act as registers that keep values between calls:
 * object slots 9, 12, 13 and 14, and int slots 10 and 11. The constructor argument goes into
 * object slot 9. Callers set public input fields such as objectInput, floatInput, value and offset
 * before an opcode, and read intResult, longResult or objectResult afterward. Opcode 2 rewinds top
 * and sets readPos, after which opcodes 3, 4 and 33 read successive entries upward from that
 * point.
 */
package o;

/**
 * Small stack interpreter: each opcode passed to {@link #execute(int)} pushes, pops or
 * combines values on the typed stacks. Unknown opcodes are returned unchanged.
 */
public class SliceParcelizer {
    /**
     * Written only by opcode 33, from the long array at readPos.
     */
    public long longResult;
    /**
     * Written by opcodes 4, 9, 27, 50, 70, 79 and 80; each overwrites the previous value.
     */
    public int intResult;
    /**
     * Read by opcode 2 as the number of slots to rewind, and pushed as an int by opcode 14.
     */
    public int offset;
    /**
     * Pushed onto the float array by opcode 52.
     */
    public float floatInput;
    public float floatTemp;
    public double doubleResult;
    public double doubleTemp;
    /**
     * Pushed by opcode 7, copied into register slot 9 by opcode 37, and left as the only object
     * entry by opcode 84.
     */
    public Object objectInput;
    /**
     * Written by opcodes 3 and 38, each of which also clears the slot it took the object from.
     */
    public Object objectResult;
    /**
     * Pushed onto the long array by opcode 17.
     */
    public long value;

    /**
     * All five arrays have 15 slots, so a push at top 15 throws ArrayIndexOutOfBoundsException,
     * and a push at top 9 to 14 writes into a register slot of that array.
     */
    private final int[] intStack = new int[15];
    private final long[] longStack = new long[15];
    private final float[] floatStack = new float[15];
    private final double[] doubleStack = new double[15];
    private final Object[] objectStack = new Object[15];
    /**
     * Index of the next free slot, shared by all five arrays; pops decrement it before reading.
     */
    private int top;
    /**
     * Stays -1 until opcode 2 runs; opcodes 3, 4 and 33 read at readPos and then increment it, so
     * calling them first throws ArrayIndexOutOfBoundsException.
     */
    private int readPos;

    public SliceParcelizer(Object obj) {
        // Register slot 9 is pushed by opcode 6 and overwritten by opcode 37.
        this.objectStack[9] = obj;
        this.top = 0;
        this.readPos = -1;
    }

    public int execute(int i) {
        switch (i) {
            // Pushes the object in register slot 14, which opcode 8 fills and opcode 60 also
            // pushes.
            case 1:
                Object[] objArr = this.objectStack;
                int i2 = this.top;
                this.top = i2 + 1;
                objArr[i2] = objArr[14];
                return 0;
            // Drops offset slots at once and marks the first dropped slot for reading; for
            // example, top 5 and offset 2 give top 3 and readPos 3, so the reads see slots 3 and
            // 4.
            case 2:
                this.top -= this.offset;
                this.readPos = this.top;
                return 0;
            // Takes the object at readPos, clears that slot so the array holds no reference to it,
            // and advances readPos.
            case 3:
                Object[] objArr2 = this.objectStack;
                int i3 = this.readPos;
                this.readPos = i3 + 1;
                Object obj = objArr2[i3];
                objArr2[i3] = null;
                this.objectResult = obj;
                return 0;
            // Unlike opcode 3, this read leaves the int in place.
            case 4:
                int[] iArr = this.intStack;
                int i4 = this.readPos;
                this.readPos = i4 + 1;
                this.intResult = iArr[i4];
                return 0;
            case 5:
                int[] iArr2 = this.intStack;
                int i5 = this.top;
                this.top = i5 + 1;
                iArr2[i5] = 1;
                return 0;
            case 6:
                Object[] objArr3 = this.objectStack;
                int i6 = this.top;
                this.top = i6 + 1;
                objArr3[i6] = objArr3[9];
                return 0;
            case 7:
                Object[] objArr4 = this.objectStack;
                int i7 = this.top;
                this.top = i7 + 1;
                objArr4[i7] = this.objectInput;
                return 0;
            // Pops the top object into register slot 14 and clears the stack slot it came from.
            case 8:
                this.top--;
                Object[] objArr5 = this.objectStack;
                int i8 = this.top;
                Object obj2 = objArr5[i8];
                objArr5[i8] = null;
                objArr5[14] = obj2;
                return 0;
            // Pops an object and sets intResult to 1 if it was null, otherwise 0; opcode 70 gives
            // the opposite result.
            case 9:
                this.top--;
                Object[] objArr6 = this.objectStack;
                int i9 = this.top;
                Object obj3 = objArr6[i9];
                objArr6[i9] = null;
                this.intResult = obj3 == null ? 1 : 0;
                return 0;
            case 10:
                Object[] objArr7 = this.objectStack;
                int i10 = this.top;
                this.top = i10 + 1;
                objArr7[i10] = objArr7[13];
                return 0;
            case 11:
                int[] iArr3 = this.intStack;
                int i11 = this.top;
                this.top = i11 + 1;
                iArr3[i11] = iArr3[10];
                return 0;
            // Array element load: the object one below the top int must be an Object[], and the
            // int is the index. For example, with an array in slot 0 and index 2 in int slot 1,
            // top drops from 2 to 1 and slot 0 then holds the array's element 2. A non-array
            // object throws ClassCastException.
            case 12:
                this.top--;
                Object[] objArr8 = this.objectStack;
                Object obj4 = objArr8[this.top - 1];
                objArr8[this.top - 1] = null;
                objArr8[this.top - 1] = ((Object[]) obj4)[this.intStack[this.top]];
                return 0;
            case 13:
                int[] iArr4 = this.intStack;
                int i12 = this.top;
                this.top = i12 + 1;
                iArr4[i12] = 0;
                return 0;
            case 14:
                int[] iArr5 = this.intStack;
                int i13 = this.top;
                this.top = i13 + 1;
                iArr5[i13] = this.offset;
                return 0;
            // Truncates the top int to 16 signed bits in place; for example, 70000 becomes 4464.
            case 15:
                int[] iArr6 = this.intStack;
                int i14 = this.top - 1;
                iArr6[i14] = (short) iArr6[i14];
                return 0;
            case 16:
                int[] iArr7 = this.intStack;
                int i15 = this.top;
                this.top = i15 + 1;
                iArr7[i15] = 0;
                int i16 = this.top;
                this.top = i16 + 1;
                iArr7[i16] = 0;
                return 0;
            case 17:
                long[] jArr = this.longStack;
                int i17 = this.top;
                this.top = i17 + 1;
                jArr[i17] = this.value;
                return 0;
            // Pushes long 0 and compares the long below it against it, storing -1, 0 or 1 in the
            // int array at that slot. That sign is then subtracted from the int below. For
            // example, an int 5 under a long -3 leaves 6, and top ends one lower than before.
            case 18:
                long[] jArr2 = this.longStack;
                int i18 = this.top;
                this.top = i18 + 1;
                jArr2[i18] = 0;
                this.top--;
                int[] iArr8 = this.intStack;
                long j = this.longStack[this.top - 1];
                long j2 = this.longStack[this.top];
                iArr8[this.top - 1] = j < j2 ? -1 : j == j2 ? 0 : 1;
                this.top--;
                int[] iArr9 = this.intStack;
                iArr9[this.top - 1] = iArr9[this.top - 1] - iArr9[this.top];
                return 0;
            case 19:
                int[] iArr10 = this.intStack;
                int i19 = this.top;
                this.top = i19 + 1;
                iArr10[i19] = -36;
                return 0;
            // Pushes 16 and immediately shifts the int below right by it with sign extension, so
            // -65536 becomes -1 and 196608 becomes 3; top is unchanged overall.
            case 20:
                int[] iArr11 = this.intStack;
                int i20 = this.top;
                this.top = i20 + 1;
                iArr11[i20] = 16;
                this.top--;
                iArr11[this.top - 1] = iArr11[this.top - 1] >> iArr11[this.top];
                return 0;
            case 21:
                // Adds the top two ints into one, then pushes -77 on top of the sum.
                this.top--;
                int[] iArr12 = this.intStack;
                iArr12[this.top - 1] = iArr12[this.top - 1] + iArr12[this.top];
                int[] iArr13 = this.intStack;
                int i21 = this.top;
                this.top = i21 + 1;
                iArr13[i21] = -77;
                return 0;
            case 22:
                // Truncates the top int to a signed byte in place; for example, 200 becomes -56.
                int[] iArr14 = this.intStack;
                int i22 = this.top - 1;
                iArr14[i22] = (byte) iArr14[i22];
                return 0;
            case 23:
                // Subtracts the top int from the one below and truncates the result to a byte; for
                // example, 100 minus -100 gives 200, which is stored as -56.
                this.top--;
                int[] iArr15 = this.intStack;
                iArr15[this.top - 1] = iArr15[this.top - 1] - iArr15[this.top];
                int[] iArr16 = this.intStack;
                iArr16[this.top - 1] = (byte) iArr16[this.top - 1];
                return 0;
            case 24:
                int[] iArr17 = this.intStack;
                int i23 = this.top;
                this.top = i23 + 1;
                iArr17[i23] = 16;
                return 0;
            case 25:
                this.top--;
                int[] iArr18 = this.intStack;
                iArr18[this.top - 1] = iArr18[this.top - 1] >> iArr18[this.top];
                return 0;
            case 26:
                this.top--;
                int[] iArr19 = this.intStack;
                iArr19[this.top - 1] = iArr19[this.top - 1] - iArr19[this.top];
                return 0;
            case 27:
                // Sets intResult to 1 if the top int is non-zero, and pops that int.
                this.intResult = this.intStack[this.top - 1] != 0 ? 1 : 0;
                this.top--;
                return 0;
            case 28:
                // Pops the top object into register slot 12, which opcodes 51, 59 and 60 push
                // back.
                this.top--;
                Object[] objArr9 = this.objectStack;
                int i24 = this.top;
                Object obj5 = objArr9[i24];
                objArr9[i24] = null;
                objArr9[12] = obj5;
                return 0;
            case 29:
                long[] jArr3 = this.longStack;
                int i25 = this.top;
                this.top = i25 + 1;
                jArr3[i25] = 0;
                return 0;
            case 30:
                // Three-way long comparison of the top two long entries into -1, 0 or 1, stored in
                // the int array at the lower slot, so 7 against 9 gives -1.
                this.top--;
                int[] iArr20 = this.intStack;
                long j3 = this.longStack[this.top - 1];
                long j4 = this.longStack[this.top];
                iArr20[this.top - 1] = j3 < j4 ? -1 : j3 == j4 ? 0 : 1;
                return 0;
            case 31:
                // Subtracts, then truncates to 16 signed bits, so 40000 minus 0 is stored as
                // -25536.
                this.top--;
                int[] iArr21 = this.intStack;
                iArr21[this.top - 1] = iArr21[this.top - 1] - iArr21[this.top];
                int[] iArr22 = this.intStack;
                iArr22[this.top - 1] = (short) iArr22[this.top - 1];
                return 0;
            case 32:
                int[] iArr23 = this.intStack;
                int i26 = this.top;
                this.top = i26 + 1;
                iArr23[i26] = -28;
                return 0;
            case 33:
                // Reads the long at readPos and advances it; opcode 2 must have set readPos first.
                long[] jArr4 = this.longStack;
                int i27 = this.readPos;
                this.readPos = i27 + 1;
                this.longResult = jArr4[i27];
                return 0;
            case 34:
                int[] iArr24 = this.intStack;
                int i28 = this.top;
                this.top = i28 + 1;
                iArr24[i28] = 103;
                return 0;
            case 35:
                this.top--;
                int[] iArr25 = this.intStack;
                iArr25[this.top - 1] = iArr25[this.top - 1] + iArr25[this.top];
                return 0;
            case 36:
                // Pushes 8 and shifts the int below right by 8 with sign extension, so 0x1234
                // becomes 0x12.
                int[] iArr26 = this.intStack;
                int i29 = this.top;
                this.top = i29 + 1;
                iArr26[i29] = 8;
                this.top--;
                iArr26[this.top - 1] = iArr26[this.top - 1] >> iArr26[this.top];
                return 0;
            case 37:
                Object[] objArr10 = this.objectStack;
                // Overwrites register slot 9 directly and leaves top unchanged.
                objArr10[9] = this.objectInput;
                return 0;
            case 38:
                // Moves the top object to objectResult without lowering top, so that slot stays
                // counted but now holds null.
                Object[] objArr11 = this.objectStack;
                int i30 = this.top - 1;
                Object obj6 = objArr11[i30];
                objArr11[i30] = null;
                this.objectResult = obj6;
                return 0;
            case 39:
                // Adds 13 to the top int in place; the pushed constant is consumed at once.
                int[] iArr27 = this.intStack;
                int i31 = this.top;
                this.top = i31 + 1;
                iArr27[i31] = 13;
                this.top--;
                iArr27[this.top - 1] = iArr27[this.top - 1] + iArr27[this.top];
                return 0;
            case 40:
                // Copies the top int (it sits at top - 2 once top has been incremented) and then
                // pushes 128, so [x] becomes [x, x, 128].
                int[] iArr28 = this.intStack;
                int i32 = this.top;
                this.top = i32 + 1;
                iArr28[i32] = iArr28[this.top - 2];
                int[] iArr29 = this.intStack;
                int i33 = this.top;
                this.top = i33 + 1;
                iArr29[i33] = 128;
                return 0;
            case 41:
                // Replaces the lower of the top two ints with its remainder by the upper; Java's %
                // keeps the sign of the dividend, so -130 % 128 is -2, and a zero divisor throws
                // ArithmeticException.
                this.top--;
                int[] iArr30 = this.intStack;
                iArr30[this.top - 1] = iArr30[this.top - 1] % iArr30[this.top];
                return 0;
            case 42:
                // Pushes 2 and takes the remainder, so the top int becomes 0 or 1 for non-negative
                // values and -1 for negative odd ones.
                int[] iArr31 = this.intStack;
                int i34 = this.top;
                this.top = i34 + 1;
                iArr31[i34] = 2;
                this.top--;
                iArr31[this.top - 1] = iArr31[this.top - 1] % iArr31[this.top];
                return 0;
            case 43:
                // Pushes null and pops it at once into register slot 12, which clears the register
                // with top unchanged.
                Object[] objArr12 = this.objectStack;
                int i35 = this.top;
                this.top = i35 + 1;
                objArr12[i35] = null;
                this.top--;
                Object obj7 = objArr12[this.top];
                objArr12[this.top] = null;
                objArr12[12] = obj7;
                return 0;
            case 44:
                Object[] objArr13 = this.objectStack;
                int i36 = this.top;
                this.top = i36 + 1;
                objArr13[i36] = null;
                return 0;
            case 45:
                int[] iArr32 = this.intStack;
                int i37 = this.top;
                this.top = i37 + 1;
                iArr32[i37] = 25;
                return 0;
            case 46:
                int[] iArr33 = this.intStack;
                int i38 = this.top;
                this.top = i38 + 1;
                iArr33[i38] = 35;
                return 0;
            case 47:
                // Adds the top two ints, then pushes a copy of the sum, so [3, 4] becomes [7, 7].
                this.top--;
                int[] iArr34 = this.intStack;
                iArr34[this.top - 1] = iArr34[this.top - 1] + iArr34[this.top];
                int[] iArr35 = this.intStack;
                int i39 = this.top;
                this.top = i39 + 1;
                iArr35[i39] = iArr35[this.top - 2];
                return 0;
            case 48:
                // Reduces the top int by 128 in place, with the same sign rule as opcode 41.
                int[] iArr36 = this.intStack;
                int i40 = this.top;
                this.top = i40 + 1;
                iArr36[i40] = 128;
                this.top--;
                iArr36[this.top - 1] = iArr36[this.top - 1] % iArr36[this.top];
                return 0;
            case 49:
                int[] iArr37 = this.intStack;
                int i41 = this.top;
                this.top = i41 + 1;
                iArr37[i41] = 2;
                return 0;
            case 50:
                // Sets intResult to 1 only when the top int is zero, and pops it.
                this.intResult = this.intStack[this.top - 1] == 0 ? 1 : 0;
                this.top--;
                return 0;
            case 51:
                // Pushes register slot 12 by writing at top before incrementing, which is
                // equivalent to the usual post-increment push.
                Object[] objArr14 = this.objectStack;
                objArr14[this.top] = objArr14[12];
                this.top++;
                return 0;
            case 52:
                float[] fArr = this.floatStack;
                int i42 = this.top;
                this.top = i42 + 1;
                fArr[i42] = this.floatInput;
                return 0;
            case 53:
                int[] iArr38 = this.intStack;
                int i43 = this.top;
                this.top = i43 + 1;
                iArr38[i43] = -1;
                return 0;
            case 54:
                // Pushes 0.0f and compares the float below with it, storing 1, 0 or -1 in the int
                // array; a NaN fails both the > and == tests and so yields -1. Top ends where it
                // started.
                float[] fArr2 = this.floatStack;
                int i44 = this.top;
                this.top = i44 + 1;
                fArr2[i44] = 0.0f;
                this.top--;
                int[] iArr39 = this.intStack;
                int i45 = this.top - 1;
                float f = this.floatStack[this.top - 1];
                float f2 = this.floatStack[this.top];
                iArr39[i45] = f > f2 ? 1 : f == f2 ? 0 : -1;
                return 0;
            case 55:
                int[] iArr40 = this.intStack;
                int i46 = this.top;
                this.top = i46 + 1;
                iArr40[i46] = -39;
                return 0;
            case 56:
                // Turns [a, b] into a - (b >> 16); for example, a = 10 and b = 131072 give 8.
                int[] iArr41 = this.intStack;
                int i47 = this.top;
                this.top = i47 + 1;
                iArr41[i47] = 16;
                this.top--;
                iArr41[this.top - 1] = iArr41[this.top - 1] >> iArr41[this.top];
                this.top--;
                iArr41[this.top - 1] = iArr41[this.top - 1] - iArr41[this.top];
                return 0;
            case 57:
                // Pushes int 95 and long 0 into two consecutive slots, so the long lies above the
                // int.
                int[] iArr42 = this.intStack;
                int i48 = this.top;
                this.top = i48 + 1;
                iArr42[i48] = 95;
                long[] jArr5 = this.longStack;
                int i49 = this.top;
                this.top = i49 + 1;
                jArr5[i49] = 0;
                return 0;
            case 58:
                int[] iArr43 = this.intStack;
                int i50 = this.top;
                this.top = i50 + 1;
                iArr43[i50] = 48;
                return 0;
            case 59:
                // Pushes register slot 12 as an object and then an int 1 into the next slot,
                // raising top by 2.
                Object[] objArr15 = this.objectStack;
                objArr15[this.top] = objArr15[12];
                this.top++;
                this.intStack[this.top] = 1;
                this.top++;
                return 0;
            case 60:
                // Pushes register slot 12 and then register slot 14, in that order, so slot 14's
                // object ends up on top.
                Object[] objArr16 = this.objectStack;
                objArr16[this.top] = objArr16[12];
                this.top++;
                objArr16[this.top] = objArr16[14];
                this.top++;
                return 0;
            case 61:
                this.top--;
                int[] iArr44 = this.intStack;
                iArr44[this.top - 1] = iArr44[this.top - 1] % iArr44[this.top];
                Object[] objArr17 = this.objectStack;
                this.top--;
                objArr17[this.top] = null;
                return 0;
            case 62:
                // Adds 55 to the top int and then duplicates the result; for example, 10 becomes
                // [65, 65].
                int[] iArr45 = this.intStack;
                int i51 = this.top;
                this.top = i51 + 1;
                iArr45[i51] = 55;
                this.top--;
                iArr45[this.top - 1] = iArr45[this.top - 1] + iArr45[this.top];
                iArr45[this.top] = iArr45[this.top - 1];
                this.top++;
                return 0;
            case 63:
                int[] iArr46 = this.intStack;
                int i52 = this.top;
                this.top = i52 + 1;
                iArr46[i52] = 128;
                return 0;
            case 64:
                int[] iArr47 = this.intStack;
                int i53 = this.top;
                this.top = i53 + 1;
                iArr47[i53] = 60;
                return 0;
            case 65:
                // Pushes three int zeros.
                int[] iArr48 = this.intStack;
                int i54 = this.top;
                this.top = i54 + 1;
                iArr48[i54] = 0;
                int i55 = this.top;
                this.top = i55 + 1;
                iArr48[i55] = 0;
                int i56 = this.top;
                this.top = i56 + 1;
                iArr48[i56] = 0;
                return 0;
            case 66:
                // Subtracts the top int from the one below, then pushes -38 above the difference.
                this.top--;
                int[] iArr49 = this.intStack;
                iArr49[this.top - 1] = iArr49[this.top - 1] - iArr49[this.top];
                int[] iArr50 = this.intStack;
                int i57 = this.top;
                this.top = i57 + 1;
                iArr50[i57] = -38;
                return 0;
            case 67:
                int[] iArr51 = this.intStack;
                int i58 = this.top;
                this.top = i58 + 1;
                iArr51[i58] = 39;
                return 0;
            case 68:
                // Adds the top two ints and truncates the sum to a signed byte; for example, 100
                // plus 100 gives -56.
                this.top--;
                int[] iArr52 = this.intStack;
                iArr52[this.top - 1] = iArr52[this.top - 1] + iArr52[this.top];
                int[] iArr53 = this.intStack;
                iArr53[this.top - 1] = (byte) iArr53[this.top - 1];
                return 0;
            case 69:
                // Turns [a, b, c] into a - (b >> c) and lowers top by 2; for example, [10, 32, 2]
                // becomes [2].
                this.top--;
                int[] iArr54 = this.intStack;
                iArr54[this.top - 1] = iArr54[this.top - 1] >> iArr54[this.top];
                this.top--;
                int[] iArr55 = this.intStack;
                iArr55[this.top - 1] = iArr55[this.top - 1] - iArr55[this.top];
                return 0;
            case 70:
                // Pops an object and sets intResult to 1 when it was non-null.
                this.top--;
                Object[] objArr18 = this.objectStack;
                int i59 = this.top;
                Object obj8 = objArr18[i59];
                objArr18[i59] = null;
                this.intResult = obj8 == null ? 0 : 1;
                return 0;
            case 71:
                int[] iArr56 = this.intStack;
                int i60 = this.top;
                this.top = i60 + 1;
                iArr56[i60] = 107;
                this.top--;
                iArr56[this.top - 1] = iArr56[this.top - 1] + iArr56[this.top];
                iArr56[this.top] = iArr56[this.top - 1];
                this.top++;
                return 0;
            case 72:
                // Duplicates the top object reference.
                Object[] objArr19 = this.objectStack;
                objArr19[this.top] = objArr19[this.top - 1];
                this.top++;
                return 0;
            case 73:
                // Pops the top object into register slot 13. It then replaces the object below
                // with its length in the int array at the same slot, so that object must be an
                // Object[]. An array of 4 leaves int 4, and top drops by 1.
                this.top--;
                Object[] objArr20 = this.objectStack;
                int i61 = this.top;
                Object obj9 = objArr20[i61];
                objArr20[i61] = null;
                objArr20[13] = obj9;
                int[] iArr57 = this.intStack;
                int i62 = this.top - 1;
                Object obj10 = objArr20[this.top - 1];
                objArr20[this.top - 1] = null;
                iArr57[i62] = ((Object[]) obj10).length;
                return 0;
            case 74:
                // Pops an int into register slot 11, which opcode 78 pushes back.
                int[] iArr58 = this.intStack;
                this.top--;
                iArr58[11] = iArr58[this.top];
                return 0;
            case 75:
                // Pops an int into register slot 10, which opcode 11 pushes and opcode 83
                // increments.
                int[] iArr59 = this.intStack;
                this.top--;
                iArr59[10] = iArr59[this.top];
                return 0;
            case 76:
                // Discards the top object and clears its slot.
                Object[] objArr21 = this.objectStack;
                this.top--;
                objArr21[this.top] = null;
                return 0;
            case 77:
                int[] iArr60 = this.intStack;
                int i63 = this.top;
                this.top = i63 + 1;
                iArr60[i63] = 2;
                this.top--;
                iArr60[this.top - 1] = iArr60[this.top - 1] % iArr60[this.top];
                Object[] objArr22 = this.objectStack;
                this.top--;
                objArr22[this.top] = null;
                return 0;
            case 78:
                int[] iArr61 = this.intStack;
                int i64 = this.top;
                this.top = i64 + 1;
                iArr61[i64] = iArr61[11];
                return 0;
            case 79:
                // Pops two ints and sets intResult to 1 when the lower is less than the upper; [3,
                // 7] gives 1, while [7, 7] gives 0.
                this.top -= 2;
                int[] iArr62 = this.intStack;
                this.intResult = iArr62[this.top] >= iArr62[this.top + 1] ? 0 : 1;
                return 0;
            case 80:
                // Pops the top int straight into intResult.
                this.top--;
                this.intResult = this.intStack[this.top];
                return 0;
            case 81:
                // Pushes two int 2s.
                int[] iArr63 = this.intStack;
                int i65 = this.top;
                this.top = i65 + 1;
                iArr63[i65] = 2;
                int i66 = this.top;
                this.top = i66 + 1;
                iArr63[i66] = 2;
                return 0;
            case 82:
                Object[] objArr23 = this.objectStack;
                int i67 = this.top;
                this.top = i67 + 1;
                objArr23[i67] = null;
                int[] iArr64 = this.intStack;
                int i68 = this.top - 1;
                Object obj11 = objArr23[this.top - 1];
                objArr23[this.top - 1] = null;
                iArr64[i68] = ((int[]) obj11).length;
                this.top--;
                objArr23[this.top] = null;
                return 0;
            case 83:
                // Increments register slot 10 in place without touching top.
                this.intStack[10]++;
                return 0;
            case 84:
                // Clears only object slots 0 through top - 1 and leaves the other arrays, readPos
                // and any registers above the old top intact. It then resets the stack to a single
                // entry, objectInput.
                for (int i69 = this.top - 1; i69 >= 0; i69--) {
                    this.objectStack[i69] = null;
                }
                this.top = 0;
                this.objectStack[this.top] = this.objectInput;
                this.top++;
                return 0;
            default:
                return i;
        }
    }
}
