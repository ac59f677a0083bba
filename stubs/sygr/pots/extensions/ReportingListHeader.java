// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

import java.util.ArrayList;

/**
 * The titles of a report's columns, H00 to H09, with its sort columns and column count.
 */
public class ReportingListHeader {

    private String h00;
    private String h01;
    private String h02;
    private String h03;
    private String h04;
    private String h05;
    private String h06;
    private String h07;
    private String h08;
    private String h09;
    private ArrayList<Integer> sortcolumns;
    private int maxcol;

    /** Sets the title of column 0. */
    public void setH00(String h00) {
        this.h00 = h00;
    } // setH00

    /** Sets the title of column 1. */
    public void setH01(String h01) {
        this.h01 = h01;
    } // setH01

    /** Sets the title of column 2. */
    public void setH02(String h02) {
        this.h02 = h02;
    } // setH02

    /** Sets the title of column 3. */
    public void setH03(String h03) {
        this.h03 = h03;
    } // setH03

    /** Sets the title of column 4. */
    public void setH04(String h04) {
        this.h04 = h04;
    } // setH04

    /** Sets the title of column 5. */
    public void setH05(String h05) {
        this.h05 = h05;
    } // setH05

    /** Sets the title of column 6. */
    public void setH06(String h06) {
        this.h06 = h06;
    } // setH06

    /** Sets the title of column 7. */
    public void setH07(String h07) {
        this.h07 = h07;
    } // setH07

    /** Sets the title of column 8. */
    public void setH08(String h08) {
        this.h08 = h08;
    } // setH08

    /** Sets the title of column 9. */
    public void setH09(String h09) {
        this.h09 = h09;
    } // setH09

    /** Sets the sort columns. */
    public void setSortcolumns(ArrayList<Integer> sortcolumns) {
        this.sortcolumns = sortcolumns;
    } // setSortcolumns

    /** Sets the number of columns. */
    public void setMaxcol(int maxcol) {
        this.maxcol = maxcol;
    } // setMaxcol

} // class ReportingListHeader
