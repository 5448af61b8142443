package c.a.b.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StackMachineTest {

    @Test
    public void runsInstructionsAndFillsResults() {
        StackMachine m = new StackMachine("self", 7);
        m.intOperand = 5;
        assertEquals(0, m.execute(7));  // push intOperand
        m.execute(12);                  // push 2
        m.execute(28);                  // add
        m.execute(37);                  // pop into intResult
        assertEquals(7, m.intResult);
        m.execute(3);                   // push argument slot 9
        m.execute(89);                  // top into objectResult
        assertEquals("self", m.objectResult);
        m.floatInput = 2.5f;
        m.execute(20);                  // push floatInput at slot 1
        m.intOperand = 1;
        m.execute(1);                   // jump_backward: sp and pc to 1
        m.execute(79);                  // floatResult from pc
        assertEquals(2.5f, m.floatResult, 0f);
    }

    private static StackMachine withInts(int a, int b) {
        StackMachine m = new StackMachine(null);
        m.intOperand = a;
        m.execute(7);
        m.intOperand = b;
        m.execute(7);
        return m;
    }

    private static int top(StackMachine m) {
        m.execute(102);
        return m.intResult;
    }

    @Test
    public void narrowsToCharAndByte() {
        StackMachine m = withInts(3, 5);
        m.execute(23);                  // subtract, as char
        assertEquals(65534, top(m));
        m = withInts(100, 100);
        m.execute(52);                  // add, as byte
        assertEquals(-56, top(m));
    }

    @Test
    public void comparesFloatsWithNanAndLongs() {
        StackMachine m = new StackMachine(null);
        m.floatInput = Float.NaN;
        m.execute(20);
        m.execute(54);                  // compare with 0f
        assertEquals(-1, top(m));
        m.floatInput = -0.0f;
        m.execute(20);
        m.execute(54);
        assertEquals(0, top(m));
        m.longInput = 5L;
        m.execute(57);
        m.longInput = 3L;
        m.execute(57);
        m.execute(69);                  // long compare
        assertEquals(1, top(m));
    }

    @Test
    public void dividesAndTakesRemainderBySign() {
        StackMachine m = withInts(-7, 2);
        m.execute(94);
        assertEquals(-3, top(m));
        m = withInts(-7, 2);
        m.execute(11);
        assertEquals(-1, top(m));
        assertThrows(ArithmeticException.class, () -> withInts(1, 0).execute(94));
        assertThrows(ArithmeticException.class, () -> withInts(1, 0).execute(11));
    }

    @Test
    public void movesArgumentsAndLocalsBetweenObjectSlots() {
        StackMachine m = new StackMachine("this", null, "retval");
        m.execute(47);                  // push argument slot 10
        m.execute(48);                  // isnull
        assertEquals(1, m.intResult);
        m.execute(49);                  // push argument slot 11
        m.execute(60);                  // pop into local slot 13
        m.execute(61);                  // push it back
        m.execute(29);                  // isnotnull
        assertEquals(1, m.intResult);
        m.execute(91);                  // push null
        m.execute(46);                  // pop into local slot 14
        m.execute(51);                  // push it back
        m.execute(29);
        assertEquals(0, m.intResult);
    }

    @Test
    public void readsAtPcOnlyAfterJumpBackward() {
        StackMachine m = new StackMachine(null);
        m.intOperand = 42;
        m.execute(7);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> m.execute(10));
        m.intOperand = 1;
        m.execute(1);
        m.execute(10);                  // intResult from pc
        assertEquals(42, m.intResult);
    }

    @Test
    public void givesBackUnhandledOpcodes() {
        StackMachine m = new StackMachine(null);
        assertEquals(114, m.execute(114));
        assertEquals(-3, m.execute(-3));
    }

    @Test
    public void replacesIntArrayByItsLengthAndRejectsOtherTypes() {
        StackMachine m = new StackMachine(null);
        m.objectInput = new int[3];
        m.execute(18);
        m.execute(111);
        assertEquals(3, top(m));
        m.objectInput = "not an int[]";
        m.execute(18);
        assertThrows(ClassCastException.class, () -> m.execute(111));
    }
}
