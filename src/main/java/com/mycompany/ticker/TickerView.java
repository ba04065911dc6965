/*
 * Opens a black window of HTML labels, one per TickerData, and scrolls them right to left without
 * end. run builds the labels, lines them up starting just past the panel's right edge, and then
 * moves every label one pixel left every 30 ms. Each entry's distance field holds the x position
 * of its label, and the wrap step reads it to place a label that has gone past -1000 behind
 * another. run never returns, so the thread that calls it is held by the loop.
 */
package com.mycompany.ticker;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TickerView {

    private ArrayList<TickerData> tickerDataList;
    /**
     * Gap in pixels between neighbouring labels.
     */
    private short distance = 20;
    private String[] articles;

    TickerView(ArrayList<TickerData> tickerData) {
        this.tickerDataList = tickerData;
    }


    public void run() {
        JFrame frame = new JFrame(" </> ");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        frame.setSize(300, 90);
        frame.setMinimumSize(new Dimension(300, 90));
        frame.setMaximumSize(new Dimension(3000, 90));
        frame.setLocationRelativeTo(null);

        JPanel panel = new JPanel();
        // With no layout manager, labels appear only where setBounds puts them.
        panel.setLayout(null);
        panel.setBackground(Color.black);

        ArrayList<JLabel> labels = new ArrayList<JLabel>();

        for (int i = 0; i < tickerDataList.size(); i++) {

            // Symbol-only entries have a null close, so only the symbol is shown, in the entry's
            // own colour.
            if (tickerDataList.get(i).getClose() == null) {
                labels.add(new JLabel("<html> <font size =+1 color =" + tickerDataList.get(i).getColor() + ">" +
                        tickerDataList.get(i).getSymbol() +
                        "  " + " </font> <font color =" + tickerDataList.get(i).getColor() + ">"
                        + "</font> </html>"));
            } else {
                // Symbol and close are always green, while change and percent use the entry's
                // colour, e.g. "ABC 10.5  1.23 (0.8)".
                labels.add(new JLabel("<html> <font size =+1 color = green>"
                        + tickerDataList.get(i).getSymbol() + " " +
                        tickerDataList.get(i).getClose() + " " +
                        " </font> <font color =" + tickerDataList.get(i).getColor() + ">"
                        + tickerDataList.get(i).getChange() +
                        " (" + tickerDataList.get(i).getpChange()
                        + ")</font> </html>"));
            }
        }

        for (int i = 0; i < labels.size(); i++) {
            panel.add(labels.get(i));
        }

        frame.add(panel);

        // The frame is shown before positioning so that the panel has been laid out and getWidth
        // gives its real width.
        frame.setVisible(true);

        // Assign start scrolling x value
        int x = panel.getWidth() + 10;
        int offScreen = -1000;

        // The first label starts 10 px past the right edge, and each later one starts at the
        // previous label's x plus its preferred width plus 20. For example, with a panel width of
        // 284 and label 0 120 wide, label 0 sits at 294 and label 1 at 434.
        for (int j = 0; j < labels.size(); j++) {
            if (j == 0) {
                tickerDataList.get(j).setDistance(x);
                labels.get(0).setBounds(tickerDataList.get(j).getDistance(), 0, 1000, 80);
            } else {
                tickerDataList.get(j).setDistance(labels.get(j - 1).getX() + labels.get(j - 1).getPreferredSize().width + distance);
                labels.get(j).setBounds(tickerDataList.get(j).getDistance(), 0, 1000, 80);
            }
        }

        // Every label keeps a fixed 1000 by 80 box, and only x changes per tick.
        while (true) {
            for (int j = 0; j < labels.size(); j++) {
                if (j == 0) {
                    tickerDataList.get(j).setDistance(labels.get(0).getX() - 1);
                    labels.get(0).setBounds(tickerDataList.get(j).getDistance(), 0, 1000, 80);
                } else {
                    tickerDataList.get(j).setDistance(labels.get(j).getX() - 1);
                    labels.get(j).setBounds(tickerDataList.get(j).getDistance(), 0, 1000, 80);
                }
                // A label past -1000 goes behind its predecessor, which has already moved this
                // tick. Label 0 goes behind the last label, which has not moved yet, so that gap
                // ends up 21 px.
                if (tickerDataList.get(j).getDistance() < offScreen) {
                    if (j == 0) {
                        tickerDataList.get(j).setDistance(tickerDataList.get(tickerDataList.size() - 1).getDistance() +
                                labels.get(labels.size() - 1).getPreferredSize().width + distance);
                    } else {
                        tickerDataList.get(j).setDistance(tickerDataList.get(j - 1).getDistance() +
                                labels.get(j - 1).getPreferredSize().width + distance);
                    }
                    labels.get(j).setBounds(tickerDataList.get(j).getDistance(), 0, 1000, 80);
                }
            }
            // An interrupt is ignored and the loop keeps going.
            try {
                Thread.sleep(30);
            } catch (InterruptedException ex) {

            }
        }
    }
}
