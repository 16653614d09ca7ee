package com.brameza.run.common.beans;

/**
 * A card point of a card run (a route node to pass).
 */
public class RunCradBean {
    public String nodeId;
    /** Where it stands (degrees), for a card point taken from a route node. */
    public double latitude;
    public double longitude;
}
