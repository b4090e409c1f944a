/*
 * Holds one carousel entry for an image banner: an image address, a name, a target address and two
 * identifiers, all behind plain getters and setters. It implements Serializable, so instances can
 * go through Java serialization as a whole.
 */
package com.velnovan.smart.teacher.activity.model.library;

import java.io.Serializable;

/**
 * 图片轮播bean
 */

public class BannerBean implements Serializable{
	private String imageUrl;
	private String carouselName;
	private String carouselUrl;
	private String rid;
	/**
	 * Unlike rid, which is a String, resoreId is an int, so an instance whose value was never set
	 * reads 0 rather than null.
	 */
	private int resoreId;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getCarouselName() {
		return carouselName;
	}

	public void setCarouselName(String carouselName) {
		this.carouselName = carouselName;
	}

	public String getCarouselUrl() {
		return carouselUrl;
	}

	public void setCarouselUrl(String carouselUrl) {
		this.carouselUrl = carouselUrl;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public int getResoreId() {
		return resoreId;
	}

	public void setResoreId(int resoreId) {
		this.resoreId = resoreId;
	}
}
