package com.cynelio.rider.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 待上传/待绑定订单的图片缓存
 */
@Entity
public class PicUploadCache {

    @Id(autoincrement = true)
    private Long id;
    /** 创建时间（毫秒） */
    private long createTime;
    private String picAbsolutePath;
    private String picBindOrderId;
    private String picUploadUrl;
    /** 图片是否已绑定到订单 */
    private boolean picHadBind;
    /** 图片是否已上传到服务器 */
    private boolean picHadUpload;
    private int picUploadRetryCount;

    @Generated
    public PicUploadCache(Long id, long createTime, String picAbsolutePath, String picBindOrderId,
            String picUploadUrl, boolean picHadBind, boolean picHadUpload, int picUploadRetryCount) {
        this.id = id;
        this.createTime = createTime;
        this.picAbsolutePath = picAbsolutePath;
        this.picBindOrderId = picBindOrderId;
        this.picUploadUrl = picUploadUrl;
        this.picHadBind = picHadBind;
        this.picHadUpload = picHadUpload;
        this.picUploadRetryCount = picUploadRetryCount;
    }

    @Generated
    public PicUploadCache() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPicAbsolutePath() {
        return this.picAbsolutePath;
    }

    public void setPicAbsolutePath(String picAbsolutePath) {
        this.picAbsolutePath = picAbsolutePath;
    }

    public String getPicBindOrderId() {
        return this.picBindOrderId;
    }

    public void setPicBindOrderId(String picBindOrderId) {
        this.picBindOrderId = picBindOrderId;
    }

    public String getPicUploadUrl() {
        return this.picUploadUrl;
    }

    public void setPicUploadUrl(String picUploadUrl) {
        this.picUploadUrl = picUploadUrl;
    }

    public boolean getPicHadBind() {
        return this.picHadBind;
    }

    public void setPicHadBind(boolean picHadBind) {
        this.picHadBind = picHadBind;
    }

    public boolean getPicHadUpload() {
        return this.picHadUpload;
    }

    public void setPicHadUpload(boolean picHadUpload) {
        this.picHadUpload = picHadUpload;
    }

    public int getPicUploadRetryCount() {
        return this.picUploadRetryCount;
    }

    public void setPicUploadRetryCount(int picUploadRetryCount) {
        this.picUploadRetryCount = picUploadRetryCount;
    }
}
