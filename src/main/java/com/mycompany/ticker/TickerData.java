/*
 * Holds one ticker entry's display values: symbol, closing price, change, percent change, colour
 * and the label's current x position, which TickerView updates while scrolling. The five-argument
 * constructor normalises its inputs, while the one-argument constructor leaves close null so the
 * view shows the symbol alone.
 */
package com.mycompany.ticker;

public class TickerData {

    private String symbol;
    private String close;
    private String lastClose;
    private String change;
    private float pchange;
    private int distance;
    private String color;


    /**
     * Change is rounded to two decimals, e.g. "1.234" becomes 123.4, then 123, then "1.23". Colour
     * is gray only for negative pchange. A close containing "null" is replaced by lastClose, and a
     * null newClose throws NullPointerException.
     */
    TickerData(String newSymbol, String newClose,String newChange, float newPchange, String newLastClose) {
        this.symbol = newSymbol;
        this.close = newClose;
        this.change = round(newChange) + "";
        this.pchange = newPchange;
        this.lastClose = newLastClose;

        if (pchange < 0) {
            this.color = "gray";
        } else {
            this.color = "green";
        }
        if (newClose.contains("null")) {
            this.setClose(this.lastClose);
        }
        this.distance = 0;
    }

    /**
     * Close, change and pchange stay unset, and TickerView checks the null close to draw only the
     * symbol in this brown colour.
     */
    TickerData(String newSymbol){
        this.symbol = newSymbol;
        this.distance = 0;
        this.color = "#996633";
    }

    public void setSymbol(String newSymbol) {
        this.symbol = newSymbol;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setClose(String newClose) {
        this.close = newClose;
    }

    public String getClose() {
        return this.close;
    }

    public void setChange(String newChange) {
        this.change = newChange;
    }

    public String getChange() {
        return this.change;
    }

    public void setpChange(float newPchange) {
        this.pchange = newPchange;
    }

    public float getpChange() {
        return this.pchange;
    }

    public void setColor(String newColor){
        this.color = newColor;
    }

    public String  getColor(){
        return this.color;
    }

    public void setDistance(int newDistance){
        this.distance = newDistance;
    }
    public int getDistance(){
        return this.distance;
    }

    /**
     * Double.valueOf throws NumberFormatException on non-numeric text and NullPointerException on
     * null.
     */
    public double round(String value) {
        return Math.round(Double.valueOf(value) * 100.0) / 100.0;  // two decimal places
    }
}
