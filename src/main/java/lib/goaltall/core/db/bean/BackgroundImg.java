/*
 * Carries one background-picture record as plain mutable properties. GT_Config keeps a shared
 * static instance of this type in backgroundImg, so a value set through one screen is seen by
 * every other reader of that field.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * A background picture record (oa backgroundMap/list): file ids of the home and "my" pictures.
 */
public class BackgroundImg implements Serializable {

    private String id;
    private String characteristic;
    /**
     * Holds an id as text, not a picture address, so code that shows the picture must turn it into
     * one first.
     */
    private String homePicture;
    private String myPicture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public String getHomePicture() {
        return homePicture;
    }

    public void setHomePicture(String homePicture) {
        this.homePicture = homePicture;
    }

    public String getMyPicture() {
        return myPicture;
    }

    public void setMyPicture(String myPicture) {
        this.myPicture = myPicture;
    }
}
