// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

/**
 * One row of a report, columns C00 to C09.
 */
public class ReportingListItem {

    private String c00;
    private String c01;
    private String c02;
    private String c03;
    private String c04;
    private String c05;
    private String c06;
    private String c07;
    private String c08;
    private String c09;

    /** Sets column 0. */
    public void setC00(String c00) {
        this.c00 = c00;
    } // setC00

    /** Sets column 1. */
    public void setC01(String c01) {
        this.c01 = c01;
    } // setC01

    /** Sets column 2. */
    public void setC02(String c02) {
        this.c02 = c02;
    } // setC02

    /** Sets column 3. */
    public void setC03(String c03) {
        this.c03 = c03;
    } // setC03

    /** Sets column 4. */
    public void setC04(String c04) {
        this.c04 = c04;
    } // setC04

    /** Sets column 5. */
    public void setC05(String c05) {
        this.c05 = c05;
    } // setC05

    /** Sets column 6. */
    public void setC06(String c06) {
        this.c06 = c06;
    } // setC06

    /** Gives column 6. */
    public String getC06() {
        return c06;
    } // getC06

    /** Sets column 7. */
    public void setC07(String c07) {
        this.c07 = c07;
    } // setC07

    /** Sets column 8. */
    public void setC08(String c08) {
        this.c08 = c08;
    } // setC08

    /** Sets column 9. */
    public void setC09(String c09) {
        this.c09 = c09;
    } // setC09

} // class ReportingListItem
