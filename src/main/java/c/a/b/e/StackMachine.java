package c.a.b.e;

/**
 * 简单的栈式虚拟机，objectStack 的 9~14 号槽位保存参数和局部变量
 */
public class StackMachine {
    /**
     * All five typed arrays share the one index sp, so a slot's type depends only on which array
     * is read. Slots 9 to 14 hold arguments and locals. Pushing past slot 8 overwrites them, and
     * going past slot 14 throws ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[15];
    public int intOperand;
    public int intResult;
    private final long[] longStack = new long[15];
    public long longInput;
    public long longResult;
    private final float[] floatStack = new float[15];
    public float floatInput;
    public float floatResult;
    private final double[] doubleStack = new double[15];
    public double doubleInput;
    public double doubleResult;
    private final Object[] objectStack = new Object[15];
    public Object objectInput;
    public Object objectResult;
    private int sp;
    /**
     * pc starts at -1. Instructions that read at pc++ throw ArrayIndexOutOfBoundsException until
     * jump_backward has set pc to a valid slot.
     */
    private int pc;

    /**
     * The object argument goes in objectStack[9] and the int argument in intStack[10]. Both share
     * the argument area, so the same slot index can carry values of different types.
     */
    public StackMachine(Object obj, int i) {
        objectStack[9] = obj;
        intStack[10] = i;
        sp = 0;
        pc = -1;
    }

    public StackMachine(Object obj) {
        objectStack[9] = obj;
        sp = 0;
        pc = -1;
    }

    /**
     * The three arguments take object slots 9, 10 and 11. These are the slots that arg10, arg11,
     * load3_2 and loadArgs3 push back.
     */
    public StackMachine(Object $this, Object context, Object retval) {
        this.objectStack[9] = $this;
        this.objectStack[10] = context;
        this.objectStack[11] = retval;
        sp = 0;
        pc = -1;
    }

    /**
     * 执行一条指令，已处理返回 0，否则原样返回指令号
     */
    public int execute(int methodNum) {
        // Opcode 0 and any number outside 1 to 113 are not handled. The input comes back
        // unchanged, so opcode 0 cannot be told apart from success.
        switch (methodNum) {
            case 1:
                return jump_backward();
            case 2:
                return store();
            case 3:
                return load_3();
            case 4:
                return push_12_2();
            case 5:
                return getRest();
            case 6:
                return nop();
            case 7:
                return intOperand();
            case 8:
                return eek();
            case 9:
                return sendNum2();
            case 10:
                return intResult();
            case 11:
                return rem();
            case 12:
                return push_2();
            case 13:
                return boolToInt();
            case 14:
                return NumD();
            case 15:
                return Num80Rem();
            case 16:
                return notBool();
            case 17:
                return push2Rem();
            case 18:
                return pushInput();
            case 19:
                return returnVoid();
            case 20:
                return pushF();
            case 21:
                return intcmpBinary();
            case 22:
                return Num2p8();
            case 23:
                return subChar();
            case 24:
                return Num5_4();
            case 25:
                return Num1();
            case 26:
                return subByte();
            case 27:
                return Num5();
            case 28:
                return intAdd();
            case 29:
                return isnotnull_1();
            case 30:
                return cc2();
            case 31:
                return pop();
            case 32:
                return load_1();
            case 33:
                return dup2();
            case 34:
                return Num4();
            case 35:
                return intShiftr();
            case 36:
                return getNum15();
            case 37:
                return intResult2();
            case 38:
                return num5_2();
            case 39:
                return Num0();
            case 40:
                return Num4_4();
            case 41:
                return cid_14();
            case 42:
                return two();
            case 43:
                return NumAddChar();
            case 44:
                return num4_shiftr();
            case 45:
                return intAddChar();
            case 46:
                return gv12();
            case 47:
                return arg10();
            case 48:
                return isnull();
            case 49:
                return arg11();
            case 50:
                return load_2();
            case 51:
                return gv11ToLoad();
            case 52:
                return intAddByte();
            case 53:
                return cc2_2();
            case 54:
                return intcmpBinary2();
            case 55:
                return gv11();
            case 56:
                return dup0_1();
            case 57:
                return longInput();
            case 58:
                return tc_pair_number_one();
            case 59:
                return load_gv12();
            case 60:
                return gv10();
            case 61:
                return loadGv10();
            case 62:
                return Numxx();
            case 63:
                return shiftrNumAdd();
            case 64:
                return boolToInt2();
            case 65:
                return intSub();
            case 66:
                return Num10000();
            case 67:
                return intSubNegativeOne();
            case 68:
                return pushLong0();
            case 69:
                return intLong3cmp();
            case 70:
                return intToChar();
            case 71:
                return Num99();
            case 72:
                return shiftrSub();
            case 73:
                return int2byte();
            case 74:
                return NumStoreOpcode();
            case 75:
                return NumShiftrNum1();
            case 76:
                return subByte9();
            case 77:
                return loadArgs3();
            case 78:
                return push30();
            case 79:
                return doubleResult();
            case 80:
                return intCmp();
            case 81:
                return store0_1_0_0();
            case 82:
                return Numneg1_2();
            case 83:
                return push_store_null();
            case 84:
                return push_nan();
            case 85:
                return int2byte_2();
            case 86:
                return Num49();
            case 87:
                return pushNumberTwo();
            case 88:
                return dup_1();
            case 89:
                return push_stack_destroy();
            case 90:
                return load3_2();
            case 91:
                return load_null();
            case 92:
                return Num65();
            case 93:
                return Num45();
            case 94:
                return div();
            case 95:
                return Numspc();
            case 96:
                return Num_31();
            case 97:
                return Num_two_rem();
            case 98:
                return pushNumberThree();
            case 99:
                return push97();
            case 100:
                return intAdd2();
            case 101:
                return objType();
            case 102:
                return intResult3();
            case 103:
                return num_2_rem();
            case 104:
                return push_store_method_util();
            case 105:
                return div_1();
            case 106:
                return NumplusSub();
            case 107:
                return arg10_2();
            case 108:
                return swap();
            case 109:
                return pushNumberFour();
            case 110:
                return swap_1();
            case 111:
                return pushNotChar();
            case 112:
                return push71();
            case 113:
                return push81();
        }
        return methodNum;
    }

    // fcmpl 语义：NaN 时返回 -1，-0.0 与 0.0 视为相等
    private static int floatCmp(float f, float f1) {
        return f > f1 ? 1 : f == f1 ? 0 : -1;
    }

    /**
     * This drops intOperand slots and then points pc at the new top. Later pc++ reads (store,
     * intResult, tc_pair_number_one, doubleResult) then walk upward from there. Example: with sp=5
     * and intOperand=2, sp and pc both become 3.
     */
    private int jump_backward() {
        sp -= intOperand;
        this.pc = sp;
        return 0;
    }

    /**
     * This reads the object at pc, advances pc, then nulls the slot it read so the array no longer
     * holds the reference.
     */
    private int store() {
        Object var = objectStack[pc++];
        objectStack[pc - 1] = null;
        objectResult = var;
        return 0;
    }

    private int load_3() {
        objectStack[sp++] = objectStack[9];
        return 0;
    }

    private int push_12_2() {
        intStack[sp++] = 2;
        intStack[sp++] = 2;
        return 0;
    }

    /**
     * This computes the int remainder of the two top slots, then pops and clears the object slot
     * below them. A zero divisor throws ArithmeticException.
     */
    private int getRest() {
        --sp;
        intStack[sp - 1] %= intStack[sp];
        objectStack[--sp] = null;
        return 0;
    }

    private int nop() {
        return 0;
    }

    private int intOperand() {
        intStack[sp++] = intOperand;
        return 0;
    }

    private int eek() {
        intStack[sp++] = 101;
        return 0;
    }

    private int sendNum2() {
        --sp;
        intStack[sp - 1] += intStack[sp];
        // Java evaluates the left index first, using the old sp before the increment, and then the
        // right side sees the new sp. So sp-2 is the previous top, and this line duplicates the
        // sum.
        intStack[sp++] = intStack[sp - 2];
        intStack[sp++] = 128;
        return 0;
    }

    private int intResult() {
        intResult = intStack[pc++];
        return 0;
    }

    /**
     * The remainder takes the sign of the dividend, so -7 % 2 gives -1. A zero divisor throws
     * ArithmeticException.
     */
    private int rem() {
        --sp;
        intStack[sp - 1] %= intStack[sp - 0];
        return 0;
    }

    private int push_2() {
        intStack[sp++] = 2;
        return 0;
    }

    private int boolToInt() {
        intResult = intStack[--sp] != 0 ? 1 : 0;
        return 0;
    }

    private int NumD() {
        intStack[sp++] = 91;

        --sp;
        intStack[sp - 1] += intStack[sp];
        intStack[sp++] = intStack[sp - 2];
        return 0;
    }

    private int Num80Rem() {
        intStack[sp++] = 128;

        --sp;
        intStack[sp - 1] %= intStack[sp];
        return 0;
    }

    private int notBool() {
        intResult = intStack[--sp] == 0 ? 1 : 0;
        return 0;
    }

    private int push2Rem() {
        intStack[sp++] = 2;

        --sp;
        intStack[sp - 1] %= intStack[sp];
        return 0;
    }

    private int pushInput() {
        objectStack[sp++] = objectInput;
        return 0;
    }

    private int returnVoid() {
        intStack[sp++] = 0;
        return 0;
    }

    private int pushF() {
        floatStack[sp++] = floatInput;
        return 0;
    }

    /**
     * This pushes 0f and compares the float below it with it, which gives 1, 0 or -1 (-1 for NaN).
     * It then subtracts the int in the next slot from that result.
     */
    private int intcmpBinary() {
        floatStack[sp++] = 0;
        --sp;
        intStack[sp - 1] = floatCmp(floatStack[sp - 1], floatStack[sp]);
        --sp;
        intStack[sp - 1] -= intStack[sp];
        return 0;
    }

    private int Num2p8() {
        intStack[sp++] = 5536;
        return 0;
    }

    private int subChar() {
        --sp;
        intStack[sp - 1] -= intStack[sp];

        // The narrowing keeps the low 16 bits unsigned. For example, 3 - 5 = -2 becomes 65534.
        intStack[sp - 1] = (char) intStack[sp - 1];
        return 0;
    }

    private int Num5_4() {
        intStack[sp++] = 54;
        return 0;
    }

    private int Num1() {
        intStack[sp++] = 16;
        return 0;
    }

    /**
     * The shift uses only the low 5 bits of the count, so a count of 33 shifts by 1. The result is
     * then subtracted and narrowed to a signed byte. For example, 200 becomes -56.
     */
    private int subByte() {
        --sp;
        intStack[sp - 1] >>= intStack[sp];

        --sp;
        intStack[sp - 1] -= intStack[sp - 0];

        intStack[sp - 1] = (byte) intStack[sp - 1];
        return 0;
    }

    private int Num5() {
        intStack[sp++] = 37;
        return 0;
    }

    private int intAdd() {
        --sp;
        intStack[sp - 1] += intStack[sp];
        return 0;
    }

    /**
     * The popped slot is nulled before the test, so the reference does not stay reachable from the
     * stack.
     */
    private int isnotnull_1() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        intResult = var != null ? 1 : 0;
        return 0;
    }

    private int cc2() {
        // The object goes to slot sp and the int 1 to slot sp+1. Each sits in a different typed
        // array at its own index.
        objectStack[sp++] = objectStack[9];
        intStack[sp++] = 1;
        return 0;
    }

    private int pop() {
        objectStack[--sp] = null;
        return 0;
    }

    private int load_1() {
        intStack[sp++] = 49;
        return 0;
    }

    private int dup2() {
        // Because the index on the left uses the old sp, this copies the current top and then
        // pushes 128.
        intStack[sp++] = intStack[sp - 2];
        intStack[sp++] = 128;
        return 0;
    }

    private int Num4() {
        intStack[sp++] = 4;
        return 0;
    }

    private int intShiftr() {
        --sp;
        intStack[sp - 1] >>= intStack[sp];
        return 0;
    }

    private int getNum15() {
        intStack[sp++] = 15;
        return 0;
    }

    private int intResult2() {
        intResult = intStack[--sp];
        return 0;
    }

    private int num5_2() {
        intStack[sp++] = 5;
        return 0;
    }

    private int Num0() {
        intStack[sp++] = 0;
        return 0;
    }

    private int Num4_4() {
        intStack[sp++] = 68;
        return 0;
    }

    private int cid_14() {
        intStack[sp++] = 14;
        return 0;
    }

    /**
     * This nulls every object slot below sp so those references are released. It then restarts the
     * stack with objectInput as its only entry. The int, long, float and double slots are left as
     * they are.
     */
    private int two() {
        for (int i = sp - 1; i >= 0; i--) {
            objectStack[i] = null;
        }
        sp = 0;

        objectStack[sp++] = objectInput;
        return 0;
    }

    private int NumAddChar() {
        --sp;
        intStack[sp - 1] += intStack[sp];

        intStack[sp++] = 5536;
        return 0;
    }

    private int num4_shiftr() {
        intStack[sp++] = 16;

        --sp;
        intStack[sp - 1] >>= intStack[sp];
        return 0;
    }

    private int intAddChar() {
        --sp;
        intStack[sp - 1] += intStack[sp - 0];
        // The sum is wrapped to 0 to 65535. For example, 65535 + 2 becomes 1.
        intStack[sp - 1] = (char) intStack[sp - 1];
        return 0;
    }

    /**
     * This pops into local slot 14, and gv11ToLoad pushes it back. The popped slot is cleared
     * first.
     */
    private int gv12() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        objectStack[14] = var;
        return 0;
    }

    private int arg10() {
        objectStack[sp++] = objectStack[10];
        return 0;
    }

    private int isnull() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        intResult = (var == null) ? 1 : 0;
        return 0;
    }

    private int arg11() {
        objectStack[sp++] = objectStack[11];
        return 0;
    }

    private int load_2() {
        // This duplicates the top object, for the same evaluation-order reason as dup_1.
        objectStack[sp++] = objectStack[sp - 2];
        return 0;
    }

    private int gv11ToLoad() {
        objectStack[sp++] = objectStack[14];
        return 0;
    }

    private int intAddByte() {
        --sp;
        intStack[sp - 1] += intStack[sp - 0];
        intStack[sp - 1] = (byte) intStack[sp - 1];
        return 0;
    }

    private int cc2_2() {
        intStack[sp++] = 30;
        return 0;
    }

    private int intcmpBinary2() {
        floatStack[sp++] = 0;
        --sp;
        intStack[sp - 1] = floatCmp(floatStack[sp - 1], floatStack[sp]);
        return 0;
    }

    /**
     * This pops into local slot 11, which replaces the third constructor argument held there.
     */
    private int gv11() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        objectStack[11] = var;
        return 0;
    }

    /**
     * This copies the top object into slot 12 without changing sp overall. The duplicate is pushed
     * and then popped at once.
     */
    private int dup0_1() {
        objectStack[sp++] = objectStack[sp - 2];
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        objectStack[12] = var;
        return 0;
    }

    private int longInput() {
        longStack[sp++] = longInput;
        return 0;
    }

    private int tc_pair_number_one() {
        longResult = longStack[pc++];

        return 0;
    }

    private int load_gv12() {
        objectStack[sp++] = objectStack[12];
        return 0;
    }

    private int gv10() {
        Object var = objectStack[--sp];
        objectStack[sp] = null;
        objectStack[13] = var;
        return 0;
    }

    private int loadGv10() {
        objectStack[sp++] = objectStack[13];
        return 0;
    }

    private int Numxx() {
        intStack[sp++] = 80;
        return 0;
    }

    private int shiftrNumAdd() {
        intStack[sp++] = 16;

        --sp;
        intStack[sp - 1] >>= intStack[sp];

        --sp;
        intStack[sp - 1] += intStack[sp];
        return 0;
    }

    private int boolToInt2() {
        // The top is narrowed to a signed byte in place before 13 and 0 are pushed above it.
        intStack[sp - 1] = (byte) intStack[sp - 1];
        intStack[sp++] = 13;
        intStack[sp++] = 0;
        return 0;
    }

    private int intSub() {
        --sp;
        intStack[sp - 1] -= intStack[sp - 0];
        return 0;
    }

    private int Num10000() {
        intStack[sp++] = 10000;
        return 0;
    }

    private int intSubNegativeOne() {
        --sp;
        intStack[sp - 1] -= intStack[sp - 0];
        intStack[sp++] = -1;
        return 0;
    }

    private int pushLong0() {
        longStack[sp++] = 0;
        return 0;
    }

    /**
     * This compares two long slots and writes -1, 0 or 1 into the int array at the lower index.
     */
    private int intLong3cmp() {
        --sp;
        intStack[sp - 1] = Long.compare(longStack[sp - 1], longStack[sp - 0]);
        return 0;
    }

    private int intToChar() {
        intStack[sp - 1] = (char) intStack[sp - 1];
        return 0;
    }

    private int Num99() {
        intStack[sp++] = 99;
        return 0;
    }

    private int shiftrSub() {
        --sp;
        intStack[sp - 1] >>= intStack[sp];

        --sp;
        intStack[sp - 1] -= intStack[sp - 0];
        return 0;
    }

    private int int2byte() {
        intStack[sp - 1] = (byte) intStack[sp - 1];
        intStack[sp++] = 5;
        return 0;
    }

    private int NumStoreOpcode() {
        intStack[sp++] = 118;
        return 0;
    }

    private int NumShiftrNum1() {
        intStack[sp++] = 22;

        --sp;
        intStack[sp - 1] >>= intStack[sp];
        return 0;
    }

    private int subByte9() {
        --sp;
        intStack[sp - 1] -= intStack[sp - 0];

        // it's a byte
        intStack[sp - 1] = (byte) intStack[sp - 1];

        intStack[sp++] = 9;
        return 0;
    }

    private int loadArgs3() {
        objectStack[sp++] = objectStack[11];
        objectStack[sp++] = objectStack[10];
        objectStack[sp++] = objectStack[12];
        return 0;
    }

    private int push30() {
        floatStack[sp++] = 0;
        return 0;
    }

    private int doubleResult() {
        floatResult = floatStack[pc++];
        return 0;
    }

    /**
     * This compares the top two float slots and then subtracts the next int from the comparison
     * result. Three slots become one.
     */
    private int intCmp() {
        --sp;
        intStack[sp - 1] = floatCmp(floatStack[sp - 1], floatStack[sp]);
        --sp;
        intStack[sp - 1] -= intStack[sp - 0];
        return 0;
    }

    private int store0_1_0_0() {
        intStack[sp++] = 1;
        intStack[sp++] = 0;
        intStack[sp++] = 0;
        return 0;
    }

    private int Numneg1_2() {
        intStack[sp++] = -1;
        return 0;
    }

    private int push_store_null() {
        intStack[sp++] = 48;
        intStack[sp++] = 0;
        return 0;
    }

    private int push_nan() {
        intStack[sp++] = 90;
        return 0;
    }

    private int int2byte_2() {
        --sp;
        intStack[sp - 1] += intStack[sp - 0];

        // it's a byte
        intStack[sp - 1] = (byte) intStack[sp - 1];

        intStack[sp++] = 42;
        return 0;
    }

    private int Num49() {
        intStack[sp++] = 48;
        return 0;
    }

    private int pushNumberTwo() {
        intStack[sp++] = 33;
        return 0;
    }

    /**
     * The left index takes the old sp, so sp-2 after the increment is the old top. This is a plain
     * int duplicate.
     */
    private int dup_1() {
        intStack[sp++] = intStack[sp - 2];
        return 0;
    }

    /**
     * This reads the top object into objectResult and nulls its slot, but does not lower sp. The
     * slot stays counted on the stack and now holds null.
     */
    private int push_stack_destroy() {
        Object var = objectStack[sp - 1];
        objectStack[sp - 1] = null;
        objectResult = var;
        return 0;
    }

    private int load3_2() {
        objectStack[sp++] = objectStack[11];
        objectStack[sp++] = objectStack[10];
        return 0;
    }

    private int load_null() {
        objectStack[sp++] = null;
        return 0;
    }

    private int Num65() {
        intStack[sp++] = 65;
        return 0;
    }

    private int Num45() {
        intStack[sp++] = 67;
        return 0;
    }

    /**
     * Integer division truncates toward zero, so -7 / 2 gives -3. A zero divisor throws
     * ArithmeticException, and MIN_VALUE / -1 wraps back to MIN_VALUE.
     */
    private int div() {
        --sp;
        intStack[sp - 1] /= intStack[sp];
        return 0;
    }

    private int Numspc() {
        intStack[sp++] = 1;
        return 0;
    }

    private int Num_31() {
        intStack[sp++] = 50;
        return 0;
    }

    private int Num_two_rem() {
        intStack[sp++] = 2;
        intStack[sp++] = 2;

        --sp;
        intStack[sp - 1] %= intStack[sp];
        return 0;
    }

    private int pushNumberThree() {
        intStack[sp++] = 51;
        return 0;
    }

    private int push97() {
        intStack[sp++] = 119;
        return 0;
    }

    private int intAdd2() {
        --sp;
        intStack[sp - 1] += intStack[sp];
        intStack[sp++] = intStack[sp - 2];
        return 0;
    }

    private int objType() {
        intStack[sp++] = 98;
        return 0;
    }

    private int intResult3() {
        intResult = intStack[sp - 1];
        return 0;
    }

    private int num_2_rem() {
        intStack[sp++] = 128;
        return 0;
    }

    private int push_store_method_util() {
        intStack[sp++] = 55;
        intStack[sp++] = 0;
        return 0;
    }

    /**
     * After the quotient, the slot below is popped as an object and cleared. The quotient stays in
     * the int array at that same index.
     */
    private int div_1() {
        --sp;
        intStack[sp - 1] /= intStack[sp];

        objectStack[--sp] = null;
        return 0;
    }

    private int NumplusSub() {
        intStack[sp++] = 35;

        --sp;
        intStack[sp - 1] += intStack[sp];
        return 0;
    }

    /**
     * This pushes the receiver from slot 9 and the int argument from intStack[10] into consecutive
     * slots.
     */
    private int arg10_2() {
        objectStack[sp++] = objectStack[9];
        intStack[sp++] = intStack[10];
        return 0;
    }

    /**
     * This duplicates the int top, moves the object from sp-3 up to sp-2 and clears sp-3, then
     * copies the int from sp-2 down to sp-3. The step order matters, because each line reads a
     * slot the one before has just written.
     */
    private int swap() {
        intStack[sp++] = intStack[sp - 2];
        objectStack[sp - 2] = objectStack[sp - 3];
        objectStack[sp - 3] = null;

        intStack[sp - 3] = intStack[sp - 2];
        return 0;
    }

    private int pushNumberFour() {
        intStack[sp++] = 89;
        return 0;
    }

    private int swap_1() {
        objectStack[sp++] = objectStack[9];
        intStack[sp++] = intStack[10];

        intStack[sp++] = intStack[sp - 2];
        objectStack[sp - 2] = objectStack[sp - 3];
        objectStack[sp - 3] = null;

        intStack[sp - 3] = intStack[sp - 2];
        return 0;
    }

    /**
     * The top slot must hold an int[]. Any other type throws ClassCastException, and null throws
     * NullPointerException. The reference is cleared and replaced in place by the array's length.
     */
    private int pushNotChar() {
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
