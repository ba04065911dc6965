/*
 * Writes a three-line temp file holding a symbol-only line, a full quote, and a quote whose close
 * is the text null. It then checks that Ticker.read keeps file order, symbols and resolved closes.
 */
package com.mycompany.ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TickerTest {

    @Test
    public void readsOneItemPerLineInFileOrder() throws Exception {
        Path file = Files.createTempFile("quotes", ".csv");
        Files.write(file, Arrays.asList("MARKET", "AAPL,189.95,1.236,0.65,188.71", "TSLA,null,-3.5,-1.45,241.48"));

        ArrayList<TickerData> items = Ticker.read(file);

        assertEquals(3, items.size());
        assertEquals("MARKET", items.get(0).getSymbol());
        assertNull(items.get(0).getClose());
        assertEquals("AAPL", items.get(1).getSymbol());
        assertEquals("189.95", items.get(1).getClose());
        // TSLA's close field is null in the file, so 241.48 comes from its last field.
        assertEquals("241.48", items.get(2).getClose());
        Files.delete(file);
    }
}
