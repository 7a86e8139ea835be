package com.evtaro.base.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One created code in the local history. qid is the server item id (0 for a local-only code).
 */
@Entity
public class CreateRecord implements Serializable {
    /**
     * Stays 0 until insert; Room treats 0 as unset and replaces it with a generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int type;
    private String content;
    /** Creation time in ms; also names the record's cached code image. */
    private long time;
    private String filePath;
    private int qid;

    public CreateRecord(int type, String content) {
        this.type = type;
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getTimeFormat() {
        // A new formatter is built on each call; seconds and milliseconds are dropped.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
