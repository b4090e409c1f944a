package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A picked or uploaded file: fileurl is the local path before upload, id the server's file id after.
 */
public class SysFile implements Serializable {

    private String id;
    private String fileName;
    private String fileurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }
}
