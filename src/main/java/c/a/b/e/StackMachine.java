/*
 * Runs a small interpreter that the caller drives one instruction number at a time through
 * execute, which dispatches to a private handler that edits shared state and returns 0. Five typed
 * arrays of fifteen slots share one stack pointer sp. A value pushed at a given depth lives in
 * whichever array the handler wrote, and the next handler must read that same array. Inputs arrive
 * through the public *Input fields and intOperand, and results leave through the *Result fields.
 * The constructors seed local slots and set pc to -1, so a pc-based read throws
 * ArrayIndexOutOfBoundsException unless jump_backward has run first.
 */
package c.a.b.e;

/**
 * 简单的栈式虚拟机，objectStack 的 9~14 号槽位保存参数和局部变量
 */
public class StackMachine {
    /**
     * Int view of the shared stack; index 10 also holds the int argument of the two-argument
     * constructor, which loadObject9Int10 and loadObject9Int10DupX1 push.
     */
    private final int[] intStack = new int[15];
    /**
     * Read by jump_backward as a slot count and pushed unchanged by pushIntOperand; no handler
     * writes it.
     */
    public int intOperand;
    /**
     * Written by boolToInt, notBool, isnull, isnotnull, popIntResult, readIntAtPc and
     * readIntAtTop, and each call overwrites the previous value.
     */
    public int intResult;
    /**
     * Written by pushLongInput and pushLong0, and read by longCmp and readLongAtPc at the same
     * depths as the other arrays.
     */
    private final long[] longStack = new long[15];
    public long longInput;
    public long longResult;
    /**
     * Written by pushFloatInput, pushFloat0 and the floatCmp0 handlers; floatCmp reads the top two
     * depths and readFloatAtPc reads at pc.
     */
    private final float[] floatStack = new float[15];
    public float floatInput;
    public float floatResult;
    private final double[] doubleStack = new double[15];
    public double doubleInput;
    public double doubleResult;
    /**
     * The operand stack and the local slots share this array, so the stack must stay below index
     * 9; a push at depth 9 or more overwrites a local.
     */
    private final Object[] objectStack = new Object[15];
    public Object objectInput;
    public Object objectResult;
    /**
     * Index of the next free slot, shared by all five arrays: a push writes at sp and then
     * increments it, and a pop decrements it first.
     */
    private int sp;
    /**
     * Read cursor that only jump_backward sets; each read*AtPc handler reads at pc and then
     * advances it by one.
     */
    private int pc;

    /**
     * Seeds object slot 9 and int slot 10, the pair that loadObject9Int10 and
     * loadObject9Int10DupX1 push together.
     */
    public StackMachine(Object obj, int i) {
        objectStack[9] = obj;
        intStack[10] = i;
        sp = 0;
        pc = -1;
    }

    /**
     * Seeds only object slot 9; int slot 10 keeps the default 0 from array initialisation.
     */
    public StackMachine(Object obj) {
        objectStack[9] = obj;
        sp = 0;
        pc = -1;
    }

    /**
     * The three arguments take object slots 9, 10 and 11. These are the slots that loadObject10,
     * loadObject11, loadObjects11_10 and loadObjects11_10_12 push back.
     */
    public StackMachine(Object receiver, Object context, Object retval) {
        this.objectStack[9] = receiver;
        this.objectStack[10] = context;
        this.objectStack[11] = retval;
        sp = 0;
        pc = -1;
    }

    /**
     * 执行一条指令，已处理返回 0，否则原样返回指令号
     */
    public int execute(int methodNum) {
        // Codes 1 to 113 each map to one handler, and every handler returns 0.
        switch (methodNum) {
            case 1:
                return jump_backward();
            case 2:
                return readObjectAtPc();
            case 3:
                return loadObject9();
            case 4:
                return push2_2();
            case 5:
                return remPop();
            case 6:
                return nop();
            case 7:
                return pushIntOperand();
            case 8:
                return push101();
            case 9:
                return intAddDupPush128();
            case 10:
                return readIntAtPc();
            case 11:
                return rem();
            case 12:
                return push2();
            case 13:
                return boolToInt();
            case 14:
                return push91IntAddDup();
            case 15:
                return push128Rem();
            case 16:
                return notBool();
            case 17:
                return push2Rem();
            case 18:
                return pushInput();
            case 19:
                return push0_2();
            case 20:
                return pushFloatInput();
            case 21:
                return floatCmp0Sub();
            case 22:
                return push5536();
            case 23:
                return subChar();
            case 24:
                return push54();
            case 25:
                return push16();
            case 26:
                return shiftrSubByte();
            case 27:
                return push37();
            case 28:
                return intAdd();
            case 29:
                return isnotnull();
            case 30:
                return loadObject9Push1();
            case 31:
                return pop();
            case 32:
                return push49();
            case 33:
                return dupPush128();
            case 34:
                return push4();
            case 35:
                return intShiftr();
            case 36:
                return push15();
            case 37:
                return popIntResult();
            case 38:
                return push5();
            case 39:
                return push0();
            case 40:
                return push68();
            case 41:
                return push14();
            case 42:
                return clearAndPushInput();
            case 43:
                return intAddPush5536();
            case 44:
                return push16Shiftr();
            case 45:
                return intAddChar();
            case 46:
                return storeObject14();
            case 47:
                return loadObject10();
            case 48:
                return isnull();
            case 49:
                return loadObject11();
            case 50:
                return dupObject();
            case 51:
                return loadObject14();
            case 52:
                return intAddByte();
            case 53:
                return push30();
            case 54:
                return floatCmp0();
            case 55:
                return storeObject11();
            case 56:
                return dupStoreObject12();
            case 57:
                return pushLongInput();
            case 58:
                return readLongAtPc();
            case 59:
                return loadObject12();
            case 60:
                return storeObject13();
            case 61:
                return loadObject13();
            case 62:
                return push80();
            case 63:
                return push16ShiftrAdd();
            case 64:
                return toBytePush13_0();
            case 65:
                return intSub();
            case 66:
                return push10000();
            case 67:
                return intSubPushMinus1();
            case 68:
                return pushLong0();
            case 69:
                return longCmp();
            case 70:
                return intToChar();
            case 71:
                return push99();
            case 72:
                return shiftrSub();
            case 73:
                return toBytePush5();
            case 74:
                return push118();
            case 75:
                return push22Shiftr();
            case 76:
                return subBytePush9();
            case 77:
                return loadObjects11_10_12();
            case 78:
                return pushFloat0();
            case 79:
                return readFloatAtPc();
            case 80:
                return floatCmpSub();
            case 81:
                return push1_0_0();
            case 82:
                return pushMinus1();
            case 83:
                return push48_0();
            case 84:
                return push90();
            case 85:
                return intAddBytePush42();
            case 86:
                return push48();
            case 87:
                return push33();
            case 88:
                return dup();
            case 89:
                return readObjectAtTop();
            case 90:
                return loadObjects11_10();
            case 91:
                return load_null();
            case 92:
                return push65();
            case 93:
                return push67();
            case 94:
                return div();
            case 95:
                return push1();
            case 96:
                return push50();
            case 97:
                return push2_2Rem();
            case 98:
                return push51();
            case 99:
                return push119();
            case 100:
                return intAddDup();
            case 101:
                return push98();
            case 102:
                return readIntAtTop();
            case 103:
                return push128();
            case 104:
                return push55_0();
            case 105:
                return divPop();
            case 106:
                return push35IntAdd();
            case 107:
                return loadObject9Int10();
            case 108:
                return dupX1();
            case 109:
                return push89();
            case 110:
                return loadObject9Int10DupX1();
            case 111:
                return arrayLength();
            case 112:
                return push71();
            case 113:
                return push81();
        }
        // Any other code, including negatives, comes back unchanged; code 0 therefore also yields
        // 0.
        return methodNum;
    }

    // fcmpl 语义：NaN 时返回 -1，-0.0 与 0.0 视为相等
    private static int floatCmp(float f, float f1) {
        return f > f1 ? 1 : f == f1 ? 0 : -1;
    }

    /**
     * This drops intOperand slots and then points pc at the new top. Later pc++ reads
     * (readObjectAtPc, readIntAtPc, readLongAtPc, readFloatAtPc) then walk upward from there.
     * Example: with sp=5 and intOperand=2, sp and pc both become 3.
     */
    private int jump_backward() {
        sp -= intOperand;
        this.pc = sp;
        return 0;
    }

    /**
     * This advances pc and clears the slot it read, so a second read at the same position yields
     * null; the int, long and float pc reads leave their slots intact.
     */
    private int readObjectAtPc() {
        Object var = objectStack[pc++];
        objectStack[pc - 1] = null;
        objectResult = var;
        return 0;
    }

    /**
     * This copies the local rather than moving it, so slot 9 can be loaded again.
     */
    private int loadObject9() {
        objectStack[sp++] = objectStack[9];
        return 0;
    }

    private int push2_2() {
        intStack[sp++] = 2;
        intStack[sp++] = 2;
        return 0;
    }

    /**
     * This stores the remainder at the lower depth and then drops one more slot, clearing its
     * object entry. Example: with sp=2, ints 7 and 3 make intStack[0]=1, and sp ends at 0. A zero
     * divisor throws ArithmeticException.
     */
    private int remPop() {
        --sp;
        intStack[sp - 1] %= intStack[sp];
        objectStack[--sp] = null;
        return 0;
    }

    private int nop() {
        return 0;
    }

    private int pushIntOperand() {
        intStack[sp++] = intOperand;
        return 0;
    }

    private int push101() {
        intStack[sp++] = 101;
        return 0;
    }

    /**
     * This adds the top two ints, duplicates the sum and pushes 128. Java evaluates the left index
     * sp++ before the right side, so sp - 2 already names the sum. Example: 5 and 7 at depths 0
     * and 1 give 12, 12, 128 with sp=3.
     */
    private int intAddDupPush128() {
        --sp;
        intStack[sp - 1] += intStack[sp];
        intStack[sp++] = intStack[sp - 2];
        intStack[sp++] = 128;
        return 0;
    }

    /**
     * This copies the value without clearing it and then moves pc up by one.
     */
    private int readIntAtPc() {
        intResult = intStack[pc++];
        return 0;
    }

    /**
     * The remainder takes the dividend's sign, so -7 % 3 is -1; a zero divisor throws
     * ArithmeticException.
     */
    private int rem() {
        --sp;
        intStack[sp - 1] %= intStack[sp];
        return 0;
    }

    private int push2() {
        intStack[sp++] = 2;
        return 0;
    }

    /**
     * This pops the top; any nonzero value gives 1 in intResult and zero gives 0, and nothing is
     * pushed back.
     */
    private int boolToInt() {
        intResult = intStack[--sp] != 0 ? 1 : 0;
        return 0;
    }

    /**
     * The net effect adds 91 to the top and duplicates it: a top of 9 becomes 100, 100, and sp
     * grows by one.
     */
    private int push91IntAddDup() {
        intStack[sp++] = 91;

        --sp;
        intStack[sp - 1] += intStack[sp];
        intStack[sp++] = intStack[sp - 2];
        return 0;
    }

    /**
     * This replaces the top with top % 128 and leaves sp unchanged: 300 becomes 44, and -300
     * becomes -44.
     */
    private int push128Rem() {
        intStack[sp++] = 128;

        --sp;
        intStack[sp - 1] %= intStack[sp];
        return 0;
    }

    /**
     * This is the inverse of boolToInt: a popped 0 gives 1 in intResult, and anything else gives
     * 0.
     */
    private int notBool() {
        intResult = intStack[--sp] == 0 ? 1 : 0;
        return 0;
    }

    /**
     * The top becomes top % 2: 0 for even values, and 1 or -1 for odd values depending on the
     * sign.
     */
    private int push2Rem() {
        intStack[sp++] = 2;

        --sp;
        intStack[sp - 1] %= intStack[sp];
        return 0;
    }

    /**
     * objectInput keeps its value after the push, so a second call pushes the same object again.
     */
    private int pushInput() {
        objectStack[sp++] = objectInput;
        return 0;
    }

    /**
     * This pushes a single 0, the same as push0.
     */
    private int push0_2() {
        intStack[sp++] = 0;
        return 0;
    }

    private int pushFloatInput() {
        floatStack[sp++] = floatInput;
        return 0;
    }

    /**
     * This compares the float top against 0, writes -1, 0 or 1 into the int slot at that depth,
     * and subtracts it from the int below. Example: with sp=2, int 10 at depth 0 and float -2.5 at
     * depth 1 leave int 11 at depth 0 and sp=1.
     */
    private int floatCmp0Sub() {
        floatStack[sp++] = 0;
        --sp;
        intStack[sp - 1] = floatCmp(floatStack[sp - 1], floatStack[sp]);
        --sp;
        intStack[sp - 1] -= intStack[sp];
        return 0;
    }

    private int push5536() {
        intStack[sp++] = 5536;
        return 0;
    }

    /**
     * This subtracts and keeps the low 16 bits as an unsigned char, so 3 - 5 = -2 becomes 65534.
     */
    private int subChar() {
        --sp;
        intStack[sp - 1] -= intStack[sp];

        intStack[sp - 1] = (char) intStack[sp - 1];
        return 0;
    }

    private int push54() {
        intStack[sp++] = 54;
        return 0;
    }

    private int push16() {
        intStack[sp++] = 16;
        return 0;
    }

    /**
     * With ints a, b and s from the bottom, this computes (byte)(a - (b >> s)). Example: 10, 256
     * and 4 give 10 - 16 = -6, which stays -6 as a byte, and sp drops by two.
     */
    private int shiftrSubByte() {
        --sp;
        intStack[sp - 1] >>= intStack[sp];

        --sp;
        intStack[sp - 1] -= intStack[sp];

        intStack[sp - 1] = (byte) intStack[sp - 1];
        return 0;
    }

    private int push37() {
        intStack[sp++] = 37;
        return 0;
    }

    /**
     * Overflow wraps silently: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
     */
    private int intAdd() {
        --sp;
        intStack[sp - 1] += intStack[sp];
        return 0;
    }

    /**
     * This pops the top and clears its object slot, so the stack no longer holds the reference.
     */
    private int isnotnull() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        intResult = var != null ? 1 : 0;
        return 0;
    }

    /**
     * The object goes to depth n and int 1 to depth n+1, so sp grows by two.
     */
    private int loadObject9Push1() {
        objectStack[sp++] = objectStack[9];
        intStack[sp++] = 1;
        return 0;
    }

    /**
     * This clears only the object view of the slot; int, long and float values at that depth stay
     * until they are overwritten.
     */
    private int pop() {
        objectStack[--sp] = null;
        return 0;
    }

    private int push49() {
        intStack[sp++] = 49;
        return 0;
    }

    /**
     * This duplicates the top int with the same index-evaluation order as dup, then pushes 128
     * above it, so sp grows by two.
     */
    private int dupPush128() {
        intStack[sp++] = intStack[sp - 2];
        intStack[sp++] = 128;
        return 0;
    }

    private int push4() {
        intStack[sp++] = 4;
        return 0;
    }

    /**
     * The arithmetic shift keeps the sign, and Java uses only the low five bits of the count: -16
     * >> 2 is -4, and a count of 33 shifts by 1.
     */
    private int intShiftr() {
        --sp;
        intStack[sp - 1] >>= intStack[sp];
        return 0;
    }

    private int push15() {
        intStack[sp++] = 15;
        return 0;
    }

    private int popIntResult() {
        intResult = intStack[--sp];
        return 0;
    }

    private int push5() {
        intStack[sp++] = 5;
        return 0;
    }

    private int push0() {
        intStack[sp++] = 0;
        return 0;
    }

    private int push68() {
        intStack[sp++] = 68;
        return 0;
    }

    private int push14() {
        intStack[sp++] = 14;
        return 0;
    }

    /**
     * This clears every object slot below sp, resets sp to 0 and pushes objectInput, leaving a
     * one-slot stack. Typed int, long and float values are not cleared, and the locals from slot 9
     * up are cleared only if sp was above 9.
     */
    private int clearAndPushInput() {
        for (int i = sp - 1; i >= 0; i--) {
            objectStack[i] = null;
        }
        sp = 0;

        objectStack[sp++] = objectInput;
        return 0;
    }

    /**
     * This adds the top two ints and pushes 5536 over the sum, so sp ends where it started.
     */
    private int intAddPush5536() {
        --sp;
        intStack[sp - 1] += intStack[sp];

        intStack[sp++] = 5536;
        return 0;
    }

    /**
     * The top becomes top >> 16, the sign-extended high half: 0x12345678 becomes 0x1234.
     */
    private int push16Shiftr() {
        intStack[sp++] = 16;

        --sp;
        intStack[sp - 1] >>= intStack[sp];
        return 0;
    }

    /**
     * This computes (char)(a + b), so 65535 + 2 wraps to 1.
     */
    private int intAddChar() {
        --sp;
        intStack[sp - 1] += intStack[sp];
        intStack[sp - 1] = (char) intStack[sp - 1];
        return 0;
    }

    /**
     * This pops into local slot 14, and loadObject14 pushes it back. The popped slot is cleared
     * first.
     */
    private int storeObject14() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        objectStack[14] = var;
        return 0;
    }

    private int loadObject10() {
        objectStack[sp++] = objectStack[10];
        return 0;
    }

    /**
     * This is the mirror of isnotnull: it pops, clears the slot, and writes 1 only when the object
     * was null.
     */
    private int isnull() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        intResult = (var == null) ? 1 : 0;
        return 0;
    }

    private int loadObject11() {
        objectStack[sp++] = objectStack[11];
        return 0;
    }

    private int dupObject() {
        // This duplicates the top object, for the same evaluation-order reason as dup.
        objectStack[sp++] = objectStack[sp - 2];
        return 0;
    }

    private int loadObject14() {
        objectStack[sp++] = objectStack[14];
        return 0;
    }

    /**
     * This computes (byte)(a + b), so 100 + 50 = 150 becomes -106.
     */
    private int intAddByte() {
        --sp;
        intStack[sp - 1] += intStack[sp];
        intStack[sp - 1] = (byte) intStack[sp - 1];
        return 0;
    }

    private int push30() {
        intStack[sp++] = 30;
        return 0;
    }

    /**
     * This replaces the float top with -1, 0 or 1 in the int view at the same depth, following
     * floatCmp's NaN rule; sp ends unchanged.
     */
    private int floatCmp0() {
        floatStack[sp++] = 0;
        --sp;
        intStack[sp - 1] = floatCmp(floatStack[sp - 1], floatStack[sp]);
        return 0;
    }

    /**
     * This overwrites the third constructor argument, so later loadObject11 and loadObjects calls
     * push the new value.
     */
    private int storeObject11() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        objectStack[11] = var;
        return 0;
    }

    /**
     * The net effect copies the top object into local slot 12 and leaves the stack unchanged: the
     * duplicate is pushed, then popped and cleared.
     */
    private int dupStoreObject12() {
        objectStack[sp++] = objectStack[sp - 2];
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        objectStack[12] = var;
        return 0;
    }

    private int pushLongInput() {
        longStack[sp++] = longInput;
        return 0;
    }

    /**
     * Like readIntAtPc, this reads without clearing and advances pc by one.
     */
    private int readLongAtPc() {
        longResult = longStack[pc++];

        return 0;
    }

    private int loadObject12() {
        objectStack[sp++] = objectStack[12];
        return 0;
    }

    /**
     * This pops into local slot 13 for loadObject13 and clears the popped slot first.
     */
    private int storeObject13() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        objectStack[13] = var;
        return 0;
    }

    private int loadObject13() {
        objectStack[sp++] = objectStack[13];
        return 0;
    }

    private int push80() {
        intStack[sp++] = 80;
        return 0;
    }

    /**
     * This computes a + (b >> 16) for the top two ints. Example: 5 and 0x30000 give 5 + 3 = 8, and
     * sp drops by one.
     */
    private int push16ShiftrAdd() {
        intStack[sp++] = 16;

        --sp;
        intStack[sp - 1] >>= intStack[sp];

        --sp;
        intStack[sp - 1] += intStack[sp];
        return 0;
    }

    /**
     * This narrows the top to a byte in place (200 becomes -56), then pushes 13 and 0 above it.
     */
    private int toBytePush13_0() {
        intStack[sp - 1] = (byte) intStack[sp - 1];
        intStack[sp++] = 13;
        intStack[sp++] = 0;
        return 0;
    }

    private int intSub() {
        --sp;
        intStack[sp - 1] -= intStack[sp];
        return 0;
    }

    private int push10000() {
        intStack[sp++] = 10000;
        return 0;
    }

    /**
     * This subtracts the top from the int below, then pushes -1 over the difference.
     */
    private int intSubPushMinus1() {
        --sp;
        intStack[sp - 1] -= intStack[sp];
        intStack[sp++] = -1;
        return 0;
    }

    private int pushLong0() {
        longStack[sp++] = 0;
        return 0;
    }

    /**
     * This compares the longs at the top two depths and writes -1, 0 or 1 into the int slot of the
     * lower depth. Example: 5L over 0L gives 1, and sp drops by one.
     */
    private int longCmp() {
        --sp;
        intStack[sp - 1] = Long.compare(longStack[sp - 1], longStack[sp]);
        return 0;
    }

    /**
     * This narrows in place to an unsigned 16-bit value, so -1 becomes 65535.
     */
    private int intToChar() {
        intStack[sp - 1] = (char) intStack[sp - 1];
        return 0;
    }

    private int push99() {
        intStack[sp++] = 99;
        return 0;
    }

    /**
     * This computes a - (b >> s) without narrowing, so sp drops by two.
     */
    private int shiftrSub() {
        --sp;
        intStack[sp - 1] >>= intStack[sp];

        --sp;
        intStack[sp - 1] -= intStack[sp];
        return 0;
    }

    private int toBytePush5() {
        intStack[sp - 1] = (byte) intStack[sp - 1];
        intStack[sp++] = 5;
        return 0;
    }

    private int push118() {
        intStack[sp++] = 118;
        return 0;
    }

    private int push22Shiftr() {
        intStack[sp++] = 22;

        --sp;
        intStack[sp - 1] >>= intStack[sp];
        return 0;
    }

    /**
     * Example: 0 - 130 = -130 narrows to 126, and 9 is then pushed above it.
     */
    private int subBytePush9() {
        --sp;
        intStack[sp - 1] -= intStack[sp];

        // it's a byte
        intStack[sp - 1] = (byte) intStack[sp - 1];

        intStack[sp++] = 9;
        return 0;
    }

    /**
     * The pushes go in the order 11, 10, 12, so slot 12's object ends on top.
     */
    private int loadObjects11_10_12() {
        objectStack[sp++] = objectStack[11];
        objectStack[sp++] = objectStack[10];
        objectStack[sp++] = objectStack[12];
        return 0;
    }

    private int pushFloat0() {
        floatStack[sp++] = 0;
        return 0;
    }

    private int readFloatAtPc() {
        floatResult = floatStack[pc++];
        return 0;
    }

    /**
     * This works like floatCmp0Sub but compares the top two floats rather than the top against 0.
     */
    private int floatCmpSub() {
        --sp;
        intStack[sp - 1] = floatCmp(floatStack[sp - 1], floatStack[sp]);
        --sp;
        intStack[sp - 1] -= intStack[sp];
        return 0;
    }

    private int push1_0_0() {
        intStack[sp++] = 1;
        intStack[sp++] = 0;
        intStack[sp++] = 0;
        return 0;
    }

    private int pushMinus1() {
        intStack[sp++] = -1;
        return 0;
    }

    private int push48_0() {
        intStack[sp++] = 48;
        intStack[sp++] = 0;
        return 0;
    }

    private int push90() {
        intStack[sp++] = 90;
        return 0;
    }

    /**
     * Example: 127 + 1 wraps to -128 as a byte, then 42 is pushed.
     */
    private int intAddBytePush42() {
        --sp;
        intStack[sp - 1] += intStack[sp];

        // it's a byte
        intStack[sp - 1] = (byte) intStack[sp - 1];

        intStack[sp++] = 42;
        return 0;
    }

    private int push48() {
        intStack[sp++] = 48;
        return 0;
    }

    private int push33() {
        intStack[sp++] = 33;
        return 0;
    }

    /**
     * The index sp++ is evaluated before the right side, so sp - 2 there names the old top.
     * Example: with sp=1 and 7 at depth 0, this writes 7 at depth 1 and leaves sp=2.
     */
    private int dup() {
        intStack[sp++] = intStack[sp - 2];
        return 0;
    }

    /**
     * This takes the top object into objectResult and clears its slot but leaves sp unchanged, so
     * that depth stays counted as occupied.
     */
    private int readObjectAtTop() {
        Object var = objectStack[sp - 1];
        objectStack[sp - 1] = null;
        objectResult = var;
        return 0;
    }

    private int loadObjects11_10() {
        objectStack[sp++] = objectStack[11];
        objectStack[sp++] = objectStack[10];
        return 0;
    }

    private int load_null() {
        objectStack[sp++] = null;
        return 0;
    }

    private int push65() {
        intStack[sp++] = 65;
        return 0;
    }

    private int push67() {
        intStack[sp++] = 67;
        return 0;
    }

    /**
     * Integer division truncates toward zero, so -7 / 2 is -3; a zero divisor throws
     * ArithmeticException.
     */
    private int div() {
        --sp;
        intStack[sp - 1] /= intStack[sp];
        return 0;
    }

    private int push1() {
        intStack[sp++] = 1;
        return 0;
    }

    private int push50() {
        intStack[sp++] = 50;
        return 0;
    }

    /**
     * This computes 2 % 2, so the net effect is a single 0 pushed and sp grows by one.
     */
    private int push2_2Rem() {
        intStack[sp++] = 2;
        intStack[sp++] = 2;

        --sp;
        intStack[sp - 1] %= intStack[sp];
        return 0;
    }

    private int push51() {
        intStack[sp++] = 51;
        return 0;
    }

    private int push119() {
        intStack[sp++] = 119;
        return 0;
    }

    /**
     * This adds the top two ints and duplicates the sum, so sp ends where it started.
     */
    private int intAddDup() {
        --sp;
        intStack[sp - 1] += intStack[sp];
        intStack[sp++] = intStack[sp - 2];
        return 0;
    }

    private int push98() {
        intStack[sp++] = 98;
        return 0;
    }

    /**
     * This peeks at the top int without popping it.
     */
    private int readIntAtTop() {
        intResult = intStack[sp - 1];
        return 0;
    }

    private int push128() {
        intStack[sp++] = 128;
        return 0;
    }

    private int push55_0() {
        intStack[sp++] = 55;
        intStack[sp++] = 0;
        return 0;
    }

    /**
     * This works like remPop with division: the quotient lands at the lower depth, then one more
     * slot is dropped and its object entry cleared.
     */
    private int divPop() {
        --sp;
        intStack[sp - 1] /= intStack[sp];

        objectStack[--sp] = null;
        return 0;
    }

    /**
     * This adds 35 to the top in place.
     */
    private int push35IntAdd() {
        intStack[sp++] = 35;

        --sp;
        intStack[sp - 1] += intStack[sp];
        return 0;
    }

    /**
     * Object slot 9 and int slot 10 go to consecutive depths, so sp grows by two.
     */
    private int loadObject9Int10() {
        objectStack[sp++] = objectStack[9];
        intStack[sp++] = intStack[10];
        return 0;
    }

    /**
     * With object o at depth 0 and int v at depth 1 (sp=2), this ends with int v at 0, o at 1 and
     * int v at 2, and sp=3. A copy of the top int slides under the object.
     */
    private int dupX1() {
        intStack[sp++] = intStack[sp - 2];
        objectStack[sp - 2] = objectStack[sp - 3];
        objectStack[sp - 3] = null;

        intStack[sp - 3] = intStack[sp - 2];
        return 0;
    }

    private int push89() {
        intStack[sp++] = 89;
        return 0;
    }

    /**
     * This combines loadObject9Int10 with dupX1: from sp=s it leaves int slot 10's value at s,
     * object 9 at s+1 and the same int at s+2.
     */
    private int loadObject9Int10DupX1() {
        objectStack[sp++] = objectStack[9];
        intStack[sp++] = intStack[10];

        intStack[sp++] = intStack[sp - 2];
        objectStack[sp - 2] = objectStack[sp - 3];
        objectStack[sp - 3] = null;

        intStack[sp - 3] = intStack[sp - 2];
        return 0;
    }

    /**
     * The top object must be an int[]; its length replaces it in the int view at the same depth.
     * Any other type throws ClassCastException, and null throws NullPointerException.
     */
    private int arrayLength() {
        Object var = objectStack[sp - 1];
        objectStack[sp - 1] = null;
        intStack[sp - 1] = ((int[]) var).length;
        return 0;
    }

    private int push71() {
        intStack[sp++] = 71;
        return 0;
    }

    private int push81() {
        intStack[sp++] = 81;
        return 0;
    }
}
