package com.velnovan.smart.teacher.activity.base;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The search history the app keeps across screens and starts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonMoudleTest {

    @Test
    public void historyKeepsEachTermOnceInTheOrderSearched() {
        assertNull(CommonMoudle.getHistoryList());

        CommonMoudle.saveHistory("高等数学");
        CommonMoudle.saveHistory("");
        CommonMoudle.saveHistory("线性代数");
        CommonMoudle.saveHistory("高等数学");
        // A term that is only part of a stored one is a new term.
        CommonMoudle.saveHistory("代数");

        assertEquals(Arrays.asList("高等数学", "线性代数", "代数"), CommonMoudle.getHistoryList());
    }
}
