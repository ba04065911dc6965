/*
 * Runs a real TickerView on a daemon thread and inspects its Swing window from the test thread.
 * The test polls the open frames for the visible one with the ticker title, then checks its size
 * limits, background, label HTML and colours, and the scrolling positions. Labels are read from
 * the content pane's first panel, so the assertions depend on that component layout.
 */
package com.mycompany.ticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * Opens the real window: run it under Xvfb (xvfb-run).
 */
public class TickerViewTest {

    @Test
    public void showsOneLabelPerItemAndScrollsThemLeftInALoop() throws Exception {
        ArrayList<TickerData> items = new ArrayList<TickerData>(Arrays.asList(
                new TickerData("MARKET"),
                new TickerData("AAPL", "189.95", "1.236", 0.65f, "188.71"),
                new TickerData("GOOG", "138.21", "-1.874", -1.34f, "140.08")));
        // run never returns, so it gets its own thread; as a daemon thread it lets the JVM exit
        // when the test ends.
        Thread thread = new Thread(() -> new TickerView(items).run());
        thread.setDaemon(true);
        thread.start();

        JFrame frame = null;
        JLabel[] labels = null;
        // The loop polls up to 100 times at 50 ms, about five seconds, and stops early once the
        // last label is 1000 px wide.
        for (int i = 0; i < 100 && (labels == null || labels[2].getWidth() != 1000); i++) {
            Thread.sleep(50);
            for (Frame f : Frame.getFrames()) {
                if (f.isVisible() && " </> ".equals(f.getTitle())) {
                    frame = (JFrame) f;
                    JPanel panel = (JPanel) frame.getContentPane().getComponent(0);
                    labels = Arrays.copyOf(panel.getComponents(), panel.getComponentCount(), JLabel[].class);
                }
            }
        }
        JPanel panel = (JPanel) labels[0].getParent();
        assertEquals(new Dimension(300, 90), frame.getSize());
        assertEquals(new Dimension(300, 90), frame.getMinimumSize());
        assertEquals(new Dimension(3000, 90), frame.getMaximumSize());
        assertEquals(Color.black, panel.getBackground());
        assertEquals(3, labels.length);

        assertTrue(labels[0].getText().contains("#996633>MARKET "));
        assertFalse(labels[0].getText().contains("("));
        assertTrue(labels[1].getText().contains("color = green>AAPL 189.95 "));
        assertTrue(labels[1].getText().contains("color =green>1.24 (0.65)"));
        assertTrue(labels[2].getText().contains("color =gray>-1.87 (-1.34)"));

        // A row past the right edge, already moving left; each gap is the previous width plus 20.
        int x0 = labels[0].getX();
        // The first label starts at most 10 px right of the panel's width and less than 100 px
        // left of it.
        assertTrue(x0 <= panel.getWidth() + 10 && x0 > panel.getWidth() - 100);
        assertBehind(labels[0], labels[1]);
        assertBehind(labels[1], labels[2]);
        Thread.sleep(300);
        assertTrue(labels[0].getX() < x0 - 3);
        for (int j = 0; j < 3; j++) {
            // Each item's distance must match its label's x within 1 px.
            assertEquals(labels[j].getX(), items.get(j).getDistance(), 1);
        }

        // Far past the left edge, label 0 comes back behind the last, then label 1 behind label 0.
        recycle(labels[0]);
        assertBehind(labels[2], labels[0]);
        recycle(labels[1]);
        assertBehind(labels[0], labels[1]);
    }

    /**
     * Moves the label to x -1500 up to 20 times, 100 ms apart, until its x rises above the
     * starting value, giving the view ticks in which to place it again.
     */
    private static void recycle(JLabel label) throws InterruptedException {
        int x = label.getX();
        for (int i = 0; i < 20 && label.getX() <= x; i++) {
            label.setLocation(-1500, 0);
            Thread.sleep(100);
        }
    }

    /**
     * Allows 1 px of error: a label at 100 with width 80 puts the next one at 200.
     */
    private static void assertBehind(JLabel previous, JLabel next) {
        assertEquals(previous.getX() + previous.getPreferredSize().width + 20, next.getX(), 1);
    }
}
