/*
 * Caching rules of NumValueFactory: tables read from JSON_FILE_PATH are parsed once and shared,
 * while the food table is read from assets again on every call.
 */
package com.mr.lbs.constant;

import com.mr.lbs.global.MrAPP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class NumValueFactoryTest {

    @Before
    public void setUp() {
        Constant.FILE_PATH = MrAPP.JSON_FILE_PATH + "/";
    }

    @Test
    public void fileTablesAreParsedOnceAndShared() {
        assertFalse(NumValueFactory.getInventoryDetailDataList().isEmpty());
        assertSame(NumValueFactory.getInventoryDetailDataList(), NumValueFactory.getInventoryDetailDataList());
        assertSame(NumValueFactory.getLevelScoreGradeJSONList(), NumValueFactory.getLevelScoreGradeJSONList());
    }

    @Test
    public void foodTableIsReadAfreshOnEveryCall() {
        assertNotSame(NumValueFactory.getFoodDetailDataList(MrAPP.getContext()),
                NumValueFactory.getFoodDetailDataList(MrAPP.getContext()));
        assertEquals(NumValueFactory.getFoodDetailDataList(MrAPP.getContext()).size(),
                NumValueFactory.getFoodDetailDataList(MrAPP.getContext()).size());
    }
}
