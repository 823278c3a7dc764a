package com.raldara.lxhmyys;

import static org.junit.Assert.assertEquals;

import com.raldara.lxhmyys.widget.DigitLockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The keypad the digit lock screens rest on: four digits make a code, the delete key takes the last back. */
@RunWith(RobolectricTestRunner.class)
public class DigitLockViewTest {

    @Before
    public void setUp() {
        JobTestSupport.resetSingletons();
        LockInput.enableClicks();
    }

    @Test
    public void fourDigitsMakeACodeAndDeleteTakesTheLastBack() {
        DigitLockView keypad = new DigitLockView(RuntimeEnvironment.getApplication(), null);
        List<String> codes = new ArrayList<>();
        keypad.setOnDigitLockViewListener(codes::add);

        keypad.findViewById(R.id.pwd_remove_layout).performClick();
        JobTestSupport.idle();
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
        LockInput.tap(keypad, "12");
        keypad.findViewById(R.id.pwd_remove_layout).performClick();
        JobTestSupport.idle();
        assertEquals(R.drawable.shape_oval_solid_white, LockInput.keyLook(keypad, '2'));
        LockInput.tap(keypad, "3456");
        assertEquals(List.of("1345"), codes);
        assertEquals(R.drawable.shape_oval_solid_white, LockInput.keyLook(keypad, '6'));
    }
}
