package com.brameza.mobilegroup.common.nettestapi.bean;

/**
 * The JSON body of the sign-in call.
 */
public class SignInBodyBean {
}
