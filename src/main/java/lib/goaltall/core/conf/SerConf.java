package lib.goaltall.core.conf;

import java.io.Serializable;

/**
 * One school of the school configuration (assets/sch_config.json): its name and number, the
 * server address that every request path is built on (ser), the file server address that stored
 * file paths are appended to (img_ser), the single-sign-on address (sso), the library system's
 * address (lib_ser) and the name of its bundled logo (logo, a mipmap).
 */
public class SerConf implements Serializable {

    private String name;
    private String number;
    private String ser;
    private String img_ser;
    private String sso;
    private String lib_ser;
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSer() {
        return ser;
    }

    public void setSer(String ser) {
        this.ser = ser;
    }

    public String getImg_ser() {
        return img_ser;
    }

    public void setImg_ser(String img_ser) {
        this.img_ser = img_ser;
    }

    public String getSso() {
        return sso;
    }

    public void setSso(String sso) {
        this.sso = sso;
    }

    public String getLib_ser() {
        return lib_ser;
    }

    public void setLib_ser(String lib_ser) {
        this.lib_ser = lib_ser;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
