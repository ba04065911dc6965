package com.mycompany.ticker;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

public class Ticker {

    /**
     * Starts the ticker on the quotes file named by args[0]; run never returns.
     */
    public static void main(String[] args) throws IOException {
        new TickerView(read(Paths.get(args[0]))).run();
    }

    /**
     * One item a line: SYMBOL alone, or SYMBOL,close,change,pChange,lastClose.
     */
    static ArrayList<TickerData> read(Path file) throws IOException {
        ArrayList<TickerData> tickerDataList = new ArrayList<TickerData>();
        for (String line : Files.readAllLines(file)) {
            String[] fields = line.split(",");
            if (fields.length == 1) {
                tickerDataList.add(new TickerData(fields[0]));
            } else {
                tickerDataList.add(new TickerData(fields[0], fields[1], fields[2],
                        Float.parseFloat(fields[3]), fields[4]));
            }
        }
        return tickerDataList;
    }
}
