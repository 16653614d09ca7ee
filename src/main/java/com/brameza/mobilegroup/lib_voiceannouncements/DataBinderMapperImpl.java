package com.brameza.mobilegroup.lib_voiceannouncements;

/**
 * Data-binding mapper of the lib_voiceannouncements module, which has no bound layouts of its own: like the base
 * module's, it only hands on to the shared mappers.
 */
public class DataBinderMapperImpl extends com.brameza.mobilegroup.base.DataBinderMapperImpl {
}
