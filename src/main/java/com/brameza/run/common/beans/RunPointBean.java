package com.brameza.run.common.beans;

/**
 * One GPS point of a run.
 */
public class RunPointBean {
    public double latitude;
    public double longitude;
    public long timeStamp;
    public int status;
}
