package com.cynelio.rider.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 已上传图片缓存：本地图片绝对路径与其上传后的地址
 */
@Entity
public class PicCache {

    @Id(autoincrement = true)
    private Long id;
    private String picAbsolutePath;
    private String picUploadUrl;

    @Generated
    public PicCache(Long id, String picAbsolutePath, String picUploadUrl) {
        this.id = id;
        this.picAbsolutePath = picAbsolutePath;
        this.picUploadUrl = picUploadUrl;
    }

    @Generated
    public PicCache() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPicAbsolutePath() {
        return this.picAbsolutePath;
    }

    public void setPicAbsolutePath(String picAbsolutePath) {
        this.picAbsolutePath = picAbsolutePath;
    }

    public String getPicUploadUrl() {
        return this.picUploadUrl;
    }

    public void setPicUploadUrl(String picUploadUrl) {
        this.picUploadUrl = picUploadUrl;
    }
}
