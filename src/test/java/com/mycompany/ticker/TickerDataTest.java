/*
 * Tests TickerData through its getters: the change text rounded to two decimals, a colour chosen
 * by the sign of the percentage, a close taken from lastClose when given as the text null, the
 * symbol-only constructor, and a parse failure on a non-numeric change.
 */
package com.mycompany.ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TickerDataTest {

    @Test
    public void changeIsRoundedHalfUpToTwoDecimalsAsText() {
        assertEquals("1.24", new TickerData("A", "1", "1.236", 1f, "1").getChange());
        // Half-even rounding would give 0.12 here, so this line pins half-up.
        assertEquals("0.13", new TickerData("A", "1", "0.125", 1f, "1").getChange());
    }

    @Test
    public void colourIsGreenFromZeroPercentAndGrayBelow() {
        assertEquals("green", new TickerData("A", "1", "0", 0f, "1").getColor());
        assertEquals("gray", new TickerData("A", "1", "-0.01", -0.01f, "1").getColor());
    }

    @Test
    public void nullCloseFallsBackToLastClose() {
        // Passing the string "null", not a Java null, triggers the fallback.
        assertEquals("241.48", new TickerData("A", "null", "1", 1f, "241.48").getClose());
    }

    @Test
    public void symbolOnlyItemHasNoCloseAndIsBrown() {
        TickerData item = new TickerData("MARKET");
        assertNull(item.getClose());
        assertEquals("#996633", item.getColor());
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericChangeThrows() {
        new TickerData("A", "1", "abc", 1f, "1");
    }
}
