package com.brameza.mobilegroup.lib_checkversion_and_update.core;

import java.util.HashMap;

/**
 * Parameters of a version request: the HTTP headers AppUtils.applyHeaders adds.
 */
public class VersionParams {
    public HashMap<String, String> httpHeaders;
}
