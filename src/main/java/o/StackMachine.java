/*
 * Runs a single-instruction-per-call stack machine whose state is five parallel arrays sharing one
 * stack pointer, so a stack position has one int, long, float, double and object slot. An opcode
 * may write an object to a position and later read an int from the same position, as the
 * array-length opcodes do. Constructors seed local slots from index 11 up. Callers then call
 * execute repeatedly, setting the public operand fields before the opcodes that read them and
 * reading intResult or objectResult after the opcodes that set them. Opcode 9 must run before
 * opcodes 10 and 18, because it sets the read pointer they advance.
 */
package o;

/**
 * A small stack machine. Each call to {@link #execute(int)} runs a single
 * instruction on the integer, long and object stacks. Slots 11 to 16 of the
 * stacks hold the constructor arguments and further local values.
 */
public class StackMachine
{

	/**
	 * Global operand values and results of the stack machine.
	 * The 'operand' values are set before execution, the 'result' values
	 * will be set during execution.
	 */
	public double doubleValue;
	public double doubleOperand;
	public float floatValue;
	public float floatOperand;
	/**
	 * Set by opcodes 10, 11, 16, 20, 64, 82, 88, 98, 154 and 180, and never cleared by execute, so
	 * it keeps an earlier opcode's value until another of these overwrites it.
	 */
	public int intResult;
	/**
	 * Set only by opcodes 2 and 18, which also null the stack slot the object came from.
	 */
	public Object objectResult;
	/**
	 * Read by opcode 19, which pushes it, and by opcode 29, which makes it the only object on a
	 * cleared stack.
	 */
	public Object objectOperand;
	/**
	 * Read by opcode 6 as a value to push and by opcode 9 as the number of positions to drop.
	 */
	public int intOperand;
	public long longValue;
	/**
	 * Read only by opcode 67, which pushes it onto the long array.
	 */
	public long longOperand;

	/**
	 * Indexed by the shared stackPointer, so 17 slots give operand positions 0 to 10 below the
	 * locals at 11 to 16; an operand depth beyond 11 makes pushes write into local slots.
	 */
	private final int[] intStack;
	private final long[] longStack;
	private final float[] floatStack;
	private final double[] doubleStack;
	private final Object[] objectStack;

	/** Position of stack where executed code should place new data. */
	private int stackPointer;
	/** Position of stack where executed code should read data from. */
	private int readPointer;

	/**
	 * The constructors allocate the same five 17-slot arrays and differ only in which locals they
	 * seed. Locals left unseeded keep Java defaults: 0 in the int and long arrays and null in the
	 * object array.
	 */
	public StackMachine(Object input)
	{
		intStack = new int[17];
		longStack = new long[17];
		floatStack = new float[17];
		doubleStack = new double[17];
		objectStack = new Object[17];

		objectStack[11] = input;
		stackPointer = 0;
		// A read pointer of -1 marks that opcode 9 has not run yet; opcode 10 or 18 at this point
		// indexes -1 and throws ArrayIndexOutOfBoundsException.
		readPointer = -1;
	}

	public StackMachine(Object obj, int intPar)
	{
		intStack = new int[17];
		longStack = new long[17];
		floatStack = new float[17];
		doubleStack = new double[17];
		objectStack = new Object[17];

		objectStack[11] = obj;
		// Each array has its own slot 12, so storing the int here leaves object slot 12 null and
		// int slot 11 at 0.
		intStack[12] = intPar;
		stackPointer = 0;
		readPointer = -1;
	}

	public StackMachine(Object obj, int intPar1, int intPar2)
	{
		intStack = new int[17];
		longStack = new long[17];
		floatStack = new float[17];
		doubleStack = new double[17];
		objectStack = new Object[17];

		objectStack[11] = obj;
		intStack[12] = intPar1;
		intStack[13] = intPar2;
		stackPointer = 0;
		readPointer = -1;
	}

	public StackMachine(Object obj1, int intPar1, int intPar2, int intPar3, Object obj2)
	{
		intStack = new int[17];
		longStack = new long[17];
		floatStack = new float[17];
		doubleStack = new double[17];
		objectStack = new Object[17];

		objectStack[11] = obj1;
		intStack[12] = intPar1;
		intStack[13] = intPar2;
		intStack[14] = intPar3;
		// With slots 12 to 14 filled in the int array only, object slots 12 to 14 start null and
		// int slot 15 starts at 0.
		objectStack[15] = obj2;

		stackPointer = 0;
		readPointer = -1;
	}

	public StackMachine(Object obj1, Object obj2)
	{
		intStack = new int[17];
		longStack = new long[17];
		floatStack = new float[17];
		doubleStack = new double[17];
		objectStack = new Object[17];

		objectStack[11] = obj1;
		// The second object takes object slot 12, so int slot 12 stays 0 unless an opcode such as
		// 81 or 108 stores into it.
		objectStack[12] = obj2;
		stackPointer = 0;
		readPointer = -1;
	}

	/**
	 * Executes a single instruction.
	 *
	 * @param opcode The opcode to execute
	 * @return int 0 if executed, else the input opcode
	 */
	public int execute(int opcode)
	{
		// "dup" below means: intStack[stackPointer++] = intStack[stackPointer - 2],
		// i.e. the top value is pushed once more.
		switch (opcode)
		{
			// Opcode 1 changes nothing but is still a known code, so it returns 0 rather than 1.
			case 1:
				break;

			case 2:
			{
				// The top object moves into objectResult and its slot is nulled, but stackPointer
				// does not drop, so the emptied position is still counted on the stack.
				Object top = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				objectResult = top;
				break;
			}

			case 3:
				// Constant pushes write only the int slot of the new position; the object slot at
				// that position keeps whatever it held.
				intStack[stackPointer++] = 2;
				break;

			case 4:
				stackPointer--;
				// Binary int opcodes pop the right operand and combine it into the new top. Java %
				// takes the dividend's sign, so 7 and -2 give 1 and -7 and 2 give -1. A zero
				// divisor throws ArithmeticException after stackPointer has already dropped.
				intStack[stackPointer - 1] %= intStack[stackPointer];
				break;

			case 5:
				// Popping an object nulls its slot so the array no longer keeps it reachable.
				objectStack[--stackPointer] = null;
				break;

			case 6:
				intStack[stackPointer++] = intOperand;
				break;

			case 7:
				// Opcode 7 adds 43 to the top and duplicates the sum: a top of 10 becomes 53 with
				// a second 53 above it, one position deeper than before.
				intStack[stackPointer++] = 43;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 8:
				intStack[stackPointer++] = 128;
				break;

			case 9:
				// Both pointers end at the first dropped position, so the dropped values can be
				// read back in push order. With stackPointer 5 and intOperand 2, both become 3,
				// and opcode 10 then reads int slots 3 and 4 on successive calls.
				readPointer = stackPointer -= intOperand;
				break;

			case 10:
				// Reads upward from the marked position and advances, leaving stackPointer and the
				// slot contents unchanged.
				intResult = intStack[readPointer++];
				break;

			case 11:
				// Pops the top int and reports 1 for any nonzero value, negatives included.
				intResult = intStack[--stackPointer] != 0 ? 1 : 0;
				break;

			case 12:
				intStack[stackPointer++] = 13;
				break;

			case 13:
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 14:
				// The duplicate happens before the remainder, so a top of 300 leaves 300 below 44;
				// the original survives under its remainder modulo 128.
				intStack[stackPointer++] = intStack[stackPointer - 2];
				intStack[stackPointer++] = 128;
				stackPointer--;
				intStack[stackPointer - 1] %= intStack[stackPointer];
				break;

			case 15:
				intStack[stackPointer++] = 2;
				stackPointer--;
				// Replaces the top with its remainder modulo 2: 7 gives 1 and -7 gives -1, not 1.
				intStack[stackPointer - 1] %= intStack[stackPointer];
				break;

			case 16:
				intResult = intStack[--stackPointer] == 0 ? 1 : 0;
				break;

			case 17:
				// Pushes a reference to local 11; the object itself is shared, not copied.
				objectStack[stackPointer++] = objectStack[11];
				break;

			case 18:
			{
				// Unlike opcode 2, this reads at readPointer rather than the top and nulls that
				// slot, so a second read of the same position after another opcode 9 yields null.
				int readIndex = readPointer++;
				Object obj = objectStack[readIndex];
				objectStack[readIndex] = null;
				objectResult = obj;
				break;
			}

			case 19:
				objectStack[stackPointer++] = objectOperand;
				break;

			case 20:
				intResult = intStack[--stackPointer];
				break;

			case 21:
				intStack[stackPointer++] = intStack[stackPointer - 2];
				intStack[stackPointer++] = 128;
				break;

			case 22:
				intStack[stackPointer++] = 2;
				intStack[stackPointer++] = 2;
				break;

			case 23:
				intStack[stackPointer++] = 0;
				break;

			case 24:
				objectStack[stackPointer++] = null;
				break;

			case 25:
			{
				Object array = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				// The cast throws ClassCastException unless the top object is an int[], and
				// NullPointerException if it is null. The length goes into the int slot of the
				// same position, which the following pop then leaves above stackPointer.
				intStack[stackPointer - 1] = ((int[]) array).length;
				objectStack[--stackPointer] = null;
				break;
			}

			case 26:
				intStack[stackPointer++] = 59;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 27:
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 28:
				intStack[stackPointer++] = 1;
				break;

			case 29:
				// Clears object slots from the top down to 0 only; int and long slots and
				// readPointer keep their values, and locals at 11 and above are untouched because
				// the loop starts at stackPointer - 1.
				for (int i = stackPointer - 1; i >= 0; i--)
				{
					objectStack[i] = null;
				}
				stackPointer = 0;
				objectStack[stackPointer++] = objectOperand;
				break;

			case 30:
				intStack[stackPointer++] = 85;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 31:
				intStack[stackPointer++] = 128;
				stackPointer--;
				intStack[stackPointer - 1] %= intStack[stackPointer];
				break;

			case 32:
				// Copies int local 12 onto the stack; later changes to the pushed copy do not
				// affect the local.
				intStack[stackPointer++] = intStack[12];
				break;

			case 33:
				intStack[stackPointer++] = 39;
				break;

			case 34:
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 35:
				intStack[stackPointer++] = 56;
				break;

			case 36:
				intStack[stackPointer++] = 37;
				break;

			case 37:
				// Fills the object slot of one position and the int slot of the next, so the pair
				// takes two positions, with local 11 deeper.
				objectStack[stackPointer++] = objectStack[11];
				intStack[stackPointer++] = intStack[12];
				break;

			case 38:
				intStack[stackPointer++] = 33;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 39:
				intStack[stackPointer++] = 31;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 40:
				intStack[stackPointer++] = 95;
				break;

			case 41:
			{
				Object array = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				// Converts the top position in place from an int[] object to its length: a top
				// holding new int[5] ends with int 5 at the same position and a null object slot.
				intStack[stackPointer - 1] = ((int[]) array).length;
				break;
			}

			case 42:
				intStack[stackPointer++] = 53;
				break;

			case 43:
				// Adds the top two ints, duplicates the sum and pushes 128, leaving sum, sum, 128;
				// a following remainder opcode such as 4 then reduces the copy modulo 128.
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				intStack[stackPointer++] = 128;
				break;

			case 44:
				intStack[stackPointer++] = 7;
				break;

			case 45:
				// Pushing 2 twice and taking 2 % 2 leaves a net push of one 0.
				intStack[stackPointer++] = 2;
				intStack[stackPointer++] = 2;
				stackPointer--;
				intStack[stackPointer - 1] %= intStack[stackPointer];
				break;

			case 46:
				intStack[stackPointer++] = 75;
				break;

			case 47:
				intStack[stackPointer++] = 75;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 48:
				intStack[stackPointer++] = 65;
				break;

			case 49:
				objectStack[stackPointer++] = objectStack[11];
				objectStack[stackPointer++] = objectStack[12];
				break;

			case 50:
			{
				objectStack[stackPointer++] = null;
				Object array = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				intStack[stackPointer - 1] = ((int[]) array).length;
				break;
			}

			case 51:
				// The same index rule as the int duplicate applies, so this pushes a second
				// reference to the top object.
				objectStack[stackPointer++] = objectStack[stackPointer - 2];
				break;

			case 52:
			{
				// Pops the top object into object local 12, replacing whatever that local held.
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[12] = top;
				break;
			}

			case 53:
				objectStack[stackPointer++] = objectStack[12];
				break;

			case 54:
				objectStack[stackPointer++] = null;
				objectStack[stackPointer++] = null;
				break;

			case 55:
				intStack[stackPointer++] = 6;
				break;

			case 56:
				intStack[stackPointer++] = 3;
				break;

			case 57:
				stackPointer--;
				// ANDs the top two ints, narrows the result to a signed byte and duplicates it:
				// 255 AND 200 gives 200, which narrows to -56, so -56 is left twice.
				intStack[stackPointer - 1] &= intStack[stackPointer];
				intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 58:
				stackPointer--;
				// Subtraction before narrowing wraps modulo 256: 10 minus 300 is -290, which
				// narrows to -34.
				intStack[stackPointer - 1] -= intStack[stackPointer];
				intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
				break;

			case 59:
				// Keeps the low 8 bits as a signed value, so 128 becomes -128 and 255 becomes -1.
				intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
				break;

			case 60:
				intStack[stackPointer++] = 0;
				intStack[stackPointer++] = 1;
				intStack[stackPointer++] = 1;
				break;

			case 61:
			{
				// swap the two topmost objects
				Object first = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				Object second = objectStack[stackPointer - 2];
				objectStack[stackPointer - 2] = null;
				objectStack[stackPointer - 1] = second;
				objectStack[stackPointer - 2] = first;
				break;
			}

			case 62:
			{
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[13] = top;
				break;
			}

			case 63:
				objectStack[stackPointer++] = objectStack[12];
				objectStack[stackPointer++] = objectStack[13];
				break;

			case 64:
				// Strictly greater than zero: a popped 0 reports 0, as does any negative.
				intResult = intStack[--stackPointer] > 0 ? 1 : 0;
				break;

			case 65:
			{
				objectStack[stackPointer++] = objectStack[12];
				Object array = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				// Pushes object local 12 and replaces it in place with its length, which needs it
				// to be an Object[]; an int[] fails the cast.
				intStack[stackPointer - 1] = ((Object[]) array).length;
				break;
			}

			case 66:
			{
				stackPointer--;
				Object array = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				// Pops the index, then replaces the array at the new top with its element. With an
				// array at position 0 and index 3 at position 1, stackPointer becomes 1 and
				// position 0 holds array[3]; an index outside the array throws
				// ArrayIndexOutOfBoundsException.
				objectStack[stackPointer - 1] = ((Object[]) array)[intStack[stackPointer]];
				break;
			}

			case 67:
				longStack[stackPointer++] = longOperand;
				break;

			case 68:
			{
				stackPointer--;
				long left = longStack[stackPointer - 1];
				long right = longStack[stackPointer];
				// Compares the two top longs as -1, 0 or 1 into the int slot of the deeper
				// position, then pushes 4 above it: 5L and 9L leave -1 and 4.
				intStack[stackPointer - 1] = left < right ? -1 : left == right ? 0 : 1;
				intStack[stackPointer++] = 4;
				break;
			}

			case 69:
				intStack[stackPointer++] = 24;
				break;

			case 70:
				stackPointer--;
				// Arithmetic shift keeps the sign, so -16 shifted by 2 is -4; Java uses only the
				// low 5 bits of the count, so a count of 33 shifts by 1.
				intStack[stackPointer - 1] >>= intStack[stackPointer];
				break;

			case 71:
				intStack[stackPointer++] = 0;
				intStack[stackPointer++] = 131;
				intStack[stackPointer++] = 0;
				break;

			case 72:
				objectStack[stackPointer++] = objectStack[13];
				break;

			case 73:
				intStack[stackPointer++] = 6;
				intStack[stackPointer++] = 0;
				break;

			case 74:
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = 58;
				break;

			case 75:
				intStack[stackPointer++] = 48;
				break;

			case 76:
				stackPointer--;
				intStack[stackPointer - 1] -= intStack[stackPointer];
				break;

			case 77:
				intStack[stackPointer++] = 0;
				intStack[stackPointer++] = 121;
				break;

			case 78:
				intStack[stackPointer++] = 16;
				break;

			case 79:
			{
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[14] = top;
				break;
			}

			case 80:
				objectStack[stackPointer++] = objectStack[14];
				break;

			case 81:
				intStack[12] = intStack[--stackPointer];
				break;

			case 82:
				// Reads the top int without popping, unlike opcode 20.
				intResult = intStack[stackPointer - 1];
				break;

			case 83:
				intStack[stackPointer++] = 125;
				break;

			case 84:
				intStack[stackPointer++] = 50;
				break;

			case 85:
				objectStack[stackPointer++] = objectStack[11];
				intStack[stackPointer++] = -4;
				break;

			case 86:
				intStack[stackPointer++] = 58;
				break;

			case 87:
				intStack[stackPointer++] = 2;
				stackPointer--;
				intStack[stackPointer - 1] %= intStack[stackPointer];
				objectStack[--stackPointer] = null;
				break;

			case 88:
			{
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				// Pops the top object and reports 1 when it is non-null; opcode 180 is the inverse
				// test.
				intResult = top != null ? 1 : 0;
				break;
			}

			case 89:
				intStack[stackPointer++] = 119;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 90:
				intStack[stackPointer++] = 45;
				break;

			case 91:
				objectStack[stackPointer++] = objectStack[11];
				intStack[stackPointer++] = -6;
				break;

			case 92:
			{
				// Duplicating and then popping into a local copies the top object into local 13
				// while leaving it on the stack, with stackPointer unchanged.
				objectStack[stackPointer++] = objectStack[stackPointer - 2];
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[13] = top;
				break;
			}

			case 93:
				stackPointer--;
				// With a, b, c on top this leaves a minus (b shifted right by c): 20, 64, 2 gives
				// 20 minus 16, that is 4.
				intStack[stackPointer - 1] >>= intStack[stackPointer];
				stackPointer--;
				intStack[stackPointer - 1] -= intStack[stackPointer];
				break;

			case 94:
				intStack[stackPointer++] = 11;
				break;

			case 95:
				intStack[stackPointer++] = 165;
				break;

			case 96:
				intStack[stackPointer++] = 158;
				break;

			case 97:
				// Pops into int local 13, then pushes int local 12 and 158, a net growth of one
				// position.
				intStack[13] = intStack[--stackPointer];
				intStack[stackPointer++] = intStack[12];
				intStack[stackPointer++] = 158;
				break;

			case 98:
				stackPointer -= 2;
				// Drops both positions and compares the deeper int with the top; the result is 1
				// only on equality, and the values stay above stackPointer.
				intResult = intStack[stackPointer] == intStack[stackPointer + 1] ? 1 : 0;
				break;

			case 99:
				intStack[stackPointer++] = intStack[13];
				intStack[stackPointer++] = 158;
				break;

			case 100:
				intStack[stackPointer++] = -2;
				break;

			case 101:
				intStack[stackPointer++] = 17;
				break;

			case 102:
			{
				stackPointer--;
				long left = longStack[stackPointer - 1];
				long right = longStack[stackPointer];
				// Uses three positions: the two top longs are compared into the middle position's
				// int slot, and that result is then subtracted from the int below. An int 10 with
				// longs 3L and 1L gives 10 minus 1, that is 9.
				intStack[stackPointer - 1] = left < right ? -1 : left == right ? 0 : 1;
				stackPointer--;
				intStack[stackPointer - 1] -= intStack[stackPointer];
				break;
			}

			case 103:
				intStack[stackPointer++] = 23;
				break;

			case 104:
				intStack[stackPointer++] = 156;
				break;

			case 105:
				intStack[stackPointer++] = 63;
				break;

			case 106:
				stackPointer--;
				intStack[stackPointer - 1] %= intStack[stackPointer];
				objectStack[--stackPointer] = null;
				break;

			case 107:
				intStack[stackPointer++] = 29;
				break;

			case 108:
				intStack[stackPointer++] = -1;
				// Push then pop stores -1 into int local 12 with no net change to stackPointer.
				intStack[12] = intStack[--stackPointer];
				break;

			case 109:
				intStack[stackPointer++] = 81;
				break;

			case 110:
				intStack[stackPointer++] = -7;
				break;

			case 111:
				intStack[stackPointer++] = 8;
				break;

			case 112:
			{
				longStack[stackPointer++] = 0L;
				stackPointer--;
				long left = longStack[stackPointer - 1];
				long right = longStack[stackPointer];
				// Compares the top long against 0L and adds the sign to the int below: int 5 under
				// long -7L gives 5 plus -1, that is 4.
				intStack[stackPointer - 1] = left < right ? -1 : left == right ? 0 : 1;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;
			}

			case 113:
				intStack[stackPointer++] = 1;
				intStack[stackPointer++] = 156;
				break;

			case 114:
				intStack[stackPointer++] = 48;
				intStack[stackPointer++] = 0;
				intStack[stackPointer++] = 0;
				break;

			case 115:
				intStack[stackPointer++] = 83;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 116:
				intStack[stackPointer++] = 40;
				break;

			case 117:
				intStack[stackPointer++] = 59;
				break;

			case 118:
				intStack[stackPointer++] = 79;
				break;

			case 119:
				intStack[stackPointer++] = 0;
				stackPointer--;
				intStack[stackPointer - 1] /= intStack[stackPointer];
				break;

			case 120:
				intStack[stackPointer++] = 71;
				break;

			case 121:
				intStack[stackPointer++] = intStack[14];
				intStack[stackPointer++] = 2;
				break;

			case 122:
				stackPointer--;
				intStack[stackPointer - 1] &= intStack[stackPointer];
				break;

			case 123:
				intStack[stackPointer++] = 54;
				break;

			case 124:
				intStack[stackPointer++] = intStack[14];
				break;

			case 125:
				intStack[stackPointer++] = 0;
				break;

			case 126:
				objectStack[stackPointer++] = objectStack[11];
				intStack[stackPointer++] = intStack[12];
				intStack[stackPointer++] = intStack[13];
				break;

			case 127:
				intStack[13] = intStack[--stackPointer];
				break;

			case 128:
				intStack[stackPointer++] = 5;
				break;

			case 129:
				intStack[stackPointer++] = 12;
				break;

			case 130:
				intStack[stackPointer++] = 77;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 131:
				objectStack[stackPointer++] = objectStack[11];
				intStack[stackPointer++] = -3;
				break;

			case 132:
				intStack[stackPointer++] = 101;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 133:
				intStack[stackPointer++] = 88;
				intStack[stackPointer++] = 0;
				stackPointer--;
				intStack[stackPointer - 1] /= intStack[stackPointer];
				break;

			case 134:
				objectStack[stackPointer++] = objectStack[11];
				intStack[stackPointer++] = 0;
				break;

			case 135:
				intStack[stackPointer++] = 86;
				break;

			case 136:
				intStack[stackPointer++] = 63;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 137:
				intStack[stackPointer++] = -6;
				intStack[12] = intStack[--stackPointer];
				break;

			case 138:
				intStack[stackPointer++] = -4;
				break;

			case 139:
				intStack[12] = intStack[--stackPointer];
				intStack[stackPointer++] = intStack[13];
				break;

			case 140:
				intStack[stackPointer++] = 79;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 141:
				intStack[stackPointer++] = 20;
				break;

			case 142:
				intStack[stackPointer++] = 27;
				break;

			case 143:
				intStack[stackPointer++] = 0;
				intStack[stackPointer++] = 0;
				break;

			case 144:
				intStack[stackPointer++] = 3;
				objectStack[stackPointer++] = null;
				break;

			case 145:
				intStack[stackPointer++] = 1;
				break;

			case 146:
				intStack[stackPointer++] = 90;
				intStack[stackPointer++] = 0;
				break;

			case 147:
				intStack[stackPointer++] = 122;
				break;

			case 148:
				intStack[stackPointer++] = 16;
				stackPointer--;
				// Leaves a minus (b shifted right by 16): 100000 under 196608 gives 100000 minus
				// 3, that is 99997.
				intStack[stackPointer - 1] >>= intStack[stackPointer];
				stackPointer--;
				intStack[stackPointer - 1] -= intStack[stackPointer];
				break;

			case 149:
				intStack[stackPointer++] = 923;
				break;

			case 150:
				intStack[stackPointer++] = 73;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 151:
				intStack[stackPointer++] = 33;
				break;

			case 152:
				intStack[stackPointer++] = 109;
				break;

			case 153:
				intStack[stackPointer++] = 143;
				break;

			case 154:
				stackPointer -= 2;
				// The inverse of opcode 98: pops two ints and reports 1 only when they differ.
				intResult = intStack[stackPointer] != intStack[stackPointer + 1] ? 1 : 0;
				break;

			case 155:
				intStack[stackPointer++] = 83;
				break;

			case 156:
				intStack[stackPointer++] = 96;
				break;

			case 157:
				intStack[stackPointer++] = 85;
				break;

			case 158:
				intStack[stackPointer++] = 0;
				intStack[12] = intStack[--stackPointer];
				break;

			case 159:
				intStack[stackPointer++] = 51;
				break;

			case 160:
				intStack[stackPointer++] = 25;
				break;

			case 161:
				intStack[stackPointer++] = 82;
				break;

			case 162:
				intStack[stackPointer++] = 7554;
				break;

			case 163:
				intStack[stackPointer++] = 33;
				break;

			case 164:
				intStack[stackPointer++] = 10341;
				break;

			case 165:
			{
				objectStack[stackPointer++] = null;
				Object array = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				intStack[stackPointer - 1] = ((int[]) array).length;
				objectStack[--stackPointer] = null;
				break;
			}

			case 166:
				intStack[stackPointer++] = 105;
				break;

			case 167:
				intStack[stackPointer++] = 4;
				break;

			case 168:
				intStack[stackPointer++] = 1;
				// Sets int local 12 to 1, then pushes object local 14 at the same position the
				// constant briefly used.
				intStack[12] = intStack[--stackPointer];
				objectStack[stackPointer++] = objectStack[14];
				break;

			case 169:
				intStack[stackPointer++] = 16;
				stackPointer--;
				intStack[stackPointer - 1] >>= intStack[stackPointer];
				break;

			case 170:
			{
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				// Pops the top object into local 16 and puts int 0 at the position it vacated, so
				// the position count is unchanged.
				objectStack[16] = top;
				intStack[stackPointer++] = 0;
				break;
			}

			case 171:
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = 7;
				break;

			case 172:
				intStack[stackPointer++] = 16;
				stackPointer--;
				intStack[stackPointer - 1] >>= intStack[stackPointer];
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 173:
				intStack[stackPointer++] = 177;
				break;

			case 174:
				intStack[stackPointer++] = 48;
				intStack[stackPointer++] = 0;
				break;

			case 175:
				objectStack[stackPointer++] = objectStack[15];
				break;

			case 176:
				objectStack[stackPointer++] = objectStack[16];
				objectStack[stackPointer++] = objectStack[13];
				break;

			case 177:
				intStack[stackPointer++] = 90;
				break;

			case 178:
				intStack[stackPointer++] = 91;
				break;

			case 179:
			{
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[16] = top;
				// After storing the top object in local 16, local 14 passes through the freed
				// position into local 13; both locals then refer to the same object and the
				// position is left null.
				objectStack[stackPointer++] = objectStack[14];
				stackPointer--;
				Object next = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[13] = next;
				break;
			}

			case 180:
			{
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				// Pops and reports 1 only for null; the popped slot is cleared either way.
				intResult = top == null ? 1 : 0;
				break;
			}

			case 181:
				intStack[stackPointer++] = 72;
				break;

			case 182:
				intStack[stackPointer++] = 14;
				break;

			case 183:
				intStack[stackPointer++] = 15;
				break;

			case 184:
				stackPointer--;
				intStack[stackPointer - 1] -= intStack[stackPointer];
				intStack[stackPointer++] = 19;
				break;

			case 185:
				intStack[stackPointer++] = 163;
				intStack[stackPointer++] = 0;
				intStack[stackPointer++] = 0;
				break;

			case 186:
			{
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[16] = top;
				break;
			}

			case 187:
				objectStack[stackPointer++] = objectStack[14];
				intStack[stackPointer++] = 0;
				break;

			case 188:
			{
				// Copies the top object into local 16 without popping it, the same
				// duplicate-then-store sequence as opcode 92.
				objectStack[stackPointer++] = objectStack[stackPointer - 2];
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[16] = top;
				break;
			}

			case 189:
				intStack[stackPointer++] = 3;
				break;

			case 190:
			{
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[15] = top;
				break;
			}

			case 191:
				objectStack[stackPointer++] = objectStack[15];
				objectStack[stackPointer++] = objectStack[13];
				break;

			case 192:
			{
				objectStack[stackPointer++] = objectStack[stackPointer - 2];
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[14] = top;
				break;
			}

			case 193:
				intStack[12] = intStack[--stackPointer];
				objectStack[stackPointer++] = objectStack[14];
				break;

			case 194:
				intStack[stackPointer++] = 10;
				break;

			case 195:
			{
				objectStack[stackPointer++] = objectStack[stackPointer - 2];
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[16] = top;
				intStack[stackPointer++] = 0;
				break;
			}

			case 196:
				intStack[stackPointer++] = 71;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 197:
				intStack[stackPointer++] = 3;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 198:
				intStack[stackPointer++] = 38;
				break;

			case 199:
				intStack[stackPointer++] = 34;
				break;

			case 200:
			{
				// Copies the top object into local 12 and keeps it on the stack; opcodes 52 and
				// 213 are the variants that pop.
				objectStack[stackPointer++] = objectStack[stackPointer - 2];
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				objectStack[12] = top;
				break;
			}

			case 201:
				intStack[stackPointer++] = 117;
				break;

			case 202:
				intStack[stackPointer++] = 25;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 203:
				objectStack[stackPointer++] = objectStack[12];
				objectStack[stackPointer++] = objectStack[11];
				break;

			case 204:
				objectStack[stackPointer++] = objectStack[11];
				intStack[stackPointer++] = 1;
				break;

			case 205:
				intStack[stackPointer++] = intStack[13];
				break;

			case 206:
				objectStack[stackPointer++] = objectStack[11];
				intStack[stackPointer++] = intStack[13];
				break;

			case 207:
				intStack[stackPointer++] = 107;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 208:
				intStack[stackPointer++] = 95;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				break;

			case 209:
				intStack[stackPointer++] = 340;
				break;

			case 210:
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = 392;
				break;

			case 211:
				intStack[stackPointer++] = 1;
				intStack[stackPointer++] = 149;
				break;

			case 212:
				intStack[stackPointer++] = 57;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 213:
			{
				objectStack[stackPointer++] = null;
				stackPointer--;
				Object top = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				// The pushed null is popped straight back, so the net effect is clearing object
				// local 12 with stackPointer unchanged.
				objectStack[12] = top;
				break;
			}

			case 214:
				intStack[stackPointer++] = 119;
				break;

			case 215:
				intStack[stackPointer++] = 123;
				break;

			case 216:
				intStack[stackPointer++] = 121;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 217:
				intStack[stackPointer++] = 49;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 218:
				intStack[stackPointer++] = 101;
				break;

			case 219:
				intStack[stackPointer++] = 93;
				break;

			case 220:
				intStack[stackPointer++] = 125;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 221:
				intStack[stackPointer++] = 77;
				intStack[stackPointer++] = 0;
				break;

			case 222:
				stackPointer--;
				intStack[stackPointer - 1] /= intStack[stackPointer];
				objectStack[--stackPointer] = null;
				break;

			case 223:
				intStack[stackPointer++] = 31;
				break;

			case 224:
				intStack[stackPointer++] = 69;
				break;

			case 225:
				intStack[stackPointer++] = 94;
				break;

			case 226:
				intStack[stackPointer++] = 97;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			case 227:
				intStack[stackPointer++] = 111;
				break;

			case 228:
				intStack[stackPointer++] = 78;
				break;

			case 229:
				intStack[stackPointer++] = 71;
				stackPointer--;
				intStack[stackPointer - 1] += intStack[stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				break;

			default:
				// Returning the opcode itself lets the caller tell which code was not handled,
				// since every known opcode returns 0.
				return opcode;
		}

		// The opcode has been executed successfully
		return 0;
	}

}
