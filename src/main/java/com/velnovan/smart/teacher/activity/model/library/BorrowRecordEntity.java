/*
 * Holds one book borrowing record: the book's title, author and barcode, the card number, the book
 * state, a mainkay value, and borrow and return times. All values are strings with plain get/set
 * pairs.
 */
package com.velnovan.smart.teacher.activity.model.library;

import java.io.Serializable;

public class BorrowRecordEntity implements Serializable {
    private String auther;
    /**
     * bRROWTIME and borrowTime are separate fields, as are rETURNTIME and returnTime. Setting one
     * leaves the other untouched, so a reader must know which of the pair was filled.
     */
    private String bRROWTIME;
    private String barcode;
    private String bookState;
    private String borrowTime;
    private String cardNo;
    private String mainkay;
    private String rETURNTIME;
    private String returnTime;
    private String title;

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    /**
     * getBRROWTIME reads bRROWTIME, not borrowTime, and getRETURNTIME likewise reads only
     * rETURNTIME.
     */
    public String getBRROWTIME() {
        return bRROWTIME;
    }

    public void setBRROWTIME(String bRROWTIME) {
        this.bRROWTIME = bRROWTIME;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBookState() {
        return bookState;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMainkay() {
        return mainkay;
    }

    public void setMainkay(String mainkay) {
        this.mainkay = mainkay;
    }

    public String getRETURNTIME() {
        return rETURNTIME;
    }

    public void setRETURNTIME(String rETURNTIME) {
        this.rETURNTIME = rETURNTIME;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
