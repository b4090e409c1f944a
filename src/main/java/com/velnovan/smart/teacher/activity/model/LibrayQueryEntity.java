package com.velnovan.smart.teacher.activity.model;

import com.velnovan.smart.teacher.activity.model.library.MainBookLocalsEntity;

import java.util.List;

/**
 * @Description: 图书查询
 */
public class LibrayQueryEntity extends BasEntity {
    private String isbn;
    private String title;
    private String auther;
    private String publish;
    private String publishday;
    private String barcode;
    private String callno;
    private String dBKay;
    private String DBKay;
    private String mainkay;
    private String borrowTime;
    private String returnTime;
    private String readerbarcode;
    private String applyStatus;
    private String id;
    private String stuId;
    private String marc;
    private String cash;
    private String localdz;
    private String isBrow;
    private String subscribeTime;
    private String bookState;
    private String publishDay;
    private String approvedPersonnel;//审核人员
    private String opinion;//审核意见
    private String cardNo;//读者证号

    private String localname;//图书馆地址
    private String typeName;//图书类别
    private String price;//价格
    private String callNo;

    private String BRROWTIME;
    private String LOCALDZ;
    private String repertory;
    private String ISBN;
    private String RETURNTIME;

    private List<MainBookLocalsEntity> mainBookLocals;//图书馆列表

    private String lanage;
    private String publishLocal;

    public String getLocaldz() {
        return localdz;
    }

    public void setLocaldz(String localdz) {
        this.localdz = localdz;
    }

    public String getLOCALDZ() {
        return LOCALDZ;
    }

    public void setLOCALDZ(String LOCALDZ) {
        this.LOCALDZ = LOCALDZ;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getApprovedPersonnel() {
        return approvedPersonnel;
    }

    public void setApprovedPersonnel(String approvedPersonnel) {
        this.approvedPersonnel = approvedPersonnel;
    }


    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIsBrow() {
        return isBrow;
    }

    public void setIsBrow(String isBrow) {
        this.isBrow = isBrow;
    }

    public String getBookState() {
        return bookState;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public List<MainBookLocalsEntity> getMainBookLocals() {
        return mainBookLocals;
    }

    public void setMainBookLocals(List<MainBookLocalsEntity> mainBookLocals) {
        this.mainBookLocals = mainBookLocals;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getLocalname() {
        return localname;
    }

    public void setLocalname(String localname) {
        this.localname = localname;
    }

    public String getRepertory() {
        return repertory;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getdBKay() {
        return dBKay;
    }

    public void setdBKay(String dBKay) {
        this.dBKay = dBKay;
    }

    public String getCallNo() {
        return callNo;
    }

    public void setCallNo(String callNo) {
        this.callNo = callNo;
    }

    public String getISBN() {
        return ISBN;
    }

    public void setISBN(String ISBN) {
        this.ISBN = ISBN;
    }

    public String getBRROWTIME() {
        return BRROWTIME;
    }

    public void setBRROWTIME(String BRROWTIME) {
        this.BRROWTIME = BRROWTIME;
    }

    public String getRETURNTIME() {
        return RETURNTIME;
    }

    public void setRETURNTIME(String RETURNTIME) {
        this.RETURNTIME = RETURNTIME;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getPublishDay() {
        return publishDay;
    }

    public void setPublishDay(String publishDay) {
        this.publishDay = publishDay;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getReaderbarcode() {
        return readerbarcode;
    }

    public void setReaderbarcode(String readerbarcode) {
        this.readerbarcode = readerbarcode;
    }

    public String getLanage() {
        return lanage;
    }

    public void setLanage(String lanage) {
        this.lanage = lanage;
    }

    public String getPublishLocal() {
        return publishLocal;
    }

    public void setPublishLocal(String publishLocal) {
        this.publishLocal = publishLocal;
    }

    public String getMarc() {
        return marc;
    }

    public void setMarc(String marc) {
        this.marc = marc;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getMainkay() {
        return mainkay;
    }

    public void setMainkay(String mainkay) {
        this.mainkay = mainkay;
    }

    public String getDBKay() {
        return DBKay;
    }

    public void setDBKay(String DBKay) {
        this.DBKay = DBKay;
    }

    public String getCallno() {
        return callno;
    }

    public void setCallno(String callno) {
        this.callno = callno;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getPublishday() {
        return publishday;
    }

    public void setPublishday(String publishday) {
        this.publishday = publishday;
    }


}
