package com.selvirel.sdk.video.model;

/**
 * One analytics report; the action says which entry was clicked.
 */
public class ReportInfo {
    private String action;

    public static ReportInfo newInstance() {
        return new ReportInfo();
    }

    /**
     * Returns this, so calls chain after newInstance().
     */
    public ReportInfo setAction(String action) {
        this.action = action;
        return this;
    }

    public String getAction() {
        return action;
    }
}
