package com.brameza.mobilegroup.push.bean;

/**
 * The push vendors' app keys, read from the asset push-params.json.
 */
public class PushInitData {
    public MiInitData miInitData;
    public OppoInitData oppoInitData;

    public static class MiInitData {
        public String app_id_mi;
    }

    public static class OppoInitData {
        public String app_key_oppo;
    }
}
