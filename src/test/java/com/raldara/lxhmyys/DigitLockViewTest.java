/*
 * Drives the keypad with digit taps and the delete key, and collects every finished code through
 * its listener.
 */
package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;

import com.raldara.lxhmyys.widget.DigitLockView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The keypad of the digit lock screens: four digits make a code, the delete key takes the last back. */
public class DigitLockViewTest extends LockTestBase {

    @Test
    public void fourDigitsMakeACodeAndDeleteTakesTheLastBack() {
        DigitLockView keypad = new DigitLockView(app, null);
        List<String> codes = new ArrayList<>();
        keypad.setOnDigitLockViewListener(codes::add);

        keypad.findViewById(R.id.pwd_remove_layout).performClick();
        JobTestSupport.idle();
        // Deleting with nothing entered only shows a toast.
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
        tap(keypad, "12");
        keypad.findViewById(R.id.pwd_remove_layout).performClick();
        JobTestSupport.idle();
        assertEquals(R.drawable.shape_oval_solid_white, keyLook(keypad, '2'));
        tap(keypad, "3456");
        // Trace: "12" then delete leaves "1". Then 3, 4 and 5 make four digits, so "1345" is
        // reported, and the 6 adds no second code.
        assertEquals(List.of("1345"), codes);
        assertEquals(R.drawable.shape_oval_solid_white, keyLook(keypad, '6'));
    }
}
