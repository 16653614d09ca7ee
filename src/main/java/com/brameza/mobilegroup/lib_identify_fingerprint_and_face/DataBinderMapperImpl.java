package com.brameza.mobilegroup.lib_identify_fingerprint_and_face;

/**
 * Data-binding mapper of the lib_identify_fingerprint_and_face module, which has no bound layouts of its own: like the base
 * module's, it only hands on to the shared mappers.
 */
public class DataBinderMapperImpl extends com.brameza.mobilegroup.base.DataBinderMapperImpl {
}
