package lib.goaltall.core.db.bean.request;

import java.io.Serializable;

/**
 * Paging of a list: a request names the page (counted from 1; 0 is taken as the first) and its
 * size; an answer gives them back with the total of matching records and the number of pages.
 */
public class Page implements Serializable {

    private int currPage;
    private int pageSize;
    private int total;
    private int totalPages;

    public Page() {
    }

    public Page(int currPage, int pageSize) {
        this.currPage = currPage;
        this.pageSize = pageSize;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
