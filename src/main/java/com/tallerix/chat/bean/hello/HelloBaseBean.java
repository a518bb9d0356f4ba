/*
 * Holds a greeting image as id, url and status, each with a getter and setter, plus an empty
 * no-argument constructor so an instance can be created first and filled field by field.
 */
package com.tallerix.chat.bean.hello;

/**
 * A greeting image: id, URL and review status.
 */
public class HelloBaseBean {

    private int id;
    private String url;
    private int status;

    public HelloBaseBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
