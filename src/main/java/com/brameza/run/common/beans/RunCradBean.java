package com.brameza.run.common.beans;

/**
 * A card point of a card run (a route node to pass).
 */
public class RunCradBean {
    public String nodeId;
}
